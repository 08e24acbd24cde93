/*
 * Wraps a list of MessageItemBean entries with no Total, unlike MessageNewListBean.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The user's messages, or the articles at one position, as a list.
 */
public class ZYMessageList {
    private List<MessageItemBean> Data;

    public List<MessageItemBean> getData() {
        return Data;
    }
}
