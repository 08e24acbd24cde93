/*
 * Gson fills Packages by field name, and ApiClient's OneAsList reads a lone JSON object there as a
 * one-item list.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * All course packages.
 */
public class ZYPackage {
    private List<PackageItem> Packages;

    public List<PackageItem> getPackages() {
        return Packages;
    }
}
