/*
 * Echoes the int id of the paper whose record was deleted, or 0 if unset.
 */
package com.dordara.cpa.httpbean;

/**
 * The paper whose unfinished record was deleted.
 */
public class ZYDeleteAppPaperBean {
    private int PaperId;

    public int getPaperId() {
        return PaperId;
    }
}
