/*
 * Takes one tableId string; the outcome, a ZYAddressDelete or failure text, arrives through the
 * callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.net.DataCallback;

public interface AddressDeleteContract {
    interface AddressDeleteApi {
        void deleteAddress(String tableId, DataCallback<ZYAddressDelete> callback);
    }
}
