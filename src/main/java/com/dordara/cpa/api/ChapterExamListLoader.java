/*
 * Fetches the chapter-practice paper list for one directory and subject. The session credentials
 * and both filters are signed into req, and the parsed list is delivered to a ListCallback through
 * CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.net.RequestParams;
import com.dordara.cpa.httpbean.ZYZhangJieExamListBean;

/**
 * 章节练习试卷列表 api
 */
public class ChapterExamListLoader {

    /**
     * 获取章节练习试卷列表
     * @param eDirID 目录id
     * @param subjectId 科目id
     */
    public void loadChapterExamList(int eDirID, int subjectId,
                                    ListCallback<ZYZhangJieExamListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("EDirID", eDirID);
        params.put("SubjectID", subjectId);
        // PaperType is sent as an empty string, so this call supplies no paper-type value.
        params.put("PaperType", "");
        params.put("AppId", 81);
        String req = params.sign(params);
        // Unlike the other loaders here, the service comes from getDefaultService rather than from
        // get with a base URL followed by create.
        ApiClient.getDefaultService()
                .getZhangJieLianXiList("ZhuKuaiApi.TiKu.ZhangJieLianXiListFast", "2",
                        String.valueOf(System.currentTimeMillis()), req)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
