/*
 * Takes UserAnswer, SbjType, Rid, SbjId and smallSbjId as strings; the callback receives a
 * ZYSingleSubmit or a failure message.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYSingleSubmit;
import com.dordara.cpa.net.DataCallback;

public interface SingleSubmitContract {
    interface Model {
        void submitSingleAnswer(String UserAnswer, String SbjType, String Rid, String SbjId, String smallSbjId, DataCallback<ZYSingleSubmit> callback);
    }
}
