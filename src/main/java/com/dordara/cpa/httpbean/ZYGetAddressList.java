/*
 * Wraps a list of ZYAddAddress entries, the type also used for the reply to a single add or edit.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * The user's delivery addresses.
 */
public class ZYGetAddressList {
    private List<ZYAddAddress> Addresses;

    public List<ZYAddAddress> getAddresses() {
        return Addresses;
    }
}
