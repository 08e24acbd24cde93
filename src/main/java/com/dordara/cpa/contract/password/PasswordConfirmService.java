/*
 * Takes one password string and reports a ZYAddressDelete through the callback.
 */
package com.dordara.cpa.contract.password;

import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.net.DataCallback;

public interface PasswordConfirmService {
    void confirmPassword(String password, DataCallback<ZYAddressDelete> callback);
}
