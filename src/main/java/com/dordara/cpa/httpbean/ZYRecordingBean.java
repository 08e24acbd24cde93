/*
 * Gson fills Lessons by field name, and a single lesson object becomes a one-item list.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * Lessons of the packages the user owns.
 */
public class ZYRecordingBean {
    private List<LessonItem> Lessons;

    public List<LessonItem> getLessons() {
        return Lessons;
    }
}
