/*
 * Both calls take the same three ints, directoryId, subjectId and typeId, but differ in result:
 * getPaperCollection yields ZYCollectionDetails and getExamRecordList yields ZYHistoricalTest.
 */
package com.dordara.cpa.contract.examcollection;

import com.dordara.cpa.httpbean.ZYCollectionDetails;
import com.dordara.cpa.httpbean.ZYHistoricalTest;
import com.dordara.cpa.net.DataCallback;

public interface ExamCollectionService {
    void getPaperCollection(int directoryId, int subjectId, int typeId, DataCallback<ZYCollectionDetails> callback);
    void getExamRecordList(int directoryId, int subjectId, int typeId, DataCallback<ZYHistoricalTest> callback);
}
