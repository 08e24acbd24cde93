/*
 * Read-only lesson detail that Gson fills by field name. LessonId and CurrPosition are ints, so a
 * key left out reads as 0 and looks the same as position 0, while PlayUrl is then null.
 */
package com.dordara.cpa.httpbean;

/**
 * One lesson's details: its play address (for an owner of its package) and the user's position in it.
 */
public class ZYPlayLuBoBean {
    private int LessonId;
    private String LessonName;
    private String PackageId;
    private String PlayUrl;
    private int CurrPosition;

    public int getLessonId() {
        return LessonId;
    }

    public String getLessonName() {
        return LessonName;
    }

    public String getPackageId() {
        return PackageId;
    }

    public String getPlayUrl() {
        return PlayUrl;
    }

    public int getCurrPosition() {
        return CurrPosition;
    }
}
