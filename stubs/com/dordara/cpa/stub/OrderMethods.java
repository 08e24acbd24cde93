/*
 * Keeps orders in creation order, with ownerOf tying each order id to the very User object that
 * made it, compared by identity. Ids count up from the counter, so the first order is O7001.
 * createOrder spends the coupon at once and sets JinE to max(0, price - coupon - Gold); for
 * example, price 100, coupon 30 and Gold 80 give 0. userOrder allows only the owner's orders, and
 * the pay handlers return just OrderId and JinE. Ads come from the course seed, and clicks raise
 * ClickCount in that seed object.
 */
package com.dordara.cpa.stub;

import com.dordara.cpa.stub.StubBackend.Call;
import com.dordara.cpa.stub.StubBackend.Refusal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stub backend's order, payment and ad methods. An order is for one course package (seeded in
 * CourseMethods), its amount (JinE) the price less the user's coupon and the Gold given. Payment
 * is a billing stand-in: it answers with the order's pay data, and the order stays unpaid (State
 * 0) and the package unowned. Ads are a plain stand-in over the seeded ads of each place (WeiZhi),
 * with their click counts.
 */
final class OrderMethods {
    private final StubBackend backend;
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<String, User> ownerOf = new HashMap<>();
    private int nextOrderId = 7000;

    OrderMethods(StubBackend backend) {
        this.backend = backend;
        backend.on("ZhuKuaiApi.KeChengV2.CreateOrderInfo", this::createOrder);
        backend.on("ZhuKuaiApi.KeChengV2.IsUserInaertOrder", this::hasOrder);
        backend.on("ZhuKuaiApi.UserInfoApiV2.GetUserOrderList", this::orderList);
        backend.on("ZhuKuaiApi.UserInfoApiV2.GetOrderXiangQIng", this::userOrder);
        backend.on("ZhuKuaiApi.UserInfoApi.GetOrderState",
                call -> new JSONObject(userOrder(call), new String[] {"OrderId", "State"}));
        backend.on("Common.AppPay.GetWeiXinPay", this::payData);
        backend.on("ZhuKuaiApi.UserInfoApi.GetAliPayKeyString", this::payData);
        backend.on("ZhuKuaiApi.UserInfoApi.GetWeiXinParam", this::payData);
        backend.on("Common.APP.GetKaiPinTu", call -> ads(call, "start"));
        backend.on("Common.App.GetAlertGuangGao", call -> new JSONObject().put("Ads", ads(call, "alert")));
        backend.on("ZhuKuaiApi.TiKu.GetDefaultGuangGao", call -> new JSONObject().put("Ads", ads(call, "home")));
        backend.on("Common.APP.AdClick", this::adClick);
        backend.on("Common.APP.AdOrderTrack", this::trackAdOrder);
    }

    /** An unpaid order for PackageId; a coupon (YouHuiQuanId) the user holds is taken off their coupons. */
    private Object createOrder(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject pack = backend.courses.knownPack(call.need("PackageId"));
        String coupon = call.str("YouHuiQuanId");
        if (!coupon.isEmpty() && !user.coupons.containsKey(coupon)) {
            throw new Refusal("the user holds no coupon " + coupon);
        }
        double off = coupon.isEmpty() ? 0 : user.coupons.remove(coupon);
        double price = pack.getDouble("Price");
        String id = "O" + ++nextOrderId;
        orders.put(id, new JSONObject().put("OrderId", id).put("PackageId", pack.get("PackageId"))
                .put("PackageName", pack.get("PackageName")).put("Price", price).put("YouHuiQuanId", coupon)
                .put("Gold", call.num("Gold")).put("JinE", Math.max(0, price - off - call.num("Gold")))
                .put("State", 0).put("AdTableId", 0));
        ownerOf.put(id, user);
        return new JSONObject().put("OrderId", id);
    }

    /** Whether the user has an order for PackageId, and the latest one's id. */
    private Object hasOrder(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        String latest = "";
        for (JSONObject order : orders.values()) {
            if (ownerOf.get(order.getString("OrderId")) == user && order.getString("PackageId").equals(call.str("PackageId"))) {
                latest = order.getString("OrderId");
            }
        }
        return new JSONObject().put("IsOrder", !latest.isEmpty()).put("OrderId", latest);
    }

    /** The user's orders of the state sent (all where none is). */
    private Object orderList(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONArray list = new JSONArray();
        for (JSONObject order : orders.values()) {
            if (ownerOf.get(order.getString("OrderId")) == user
                    && (call.str("state").isEmpty() || call.str("state").equals(order.getString("State")))) {
                list.put(order);
            }
        }
        return new JSONObject().put("Orders", list);
    }

    /** The order OrderId, which must be the signed-in user's. */
    private JSONObject userOrder(Call call) throws Refusal {
        User user = backend.signedIn(call);
        String id = call.need("OrderId");
        if (!orders.containsKey(id)) {
            throw new Refusal("unknown order " + id);
        }
        if (ownerOf.get(id) != user) {
            throw new Refusal("order " + id + " is not the user's");
        }
        return orders.get(id);
    }

    /** The billing stand-in: the order's pay data; the order stays as it is. */
    private Object payData(Call call) throws Refusal, JSONException {
        return new JSONObject(userOrder(call), new String[] {"OrderId", "JinE"});
    }

    /** The seeded ads of the place, each with its click count. */
    private JSONArray ads(Call call, String place) throws Refusal {
        if (!call.str("UserAuthKey").isEmpty()) {
            backend.signedIn(call);
        }
        return backend.courses.select("ads", ad -> ad.optString("WeiZhi").equals(place));
    }

    private JSONObject ad(Call call) throws Refusal {
        JSONObject ad = backend.courses.select("ads", a -> a.optString("TableId").equals(call.str("TableId"))).optJSONObject(0);
        if (ad == null) {
            throw new Refusal("unknown ad " + call.str("TableId"));
        }
        return ad;
    }

    /** Counts a click on the ad TableId. */
    private Object adClick(Call call) throws Refusal, JSONException {
        backend.signedIn(call);
        JSONObject ad = ad(call);
        ad.put("ClickCount", ad.getInt("ClickCount") + 1);
        return new JSONObject();
    }

    /** Links the user's order OrderId to the ad TableId it came from. */
    private Object trackAdOrder(Call call) throws Refusal, JSONException {
        JSONObject order = userOrder(call);
        order.put("AdTableId", ad(call).getInt("TableId"));
        return new JSONObject();
    }
}
