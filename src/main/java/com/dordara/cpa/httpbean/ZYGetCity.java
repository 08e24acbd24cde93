/*
 * Wraps a list of ZYProvince entries, which is null if it was never set.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The provinces with their cities.
 */
public class ZYGetCity {
    private List<ZYProvince> Provinces;

    public List<ZYProvince> getProvinces() {
        return Provinces;
    }
}
