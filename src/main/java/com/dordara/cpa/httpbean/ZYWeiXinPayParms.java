package com.dordara.cpa.httpbean;

/**
 * The WeChat Pay parameters of an order: its id and amount.
 */
public class ZYWeiXinPayParms extends ZYOrderPayWxInfo {
}
