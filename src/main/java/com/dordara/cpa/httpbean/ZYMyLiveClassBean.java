/*
 * Wraps the list of reserved LiveClassItem entries, the same shape as ZYLiveClass.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The live classes the user reserved.
 */
public class ZYMyLiveClassBean {
    private List<LiveClassItem> LiveClasses;

    public List<LiveClassItem> getLiveClasses() {
        return LiveClasses;
    }
}
