/*
 * Read-only holder that Gson fills by field name, so each JSON key must match a field's spelling,
 * case included. Keys the reply leaves out keep Java defaults: 0 for SbjId and SbjType, and null
 * for the strings and Options.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * A question of a paper with its options, its answer key and the user's answer of the record asked for.
 */
public class ZYPaperQuestionListBean {
    private int SbjId;
    private int SbjType;
    private String SbjContent;
    private List<String> Options;
    private String Answer;
    private String UserAnswer;

    public int getSbjId() {
        return SbjId;
    }

    public int getSbjType() {
        return SbjType;
    }

    public String getSbjContent() {
        return SbjContent;
    }

    public List<String> getOptions() {
        return Options;
    }

    public String getAnswer() {
        return Answer;
    }

    public String getUserAnswer() {
        return UserAnswer;
    }
}
