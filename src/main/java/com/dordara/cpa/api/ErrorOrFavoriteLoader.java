/*
 * Loads either the wrong-answer list or the favorites list for one subject. It picks one of two
 * server methods by type and otherwise builds an identical signed request. Both replies are parsed
 * as ErrorOrCollectBean and delivered through the same kind of ListCallback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.httpbean.ErrorOrCollectBean;

/**
 * 错题/收藏 api
 */
public class ErrorOrFavoriteLoader {

    /**
     * 获取错题/收藏列表
     * @param type 1：错题 其他：收藏
     * @param subjectId 科目id
     */
    public void loadErrorOrFavorites(int type, int subjectId, ListCallback<ErrorOrCollectBean> callback) {
        // Only type 1 selects the wrong-answer method. Every other value, including 0 and negative
        // numbers, falls to the favorites branch, so type 2 sends PaperShouCangNew.
        if (type == 1) {
            RequestParams params = new RequestParams();
            params.put("UserGroupId", UserSession.getUserGroupId());
            params.put("UserAuthKey", UserSession.getUserAuthKey());
            params.put("SubjectID", subjectId);
            params.put("AppId", 81);
            String req = params.sign(params);
            ApiClient.get("https://apiserver.example/api/")
                    .create(ApiService.class)
                    .getErrorOrCollectList("ZhuKuaiApi.TiKuV2.ErrorSbjNew", "2",
                            String.valueOf(System.currentTimeMillis()), req)
                    .a(a.a.a.b.a_2.a())
                    .c(a.a.m.b_2.d())
                    .f(new CallbackAdapter(callback));
        } else {
            // This branch signs exactly the same fields as the one above, and only the method name
            // passed to getErrorOrCollectList differs. A new request field must therefore be added
            // to both branches.
            RequestParams params = new RequestParams();
            params.put("UserGroupId", UserSession.getUserGroupId());
            params.put("UserAuthKey", UserSession.getUserAuthKey());
            params.put("SubjectID", subjectId);
            params.put("AppId", 81);
            String req = params.sign(params);
            ApiClient.get("https://apiserver.example/api/")
                    .create(ApiService.class)
                    .getErrorOrCollectList("ZhuKuaiApi.TiKuV2.PaperShouCangNew", "2",
                            String.valueOf(System.currentTimeMillis()), req)
                    .a(a.a.a.b.a_2.a())
                    .c(a.a.m.b_2.d())
                    .f(new CallbackAdapter(callback));
        }
    }
}
