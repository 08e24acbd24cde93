/*
 * getCurriculumList takes three strings and yields ZYCurriculumBean; reserveLiveClass and
 * recordLiveWatch each take a liveClassId plus an int and yield EmptyBean.
 */
package com.dordara.cpa.contract.liveclass;

import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYCurriculumBean;
import com.dordara.cpa.net.DataCallback;

public interface LiveClassService {
    void getCurriculumList(String subjectId, String id, String courseType, DataCallback<ZYCurriculumBean> callback);
    void reserveLiveClass(String liveClassId, int typeId, DataCallback<EmptyBean> callback);
    void recordLiveWatch(String liveClassId, int status, DataCallback<EmptyBean> callback);
}
