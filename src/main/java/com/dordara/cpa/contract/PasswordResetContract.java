/*
 * Takes userName, xiaoYanMa and password strings; the callback receives a ZYZhaoHuiPassword on
 * success or a failure message.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYZhaoHuiPassword;
import com.dordara.cpa.net.DataCallback;

public interface PasswordResetContract {
    interface PasswordResetApi {
        void resetPassword(String userName, String xiaoYanMa, String password, DataCallback<ZYZhaoHuiPassword> callback);
    }
}
