package com.dordara.cpa.httpbean;

/**
 * The pay data of an order for Alipay: the order's id and amount.
 */
public class ZYOrderPayAliInfo {
    private String OrderId;
    private double JinE;

    public String getOrderId() {
        return OrderId;
    }

    public double getJinE() {
        return JinE;
    }
}
