/*
 * Sends a password change for the signed-in user. The original, new and confirmation passwords go
 * into RequestParams with the session credentials and app id, and the params are signed. The
 * signed string is passed to ApiService.updateUserPwd with version "2". The ZYSaveUserInfo reply
 * arrives through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.ChangePasswordContract.ChangePasswordService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYSaveUserInfo;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class ChangePasswordApi implements ChangePasswordService {
    @Override
    public void changePassword(String orgin, String newPwd, String confirmPwd, DataCallback<ZYSaveUserInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("OrginPwd", orgin);
        params.put("NewPwd", newPwd);
        // newPwd and confirmPwd are sent as separate keys and are not compared with each other in
        // this method.
        params.put("ConfirmPwd", confirmPwd);
        params.put("AppId", 81);

        String encrypted = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .updateUserPwd("ZhuKuaiApi.UserInfoApi.UpdateUserPwd",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
