/*
 * One message entry, the type listed by both MessageNewListBean and ZYMessageList.
 */
package com.dordara.cpa.httpbean;

/**
 * One message or notice in a list: its id, title and whether the user has read it.
 */
public class MessageItemBean {
    private int TableId;
    private String Title;
    /**
     * IsRead reads false when unset, so such an entry counts as not read.
     */
    private boolean IsRead;

    public int getTableId() {
        return TableId;
    }

    public String getTitle() {
        return Title;
    }

    public boolean getIsRead() {
        return IsRead;
    }
}
