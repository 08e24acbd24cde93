/*
 * In AccountTest, the UserName returned after a reset equals the user's mobile.
 */
package com.dordara.cpa.httpbean;

/**
 * The reply to a password reset: the user name whose password was replaced.
 */
public class ZYZhaoHuiPassword {
    private String UserName;

    public String getUserName() {
        return UserName;
    }
}
