/*
 * Holds the report's address as one string, null until it is set.
 */
package com.dordara.cpa.httpbean;

/**
 * The address of the user's study report.
 */
public class StudyReportUrlBean {
    private String Url;

    public String getUrl() {
        return Url;
    }
}
