package com.dordara.cpa.httpbean;

/**
 * The reply to a third-party sign-in: the session that later calls carry.
 */
public class ZYSFLogin {
    private String UserGroupId;
    private String UserAuthKey;
    private int UserTableId;
    private String Mobile;

    public String getUserGroupId() {
        return UserGroupId;
    }

    public String getUserAuthKey() {
        return UserAuthKey;
    }

    public int getUserTableId() {
        return UserTableId;
    }

    public String getMobile() {
        return Mobile;
    }
}
