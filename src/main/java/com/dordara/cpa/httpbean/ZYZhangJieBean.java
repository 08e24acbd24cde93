/*
 * Read-only chapter entry that Gson fills by field name, holding raw counts: DoneCount 3 with
 * SbjCount 10 means 3 of 10. A count left out reads as 0, so guard any division by SbjCount.
 */
package com.dordara.cpa.httpbean;

/**
 * One chapter: its question count and how many of them the user has done.
 */
public class ZYZhangJieBean {
    private int ChapterId;
    private String ChapterName;
    private int SbjCount;
    private int DoneCount;

    public int getChapterId() {
        return ChapterId;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public int getSbjCount() {
        return SbjCount;
    }

    public int getDoneCount() {
        return DoneCount;
    }
}
