/*
 * Gson fills this, and in AccountTest the findPassword reply carries the same Mobile that was
 * passed in.
 */
package com.dordara.cpa.httpbean;

/**
 * The reply to sign-up and password recovery: the user's id and mobile.
 */
public class ZYRegisterBean {
    private int UserTableId;
    private String Mobile;

    public int getUserTableId() {
        return UserTableId;
    }

    public String getMobile() {
        return Mobile;
    }
}
