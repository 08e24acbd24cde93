/*
 * Requests the user's message counts. The session credentials and a fixed Objects value are signed
 * into req, and the parsed MsgCountBean list is returned through the ListCallback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.MsgCountBean;

/**
 * 信息数量统计 api
 */
public class MessageCountLoader {

    public void loadMessageCount(ListCallback<MsgCountBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        // Objects is always the string "0" here, and this method gives callers no way to send
        // another value.
        params.put("Objects", "0");
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .getMessageCount("ZhuKuaiApi.ProductV2.MessAgeCount", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
