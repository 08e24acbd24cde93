/*
 * An article's id and title, the entry type that several article lists and history lists share.
 */
package com.dordara.cpa.httpbean;

/**
 * One article in a list: its id and title.
 */
public class ArticleItemBean {
    private int TableId;
    private String Title;

    public int getTableId() {
        return TableId;
    }

    public String getTitle() {
        return Title;
    }
}
