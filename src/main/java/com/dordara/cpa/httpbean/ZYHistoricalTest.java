/*
 * Wraps a list of ZYUploadExamAnswersBean records, one for each uploaded paper.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The user's uploaded papers with their scores.
 */
public class ZYHistoricalTest {
    private List<ZYUploadExamAnswersBean> RecordList;

    public List<ZYUploadExamAnswersBean> getRecordList() {
        return RecordList;
    }
}
