/*
 * Gson fills both fields by name, and IsRight is an int flag, so a key left out reads as 0.
 */
package com.dordara.cpa.httpbean;

/**
 * The judgement of one answer: 1 where it is right, and the answer key.
 */
public class ZYSingleSubmit {
    private int IsRight;
    private String Answer;

    public int getIsRight() {
        return IsRight;
    }

    public String getAnswer() {
        return Answer;
    }
}
