/*
 * Requests a generated paper for one subject. The session group id, auth key, the caller's
 * subjectId and a fixed AppId are signed into one string and sent through an ApiService from
 * ApiClient with "2" and the current time. The reply goes to the caller's DataCallback through a
 * CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYKaoDianPaperBean;
import com.dordara.cpa.model.smartpaper.SmartPaperService;

/**
 * 智能组卷接口实现
 */
public class SmartPaperApi implements SmartPaperService {


    /**
     * 考点组卷
     */
    @Override
    public void getSmartPaper(String subjectId, DataCallback<ZYKaoDianPaperBean> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // subjectId is a String here, while ExerciseListApi takes an int. The key is "SubjectID",
        // spelled as in FreeAuditionApi.
        requestParams.put("SubjectID", subjectId);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getSmartPaper("ZhuKuaiApi.TiKu.ZhiNengZuJuan", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

}
