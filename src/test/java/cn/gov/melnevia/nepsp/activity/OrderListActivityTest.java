/*
 * Checks that the Mine tab's 我的订单 entry opens the order list and that orders placed on the stub
 * backend appear there. The test places two orders for a new member first, so the list has content
 * before the app starts. It then passes through the main screen's start dialog and the Mine tab,
 * follows the started intent into OrderListActivity, and switches category tabs to find the second
 * order.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lorvivan.shopmodule.Mall;

import cn.gov.melnevia.nepsp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.backend.MallOrderEndpoints;
import stub.backend.Users;

/** My orders by category, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void myOrdersFromTheMineTab() throws Exception {
        Users.User u = Mall.member(app, "13900000731");
        MallOrderEndpoints.Orders orders = MallOrderEndpoints.orders(backend());
        // The first order's lines (全部, 积分订单, 待付款 and so on) are awaited on the list's opening view
        // below.
        orders.place(u.uactId, "积分兑换", null, "1002", 1);
        // The second order has quantity 2, which the list later renders as "x2".
        orders.placeMiLi(u.uactId, "米粒保温杯", "500ml", 2, "39.00");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, MainActivityTest.startToMain()).setup()) {
            // The main screen opens with a dialog; its left button must be clicked before the tabs
            // can be tapped.
            ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_btn_left).performClick();
            MainActivityTest.tapTab(c.get(), 4);
            // The Mine tab loads its entries asynchronously, so the test waits for the text before
            // looking it up.
            until(() -> texts(c.get()).contains("我的订单"));
            View item = Mall.byText(c.get().getWindow().getDecorView(), "我的订单");
            // The view that shows the text need not be the clickable one, so the loop climbs
            // parent views until it finds one with a click listener.
            while (!item.hasOnClickListeners()) {
                item = (View) item.getParent();
            }
            item.performClick();
            // Clicking only records the start request in Robolectric, so the activity is built by
            // hand from that recorded intent.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
            OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
            until(() -> texts(a).containsAll(List.of("全部", "积分订单", "消费订单", "保险订单", "折叠助行器", "待付款", "立即支付")));
            // A signed-in member's list must not show the login prompt.
            assertFalse(texts(a).contains("去登录"));
            TabLayout tabs = a.findViewById(R.id.tab_layout);
            // getTabAt is zero-based, so index 3 selects the fourth category tab, where the cup
            // order with spec 500ml and count 2 is expected.
            tabs.getTabAt(3).select();
            until(() -> texts(a).containsAll(List.of("米粒保温杯", "500ml", "x2")));
        }
    }
}
