package com.dordara.cpa.httpbean;

/**
 * The pay data of an order for Alipay: the order's id and amount.
 */
public class ZYOrderPayAliInfo extends ZYOrderPayWxInfo {
}
