/*
 * Robolectric tests of order confirmation for a cart of the 积分兑换 type. memberWithCart seeds one
 * member with a default address, one cart item and an optional points balance, and open() starts
 * the screen as if it came from that cart. The first test applies a coupon over the event bus,
 * submits, then checks the order, the points, the emptied cart and the cashier page. The second
 * checks that the points switch is refused when there are no points.
 */
package com.lorvivan.shopmodule.activity.shop;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.ShopTests;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.backend.Backend;
import stub.backend.MallEndpoints;
import stub.backend.MallOrderEndpoints;
import stub.backend.PointEndpoints;
import stub.backend.Users;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

/** Settle the cart with points and a coupon, submit the order and go to the cashier. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderCommitActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The address is marked default under the member's id so the screen can fill its delivery
     * block. With points 0, no points change is recorded at all.
     */
    private Users.User memberWithCart(String tel, int points) throws Exception {
        Users.User u = Mall.member(app, tel);
        MallEndpoints.Address a = new MallEndpoints.Address();
        a.id = "A" + tel;
        a.memberId = u.uactId;
        a.deliveryName = "王五";
        a.deliveryPhone = tel;
        a.provinceName = "北京市";
        a.cityName = "北京市";
        a.areaName = "东城区";
        a.address = "东直门内大街1号";
        a.isDefault = 1;
        MallEndpoints.mall(backend()).addresses(u.uactId).add(a);
        MallEndpoints.mall(backend()).put(u.uactId, "积分兑换", "1002", 1);
        if (points > 0) {
            PointEndpoints.points(backend()).change(u.uactId, "T1", "签到", "1", points);
        }
        return u;
    }

    private ShopOrderCommitActivity open() {
        // isFromCar and the type 积分兑换 match the cart that memberWithCart put under the same type.
        return ShopTests.open(ShopOrderCommitActivity.class, new Intent().putExtra("isFromCar", true).putExtra("type", "积分兑换"));
    }

    @Test
    public void submitWithPointsAndCouponThenPay() throws Exception {
        Users.User u = memberWithCart("13900000761", 5000);
        MallOrderEndpoints.Orders orders = MallOrderEndpoints.orders(backend());
        MallOrderEndpoints.Coupon c = orders.giveCoupon(u.uactId, "满100减20", "20", "100");
        orders.giveCoupon(u.uactId, "满1000减50", "50", "1000");
        ShopOrderCommitActivity a = open();
        // ¥159.00 less the ¥15.00 points deduction gives ¥144.00. At that total only the coupon
        // with the 100 threshold qualifies, hence one usable coupon.
        until(() -> texts(a).containsAll(List.of("王五", "折叠助行器", "¥159.00", "-¥15.00", "¥144.00", "1张可用")));

        // the coupon list hands back the usable coupon
        EventBus.getDefault().post(new EventMessage(8002, Backend.GSON.fromJson(Backend.GSON.toJson(c), CouponModel.class)));
        // The posted coupon was turned into the app's CouponModel by a JSON round trip. Once it is
        // applied, ¥144.00 less ¥20 gives ¥124.00.
        until(() -> texts(a).contains("¥124.00"));

        a.findViewById(R.id.tv_shop_commit).performClick();
        until(() -> a.isFinishing());
        MallOrderEndpoints.MallOrder o = orders.mall.values().stream().filter(x -> x.memberId.equals(u.uactId)).findFirst().get();
        assertEquals("10", o.status);
        // The balance went from 5000 to 3500, so submitting spent 1500 points for the ¥15
        // deduction.
        assertEquals(3500, PointEndpoints.points(backend()).balance(u.uactId));
        assertTrue(MallEndpoints.mall(backend()).cart(u.uactId, "积分兑换").isEmpty());
        // Takes a recorded started intent, expected to be the cashier page whose url ends with the
        // new order's id.
        Intent cashier = shadowOf(app).getNextStartedActivity();
        assertTrue(cashier.getStringExtra("url").endsWith("cashier?orderId=" + o.orderId));
    }

    @Test
    public void tooFewPointsAreRefused() throws Exception {
        memberWithCart("13900000762", 0);
        ShopOrderCommitActivity a = open();
        // With no points, the deduction reads -¥0.00 and the total stays at the ¥159.00 price.
        until(() -> texts(a).containsAll(List.of("折叠助行器", "-¥0.00", "¥159.00")));
        ((CompoundButton) a.storeAdapter.productAdapter.getViewByPosition(0, R.id.switch_jifen)).performClick();
        // Switching on the first product's points option with a zero balance must raise this
        // refusal toast.
        until(() -> toastShown("您的可用积分不足或积分已抵扣其他商品，无法抵扣!"));
    }
}
