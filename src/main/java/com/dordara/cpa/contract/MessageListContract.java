/*
 * Takes only a callback, which receives a ZYMessageList or a failure message.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYMessageList;
import com.dordara.cpa.net.DataCallback;

public interface MessageListContract {
    interface MessageListService {
        void loadMessages(DataCallback<ZYMessageList> callback);
    }
}
