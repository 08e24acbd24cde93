/*
 * Fetches all product exam packages for the current user and passes the ZYPackage reply to the
 * callback. Only the session group id, auth key and AppId 81 are signed. The request goes to
 * ZhuKuaiApi.KeCheng.GetAllProductExam with version "2" and a millisecond id.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.product.ProductExamService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYPackage;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class ProductExamApi implements ProductExamService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    /**
     * KeCheng without the V2 suffix that OrderApi and LiveClassApi2 use.
     */
    private static final String API_NAMESPACE = "KeCheng";
    private static final String API_VERSION = "2";

    @Override
    public void getProductExams(DataCallback<ZYPackage> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("AppId", 81);
        // No caller input is signed here, so the signature depends only on session values and the
        // fixed app id.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getAllProductExam(API_MODULE + "." + API_NAMESPACE + ".GetAllProductExam",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
