/*
 * Sends a password for the current user to ZhuKuaiApi.UserInfoApi.ConfirmThePassword and returns
 * the reply, a ZYAddressDelete bean, through the callback. The password, session group id, auth
 * key and AppId 81 are put into RequestParams and signed before the timestamped request is built.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.password.PasswordConfirmService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class PasswordConfirmApi implements PasswordConfirmService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "UserInfoApi";
    private static final String API_VERSION = "2";

    @Override
    public void confirmPassword(String password, DataCallback<ZYAddressDelete> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        // The password is put exactly as typed; nothing here trims, hashes or validates it.
        params.put("Password", password);
        params.put("AppId", 81);
        // Signing follows the password put, so the password is one of the signed fields.
        String signature = params.sign(params);
        // Millisecond clock value as text, used as the request id.
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .confirmPassword(API_MODULE + "." + API_NAMESPACE + ".ConfirmThePassword",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

}
