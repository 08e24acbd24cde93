/*
 * Holds the user's place and score beside RenShu, the number ranked. All three are ints that read
 * 0 when the reply omits them.
 */
package com.dordara.cpa.httpbean;

/**
 * The user's place in a mock contest, the user's score and how many are ranked.
 */
public class MyModeRankBean {
    private int MingCi;
    private int Score;
    private int RenShu;

    public int getMingCi() {
        return MingCi;
    }

    public int getScore() {
        return Score;
    }

    public int getRenShu() {
        return RenShu;
    }
}
