/*
 * A paper's int id and name, one entry for each paper linked to a lesson.
 */
package com.dordara.cpa.httpbean;

/**
 * One paper linked to a lesson.
 */
public class PlaySubjectBean {
    private int PaperId;
    private String PaperName;

    public int getPaperId() {
        return PaperId;
    }

    public String getPaperName() {
        return PaperName;
    }
}
