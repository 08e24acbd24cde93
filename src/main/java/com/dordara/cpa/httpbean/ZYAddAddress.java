/*
 * One address record, used both as a list entry of ZYGetAddressList and as the reply to an add or
 * an edit. TableId is the record's int key.
 */
package com.dordara.cpa.httpbean;

/**
 * One delivery address of the user; the reply to adding or editing one.
 */
public class ZYAddAddress {
    private int TableId;
    private String XingMing;
    private String Mobile;
    private String Province;
    private String City;
    private String Address;
    /**
     * IsDefault is a string, not a boolean, so callers compare its text instead of testing a flag.
     */
    private String IsDefault;

    public int getTableId() {
        return TableId;
    }

    public String getXingMing() {
        return XingMing;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getProvince() {
        return Province;
    }

    public String getCity() {
        return City;
    }

    public String getAddress() {
        return Address;
    }

    public String getIsDefault() {
        return IsDefault;
    }
}
