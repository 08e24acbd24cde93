/*
 * Takes a parentId string; the callback gets a ZYCollection or a failure message.
 */
package com.dordara.cpa.contract.directory;

import com.dordara.cpa.httpbean.ZYCollection;
import com.dordara.cpa.net.DataCallback;

public interface DirectoryListService {
    void getThreeLevelDirectories(String parentId, DataCallback<ZYCollection> callback);
}
