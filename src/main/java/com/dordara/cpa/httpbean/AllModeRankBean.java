/*
 * One ranking row of three ints; any field the reply leaves out stays 0.
 */
package com.dordara.cpa.httpbean;

/**
 * One row of a mock contest's ranking.
 */
public class AllModeRankBean {
    private int MingCi;
    private int UserTableId;
    private int Score;

    public int getMingCi() {
        return MingCi;
    }

    public int getUserTableId() {
        return UserTableId;
    }

    public int getScore() {
        return Score;
    }
}
