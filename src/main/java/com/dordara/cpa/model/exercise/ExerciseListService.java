package com.dordara.cpa.model.exercise;

import com.dordara.cpa.httpbean.BackTimeBean;
import com.dordara.cpa.httpbean.StudyItemBean;
import com.dordara.cpa.httpbean.ZYShouYeListBean;
import com.dordara.cpa.net.DataCallback;

/**
 * All three answer through DataCallback. getChapterExerciseListBySubject takes the callback first
 * and the int subjectId second, and it answers with one subject's StudyItemBean rather than the
 * whole ZYShouYeListBean.
 */
public interface ExerciseListService {
    void getChapterExerciseList(DataCallback<ZYShouYeListBean> dataCallback);
    void getChapterExerciseListBySubject(DataCallback<StudyItemBean> dataCallback, int subjectId);
    void getBackTime(DataCallback<BackTimeBean> dataCallback);
}
