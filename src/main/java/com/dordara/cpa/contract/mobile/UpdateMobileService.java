/*
 * Takes a code and a newPhone, both strings; the callback receives a ZYAddFeedBack.
 */
package com.dordara.cpa.contract.mobile;

import com.dordara.cpa.httpbean.ZYAddFeedBack;
import com.dordara.cpa.net.DataCallback;

public interface UpdateMobileService {
    void updateUserMobile(String code, String newPhone, DataCallback<ZYAddFeedBack> callback);
}
