/*
 * Follows one points-mall order from shipped to received. Its detail shows the awaiting-receipt
 * state and a 查看物流 button, the logistics screen shows the parcel, and confirming receipt ends the
 * order. The order is placed and its status set directly on the backend object, so the screen sees
 * the shipped state when it loads.
 */
package com.lorvivan.shopmodule.activity.jifen;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.usermodule.SignedIn;
import com.lorvivan.shopmodule.activity.ShopTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stub.backend.MallOrderEndpoints;

/** A shipped order's 查看物流 shows its parcel; once received, the finished order has no pay button. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void shippedOrderShowsItsParcel() throws Exception {
        MallOrderEndpoints.MallOrder o = MallOrderEndpoints.orders(backend())
                .place(Mall.member(app, "13900000747").uactId, "积分兑换", null, "1001", 1);
        // With status "30" the detail is expected to show 待收货 and offer 查看物流.
        o.status = "30";
        ShopOrderDetailActivity a = ShopTests.open(ShopOrderDetailActivity.class, new Intent().putExtra("ORDER_ID", o.orderId));
        until(() -> texts(a).containsAll(List.of("待收货", "查看物流")));
        Mall.byText(a.getWindow().getDecorView(), "查看物流").performClick();
        // Closing the controller at the end of the block tears the logistics screen down before
        // the detail screen is used again.
        try (ActivityController<LogisticsActivity> c = SignedIn.next(app, LogisticsActivity.class)) {
            // The tracking number is expected as "YZ" plus the order id without its first two
            // characters; an id such as "MO42" would give "YZ42".
            until(() -> texts(c.get()).contains("快递单号:YZ" + o.orderId.substring(2)));
            assertTrue(texts(c.get()).contains("快递公司:中国邮政"));
        }
        Mall.byText(a.getWindow().getDecorView(), "确认收货").performClick();
        until(() -> texts(a).contains("交易完成"));
        assertFalse(texts(a).contains("立即支付"));
    }
}
