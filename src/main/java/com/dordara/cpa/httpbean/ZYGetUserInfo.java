/*
 * Holds the profile as six strings, so each value is the text the reply sent, with no conversion
 * here.
 */
package com.dordara.cpa.httpbean;

/**
 * The signed-in user's profile.
 */
public class ZYGetUserInfo {
    /**
     * Mobile is a string, so any leading zeros or a plus sign are kept.
     */
    private String Mobile;
    private String NickName;
    private String Sex;
    private String XueLi;
    private String WorkNianXian;
    private String HeadImage;

    public String getMobile() {
        return Mobile;
    }

    public String getNickName() {
        return NickName;
    }

    public String getSex() {
        return Sex;
    }

    public String getXueLi() {
        return XueLi;
    }

    public String getWorkNianXian() {
        return WorkNianXian;
    }

    public String getHeadImage() {
        return HeadImage;
    }
}
