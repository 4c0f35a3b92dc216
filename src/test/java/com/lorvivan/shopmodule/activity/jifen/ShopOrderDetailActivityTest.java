/*
 * Tests cancelling a points-mall order from its detail screen. An unpaid order is cancelled and
 * its reserved stock comes back, while an order that ships while the screen is open is refused.
 * Orders are placed and their status changed directly on backend objects, and results are read
 * back from the same objects.
 */
package com.lorvivan.shopmodule.activity.jifen;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.activity.ShopTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.backend.MallEndpoints;
import stub.backend.MallOrderEndpoints;
import stub.backend.Users;

/** A points-mall order's detail; cancelling it, and cancelling one that has shipped meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ShopOrderDetailActivity open(String orderId) {
        return ShopTests.open(ShopOrderDetailActivity.class, new Intent().putExtra("ORDER_ID", orderId));
    }

    /**
     * Taps 取消订单 and then the confirm dialog's right-hand button; without the second tap no cancel
     * request is sent.
     */
    private void cancel(ShopOrderDetailActivity a) {
        Mall.byText(a.getWindow().getDecorView(), "取消订单").performClick();
        ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
    }

    @Test
    public void cancelAnUnpaidOrder() throws Exception {
        Users.User u = Mall.member(app, "13900000745");
        MallEndpoints.Mall mall = MallEndpoints.mall(backend());
        // Stock is read before placing the order so the checks are relative: placing 2 of sku 1002
        // must take exactly 2, and cancelling must put them back.
        int stock = mall.skus.get("1002").stock;
        MallOrderEndpoints.MallOrder o = MallOrderEndpoints.orders(backend()).place(u.uactId, "积分兑换", null, "1002", 2);
        ShopOrderDetailActivity a = open(o.orderId);
        until(() -> texts(a).containsAll(List.of("待付款", "折叠助行器", "标准款", "x2", "取消订单")));
        assertEquals(stock - 2, mall.skus.get("1002").stock);

        cancel(a);
        // Status "90" is what the backend records after a successful cancel here.
        until(() -> o.status.equals("90"));
        assertEquals(stock, mall.skus.get("1002").stock);
    }

    @Test
    public void orderShippedMeanwhileIsNoLongerCancellable() throws Exception {
        Users.User u = Mall.member(app, "13900000746");
        MallOrderEndpoints.MallOrder o = MallOrderEndpoints.orders(backend()).place(u.uactId, "积分兑换", null, "1001", 1);
        // Starting at "20" makes the screen show 待发货 and offer cancelling.
        o.status = "20";
        ShopOrderDetailActivity a = open(o.orderId);
        until(() -> texts(a).containsAll(List.of("待发货", "老年智能手机", "取消订单")));

        // The status moves to "30" only after the screen has loaded, so the button is still shown
        // but the backend must refuse and keep "30".
        o.status = "30";
        cancel(a);
        until(() -> toastShown("订单当前状态不可取消"));
        assertEquals("30", o.status);
    }
}
