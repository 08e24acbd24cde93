/*
 * Sends one signed replay request per call. examId becomes ExamID next to the session credentials
 * and app id, and the params are signed. The signed string goes to ApiService.recordingReplay with
 * version "2", and the ZYRecordingBean result reaches the callback through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.RecordingContract.RecordingService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYRecordingBean;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

/**
 * Loads recording replays for the signed-in user and the given examId.
 */
public class RecordingApi implements RecordingService {
    @Override
    public void loadRecordings(int examId, DataCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // examId is put as a raw int; a value of 0 or below is sent without any check.
        params.put("ExamID", examId);
        params.put("AppId", 81);

        String signed = params.sign(params);
        // Uses the same keys and version as MyLiveClassApi; only the method name
        // MyKeChengZhiBoHuiFang and the result type differ.
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .recordingReplay("ZhuKuaiApi.KeCheng.MyKeChengZhiBoHuiFang",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        signed)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
