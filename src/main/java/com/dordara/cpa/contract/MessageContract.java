/*
 * Four callback calls with three result types: ZYMessageList for loadConsultMessages,
 * MessageNewListBean for both notice loaders, and EmptyBean for loadInsertMessage.
 * loadNoticeFirstPage takes no page index or size at all.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.MessageNewListBean;
import com.dordara.cpa.httpbean.ZYMessageList;
import com.dordara.cpa.net.DataCallback;

public interface MessageContract {
    interface MessageService {
        void loadConsultMessages(DataCallback<ZYMessageList> callback);
        void loadNoticePage(int xiaoXiTypeId, int pageIndex, int pageSize, DataCallback<MessageNewListBean> callback);
        void loadInsertMessage(String tableId, DataCallback<EmptyBean> callback);
        void loadNoticeFirstPage(int xiaoXiTypeId, DataCallback<MessageNewListBean> callback);
    }
}
