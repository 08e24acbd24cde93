/*
 * Holds the agreement's version and text, or the user's agree flag for that version.
 */
package com.dordara.cpa.httpbean;

/**
 * The app's user agreement: its version and text, or whether the user agreed to that version.
 */
public class AgreementBean {
    private String Version;
    /**
     * IsAgree is a primitive, so getIsAgree returns false when the field was never set.
     */
    private boolean IsAgree;
    private String Title;
    private String Content;

    public String getVersion() {
        return Version;
    }

    public boolean getIsAgree() {
        return IsAgree;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }
}
