/*
 * Serves the mock-exam ranking screens with three calls: the caller's own rank, the full ranking
 * and share data. Each builds the same signed request from the session credentials, AppId, a fixed
 * EDirID of "6" and the given subject. They differ only in the server method invoked and in the
 * bean type the ListCallback receives.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.AllModeRankBean;
import com.dordara.cpa.httpbean.ModeShareBean;
import com.dordara.cpa.httpbean.MyModeRankBean;

/**
 * 模考排名 api
 */
public class ModeApi {

    /**
     * Delivers the current user's own ranking for the subject via MoKaoOrder.
     */
    public void loadMyModeRank(String subjectId, ListCallback<MyModeRankBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        // EDirID is fixed to "6" in all three methods, so changing it means editing each one.
        params.put("EDirID", "6");
        params.put("SubjectID", subjectId);
        // req is computed at this call, so every field must be put before it.
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .getMoKaoOrder("ZhuKuaiApi.TiKuV2.MoKaoOrder", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    /**
     * Signs the same fields as loadMyModeRank; only the method name MoKaoOrderAll and the
     * AllModeRankBean result differ.
     */
    public void loadAllModeRank(String subjectId, ListCallback<AllModeRankBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        params.put("EDirID", "6");
        params.put("SubjectID", subjectId);
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .getMoKaoOrderAll("ZhuKuaiApi.TiKuV2.MoKaoOrderAll", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    /**
     * Fetches share data for the subject. The signed body is identical to that of the two ranking
     * calls, and the method sent is Share.
     */
    public void shareMode(String subjectId, ListCallback<ModeShareBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        params.put("EDirID", "6");
        params.put("SubjectID", subjectId);
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .share("ZhuKuaiApi.TiKuV2.Share", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
