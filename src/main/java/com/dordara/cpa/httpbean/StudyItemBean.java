/*
 * Groups a subject's id and name with a list of ZYZhangJieBean entries. The list stays null if it
 * was never set, so check it before iterating.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * One subject with its chapters.
 */
public class StudyItemBean {
    private int SubjectId;
    private String SubjectName;
    private List<ZYZhangJieBean> ZhangJieList;

    public int getSubjectId() {
        return SubjectId;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public List<ZYZhangJieBean> getZhangJieList() {
        return ZhangJieList;
    }
}
