/*
 * Wraps a list of ArticleItemBean entries, each an article's id and title.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The articles the user has saved.
 */
public class ZYConsultation {
    private List<ArticleItemBean> Data;

    public List<ArticleItemBean> getData() {
        return Data;
    }
}
