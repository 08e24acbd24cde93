package com.dordara.cpa.httpbean;

/**
 * The WeChat Pay parameters of an order: its id and amount.
 */
public class ZYWeiXinPayParms {
    private String OrderId;
    private double JinE;

    public String getOrderId() {
        return OrderId;
    }

    public double getJinE() {
        return JinE;
    }
}
