/*
 * Total counts every article at the position, while Data is one page, so Total can exceed the size
 * of Data.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * One page of the articles at one position, with how many there are in all.
 */
public class ZYFragmentConsultation {
    private int Total;
    private List<ArticleItemBean> Data;

    public int getTotal() {
        return Total;
    }

    public List<ArticleItemBean> getData() {
        return Data;
    }
}
