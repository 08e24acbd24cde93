/*
 * Takes a user name and an int level, and yields a ZYSmsBean through the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYSmsBean;
import com.dordara.cpa.net.DataCallback;

public interface AuthKeyContract {
    interface Model {
        void getAuthKey(String UserName, int Level, DataCallback<ZYSmsBean> callback);
    }
}
