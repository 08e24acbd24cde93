/*
 * Fetches the current user's error questions for one directory, subject and paper type, and passes
 * the reply to the callback. The session group id, auth key, the three filters and AppId 81 are
 * signed together. They are sent to ZhuKuaiApi.UserInfoApi.ErrorSbj with version "2" and a
 * millisecond id.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.errorsubject.ErrorSubjectService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYErrorSubject;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class ErrorSubjectApi implements ErrorSubjectService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "UserInfoApi";
    private static final String API_VERSION = "2";

    @Override
    public void getErrorSubjects(String directoryId, int subjectId, int typeId,
                                 DataCallback<ZYErrorSubject> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        // The key here is Directory, while DirectoryListApi sends its id as DirectoryId, so keep
        // each key exactly as written.
        params.put("Directory", directoryId);
        params.put("SubjectId", subjectId);
        // typeId goes out under the key PaperType. The int ids are put without range checks, so 0
        // or negative values are sent as given.
        params.put("PaperType", typeId);
        params.put("AppId", 81);
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .getErrorSubjects(API_MODULE + "." + API_NAMESPACE + ".ErrorSbj",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

}
