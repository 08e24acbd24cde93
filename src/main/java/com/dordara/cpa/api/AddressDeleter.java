/*
 * Asks the server to delete one shipping address, named by tableId. It uses the same
 * signed-request shape as the address adder: the session credentials and the row id are signed
 * into req and sent as DeleteAddress with version "2".
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.contract.AddressDeleteContract.AddressDeleteApi;

/**
 * 删除收货地址 api
 */
public class AddressDeleter implements AddressDeleteApi {

    @Override
    public void deleteAddress(String tableId, DataCallback<ZYAddressDelete> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", tableId);
        params.put("AppId", 81);
        // Only the four fields above are signed, and tableId is passed through as given, with no
        // check for null or empty.
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .deleteAddress("ZhuKuaiApi.UserInfoApi.DeleteAddress", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
