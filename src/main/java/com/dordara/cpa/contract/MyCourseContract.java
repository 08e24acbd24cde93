/*
 * Three calls keyed by an int exam id. getMyRecordingsV2 adds a PackageId to getMyRecordings and
 * keeps the ZYRecordingBean result, while getMyFreeClasses also takes classTypeId and yields
 * ZYFreeClassBean.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYFreeClassBean;
import com.dordara.cpa.httpbean.ZYRecordingBean;
import com.dordara.cpa.net.DataCallback;

public interface MyCourseContract {
    interface Model {
        void getMyRecordings(int ExamID, DataCallback<ZYRecordingBean> callback);
        void getMyRecordingsV2(int ExamID, String PackageId, DataCallback<ZYRecordingBean> callback);
        void getMyFreeClasses(int examID, String PackageId, String classTypeId, DataCallback<ZYFreeClassBean> callback);
    }
}
