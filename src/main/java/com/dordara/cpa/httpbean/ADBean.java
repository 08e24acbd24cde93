/*
 * Holds one ad. The fields are private and have only getters, so this class never sets them.
 */
package com.dordara.cpa.httpbean;

/**
 * One ad: its id, place (WeiZhi), title, image, link and click count.
 */
public class ADBean {
    private int TableId;
    private String WeiZhi;
    private String Title;
    private String ImageUrl;
    private String LinkUrl;
    /**
     * ClickCount is a plain int, so it reads 0 when the count was never set.
     */
    private int ClickCount;

    public int getTableId() {
        return TableId;
    }

    public String getWeiZhi() {
        return WeiZhi;
    }

    public String getTitle() {
        return Title;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public int getClickCount() {
        return ClickCount;
    }
}
