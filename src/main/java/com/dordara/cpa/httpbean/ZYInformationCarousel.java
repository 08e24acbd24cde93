/*
 * Wraps a list of ArticleItemBean entries and, unlike ZYFragmentConsultation, carries no Total.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The articles in the carousel at one position.
 */
public class ZYInformationCarousel {
    private List<ArticleItemBean> Data;

    public List<ArticleItemBean> getData() {
        return Data;
    }
}
