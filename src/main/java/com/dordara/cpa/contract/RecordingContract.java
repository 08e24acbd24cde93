/*
 * Takes an int examId and reports a ZYRecordingBean or a failure message through the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYRecordingBean;
import com.dordara.cpa.net.DataCallback;

public interface RecordingContract {
    interface RecordingService {
        void loadRecordings(int examId, DataCallback<ZYRecordingBean> callback);
    }
}
