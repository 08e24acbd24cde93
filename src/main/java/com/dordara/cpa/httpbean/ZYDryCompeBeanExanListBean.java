/*
 * One mock contest paper in a list, with an int id and a name.
 */
package com.dordara.cpa.httpbean;

/**
 * A mock contest paper, and 1 where the user has signed up for it.
 */
public class ZYDryCompeBeanExanListBean {
    private int PaperId;
    private String PaperName;
    /**
     * IsBaoMing is an int flag that is 1 for signed up; when unset it reads 0.
     */
    private int IsBaoMing;

    public int getPaperId() {
        return PaperId;
    }

    public String getPaperName() {
        return PaperName;
    }

    public int getIsBaoMing() {
        return IsBaoMing;
    }
}
