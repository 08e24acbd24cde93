/*
 * Fetches the current user's consultation history. It signs the session group id, auth key and a
 * fixed AppId into one string, sends it through an ApiService from ApiClient with a server method
 * name, "2" and the current time, and hands the reply to the caller's DataCallback through a
 * CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYConsultationHistroy;
import com.dordara.cpa.model.consultation.ConsultationHistoryService;

public class ConsultationHistoryApi implements ConsultationHistoryService {

    @Override
    public void getConsultationHistory(DataCallback<ZYConsultationHistroy> dataCallback) {
        // The method takes no argument besides the callback, so the request is identified only by
        // the session fields and AppId.
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getConsultationHistory("ZhuKuaiApi.UserInfoApi.GetZiXunRecordList", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

}
