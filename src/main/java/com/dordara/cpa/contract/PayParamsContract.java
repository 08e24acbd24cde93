/*
 * Takes an orderId and answers through the callback with a ZYWeiXinPayParms or failure text.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYWeiXinPayParms;
import com.dordara.cpa.net.DataCallback;

public interface PayParamsContract {
    interface PayParamsApi {
        void loadPayParams(String orderId, DataCallback<ZYWeiXinPayParms> callback);
    }
}
