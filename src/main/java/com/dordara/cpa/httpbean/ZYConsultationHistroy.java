/*
 * Has the same shape as ZYConsultation: one ArticleItemBean list, kept in the order the reply
 * gives.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The articles the user has read, the last read first.
 */
public class ZYConsultationHistroy {
    private List<ArticleItemBean> Data;

    public List<ArticleItemBean> getData() {
        return Data;
    }
}
