/*
 * Wraps a list of ErrorOrCollectBean entries, the same entry type that ZYErrorSubject lists.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The user's saved questions.
 */
public class ZYCollectionDetails {
    private List<ErrorOrCollectBean> ShiTiList;

    public List<ErrorOrCollectBean> getShiTiList() {
        return ShiTiList;
    }
}
