/*
 * Takes a xiaoXiId string and delivers a ZYIsTranslate or a failure message through the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYIsTranslate;
import com.dordara.cpa.net.DataCallback;

public interface ViewStatusContract {
    interface ViewStatusService {
        void loadViewStatus(String xiaoXiId, DataCallback<ZYIsTranslate> callback);
    }
}
