/*
 * In AccountTest, the HeadImage returned here equals what the user info reports afterwards.
 */
package com.dordara.cpa.httpbean;

/**
 * The reply to a head image upload: the saved image's address.
 */
public class ZYSaveImageBean {
    private String HeadImage;

    public String getHeadImage() {
        return HeadImage;
    }
}
