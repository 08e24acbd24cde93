/*
 * Sends two signed requests for the agreement feature: one for the user's agree status and one for
 * the agreement text. Each reads the session credentials at call time and puts them, with the app
 * id, into RequestParams. The string from params.sign(params) then goes, with a fresh millisecond
 * timestamp, to ApiService.agreement. The result reaches the caller's ListCallback through a
 * CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.AgreementBean;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * Implements no contract interface. It uses ListCallback, so its responses are
 * typed as AgreementBean lists.
 */
public class AgreementApi {
    /**
     * Queries GetIsAgreeApp with version "1".
     */
    public void loadAgreementStatus(ListCallback<AgreementBean> callback) {
        // Every key must be put before sign is called, because the string it returns is fixed at
        // that point and later puts would not reach the request.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);

        String signed = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .agreement("Common.Users.GetIsAgreeApp",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        signed)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }

    /**
     * Puts the same keys and uses the same version as loadAgreementStatus; only the method name
     * AgreementApp differs between the two requests.
     */
    public void loadAgreementText(ListCallback<AgreementBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);

        String signed = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .agreement("Common.Users.AgreementApp",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        signed)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
