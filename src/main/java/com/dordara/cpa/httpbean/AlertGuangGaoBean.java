/*
 * Wraps the list of pop-up ads; getAds returns null if the list was never set.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The pop-up ads.
 */
public class AlertGuangGaoBean {
    private List<ADBean> Ads;

    public List<ADBean> getAds() {
        return Ads;
    }
}
