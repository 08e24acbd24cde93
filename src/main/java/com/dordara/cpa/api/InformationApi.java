/*
 * Fetches carousel entries for a caller-given position and records an ad click for a caller-given
 * table id. Each method signs its fields and a fixed AppId into one string and sends it through an
 * ApiService from ApiClient with "2" and the current time. The reply goes to the caller's
 * DataCallback through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYInformationCarousel;
import com.dordara.cpa.model.information.InformationService;

public class InformationApi implements InformationService {

    /**
     * position is sent as WeiZhi with no session fields. UserInfoApi.getMessageList sends the same
     * key fixed at "10".
     */
    @Override
    public void getInformationCarousel(String position, DataCallback<ZYInformationCarousel> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("WeiZhi", position);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getInformationCarousel("ZhuKuaiApi.TiKuV2.GetZiXunLunBo", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

    /**
     * The click record goes through postAdClick but uses the same ApiClient chain as the reads.
     * The callback receives an EmptyBean.
     */
    @Override
    public void recordAdClick(String tableId, DataCallback<EmptyBean> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // tableId is not checked here, so it is sent exactly as the caller gives it.
        requestParams.put("TableId", tableId);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .postAdClick("Common.APP.AdClick", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

}
