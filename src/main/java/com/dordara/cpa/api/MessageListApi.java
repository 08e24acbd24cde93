/*
 * Loads the signed-in user's message list. The session credentials and app id are put into
 * RequestParams and signed. The signed string is sent through ApiService.messageList with method
 * GetXiaoXiList and version "2", and the ZYMessageList result reaches the callback via a
 * CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.MessageListContract.MessageListService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYMessageList;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class MessageListApi implements MessageListService {
    @Override
    public void loadMessages(DataCallback<ZYMessageList> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);

        String signed = params.sign(params);
        // MessageApi.loadConsultMessages calls the same messageList service method; only the
        // method-name argument tells the server which call is meant.
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .messageList("ZhuKuaiApi.UserInfoApi.GetXiaoXiList",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        signed)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
