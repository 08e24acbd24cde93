/*
 * Wraps a list of LessonItem entries, so even a single lesson, such as the one whose count went
 * up, comes back as a list.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * Lessons: the user's own, the trial lessons of an exam, or the one whose trial count went up.
 */
public class ZYFreeClassBean {
    private List<LessonItem> Lessons;

    public List<LessonItem> getLessons() {
        return Lessons;
    }
}
