/*
 * Gson fills Data by field name, and a lone article object arrives as a one-item list.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The recommended articles at one position.
 */
public class ZYRecommendation {
    private List<ArticleItemBean> Data;

    public List<ArticleItemBean> getData() {
        return Data;
    }
}
