/*
 * One order entry as listed by ZYMyOrder, carrying the package, the price, the discount and the
 * source.
 */
package com.dordara.cpa.httpbean;

/**
 * One order: its package, price, coupon, gold, amount to pay (JinE), state (0 unpaid, 1 paid) and the ad it came from.
 */
public class ZYOrderDetails {
    private String OrderId;
    private String PackageId;
    private String PackageName;
    /**
     * Price and JinE are separate fields, so the amount to pay is taken as given and is not
     * computed here from the price, coupon and gold.
     */
    private double Price;
    private String YouHuiQuanId;
    private int Gold;
    private double JinE;
    /**
     * State matches ZYGetOrderState, 0 for unpaid and 1 for paid; an unset int also reads 0.
     */
    private int State;
    /**
     * AdTableId reads 0 when the reply gives no ad.
     */
    private int AdTableId;

    public String getOrderId() {
        return OrderId;
    }

    public String getPackageId() {
        return PackageId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public double getPrice() {
        return Price;
    }

    public String getYouHuiQuanId() {
        return YouHuiQuanId;
    }

    public int getGold() {
        return Gold;
    }

    public double getJinE() {
        return JinE;
    }

    public int getState() {
        return State;
    }

    public int getAdTableId() {
        return AdTableId;
    }
}
