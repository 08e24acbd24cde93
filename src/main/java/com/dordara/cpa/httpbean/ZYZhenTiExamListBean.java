package com.dordara.cpa.httpbean;

/**
 * A past paper and its question count.
 */
public class ZYZhenTiExamListBean {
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
