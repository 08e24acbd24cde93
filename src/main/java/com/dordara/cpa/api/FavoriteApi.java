/*
 * Adds and removes question favorites. Both methods sign the session fields and AppId 81 together
 * with their own values, and they pass only the signature, method name, version "2" and current
 * millisecond time to ApiService, wrapping a ListCallback in CallbackAdapter. Adding reports to a
 * ListCallback of ZYShiTiShouCangBean, and removing reports to one of ZYDeleteShiTiShouCangBean.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.httpbean.ZYDeleteShiTiShouCangBean;
import com.dordara.cpa.httpbean.ZYShiTiShouCangBean;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * 试题收藏 API 实现
 */
public class FavoriteApi {

    /**
     * 添加收藏
     * API: ZhuKuaiApi.TiKu.ShiTiShouCang
     */
    public void addFavorite(int PaperId, int RelationId, int Fenlei, int LanMuId,
                          final ListCallback<ZYShiTiShouCangBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // The Fenlei argument is sent under the key FenLei, with a capital L.
        params.put("FenLei", Fenlei);
        params.put("RelationId", RelationId);
        // TableType is fixed to TExamSubjects for every add, so callers cannot choose another
        // table.
        params.put("TableType", "TExamSubjects");
        params.put("PaperId", PaperId);
        params.put("LanMuId", LanMuId);
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .addFavorite("ZhuKuaiApi.TiKu.ShiTiShouCang", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }

    /**
     * 删除收藏
     * API: ZhuKuaiApi.TiKu.ShiTiShouCangDelete
     */
    public void removeFavorite(int ShouCangId, final ListCallback<ZYDeleteShiTiShouCangBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // Only ShouCangId identifies the favorite to delete; the PaperId and RelationId used when
        // adding are not sent.
        params.put("ShouCangId", ShouCangId);
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .deleteFavorite("ZhuKuaiApi.TiKu.ShiTiShouCangDelete", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }
}
