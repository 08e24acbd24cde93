/*
 * Wraps the home page's ADBean list, the same shape AlertGuangGaoBean uses.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The home page ads.
 */
public class ZYHomePage {
    private List<ADBean> Ads;

    public List<ADBean> getAds() {
        return Ads;
    }
}
