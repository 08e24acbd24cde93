/*
 * Two interfaces with the same ZYPhoneCodeBean result: sendPhoneCode also takes userGroupId and
 * authKey, while sendPhoneCodeSimple takes just mobile and type.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYPhoneCodeBean;
import com.dordara.cpa.net.DataCallback;

public interface PhoneCodeContract {
    interface PhoneCodeService {
        void sendPhoneCode(String userGroupId, String authKey, String mobile, String type, DataCallback<ZYPhoneCodeBean> callback);
    }

    interface PhoneCodeRequest {
        void sendPhoneCodeSimple(String mobile, String type, DataCallback<ZYPhoneCodeBean> callback);
    }
}
