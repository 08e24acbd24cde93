/*
 * One live class entry, listed by ZYLiveClass and ZYMyLiveClassBean. The class id is a string,
 * while the exam and subject ids are ints.
 */
package com.dordara.cpa.httpbean;

/**
 * One live class: its id, title, exam, subject, start time and whether the user reserved (IsYuYue) and watched (IsGuanKan) it.
 */
public class LiveClassItem {
    private String LiveClassId;
    private String Title;
    private int ExamID;
    private int SubjectID;
    /**
     * The start time is the reply's string as given; nothing here parses it.
     */
    private String StartTime;
    /**
     * Both this flag and IsGuanKan read false when the reply omits them.
     */
    private boolean IsYuYue;
    private boolean IsGuanKan;

    public String getLiveClassId() {
        return LiveClassId;
    }

    public String getTitle() {
        return Title;
    }

    public int getExamID() {
        return ExamID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getStartTime() {
        return StartTime;
    }

    public boolean getIsYuYue() {
        return IsYuYue;
    }

    public boolean getIsGuanKan() {
        return IsGuanKan;
    }
}
