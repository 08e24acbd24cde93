/*
 * Pairs a notice type id with its unread count. Both are ints and read 0 when unset.
 */
package com.dordara.cpa.httpbean;

/**
 * How many notices of one type the user has not read.
 */
public class MsgCountBean {
    private int XiaoXiTypeId;
    private int Count;

    public int getXiaoXiTypeId() {
        return XiaoXiTypeId;
    }

    public int getCount() {
        return Count;
    }
}
