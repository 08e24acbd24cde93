/*
 * Gson fills this from the keys Mobile and Type, and both stay null when the reply leaves them
 * out.
 */
package com.dordara.cpa.httpbean;

/**
 * The reply to a verification-code request: the mobile and type the code was sent for.
 */
public class ZYPhoneCodeBean {
    private String Mobile;
    private String Type;

    public String getMobile() {
        return Mobile;
    }

    public String getType() {
        return Type;
    }
}
