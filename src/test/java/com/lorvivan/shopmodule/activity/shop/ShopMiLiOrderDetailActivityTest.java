/*
 * Robolectric test that places a MiLi order for a new member, opens its detail screen by order
 * number and confirms receipt. The test sets the order's status through the object placeMiLi
 * returns, and the final wait reads the status from that same object.
 */
package com.lorvivan.shopmodule.activity.shop;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static com.lorvivan.shopmodule.activity.ShopTests.until;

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

import stub.backend.MallOrderEndpoints;
import stub.backend.Users;

/** A MiLi consumption order's detail; confirming its receipt. */
@RunWith(RobolectricTestRunner.class)
public class ShopMiLiOrderDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void confirmReceiptOfAShippedOrder() {
        Users.User u = Mall.member(app, "13900000755");
        MallOrderEndpoints.MiLiOrder o = MallOrderEndpoints.orders(backend()).placeMiLi(u.uactId, "米粒保温杯", "500ml", 2, "39.00");
        // Status 10 is the state the screen must show as awaiting receipt, with its confirm
        // button.
        o.status = 10;
        ShopMiLiOrderDetailActivity a = ShopTests.open(ShopMiLiOrderDetailActivity.class, new Intent().putExtra("ORDER_ID", o.orderNo));
        until(() -> texts(a).containsAll(List.of("待收货", "米粒保温杯", "确认收货", "订单编号：" + o.orderNo,
                "北京市北京市东城区东直门内大街1号")));

        Mall.byText(a.getWindow().getDecorView(), "确认收货").performClick();
        // The confirm click only opens a dialog. The dialog's right-hand button carries out the
        // confirmation, after which the status must become 3.
        ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
        until(() -> o.status == 3);
    }
}
