/*
 * Wraps a list of LessonItem entries, the same entry type that ZYFreeClassBean uses.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The trial lessons of one exam and subject.
 */
public class ZYFreeAuditionsBean {
    private List<LessonItem> Lessons;

    public List<LessonItem> getLessons() {
        return Lessons;
    }
}
