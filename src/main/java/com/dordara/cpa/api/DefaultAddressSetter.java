/*
 * Marks a shipping address as default or not by sending its tableId and the isDefault flag, signed
 * with the session credentials, to SetDefaultAddress. The reply is parsed as the same
 * ZYAddressDelete type that the delete call uses and is passed to the callback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.contract.DefaultAddressContract.DefaultAddressApi;

/**
 * 设置默认收货地址 api
 */
public class DefaultAddressSetter implements DefaultAddressApi {

    @Override
    public void setDefaultAddress(String tableId, String isDefault,
                                  DataCallback<ZYAddressDelete> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", tableId);
        // isDefault is forwarded as the caller's string, unchanged; this method neither validates
        // nor converts it, so the caller must supply the form the server expects.
        params.put("IsDefault", isDefault);
        params.put("AppId", 81);
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .setDefaultAddress("ZhuKuaiApi.UserInfoApi.SetDefaultAddress", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
