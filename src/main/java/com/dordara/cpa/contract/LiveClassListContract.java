/*
 * Takes no inputs besides the callback, which receives a ZYLiveClass or a failure message.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYLiveClass;
import com.dordara.cpa.net.DataCallback;

public interface LiveClassListContract {
    interface LiveClassListService {
        void loadLiveClasses(DataCallback<ZYLiveClass> callback);
    }
}
