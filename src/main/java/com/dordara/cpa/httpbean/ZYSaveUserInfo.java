/*
 * Gson fills Msg, and AccountTest only needs such replies to succeed.
 */
package com.dordara.cpa.httpbean;

/**
 * The reply to a profile or password change: a message.
 */
public class ZYSaveUserInfo {
    private String Msg;

    public String getMsg() {
        return Msg;
    }
}
