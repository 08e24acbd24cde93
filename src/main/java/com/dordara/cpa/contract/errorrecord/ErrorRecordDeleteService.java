/*
 * Takes rId and tableName strings and reports a ZYAddressDelete or failure text through the
 * callback.
 */
package com.dordara.cpa.contract.errorrecord;

import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.net.DataCallback;

public interface ErrorRecordDeleteService {
    void deleteErrorRecord(String rId, String tableName, DataCallback<ZYAddressDelete> callback);
}
