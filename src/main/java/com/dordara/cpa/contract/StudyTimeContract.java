/*
 * Two calls that take no inputs: getStudyTime yields ZYStudyTime and getStudyReportUrl yields
 * StudyReportUrlBean, each through its callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.StudyReportUrlBean;
import com.dordara.cpa.httpbean.ZYStudyTime;
import com.dordara.cpa.net.DataCallback;

public interface StudyTimeContract {
    interface Model {
        void getStudyTime(DataCallback<ZYStudyTime> callback);
        void getStudyReportUrl(DataCallback<StudyReportUrlBean> callback);
    }
}
