/*
 * Fetches the column list by signing the session fields, AppId 81 and the caller's ClassOrExam
 * value, then calling ApiService.getLanMuList under ZhuKuaiApi.TiKuV2.GetLieBiao. Results go to a
 * ListCallback of ZYSubjectLanMuBean.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.httpbean.ZYSubjectLanMuBean;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * 科目栏目列表 API 实现
 */
public class FavoriteListApi {

    /**
     * 获取栏目列表
     * API: ZhuKuaiApi.TiKuV2.GetLieBiao
     */
    public void getFavoriteList(String ClassOrExam, final ListCallback<ZYSubjectLanMuBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        // ClassOrExam is the only caller-supplied value and is put after AppId as given, with no
        // check on it here.
        params.put("ClassOrExam", ClassOrExam);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .getLanMuList("ZhuKuaiApi.TiKuV2.GetLieBiao", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }
}
