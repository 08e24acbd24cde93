package com.dordara.cpa.model.freeaudition;

import com.dordara.cpa.httpbean.ZYFreeAuditionsBean;
import com.dordara.cpa.httpbean.ZYFreeClassBean;
import com.dordara.cpa.net.DataCallback;

/**
 * Both answer through DataCallback. Trial auditions are looked up by a String examId plus an int
 * subjectId, and addTrialCount takes an int lesson id.
 */
public interface FreeAuditionService {
    void getTrialAuditions(String examId, int subjectId, DataCallback<ZYFreeAuditionsBean> dataCallback);
    void addTrialCount(int lessonID, DataCallback<ZYFreeClassBean> dataCallback);
}
