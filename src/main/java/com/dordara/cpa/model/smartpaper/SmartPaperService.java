package com.dordara.cpa.model.smartpaper;

import com.dordara.cpa.httpbean.ZYKaoDianPaperBean;
import com.dordara.cpa.net.DataCallback;

/**
 * Takes the subject id as a String, unlike the int subject ids of the other services, and answers
 * through dataCallback.
 */
public interface SmartPaperService {
    void getSmartPaper(String subjectId, DataCallback<ZYKaoDianPaperBean> dataCallback);
}
