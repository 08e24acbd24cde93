/*
 * Takes one text value, contentYiJian, and reports a ZYAddFeedBack or a failure message through
 * the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYAddFeedBack;
import com.dordara.cpa.net.DataCallback;

public interface FeedbackContract {
    interface FeedbackApi {
        void submitFeedback(String contentYiJian, DataCallback<ZYAddFeedBack> callback);
    }
}
