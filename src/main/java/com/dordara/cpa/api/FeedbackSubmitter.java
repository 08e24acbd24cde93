/*
 * Submits a user's feedback text. The text is signed into req along with the session credentials
 * and a fixed SourceId, then sent as AddYiJianFanKui with version "2", and the parsed
 * ZYAddFeedBack reply goes to the callback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYAddFeedBack;
import com.dordara.cpa.contract.FeedbackContract.FeedbackApi;

public class FeedbackSubmitter implements FeedbackApi {

    @Override
    public void submitFeedback(String contentYiJian, DataCallback<ZYAddFeedBack> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ContentYiJian", contentYiJian);
        // SourceId is the fixed string "9" on every call, whatever the content or the user.
        params.put("SourceId", "9");
        params.put("AppId", 81);
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .addYiJianFanKui("ZhuKuaiApi.UserInfoApi.AddYiJianFanKui", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
