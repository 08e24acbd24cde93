/*
 * Requests consultation data from the ZhuKuaiApi.Product namespace, with one method for a paged
 * list and one for recommendations. Each puts the caller's values and AppId 81 into RequestParams,
 * signs them and stamps a millisecond id. It then sends path, version "2", id and signature
 * through ApiClient, wrapping the callback in CallbackAdapter. Neither method adds the session
 * group id or auth key.
 */
package com.dordara.cpa.api;

import android.content.Context;

import com.dordara.cpa.contract.consultation.ConsultationListService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.httpbean.ZYFragmentConsultation;
import com.dordara.cpa.httpbean.ZYRecommendation;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class ConsultationListApi implements ConsultationListService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "Product";
    private static final String API_VERSION = "2";

    @Override
    public void getConsultationPage(Context context, String weiZhi, String pageIndex, String pageSize, DataCallback<ZYFragmentConsultation> callback) {
        RequestParams params = new RequestParams();
        params.put("WeiZhi", weiZhi);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("AppId", 81);
        // Signed once all four fields are present. The path below becomes
        // ZhuKuaiApi.Product.GetZiXunData.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getConsultationData(API_MODULE + "." + API_NAMESPACE + ".GetZiXunData",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    @Override
    public void getRecommendations(Context context, String weiZhi, DataCallback<ZYRecommendation> callback) {
        RequestParams params = new RequestParams();
        params.put("WeiZhi", weiZhi);
        params.put("AppId", 81);
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getRecommendations(API_MODULE + "." + API_NAMESPACE + ".ReMenTuiJian",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

}
