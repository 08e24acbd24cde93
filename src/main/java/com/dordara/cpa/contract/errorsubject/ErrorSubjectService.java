/*
 * Takes a directoryId string plus int subjectId and typeId, and yields a ZYErrorSubject through
 * the callback.
 */
package com.dordara.cpa.contract.errorsubject;

import com.dordara.cpa.httpbean.ZYErrorSubject;
import com.dordara.cpa.net.DataCallback;

public interface ErrorSubjectService {
    void getErrorSubjects(String directoryId, int subjectId, int typeId, DataCallback<ZYErrorSubject> callback);
}
