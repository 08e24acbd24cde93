/*
 * Loads the unfinished-paper list for one directory. It also tells the server through IsDengLu
 * whether a user is logged in, judged from the session values read once at the start.
 */
package com.dordara.cpa.api;

import android.text.TextUtils;

import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.data.ApiService;

/**
 * 未完成的试卷列表 api
 */
public class UnfinishedExamLoader {

    /**
     * 获取未完成试卷列表
     * @param eDirID 目录id
     */
    public void loadUnfinishedList(String eDirID, DataCallback callback) {
        RequestParams params = new RequestParams();
        // The session values are read into locals so that the same pair is both sent and tested
        // below.
        String userGroupId = UserSession.getUserGroupId();
        String userAuthKey = UserSession.getUserAuthKey();
        params.put("UserGroupId", userGroupId);
        params.put("UserAuthKey", userAuthKey);
        params.put("EDirId", eDirID);
        params.put("AppId", 81);

        // TextUtils.isEmpty is true for null or "", so a missing group id or auth key yields 0.
        // For example, group id "12" with an empty key sends 0, and two non-empty values send 1.
        if (TextUtils.isEmpty(userGroupId) || TextUtils.isEmpty(userAuthKey)) {
            params.put("IsDengLu", 0);
        } else {
            params.put("IsDengLu", 1);
        }

        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .getUnfinished("ZhuKuaiApi.TiKu.GetWeiWanCheng", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
