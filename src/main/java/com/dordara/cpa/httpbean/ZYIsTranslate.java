/*
 * Holds a single read flag, which is false when the reply omits it.
 */
package com.dordara.cpa.httpbean;

/**
 * Whether the user has read one message or notice.
 */
public class ZYIsTranslate {
    private boolean IsChaKan;

    public boolean getIsChaKan() {
        return IsChaKan;
    }
}
