/*
 * Loads the directories beneath one parent for the current user and delivers the reply through a
 * callback. The session group id and auth key, the parent id and AppId 81 are signed together.
 * They are then sent to ZhuKuaiApi.UserInfoApi.SanJiLanMu with version "2" and a millisecond id.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.directory.DirectoryListService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYCollection;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class DirectoryListApi implements DirectoryListService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "UserInfoApi";
    private static final String API_VERSION = "2";

    @Override
    public void getThreeLevelDirectories(String parentId, DataCallback<ZYCollection> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        // The parent id travels under the key DirectoryId. This method does not check it for null
        // or empty.
        params.put("DirectoryId", parentId);
        params.put("AppId", 81);
        // Signing follows the last put, so a field added after this line would not be part of the
        // signature.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getThreeLevelDirectories(API_MODULE + "." + API_NAMESPACE + ".SanJiLanMu",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
