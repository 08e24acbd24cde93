/*
 * Takes an order id and delivers a ZYOrderPayAliInfo or a failure message through the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYOrderPayAliInfo;
import com.dordara.cpa.net.DataCallback;

public interface AliPayInfoContract {
    interface AliPayInfoService {
        void loadAliPayInfo(String orderId, DataCallback<ZYOrderPayAliInfo> callback);
    }
}
