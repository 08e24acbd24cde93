/*
 * Wraps a list of LiveClassItem entries, the entry type that ZYMyLiveClassBean also lists.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The live classes, with whether the user reserved and watched each.
 */
public class ZYLiveClass {
    private List<LiveClassItem> LiveClasses;

    public List<LiveClassItem> getLiveClasses() {
        return LiveClasses;
    }
}
