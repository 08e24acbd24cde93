/*
 * One course package entry, listed by ZYCurriculumBean. The package id is a string, as in
 * LessonItem, while the exam and subject ids are ints.
 */
package com.dordara.cpa.httpbean;

/**
 * One course package in a list: its id, name, price, exam and subject.
 */
public class PackageItem {
    private String PackageId;
    private String PackageName;
    /**
     * Price is held as a double, as ZYOrderDetails holds an order's Price.
     */
    private double Price;
    private int ExamID;
    private int SubjectID;

    public String getPackageId() {
        return PackageId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public double getPrice() {
        return Price;
    }

    public int getExamID() {
        return ExamID;
    }

    public int getSubjectID() {
        return SubjectID;
    }
}
