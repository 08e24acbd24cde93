/*
 * Holds two strings, a title and an address, and each is null when the reply omits it.
 */
package com.dordara.cpa.httpbean;

/**
 * What the user shares of a mock contest: a title and an address.
 */
public class ModeShareBean {
    private String Title;
    private String Url;

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }
}
