/*
 * Gson fills ShiChang by field name, and a key left out reads as 0.
 */
package com.dordara.cpa.httpbean;

/**
 * The user's total study time in minutes.
 */
public class ZYStudyTime {
    private int ShiChang;

    public int getShiChang() {
        return ShiChang;
    }
}
