/*
 * The exam date stays the reply's string and is not parsed here; Days is a plain int count.
 */
package com.dordara.cpa.httpbean;

/**
 * The exam date and the days from today until it.
 */
public class BackTimeBean {
    private String ExamDate;
    private int Days;

    public String getExamDate() {
        return ExamDate;
    }

    public int getDays() {
        return Days;
    }
}
