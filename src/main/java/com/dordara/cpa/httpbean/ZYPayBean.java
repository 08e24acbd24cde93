/*
 * Read-only package detail that Gson fills by field name. The getter is getIsBuy, but Gson reads
 * the field itself, so the JSON key must be IsBuy. Lessons takes a lone object as a one-item list.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * One course package: its price, its lessons and whether the user owns it (IsBuy).
 */
public class ZYPayBean {
    private String PackageId;
    private String PackageName;
    private double Price;
    private boolean IsBuy;
    private List<LessonItem> Lessons;

    public String getPackageId() {
        return PackageId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public double getPrice() {
        return Price;
    }

    public boolean getIsBuy() {
        return IsBuy;
    }

    public List<LessonItem> getLessons() {
        return Lessons;
    }
}
