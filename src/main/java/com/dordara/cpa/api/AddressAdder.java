/*
 * Sends an add-or-edit request for one shipping address. The address fields and the session's
 * group id and auth key go into one RequestParams and are signed into a single req string. That
 * string is sent with the method name, version "2" and the current time in milliseconds, and the
 * outcome reaches the caller's callback through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYAddAddress;
import com.dordara.cpa.contract.AddressAddContract.AddressAddApi;

/**
 * 添加/编辑收货地址 api
 */
public class AddressAdder implements AddressAddApi {

    @Override
    public void addAddress(String xingMing, String mobile, String address,
                           String isDefault, String province, String tableId, String city,
                           DataCallback<ZYAddAddress> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("XingMing", xingMing);
        params.put("Mobile", mobile);
        params.put("Address", address);
        params.put("Province", province);
        params.put("City", city);
        params.put("IsDefault", isDefault);
        params.put("TableId", tableId);
        params.put("AppId", 81);
        // req is computed here from whatever has been put so far, so any new field must be added
        // above this line or it will not be sent.
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .addEditAddress("ZhuKuaiApi.UserInfoApi.AddEditAddress", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
