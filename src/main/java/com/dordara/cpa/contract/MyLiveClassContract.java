/*
 * Takes an int examId and answers with a ZYMyLiveClassBean or a failure message through the
 * callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYMyLiveClassBean;
import com.dordara.cpa.net.DataCallback;

public interface MyLiveClassContract {
    interface MyLiveClassService {
        void loadMyLiveClasses(int examId, DataCallback<ZYMyLiveClassBean> callback);
    }
}
