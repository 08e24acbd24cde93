/*
 * addStudyRecord takes a Context and one params string and yields ZYAddressDelete;
 * reportPlayProgress takes a sign string and three ints and yields EmptyBean.
 */
package com.dordara.cpa.contract;

import android.content.Context;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.net.DataCallback;

public interface StudyRecordContract {
    interface Model {
        void addStudyRecord(Context context, String params, DataCallback<ZYAddressDelete> callback);
        void reportPlayProgress(String sign, int CurrDuration, int CurrPosition, int LessonId, DataCallback<EmptyBean> callback);
    }
}
