/*
 * Takes a tableId and an isDefault flag, both as strings, and reports a ZYAddressDelete through
 * the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.net.DataCallback;

public interface DefaultAddressContract {
    interface DefaultAddressApi {
        void setDefaultAddress(String tableId, String isDefault, DataCallback<ZYAddressDelete> callback);
    }
}
