/*
 * Reads two per-user lists for a directory, subject and paper type: collected papers and past exam
 * records. Both methods put the session group id, auth key, the three filters and AppId 81 into
 * RequestParams and sign them. They send the path with version "2" and a millisecond id through
 * ApiClient, wrapping the callback in CallbackAdapter. They differ only in the path and in the
 * extra FenLei field of the collection request.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.examcollection.ExamCollectionService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYCollectionDetails;
import com.dordara.cpa.httpbean.ZYHistoricalTest;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class ExamCollectionApi implements ExamCollectionService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "UserInfoApi";
    private static final String API_VERSION = "2";

    /**
     * The path sent is ZhuKuaiApi.UserInfoApi.PaperShouCang. With FenLei the request carries seven
     * fields, one more than getExamRecordList.
     */
    @Override
    public void getPaperCollection(int directoryId, int subjectId, int typeId,
                                   DataCallback<ZYCollectionDetails> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("Directory", directoryId);
        params.put("SubjectId", subjectId);
        params.put("PaperType", typeId);
        // FenLei is sent with the subject id as well
        params.put("FenLei", subjectId);
        params.put("AppId", 81);
        // FenLei is put before signing, so changing its value changes the signature too.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getPaperCollection(API_MODULE + "." + API_NAMESPACE + ".PaperShouCang",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    /**
     * Same six fields as getPaperCollection without FenLei, sent to
     * ZhuKuaiApi.UserInfoApi.GetExamRecordList.
     */
    @Override
    public void getExamRecordList(int directoryId, int subjectId, int typeId,
                                  DataCallback<ZYHistoricalTest> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("Directory", directoryId);
        params.put("SubjectId", subjectId);
        // typeId is sent as PaperType, the same key the collection request uses.
        params.put("PaperType", typeId);
        params.put("AppId", 81);
        // Signed after PaperType and AppId, so any new filter must be put above this line to be
        // covered.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getExamRecordList(API_MODULE + "." + API_NAMESPACE + ".GetExamRecordList",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

}
