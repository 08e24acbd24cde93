/*
 * Takes seven string values and reports a ZYAddAddress, or a failure message, through the callback
 * instead of returning it.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYAddAddress;
import com.dordara.cpa.net.DataCallback;

public interface AddressAddContract {
    interface AddressAddApi {
        void addAddress(String xingMing, String mobile, String address, String isDefault, String province, String tableId, String city, DataCallback<ZYAddAddress> callback);
    }
}
