/*
 * Wraps a list of PackageItem entries; the list is null if it was never set.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The course packages of one subject.
 */
public class ZYCurriculumBean {
    private List<PackageItem> Packages;

    public List<PackageItem> getPackages() {
        return Packages;
    }
}
