/*
 * Both calls answer with a ZYPlayLuBoBean through the callback; getPlaybackLesson adds a
 * packageId, and getLiveLesson puts subjectID first instead of last.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYPlayLuBoBean;
import com.dordara.cpa.net.DataCallback;

public interface LessonPlaybackContract {
    interface Model {
        void getPlaybackLesson(String packageId, String examID, String exemption, String subjectID, DataCallback<ZYPlayLuBoBean> callback);
        void getLiveLesson(String subjectID, String examID, String exemption, DataCallback<ZYPlayLuBoBean> callback);
    }
}
