package com.dordara.cpa.httpbean;

/**
 * The user's study summary: total study time in minutes.
 */
public class StudyInfoBean {
    private int ShiChang;

    public int getShiChang() {
        return ShiChang;
    }
}
