/*
 * In AccountTest, the UserAuthKey returned here differs from the sign-up session's key, and user
 * calls work once it is stored in UserSession.
 */
package com.dordara.cpa.httpbean;

/**
 * The reply to an auth key request: the user name and the session key issued for it.
 */
public class ZYSmsBean {
    private String UserName;
    private String UserAuthKey;

    public String getUserName() {
        return UserName;
    }

    public String getUserAuthKey() {
        return UserAuthKey;
    }
}
