/*
 * Buys a hotel package through the submit screen and reads the new order back from the backend by
 * the cashId in the cashier URL. Tests then set the order's status fields on that backend object
 * to put it in the needed state. At status 3 the hotel order list shows it as to be used, and a
 * refund with the second reason moves it to 7. At 1 the refund is refused with a toast. The
 * detail's bottom button opens the cashier while unpaid and the invoice form once the order is
 * paid and at 5.
 */
package com.lorvivan.shopmodule.activity.hotel;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.ShopTests;
import com.lorvivan.shopmodule.activity.invoice.InvoiceApplyActivity;
import com.lorvivan.shopmodule.fragment.order.HotelOrderFragment;
import com.lorvivan.shopmodule.model.http.entity.HotelModel;
import com.lorvivan.webview.PayWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.gov.melnevia.nepsp.TestSupport;
import stub.backend.MarketEndpoints;

/** A bought hotel package in the hotel orders, its detail, a refund request. */
@RunWith(RobolectricTestRunner.class)
public class HotelOrderTest {
    /**
     * Each call signs in a new user and creates a new order; started activities whose url lacks
     * cashId= are taken off the queue and skipped.
     */
    private static MarketEndpoints.Order buy() {
        ShopTests.signIn(true);
        HotelModel lunch = new Gson().fromJson("{\"hotelDiscountId\":\"hd1\",\"hotelId\":\"h1\",\"hotelName\":\"北京东直门宾馆\","
                + "\"hotelDiscountName\":\"长者营养午餐\",\"hotelDiscountPrice\":\"3800\"}", HotelModel.class);
        ShopTests.open(HotelSubmitOrderActivity.class, new Intent().putExtra("HOTEL_MODEL", lunch))
                .findViewById(R.id.tv_order_submit).performClick();
        Intent[] pay = new Intent[1];
        until(() -> (pay[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && pay[0].getStringExtra("url") != null && pay[0].getStringExtra("url").contains("cashId="));
        String url = pay[0].getStringExtra("url");
        // The order id is the text after cashId=, 7 characters past its index.
        return MarketEndpoints.offline(backend()).order(url.substring(url.indexOf("cashId=") + 7));
    }

    /**
     * Loads the order detail to get the model the refund screen needs, then picks the second
     * reason and submits without waiting for the outcome.
     */
    private static HotelApplyRefundActivity refund(String orderId) {
        HotelOrderDetailActivity detail = ShopTests.open(HotelOrderDetailActivity.class, new Intent().putExtra("ORDER_ID", orderId));
        ShopTests.waitText(detail, "订单编号：" + orderId);
        HotelApplyRefundActivity a = ShopTests.open(HotelApplyRefundActivity.class, new Intent().putExtra("ORDER_MODEL", detail.order));
        // Child 1 is the second reason row, whose text the refund test expects as refundReason.
        a.reasonRecyclerView.getChildAt(1).performClick();
        a.applyRefundButton.performClick();
        return a;
    }

    @Test
    public void boughtPackageListedThenRefunding() {
        MarketEndpoints.Order order = buy();
        order.orderStatus = 3; // the cashier page (outside host) has taken the payment
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Hosts the order list fragment in a bare activity; commitNow attaches it at once so its
        // load starts before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HotelOrderFragment()).commitNow();
        ShopTests.waitText(host, "长者营养午餐");
        assertTrue(TestSupport.texts(host).containsAll(java.util.List.of("待使用", "数量：1")));

        HotelApplyRefundActivity a = refund(order.orderId);
        until(() -> a.isFinishing());
        // The backend must have moved the order from 3 to 7 and stored the chosen reason.
        assertEquals(7, order.orderStatus);
        assertEquals("价格问题", order.refundReason);
    }

    @Test
    public void unpaidOrderNotRefunded() {
        MarketEndpoints.Order order = buy();
        HotelApplyRefundActivity a = refund(order.orderId);
        until(() -> TestSupport.toastShown("当前订单不可退款"));
        // The order keeps the status 1 it was created with, and the refund screen stays open.
        assertEquals(1, order.orderStatus);
        assertTrue(!a.isFinishing());
    }

    /** The detail's bottom button: pay opens the cashier while unpaid; once used, apply for an invoice. */
    @Test
    public void payThenInvoiceFromDetail() {
        MarketEndpoints.Order order = buy();
        // While unpaid, the button must start the payment web view on the checkstand URL followed
        // by the order id.
        Intent pay = click(order, "立即支付");
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Config.checkstandUrl + order.orderId, pay.getStringExtra("url"));

        // Marks the order paid on the backend before moving it to 5; the invoice Intent must then
        // carry its paymentOrderNo and the 3800 amount.
        order.pay();
        order.orderStatus = 5; // used at the hotel
        Intent apply = click(order, "申请开票");
        assertEquals(InvoiceApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(order.orderId, apply.getStringExtra("orderId"));
        assertEquals(order.paymentOrderNo, apply.getStringExtra("orderNo"));
        assertEquals("3800", apply.getStringExtra("payAmount"));
    }

    /**
     * Opens a fresh detail so it reflects the order's current state, waits until the button label
     * appears, taps payButton and returns the next started Intent.
     */
    private static Intent click(MarketEndpoints.Order order, String button) {
        HotelOrderDetailActivity detail = ShopTests.open(HotelOrderDetailActivity.class, new Intent().putExtra("ORDER_ID", order.orderId));
        ShopTests.waitText(detail, button);
        detail.payButton.performClick();
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
