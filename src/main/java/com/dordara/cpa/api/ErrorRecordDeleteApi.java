/*
 * Asks the server to delete one error record of the current user and reports its reply through the
 * callback. The record id and table name join the session group id, auth key and AppId 81 in
 * RequestParams. These are signed and sent to ZhuKuaiApi.UserInfoApi.DeleteErrorRecord with
 * version "2" and a millisecond id.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.errorrecord.ErrorRecordDeleteService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class ErrorRecordDeleteApi implements ErrorRecordDeleteService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "UserInfoApi";
    private static final String API_VERSION = "2";

    @Override
    public void deleteErrorRecord(String rId, String tableName,
                                  DataCallback<ZYAddressDelete> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        //rId是记录id
        params.put("RId", rId);
        // tableName is passed on unchanged, so the caller picks the table that rId belongs to.
        params.put("TableName", tableName);
        params.put("AppId", 81);
        // All five fields are in place before signing, so a field put after this point would not
        // be covered.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .deleteErrorRecord(API_MODULE + "." + API_NAMESPACE + ".DeleteErrorRecord",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));

    }
}
