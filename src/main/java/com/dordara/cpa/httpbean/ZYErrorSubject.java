/*
 * Wraps a list of ErrorOrCollectBean entries, the entry type that ZYCollectionDetails also lists.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The user's wrong questions.
 */
public class ZYErrorSubject {
    private List<ErrorOrCollectBean> ShiTiList;

    public List<ErrorOrCollectBean> getShiTiList() {
        return ShiTiList;
    }
}
