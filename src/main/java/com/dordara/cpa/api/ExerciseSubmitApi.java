/*
 * Submits one answer to a question. The five string arguments are signed together with the session
 * fields and AppId 81, and the signature goes to ApiService.submitAnswer under
 * ZhuKuaiApi.TiKu.SbjTiJiaoAnswer. The reply is delivered to a DataCallback of ZYSingleSubmit.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.SingleSubmitContract;
import com.dordara.cpa.httpbean.ZYSingleSubmit;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * 练习提交 API 实现
 * 对应接口: SingleSubmitContract.Model
 */
public class ExerciseSubmitApi implements SingleSubmitContract.Model {

    /**
     * Each argument is put under its own key exactly as given. The key smallSbjId keeps its
     * lower-case first letter, unlike the other keys, and the key spelling is part of what gets
     * signed.
     */
    @Override
    public void submitSingleAnswer(String UserAnswer, String SbjType, String Rid, String SbjId, String smallSbjId,
                                 final DataCallback<ZYSingleSubmit> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserAnswer", UserAnswer);
        params.put("SbjType", SbjType);
        params.put("Rid", Rid);
        params.put("SbjId", SbjId);
        params.put("smallSbjId", smallSbjId);
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .submitAnswer("ZhuKuaiApi.TiKu.SbjTiJiaoAnswer", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }
}
