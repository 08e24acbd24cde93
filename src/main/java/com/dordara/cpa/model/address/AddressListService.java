package com.dordara.cpa.model.address;

import com.dordara.cpa.httpbean.ZYGetAddressList;
import com.dordara.cpa.net.DataCallback;

/**
 * Implementations return nothing and hand the address list to dataCallback's onSuccess, or a
 * message to its onFailure.
 */
public interface AddressListService {
    void getAddressList(DataCallback<ZYGetAddressList> dataCallback);
}
