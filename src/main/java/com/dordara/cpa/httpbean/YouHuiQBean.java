/*
 * One coupon with a string id, a name and JinE as a double. ZYOrderDetails also keeps the coupon
 * id as a string.
 */
package com.dordara.cpa.httpbean;

/**
 * One coupon the user holds.
 */
public class YouHuiQBean {
    private String YouHuiQuanId;
    private String Name;
    private double JinE;

    public String getYouHuiQuanId() {
        return YouHuiQuanId;
    }

    public String getName() {
        return Name;
    }

    public double getJinE() {
        return JinE;
    }
}
