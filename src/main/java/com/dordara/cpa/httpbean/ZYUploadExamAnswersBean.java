/*
 * Read-only result that Gson fills by field name. Rid, PaperId and Score are ints, so each reads
 * as 0 when its key is left out.
 */
package com.dordara.cpa.httpbean;

/**
 * An uploaded paper's record and its score out of 100.
 */
public class ZYUploadExamAnswersBean {
    private int Rid;
    private int PaperId;
    private String PaperName;
    private int Score;

    public int getRid() {
        return Rid;
    }

    public int getPaperId() {
        return PaperId;
    }

    public String getPaperName() {
        return PaperName;
    }

    public int getScore() {
        return Score;
    }
}
