/*
 * A generated paper with an int id, a name, a directory id and SbjCount, the number of questions
 * in it.
 */
package com.dordara.cpa.httpbean;

/**
 * A paper made for the user: its id, name, directory and question count.
 */
public class ZYKaoDianPaperBean {
    private int PaperId;
    private String PaperName;
    /**
     * EDirID is kept as a string, although PaperId and SbjCount are ints.
     */
    private String EDirID;
    private int SbjCount;

    public int getPaperId() {
        return PaperId;
    }

    public String getPaperName() {
        return PaperName;
    }

    public String getEDirID() {
        return EDirID;
    }

    public int getSbjCount() {
        return SbjCount;
    }
}
