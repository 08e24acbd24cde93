/*
 * Takes an orderId and answers with a ZYOrderPayWxInfo or a failure message through the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYOrderPayWxInfo;
import com.dordara.cpa.net.DataCallback;

public interface WxPayInfoContract {
    interface WxPayInfoService {
        void loadWxPayInfo(String orderId, DataCallback<ZYOrderPayWxInfo> callback);
    }
}
