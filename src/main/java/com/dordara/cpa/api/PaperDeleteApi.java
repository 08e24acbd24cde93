/*
 * Removes a paper for the current user and passes the reply, a ZYDeleteAppPaperBean, to the
 * callback. RequestParams gets the session group id, auth key, the paper id and AppId 81, and is
 * signed. The call then goes out with version "2" and a millisecond id.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.paper.PaperDeleteService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYDeleteAppPaperBean;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * Deletes one paper by id through ZhuKuaiApi.TiKu.DeleteAppPaper.
 */
public class PaperDeleteApi implements PaperDeleteService {

    /**
     * Handed to ApiClient.get on each call; the method path is passed separately.
     */
    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "TiKu";
    private static final String API_VERSION = "2";

    @Override
    public void deletePaper(int paperId, DataCallback<ZYDeleteAppPaperBean> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        // paperId is an int with no check, so 0 or a negative id is sent as given.
        params.put("PaperId", paperId);
        params.put("AppId", 81);

        // sign runs after the last put. Only its result is sent, so
        // later fields would be lost.
        String signature = params.sign(params);
        // Two deletes started in the same millisecond carry the same id.
        String id = String.valueOf(System.currentTimeMillis());
        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .deleteAppPaper(API_MODULE + "." + API_NAMESPACE + ".DeleteAppPaper",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
