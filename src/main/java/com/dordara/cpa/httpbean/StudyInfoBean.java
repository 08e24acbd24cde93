/*
 * Holds two int totals. ShiChang counts minutes, so 90 means one and a half hours.
 */
package com.dordara.cpa.httpbean;

/**
 * The user's study summary: total study time in minutes and how many questions the user has answered.
 */
public class StudyInfoBean {
    private int ShiChang;
    private int ZuoTiShu;

    public int getShiChang() {
        return ShiChang;
    }

    public int getZuoTiShu() {
        return ZuoTiShu;
    }
}
