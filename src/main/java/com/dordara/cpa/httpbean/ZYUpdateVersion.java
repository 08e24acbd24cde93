/*
 * Gson fills the fields by name. In AccountTest, AppId 81 gives VersionName 1.2.0 and AppId 99
 * gives HasVersion false, and the other fields are then not checked.
 */
package com.dordara.cpa.httpbean;

/**
 * The newest app version for an AppId; HasVersion is false where the AppId has none.
 */
public class ZYUpdateVersion {
    private boolean HasVersion;
    private int VersionCode;
    private String VersionName;
    private String DownloadUrl;

    public boolean getHasVersion() {
        return HasVersion;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }
}
