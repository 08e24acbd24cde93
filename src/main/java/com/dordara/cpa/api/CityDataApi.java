/*
 * Fetches city data for the current session user. The group id, auth key and AppId go into
 * RequestParams, sign turns them into one string, and getCityData sends that string with a server
 * method name, "2" and the current time, answering through the given DataCallback.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYGetCity;
import com.dordara.cpa.model.city.CityDataService;

/**
 * The class has no fields, so calls share nothing except what UserSession returns.
 */
public class CityDataApi implements CityDataService {

    @Override
    public void getCityData(DataCallback<ZYGetCity> dataCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        String params = requestParams.sign(requestParams);
        ApiClient.get("https://server.example/api/")
                .create(ApiService.class)
                .getCityData("ZhuKuaiApi.UserInfoApi.GetCityData", "2", System.currentTimeMillis()+"", params)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(dataCallback));
    }

}
