/*
 * Fetches the current user's consultation collection and hands the reply to the caller's callback.
 * The session group id, auth key and fixed AppId 81 are put into RequestParams and signed.
 * ApiService is then asked for ZhuKuaiApi.UserInfoApi.ZiXunShouCang with version "2", a
 * millisecond id and that signature.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.consultationcollection.ConsultationCollectionService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYConsultation;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class ConsultationCollectionApi implements ConsultationCollectionService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "UserInfoApi";
    private static final String API_VERSION = "2";

    @Override
    public void getConsultationCollection(DataCallback<ZYConsultation> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("AppId", 81);
        // Runs after the last put, so all three fields feed the signature. The params object
        // itself is not passed to the call below; only this string is.
        String signature = params.sign(params);
        // Clock time in milliseconds as text, so two requests built in the same millisecond share
        // an id.
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getConsultationCollection(API_MODULE + "." + API_NAMESPACE + ".ZiXunShouCang",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

}
