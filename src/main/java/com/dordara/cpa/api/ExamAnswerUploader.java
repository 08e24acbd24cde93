/*
 * Uploads an exam attempt and separately reports an error in one question. The upload signs the
 * session credentials, timing, mode and answer list into req. It then sends method, version,
 * timestamp and req as separate parts of a multipart map. The error report uses the plain
 * four-argument call instead. Both calls deliver results through CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.PartMapBuilder;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYUploadExamAnswersBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

/**
 * 试卷作答上传 api
 */
public class ExamAnswerUploader {

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's default time zone, and
     * this one instance is shared by every call. For example, 0 becomes "1970-01-01 00:00:00" when
     * that zone is UTC.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * 上传试卷作答记录
     */
    public void uploadExamAnswers(int paperId, long startTime, long stopTime,
                                  JSONArray answerList, int kaoShiTime, int isBaoCun,
                                  int zuoTiMoShi, int yiZuoTiMuShu,
                                  ListCallback<ZYUploadExamAnswersBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        // startTime and stopTime are epoch milliseconds, and the server receives them as formatted
        // text, not as numbers.
        params.put("StartTime", dateFormat.format(new Date(startTime)));
        params.put("StopTime", dateFormat.format(new Date(stopTime)));
        params.put("AppId", 81);
        params.put("KaoShiTime", kaoShiTime);
        params.put("IsBaoCun", isBaoCun);
        // SubjectID comes from the session, not from an argument, so the uploaded subject is
        // whatever the session holds at call time.
        params.put("SubjectID", UserSession.getSubjectId());
        params.put("ZuoTiMoShi", zuoTiMoShi);
        params.put("YiZuoTiMuShu", yiZuoTiMuShu);
        params.put("AnswerList", answerList);

        String req = params.sign(params);
        // The parts named method, v, timestamp and req carry the same values that the other calls
        // pass as positional string arguments.
        Map<String, okhttp3.RequestBody> pairs = PartMapBuilder.create()
                .add("method", "ZhuKuaiApi.TiKuV2.UpLoadExamAnswer")
                .add("v", "2")
                .add("timestamp", String.valueOf(System.currentTimeMillis()))
                .add("req", req)
                .build();
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .uploadExamAnswer(pairs)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    /**
     * 错题上报
     */
    public void reportSubjectError(int paperId, String subjectId, ListCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("AppId", 81);
        // The subjectId argument is sent under the key SbjId, not SubjectID as in the upload
        // above.
        params.put("SbjId", subjectId);
        String req = params.sign(params);
        ApiClient.get("https://apiserver.example/api/")
                .create(ApiService.class)
                .uploadSubjectError("ZhuKuaiApi.TiKuV2.UpLoadTExamSubjectError", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
