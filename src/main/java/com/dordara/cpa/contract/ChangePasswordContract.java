/*
 * Takes orgin, newPwd and confirmPwd as strings and delivers a ZYSaveUserInfo or a failure message
 * through the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYSaveUserInfo;
import com.dordara.cpa.net.DataCallback;

public interface ChangePasswordContract {
    interface ChangePasswordService {
        void changePassword(String orgin, String newPwd, String confirmPwd, DataCallback<ZYSaveUserInfo> callback);
    }
}
