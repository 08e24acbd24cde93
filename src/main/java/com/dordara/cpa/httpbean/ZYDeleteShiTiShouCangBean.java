/*
 * Echoes the int id of the removed favorite, which reads 0 when unset.
 */
package com.dordara.cpa.httpbean;

/**
 * The favorite that was removed.
 */
public class ZYDeleteShiTiShouCangBean {
    private int ShouCangId;

    public int getShouCangId() {
        return ShouCangId;
    }
}
