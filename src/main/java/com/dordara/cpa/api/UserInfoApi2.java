/*
 * Edits the user's profile and uploads a head image. editUserInfo follows the signed-parameter
 * pattern used across these API classes. saveUserHeadImage signs only the session fields and AppId
 * 81, then sends a multipart map built by PartMapBuilder, in which the signature is one part named
 * req alongside method, v, timestamp and the image.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.UserInfoContract;
import com.dordara.cpa.httpbean.ZYSaveImageBean;
import com.dordara.cpa.httpbean.ZYSaveUserInfo;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.PartMapBuilder;
import com.dordara.cpa.net.RequestParams;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 用户信息 API 实现
 * 对应接口: UserInfoContract.Model
 */
public class UserInfoApi2 implements UserInfoContract.Model {

    /**
     * 修改用户信息
     * API: ZhuKuaiApi.UserInfoApi.EditUserInfo
     * HTTP方法: editUserInfo
     */
    @Override
    public void editUserInfo(String NickName, final String XueLi, String Sex, String WorkNianXian,
                            final DataCallback<ZYSaveUserInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // Each of the four profile values is signed as given, with no check here.
        params.put("NickName", NickName);
        params.put("XueLi", XueLi);
        params.put("Sex", Sex);
        params.put("WorkNianXian", WorkNianXian);
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .editUserInfo("ZhuKuaiApi.UserInfoApi.EditUserInfo", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }

    /**
     * 保存用户头像
     * API: ZhuKuaiApi.UserInfoApi.SaveUserHeadImage
     * HTTP方法: uploadHeadImage
     */
    @Override
    public void saveUserHeadImage(String UImg, final DataCallback<ZYSaveImageBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 81);
        // UImg is not put into params, so the image value lies outside the signature and travels
        // only as its own part.
        String signature = params.sign(params);

        // The map carries method, v and timestamp as parts, whereas the other requests pass them
        // as separate ApiService arguments.
        Map<String, RequestBody> map = PartMapBuilder.create()
            .add("method", "ZhuKuaiApi.UserInfoApi.SaveUserHeadImage")
            .add("v", "2")
            .add("timestamp", String.valueOf(System.currentTimeMillis()))
            .add("UImg", UImg)
            .add("req", signature)
            .build();

        // uploadHeadImage takes only the part map, so any value the request needs must be added to
        // the builder above.
        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .uploadHeadImage(map)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }
}
