/*
 * Changes the current user's mobile number by sending a code and the new number, reporting the
 * reply through the callback. Both are signed with the session group id, auth key and AppId 81.
 * They are sent to ZhuKuaiApi.UserInfoApi.UpdateUserMobile with version "2" and a millisecond id.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.mobile.UpdateMobileService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYAddFeedBack;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class UpdateMobileApi implements UpdateMobileService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "UserInfoApi";
    private static final String API_VERSION = "2";

    @Override
    public void updateUserMobile(String code, String newPhone, DataCallback<ZYAddFeedBack> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("Code", code);
        // The new number is sent under the key Mobile, and neither it nor code is checked for
        // format here.
        params.put("Mobile", newPhone);
        params.put("AppId", 81);
        // All five fields are put before signing, so code and number both feed the signature.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .updateUserMobile(API_MODULE + "." + API_NAMESPACE + ".UpdateUserMobile",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

}
