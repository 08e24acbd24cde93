/*
 * Creates an order, checks order status for a package and sends an order tracking call, each
 * through a DataCallback. Every method puts the session group id, auth key and AppId 81 into
 * RequestParams along with its own fields. It signs them and sends a path, version, millisecond id
 * and the signature through ApiClient. The two order methods use ZhuKuaiApi.KeChengV2 with version
 * "2", while trackAdOrder uses its own path and version.
 */
package com.dordara.cpa.api;

import com.dordara.cpa.contract.order.OrderService;
import com.dordara.cpa.data.ApiService;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.CreateOrderId;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.IsCreateOrderBean;
import com.dordara.cpa.net.ApiClient;
import com.dordara.cpa.net.CallbackAdapter;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.RequestParams;

public class OrderApi implements OrderService {

    private static final String BASE_URL = "https://apianzhuozhongyecpa.xingweiedu.com/api/";
    private static final String API_MODULE = "ZhuKuaiApi";
    private static final String API_NAMESPACE = "KeChengV2";
    private static final String API_VERSION = "2";

    @Override
    public void createOrder(String packageId, String youHuiQuanId, int gold,
                            DataCallback<CreateOrderId> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("PackageId", packageId);
        params.put("AppId", 81);
        // youHuiQuanId goes out as given, and this method does not check it for null or empty.
        params.put("YouHuiQuanId", youHuiQuanId);
        // gold is an int sent without bounds, so zero or a negative value is passed on.
        params.put("Gold", gold);
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .createOrderInfo(API_MODULE + "." + API_NAMESPACE + ".CreateOrderInfo",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    /**
     * Asks about the user's order for packageId using the path
     * ZhuKuaiApi.KeChengV2.IsUserInaertOrder. Changing that spelling changes the method requested.
     */
    @Override
    public void getOrderStatus(String packageId, DataCallback<IsCreateOrderBean> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        params.put("PackageId", packageId);
        params.put("AppId", 81);
        // Only the group id, auth key, PackageId and AppId are signed for the status check.
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .isUserInsertOrder(API_MODULE + "." + API_NAMESPACE + ".IsUserInaertOrder",
                        API_VERSION,
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }

    @Override
    public void trackAdOrder(String sourceTableId, String orderId,
                             DataCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        params.put("UserGroupId", userGroupId);
        String authKey = UserSession.getUserAuthKey();
        params.put("UserAuthKey", authKey);
        // sourceTableId is sent under the key TableId.
        params.put("TableId", sourceTableId);
        params.put("OrderId", orderId);
        params.put("AppId", 81);
        String signature = params.sign(params);
        String id = String.valueOf(System.currentTimeMillis());

        // Unlike the other two methods, this one skips API_MODULE, API_NAMESPACE and API_VERSION.
        // Its path is Common.APP.AdOrderTrack and its version is "1".
        ApiClient.get(BASE_URL)
                .create(ApiService.class)
                .trackAdOrder("Common.APP." + "AdOrderTrack",
                        "1",
                        id,
                        signature)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackAdapter(callback));
    }
}
