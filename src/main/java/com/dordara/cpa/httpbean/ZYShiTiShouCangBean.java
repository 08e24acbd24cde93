/*
 * Gson fills ShouCangId by field name, and a key left out reads as 0.
 */
package com.dordara.cpa.httpbean;

/**
 * A saved question's favorite id.
 */
public class ZYShiTiShouCangBean {
    private int ShouCangId;

    public int getShouCangId() {
        return ShouCangId;
    }
}
