/*
 * Sends four signed requests for messages and notices. loadConsultMessages calls GetZiXunData, and
 * loadInsertMessage sends a table id and gets an EmptyBean reply. loadNoticePage and
 * loadNoticeFirstPage both call GetAppNoticeList: the first uses the caller's page index and size,
 * the second fixes page 1, size 10 and adds All. Each method reads the session credentials at call
 * time, signs its params and hands the result to a CallbackAdapter.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.MessageContract.MessageService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.MessageNewListBean;
import com.dordara.cpa.httpbean.ZYMessageList;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class MessageApi implements MessageService {
    @Override
    public void loadConsultMessages(DataCallback<ZYMessageList> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // WeiZhi is sent as the fixed string "10" for every call of this method.
        params.put("WeiZhi", "10");
        params.put("AppId", 81);

        String encrypted = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .messageList("ZhuKuaiApi.Product.GetZiXunData",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }

    @Override
    public void loadNoticePage(int xiaoXiTypeId, int pageIndex, int pageSize, DataCallback<MessageNewListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Objects", "0");
        // pageIndex and pageSize go through unchecked, so a page index of 0 or a negative size is
        // sent as given.
        params.put("PageIndex", pageIndex);
        params.put("XiaoXiTypeId", xiaoXiTypeId);
        params.put("PageSize", pageSize);
        params.put("AppId", 81);

        String encrypted = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .appNoticeList("ZhuKuaiApi.ProductV2.GetAppNoticeList",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }

    @Override
    public void loadInsertMessage(String tableId, DataCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // No AppId key is put here, unlike the other three methods, so these params hold only the
        // two credentials and TableId.
        params.put("TableId", tableId);

        String encrypted = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .insertMessage("ZhuKuaiApi.ProductV2.GetInsertMessAge",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }

    @Override
    public void loadNoticeFirstPage(int xiaoXiTypeId, DataCallback<MessageNewListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Objects", "0");
        // Page 1 and size 10 are fixed here. The All key set to "1" is sent only by this method
        // and never by loadNoticePage.
        params.put("PageIndex", 1);
        params.put("XiaoXiTypeId", xiaoXiTypeId);
        params.put("All", "1");
        params.put("PageSize", 10);
        params.put("AppId", 81);

        String encrypted = params.sign(params);
        ApiClient.get("https://api.example/api/").create(ApiService.class)
                .appNoticeList("ZhuKuaiApi.ProductV2.GetAppNoticeList",
                        "2",
                        String.valueOf(System.currentTimeMillis()),
                        encrypted)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter<>(callback));
    }
}
