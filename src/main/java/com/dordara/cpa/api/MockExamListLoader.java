/*
 * Loads the past-exam paper list for a directory and subject, filtered by paper type. The three
 * filters are signed with the session credentials and sent as GetLiNianZhenTIExamList.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYZhenTiExamListBean;

/**
 * 历年真题试卷列表 api
 */
public class MockExamListLoader {

    /**
     * 获取试卷列表
     * @param eDirID 目录id
     * @param subjectId 科目id
     * @param examType 试卷类型
     */
    public void loadMockExamList(String eDirID, int subjectId, int examType,
            ListCallback<ZYZhenTiExamListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectId);
        // eDirID arrives as a String here, while the chapter loader takes an int for the same key,
        // so callers must pass text.
        params.put("EDirID", eDirID);
        // The examType argument is sent under the key PaperType.
        params.put("PaperType", examType);
        params.put("AppId", 81);
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .getZhenTiExamList("ZhuKuaiApi.TiKu.GetLiNianZhenTIExamList", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
