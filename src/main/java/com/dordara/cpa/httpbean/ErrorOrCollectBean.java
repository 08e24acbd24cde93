/*
 * One entry type shared by the lists in ZYErrorSubject and ZYCollectionDetails.
 */
package com.dordara.cpa.httpbean;

/**
 * A question the user answered wrong or saved, with the RId and TableName of that entry.
 */
public class ErrorOrCollectBean {
    private int RId;
    private String TableName;
    /**
     * SbjId and SbjContent describe the question, while RId and TableName identify the entry
     * itself.
     */
    private int SbjId;
    private String SbjContent;

    public int getRId() {
        return RId;
    }

    public String getTableName() {
        return TableName;
    }

    public int getSbjId() {
        return SbjId;
    }

    public String getSbjContent() {
        return SbjContent;
    }
}
