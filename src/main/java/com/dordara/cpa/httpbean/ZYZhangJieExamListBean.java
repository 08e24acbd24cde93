/*
 * Read-only paper entry that Gson fills by field name; the past-paper list type extends it and
 * reuses all three fields.
 */
package com.dordara.cpa.httpbean;

/**
 * A chapter-practice paper and its question count.
 */
public class ZYZhangJieExamListBean {
    private int PaperId;
    private String PaperName;
    private int SbjCount;

    public int getPaperId() {
        return PaperId;
    }

    public String getPaperName() {
        return PaperName;
    }

    public int getSbjCount() {
        return SbjCount;
    }
}
