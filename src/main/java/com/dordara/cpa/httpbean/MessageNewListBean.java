/*
 * Total counts every notice of the type, while Data holds only one page, so Total can exceed the
 * size of Data.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * One page of the notices of one type, with how many there are in all.
 */
public class MessageNewListBean {
    private int Total;
    private List<MessageItemBean> Data;

    public int getTotal() {
        return Total;
    }

    public List<MessageItemBean> getData() {
        return Data;
    }
}
