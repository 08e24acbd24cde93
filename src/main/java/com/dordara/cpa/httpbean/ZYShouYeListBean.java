/*
 * Gson fills SubjectList by field name, and a single subject object becomes a one-item list.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * Chapter practice: every subject with its chapters.
 */
public class ZYShouYeListBean {
    private List<StudyItemBean> SubjectList;

    public List<StudyItemBean> getSubjectList() {
        return SubjectList;
    }
}
