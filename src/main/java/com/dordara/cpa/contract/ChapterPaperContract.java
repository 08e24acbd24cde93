/*
 * Takes two ints, peiZhiKey and peiZhiTableId, alongside three strings, and delivers a
 * ZYKaoDianPaperBean through the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYKaoDianPaperBean;
import com.dordara.cpa.net.DataCallback;

public interface ChapterPaperContract {
    interface ChapterPaperService {
        void loadChapterPapers(int peiZhiKey, String subjectId, String zhangJieOne, String zhangJieTwo, int peiZhiTableId, DataCallback<ZYKaoDianPaperBean> callback);
    }
}
