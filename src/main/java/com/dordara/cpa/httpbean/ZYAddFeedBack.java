package com.dordara.cpa.httpbean;

/**
 * The reply to a feedback or mobile change: the stored record's id and a message.
 */
public class ZYAddFeedBack {
    private int TableId;
    private String Msg;

    public int getTableId() {
        return TableId;
    }

    public String getMsg() {
        return Msg;
    }
}
