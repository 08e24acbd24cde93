/*
 * Requests the papers for one chapter selection. A config key, subject id, two chapter levels and
 * a table id join the session credentials and app id in RequestParams, and the params are signed.
 * The signed string goes to chapterPaper with version "2", and the ZYKaoDianPaperBean result
 * reaches the callback through a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.ChapterPaperContract.ChapterPaperService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYKaoDianPaperBean;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class ChapterPaperApi implements ChapterPaperService {
    @Override
    public void loadChapterPapers(int peiZhiKey, String subjectId, String zhangJieOne, String zhangJieTwo, int peiZhiTableId, DataCallback<ZYKaoDianPaperBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // A peiZhiKey of 0 is sent as an empty EDirID rather than "0"; any other value, negatives
        // included, becomes its decimal string, so 12 becomes "12".
        String eDirIDValue = peiZhiKey != 0 ? peiZhiKey + "" : "";
        params.put("EDirID", eDirIDValue);
        params.put("SubjectID", subjectId);
        params.put("ZhangJieOne", zhangJieOne);
        params.put("ZhangJieTwo", zhangJieTwo);
        params.put("AppId", 81);
        // peiZhiTableId is put as a raw int with no zero check, unlike peiZhiKey above.
        params.put("PeiZhiTableId", peiZhiTableId);

        // The request uses getDefaultService() instead of a client for a named URL.
        String encrypted = params.sign(params);
        ApiClient.getDefaultService().chapterPaper("ZhuKuaiApi.TiKu.ZhangJieZuJuan",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
