/*
 * One lesson entry, listed by ZYFreeAuditionsBean and ZYFreeClassBean. Most ids are ints, but
 * PackageId and ClassType are strings.
 */
package com.dordara.cpa.httpbean;

/**
 * One lesson in a list: its id, name, package, subject, class type, kind (1 recorded, 2 live), whether it is a trial lesson and its trial count.
 */
public class LessonItem {
    private int LessonId;
    private String LessonName;
    /**
     * The package id is kept as a string, as PackageItem and ZYOrderDetails also keep it.
     */
    private String PackageId;
    private int SubjectID;
    private String ClassType;
    /**
     * LessonType holds the kind as an int, 1 recorded and 2 live; an unset field reads 0, which is
     * neither.
     */
    private int LessonType;
    private boolean ShiTing;
    private int ShiTingCiShu;

    public int getLessonId() {
        return LessonId;
    }

    public String getLessonName() {
        return LessonName;
    }

    public String getPackageId() {
        return PackageId;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getClassType() {
        return ClassType;
    }

    public int getLessonType() {
        return LessonType;
    }

    public boolean getShiTing() {
        return ShiTing;
    }

    public int getShiTingCiShu() {
        return ShiTingCiShu;
    }
}
