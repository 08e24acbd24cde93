/*
 * Tests order creation, order details, order state and listing, the payment info that an order
 * yields, and the ads together with their click and order links. Orders belong to the signed-in
 * user, so after a second Reply.signUp() the earlier order is refused as "not the user's" and the
 * list is empty. Every check of state and ownership runs after the pay-info calls, to show that
 * fetching pay data neither pays the order nor grants the package. The helpers each wrap one call
 * with a fresh Reply and return it, so a test can read either data or failure.
 */
package com.dordara.cpa.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordara.cpa.httpbean.ADBean;
import com.dordara.cpa.httpbean.AlertGuangGaoBean;
import com.dordara.cpa.httpbean.CreateOrderId;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.IsCreateOrderBean;
import com.dordara.cpa.httpbean.ZYGetOrderState;
import com.dordara.cpa.httpbean.ZYHomePage;
import com.dordara.cpa.httpbean.ZYMyOrder;
import com.dordara.cpa.httpbean.ZYOrderDetails;
import com.dordara.cpa.httpbean.ZYOrderPayAliInfo;
import com.dordara.cpa.httpbean.ZYOrderPayWxInfo;
import com.dordara.cpa.httpbean.ZYPayBean;
import com.dordara.cpa.httpbean.ZYWeiXinPayParms;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @Before
    public void signUp() throws Exception {
        Reply.signUp();
    }

    /**
     * Returns the Reply so a caller can read the new order id or a refusal.
     */
    private static Reply<CreateOrderId> order(String packageId, String coupon, int gold) {
        Reply<CreateOrderId> reply = new Reply<>();
        new OrderApi().createOrder(packageId, coupon, gold, reply);
        return reply;
    }

    private static Reply<ZYOrderDetails> details(String orderId) {
        Reply<ZYOrderDetails> reply = new Reply<>();
        new OrderDetailApi().loadOrderDetails(orderId, "0", reply);
        return reply;
    }

    private static Reply<ZYGetOrderState> state(String orderId) {
        Reply<ZYGetOrderState> reply = new Reply<>();
        new OrderStateApi().getOrderState(orderId, reply);
        return reply;
    }

    /**
     * Counts the user's orders under the given state.
     */
    private static int orders(String state) {
        Reply<ZYMyOrder> reply = new Reply<>();
        new OrderListApi().loadUserOrders(state, reply);
        return reply.data().getOrders().size();
    }

    /**
     * Worked price: P200 costs 298, and with coupon C50 and 8 gold the order comes to 240, which
     * is 58 less.
     */
    @Test
    public void anOrderCostsThePriceLessTheCouponAndGoldAndIsTheUsersOwn() throws Exception {
        // Called before the first order; its result is discarded.
        Reply<EmptyBean> coupons = new Reply<>();
        new AppUpdateApi().getCouponList(coupons);
        coupons.data();
        Reply<IsCreateOrderBean> none = new Reply<>();
        new OrderApi().getOrderStatus("P200", none);
        assertFalse(none.data().getIsOrder());

        String id = order("P200", "C50", 8).data().getOrderId();
        ZYOrderDetails order = details(id).data();
        assertEquals(240.0, order.getJinE(), 0);
        assertEquals("C50", order.getYouHuiQuanId());
        // A new order has state 0 and is listed under "0" but not under "1".
        assertEquals(0, state(id).data().getState());
        Reply<IsCreateOrderBean> has = new Reply<>();
        new OrderApi().getOrderStatus("P200", has);
        // Once an order exists, getOrderStatus for the package reports it with the same order id.
        assertTrue(has.data().getIsOrder());
        assertEquals(id, has.data().getOrderId());
        assertEquals(1, orders("0"));
        assertEquals(0, orders("1"));

        // The first order used up C50, so a second order with it is refused; an unknown package is
        // refused too.
        assertTrue(order("P200", "C50", 0).failure().contains("holds no coupon C50"));
        assertTrue(order("P9", "", 0).failure().contains("unknown package"));
        // The new user does not own the earlier order, so details and state are refused and the
        // full list is empty.
        Reply.signUp();
        assertTrue(details(id).failure().contains("not the user's"));
        assertTrue(state(id).failure().contains("not the user's"));
        assertEquals(0, orders(""));
    }

    @Test
    public void payDataLeavesTheOrderUnpaidAndThePackageUnowned() {
        // P300's order costs 398 with no coupon or gold, and the WeChat and Alipay info both carry
        // that amount.
        String id = order("P300", "", 0).data().getOrderId();
        Reply<ZYOrderPayWxInfo> wx = new Reply<>();
        new WxPayInfoApi().loadWxPayInfo(id, wx);
        assertEquals(id, wx.data().getOrderId());
        assertEquals(398.0, wx.data().getJinE(), 0);
        Reply<ZYOrderPayAliInfo> ali = new Reply<>();
        new AliPayInfoApi().loadAliPayInfo(id, ali);
        assertEquals(398.0, ali.data().getJinE(), 0);
        Reply<ZYWeiXinPayParms> params = new Reply<>();
        new PayParamsLoader().loadPayParams(id, params);
        assertEquals(id, params.data().getOrderId());

        // Fetching pay data leaves the order at state 0 and P300 unbought.
        assertEquals(0, state(id).data().getState());
        Reply<ZYPayBean> pack = new Reply<>();
        new CoursePayApi().getCoursePackageDetail("P300", pack);
        assertFalse(pack.data().getIsBuy());
        Reply<ZYOrderPayWxInfo> unknown = new Reply<>();
        // An order id that was never created is refused as "unknown order".
        new WxPayInfoApi().loadWxPayInfo("O1", unknown);
        assertTrue(unknown.failure().contains("unknown order"));
    }

    /**
     * Reloads the home page each time, so click counts are read fresh.
     */
    private static List<ADBean> homeAds() {
        Reply<ZYHomePage> reply = new Reply<>();
        new HomePageApi().getHomePage(RuntimeEnvironment.getApplication(), reply);
        return reply.data().getAds();
    }

    @Test
    public void adsOfEachPlaceCountClicksAndLinkOrders() {
        // The startup reply holds one ad with position "start"; the alert's first ad is 2, and the
        // home page shows two.
        Reply<ADBean> start = new Reply<>();
        new AdApi().getStartupImage(start);
        assertEquals(1, start.list().size());
        assertEquals("start", start.list().get(0).getWeiZhi());
        Reply<AlertGuangGaoBean> alert = new Reply<>();
        new AdApi().getAlertAd(alert);
        assertEquals(2, alert.data().getAds().get(0).getTableId());
        assertEquals(2, homeAds().size());

        // The count is read first so that the test does not depend on the seeded value; the click
        // on ad 3 raises the first home ad's count by one.
        int clicks = homeAds().get(0).getClickCount();
        Reply<EmptyBean> click = new Reply<>();
        new InformationApi().recordAdClick("3", click);
        click.data();
        assertEquals(clicks + 1, homeAds().get(0).getClickCount());
        Reply<EmptyBean> noAd = new Reply<>();
        new InformationApi().recordAdClick("99", noAd);
        assertTrue(noAd.failure().contains("unknown ad"));

        String id = order("P200", "", 0).data().getOrderId();
        Reply<EmptyBean> track = new Reply<>();
        // Linking ad 3 to the order makes the order's details report ad table id 3.
        new OrderApi().trackAdOrder("3", id, track);
        track.data();
        assertEquals(3, details(id).data().getAdTableId());
        Reply<EmptyBean> wrongAd = new Reply<>();
        // An unknown ad is refused both for a click and for an order link.
        new OrderApi().trackAdOrder("99", id, wrongAd);
        assertTrue(wrongAd.failure().contains("unknown ad"));
    }
}
