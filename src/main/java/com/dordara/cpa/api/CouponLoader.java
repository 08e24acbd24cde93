/*
 * Loads the current user's coupon list. Only the session group id, auth key and AppId are signed,
 * so the result depends entirely on which user the session holds.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.YouHuiQBean;

/**
 * 优惠券 api
 */
public class CouponLoader {

    public void loadCoupons(ListCallback<YouHuiQBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        // No filter or paging fields are sent, so one call returns whatever list the server gives
        // for this user.
        String req = params.sign(params);

        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .getYouHuiJuanList("ZhuKuaiApi.KeChengV2.YouHuiJuanList", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
