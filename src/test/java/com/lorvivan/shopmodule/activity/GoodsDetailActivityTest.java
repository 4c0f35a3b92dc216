/*
 * Exercises the product page for a member signed in through Mall.member, a different number in
 * each test. Each test opens product 501 with the open helper, which waits for the product name.
 * Coupons and quantity are chosen in dialogs; dialogWith polls until the latest dialog holds the
 * needed view, since a dialog appears only after the click is handled. Results are checked on
 * screen and in the stub mall's state. The sold-out test changes shared sku stock and restores it
 * afterwards.
 */
package com.lorvivan.shopmodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.shop.ShopOrderCommitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.MallEndpoints;
import stub.backend.MallOrderEndpoints;
import stub.backend.Users;

/** A product's page — take a coupon, add to the cart, buy now. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MallEndpoints.Mall mall = MallEndpoints.mall(backend());

    private GoodsDetailActivity open(String productId) {
        // The product id travels as the id extra.
        GoodsDetailActivity a = ShopTests.open(GoodsDetailActivity.class, new Intent().putExtra("id", productId));
        ShopTests.waitText(a, "老年智能手机");
        return a;
    }

    /** The latest dialog once it holds the view id. */
    private static Dialog dialogWith(int id) {
        // Checking for the view id, not just for any dialog, passes over a dialog left from an
        // earlier step.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void takenCouponIsOfferedAtCheckout() {
        // A number of its own keeps this member's coupon list free of other tests' entries, so
        // get(0) below is this coupon.
        Users.User u = Mall.member(app, "13900000741");
        GoodsDetailActivity a = open("501");
        ShopTests.waitText(a, "满200减20元");
        a.findViewById(R.id.constraint_goods_coupon).performClick();
        Dialog coupons = dialogWith(R.id.rv_coupons);
        RecyclerView list = coupons.findViewById(R.id.rv_coupons);
        // Waiting for two rows ensures the list is bound before its first row is clicked.
        until(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        until(() -> toastShown("领取成功"));
        assertEquals("乐龄生活馆满减券", MallOrderEndpoints.orders(backend()).coupons.get(u.uactId).get(0).name);
        // The dialog marks the coupon as taken in place.
        assertTrue(texts(coupons.getWindow().getDecorView()).contains("已领取"));
    }

    @Test
    public void addToCartFillsTheBadge() {
        Users.User u = Mall.member(app, "13900000742");
        GoodsDetailActivity a = open("501");
        a.findViewById(R.id.tv_goods_detail_add_car).performClick();
        // Confirming the quantity dialog without changes adds one unit, as the badge and the cart
        // check below show.
        dialogWith(R.id.tv_car_sure).findViewById(R.id.tv_car_sure).performClick();
        until(() -> toastShown("加入购物车成功") && texts(a).contains("1"));
        // The stub cart is read under the member id and a category label.
        assertEquals(1, mall.cart(u.uactId, "积分兑换").get(0).num);
    }

    @Test
    public void buyNowOpensTheOrderPage() {
        Mall.member(app, "13900000743");
        GoodsDetailActivity a = open("501");
        a.findViewById(R.id.tv_goods_detail_buy).performClick();
        dialogWith(R.id.tv_car_sure).findViewById(R.id.tv_car_sure).performClick();
        Intent[] next = new Intent[1];
        // The order page is started from the application, so its list of started activities is
        // polled.
        until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ShopOrderCommitActivity.class.getName(), next[0].getComponent().getClassName());
        // skuId 1001 and number 1 tell the order page which sku and how many to buy.
        assertEquals("1001", next[0].getStringExtra("skuId"));
        assertEquals(1, next[0].getIntExtra("number", 0));
    }

    @Test
    public void soldOutGoodsAreRefused() {
        Mall.member(app, "13900000744");
        // Stock 0 on sku 1001 makes the page refuse before any quantity dialog opens.
        mall.skus.get("1001").stock = 0;
        try {
            GoodsDetailActivity a = open("501");
            a.findViewById(R.id.tv_goods_detail_add_car).performClick();
            until(() -> toastShown("商品已售罄"));
            assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_car_sure));
        } finally {
            // finally restores the stock to 10 even when an assertion fails, so the sku is not
            // left sold out for anything reading the same stub afterwards.
            mall.skus.get("1001").stock = 10;
        }
    }
}
