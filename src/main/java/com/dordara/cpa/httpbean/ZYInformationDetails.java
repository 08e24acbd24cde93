/*
 * One article in full: it shares TableId and Title with ArticleItemBean and adds Content.
 */
package com.dordara.cpa.httpbean;

/**
 * One article: its id, title and text.
 */
public class ZYInformationDetails {
    private int TableId;
    private String Title;
    private String Content;

    public int getTableId() {
        return TableId;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }
}
