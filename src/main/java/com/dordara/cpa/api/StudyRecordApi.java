/*
 * Reports daily study time and video progress. addStudyRecord reads today's date, a saved PlayTime
 * record from SharedPreferences and a JSON string from the caller, builds a one-entry LearnTime
 * array, and signs it with the session fields. Its intermediate values live in instance fields
 * that each call overwrites. reportPlayProgress signs the playback position, duration, lesson and
 * user ids with a TimeStamp and sends them as version "1".
 */
package com.dordara.cpa.api;

import android.content.Context;

import com.dordara.cpa.contract.StudyRecordContract;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.utils.SharedPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习记录 API 实现
 * 对应接口: StudyRecordContract.Model
 */
public class StudyRecordApi implements StudyRecordContract.Model {

    /**
     * Reset on every call, and taken from the PlayTime preference where it is non-empty.
     */
    private int savedDuration;
    /**
     * Holds the single-entry LearnTime array built by the last addStudyRecord call; it is not
     * cleared between calls.
     */
    private JSONArray learnTimeArray;
    /**
     * Today's date as yyyy-MM-dd, formatted on each addStudyRecord call using the device's default
     * time zone.
     */
    private String shijian;

    /**
     * 添加每天的课程时长
     * API: ZhuKuaiApi.KeCheng.KeChengShiChengJiLuAdd
     * HTTP方法: addStudyTime
     */
    @Override
    public void addStudyRecord(Context context, String params, final DataCallback<ZYAddressDelete> callback) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        shijian = dateFormat.format(date);

        // When PlayTime is non-empty, savedDuration comes from the saved record's "shichang"
        // field, and a same-day "shichang" below is sent with it added.
        savedDuration = 0;
        String playTime = SharedPreferencesUtils.get(context, "PlayTime", "");
        if (!playTime.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(playTime);
                // If the saved JSON has no shichang, getString throws a JSONException and
                // savedDuration stays 0. A non-numeric shichang throws a NumberFormatException
                // instead, which this catch does not cover.
                String shichang = jsonObject.getString("shichang");
                savedDuration = Integer.parseInt(shichang);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            // params must be a JSON object with data and shichang fields. If either field is
            // missing, the catch logs the error and learnTimeArray keeps its array from the
            // previous call, or stays null on the first call.
            JSONObject jsonObject = new JSONObject(params);
            String day = jsonObject.getString("data");
            String duration = jsonObject.getString("shichang");
            // The same-day case is decided by contains, not equals, so it is taken whenever day
            // appears inside today's yyyy-MM-dd text. Example: a saved shichang of 120 and an
            // incoming shichang of 30 for today send ShiChang 150.
            if (shijian.contains(day)) {
                int total = Integer.parseInt(duration) + savedDuration;
                learnTimeArray = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("ShiJian", day);
                object.put("ShiChang", total);
                learnTimeArray.put(object);
            } else {
                learnTimeArray = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("ShiJian", day);
                // In this branch the saved duration is ignored, and ShiChang is put as the
                // original String rather than as an int.
                object.put("ShiChang", duration);
                learnTimeArray.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams requestParams = new RequestParams();
        // LearnTime is put as a JSONArray object rather than a string, so how it enters the
        // signature depends on RequestParams.
        requestParams.put("LearnTime", learnTimeArray);
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 81);
        String signature = requestParams.sign(requestParams);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .addStudyTime("ZhuKuaiApi.KeCheng.KeChengShiChengJiLuAdd", "2", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }

    /**
     * 留存视频进度
     * API: Common.Users.PlayOnline
     * HTTP方法: playOnline
     */
    @Override
    public void reportPlayProgress(String sign, int CurrDuration, int CurrPosition, int LessonId, final DataCallback<EmptyBean> callback) {
        // Sent as version "1". TimeStamp is inside the signed values and
        // taken separately from the timestamp argument, so the two can differ by a few
        // milliseconds.
        RequestParams params = new RequestParams();
        // UserTableId is read here in addition to the group id and auth key that the other
        // requests use.
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserTableId", UserSession.getUserTableId());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("CurrDuration", CurrDuration);
        params.put("CurrPosition", CurrPosition);
        params.put("LessonId", LessonId);
        params.put("IsOnline", 1);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", 81);
        String signature = params.sign(params);

        ApiClient.get("https://api.exam-service.example/api/")
            .create(ApiService.class)
            .playOnline("Common.Users.PlayOnline", "1", String.valueOf(System.currentTimeMillis()), signature)
            .a(a.a.a.b.a_2.a())
            .c(a.a.m.b_2.d())
            .f(new CallbackAdapter(callback));
    }
}
