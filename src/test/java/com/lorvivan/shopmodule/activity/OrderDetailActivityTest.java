/*
 * Checks offline supermarket orders created directly in the stub market backend for a signed-in
 * member. The open helper passes the order id as the orderId extra and waits for the store name
 * before any check. The detail shows a refund barcode for the paid order and hides it for the
 * unpaid one. The list test pays an order, finds it in the order list and opens it.
 */
package com.lorvivan.shopmodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lorvivan.shopmodule.R;
import com.lorvivan.usermodule.Codes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.backend.MarketEndpoints;
import stub.backend.Users;

/** An offline (supermarket) order's detail — amounts, status and the refund barcode. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private final MarketEndpoints.Offline offline = MarketEndpoints.offline(backend());

    private OrderDetailActivity open(MarketEndpoints.Order order) {
        OrderDetailActivity a = ShopTests.open(OrderDetailActivity.class, new Intent().putExtra("orderId", order.orderId));
        ShopTests.waitText(a, "永辉超市");
        return a;
    }

    @Test
    public void paidOrderShowsAmountsAndBarcode() {
        Users.User u = ShopTests.signIn(true);
        // The amount argument is in hundredths: 1234 appears below as ¥ 12.34.
        MarketEndpoints.Order order = offline.newOrder(u.uactId, "m1", 1234);
        order.pay();
        OrderDetailActivity a = open(order);
        // The texts agree: 12.99 less 0.65 is 12.34, the amount given to newOrder, followed by the
        // status.
        assertTrue(texts(a).containsAll(List.of("¥ 12.99", "¥ 0.65", "¥ 12.34", "交易成功")));
        ImageView bar = a.findViewById(R.id.iv_market_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Reading the drawn barcode back must give the order's refund code, which shows the image
        // encodes it.
        assertEquals(order.refundCode, Codes.read(bar));
    }

    @Test
    public void unpaidOrderHasNoBarcode() {
        Users.User u = ShopTests.signIn(true);
        OrderDetailActivity a = open(offline.newOrder(u.uactId, "m1", 1000));
        // The unpaid order still shows its amounts: 10.53 less 0.53 is 10.00 for 1000, with the
        // status awaiting payment.
        assertTrue(texts(a).containsAll(List.of("¥ 10.53", "¥ 0.53", "¥ 10.00", "待支付")));
        assertEquals(View.GONE, a.findViewById(R.id.iv_market_bar).getVisibility());
    }

    @Test
    public void listShowsTheOfflineOrdersAndOpensOne() {
        Users.User u = ShopTests.signIn(true);
        MarketEndpoints.Order order = offline.newOrder(u.uactId, "m2", 2500);
        order.pay();
        OrderListActivity list = ShopTests.open(OrderListActivity.class, null);
        // The 2500 order appears in the list as -¥25.00.
        ShopTests.waitText(list, "-¥25.00");
        assertTrue(texts(list).contains("大米先生"));
        list.recyclerView.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        // The detail intent is taken from the application's list of started activities.
        ShopTests.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(OrderDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(order.orderId, next[0].getStringExtra("orderId"));
    }
}
