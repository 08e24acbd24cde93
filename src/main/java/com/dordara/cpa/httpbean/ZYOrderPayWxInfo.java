/*
 * Gson fills both fields from JSON keys spelled exactly like them, and the Alipay and
 * pay-parameter subclasses reuse them as they are.
 */
package com.dordara.cpa.httpbean;

/**
 * The pay data of an order for WeChat Pay: the order's id and amount.
 */
public class ZYOrderPayWxInfo {
    private String OrderId;
    private double JinE;

    public String getOrderId() {
        return OrderId;
    }

    public double getJinE() {
        return JinE;
    }
}
