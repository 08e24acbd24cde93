/*
 * Fetches the user's address list. The session group id, auth key and a fixed AppId are signed
 * into one string and sent with a server method name, "2" and the current millisecond time through
 * an ApiService from ApiClient. The reply goes to the caller's DataCallback through a
 * CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYGetAddressList;
import com.dordara.cpa.model.address.AddressListService;

/**
 * 地址列表接口 API
 */
public class AddressListApi implements AddressListService {


    /**
     * 获取地址列表
     */
    @Override
    public void getAddressList(DataCallback<ZYGetAddressList> dataCallback) {
        // UserSession is read when this method runs, so the request carries whatever group id and
        // key the session holds at that moment.
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getAddressList("ZhuKuaiApi.UserInfoApi.GetAddressList", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

}
