/*
 * Fetches the details of one information item. The caller's tableId and sourceId, the session
 * group id and a fixed AppId are signed into one string and sent through an ApiService from
 * ApiClient with "2" and the current time. The reply goes to the DataCallback through a
 * CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYInformationDetails;
import com.dordara.cpa.model.informationdetails.InformationDetailsService;

public class InformationDetailsApi implements InformationDetailsService {

    @Override
    public void getInformationDetails(String tableId, String sourceId, DataCallback<ZYInformationDetails> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("TableId", tableId);
        // The session group id is sent but the auth key is not, unlike most requests in this
        // package.
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("SourceId", sourceId);
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getInformationDetails("ZhuKuaiApi.Product.ZiXunDetails", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }
}
