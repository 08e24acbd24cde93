/*
 * ZYAddFeedBack extends this type and adds nothing, so both read TableId and Msg the same way.
 */
package com.dordara.cpa.httpbean;

/**
 * The reply of a call that adds, changes or removes one record: the record's id and a message.
 */
public class ZYAddressDelete {
    private int TableId;
    private String Msg;

    public int getTableId() {
        return TableId;
    }

    public String getMsg() {
        return Msg;
    }
}
