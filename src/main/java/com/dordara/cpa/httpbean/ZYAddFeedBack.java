package com.dordara.cpa.httpbean;

/**
 * The reply to a feedback or mobile change: the stored record's id and a message.
 */
public class ZYAddFeedBack extends ZYAddressDelete {
}
