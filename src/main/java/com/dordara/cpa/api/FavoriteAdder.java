/*
 * Adds a favorite entry. fenLei, relationId and tableType are signed with the session credentials
 * into req and sent as AddShouCang. The reply is parsed as ZYAddressDelete and goes to the
 * DataCallback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.contract.FavoriteContract.FavoriteApi;

/**
 * 添加收藏 api
 */
public class FavoriteAdder implements FavoriteApi {

    @Override
    public void addFavorite(String fenLei, String relationId, String tableType,
                            DataCallback<ZYAddressDelete> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("FenLei", fenLei);
        params.put("RelationId", relationId);
        params.put("TableType", tableType);
        params.put("AppId", 81);
        // All three descriptive fields are passed as the strings received; nothing here checks
        // that they are present or consistent with each other.
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .addShouCang("ZhuKuaiApi.Product.AddShouCang", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
