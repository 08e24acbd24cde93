/*
 * Read-only entry that Gson fills by field name. LanMuId and DirectoryId are separate ints, each 0
 * when its key is left out.
 */
package com.dordara.cpa.httpbean;

/**
 * A column of the question bank, and the directory it opens.
 */
public class ZYSubjectLanMuBean {
    private int LanMuId;
    private String LanMuName;
    private int DirectoryId;

    public int getLanMuId() {
        return LanMuId;
    }

    public String getLanMuName() {
        return LanMuName;
    }

    public int getDirectoryId() {
        return DirectoryId;
    }
}
