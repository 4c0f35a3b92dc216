/*
 * Tests the points cart screen: quantity changes recompute the total and reach the backend,
 * select-all toggles the selection, and an empty cart shows its browse prompt. Cart rows are put
 * on the backend before the screen opens. open() builds the activity and then advances the main
 * looper past the delayed cart request, so tests start with the request already sent.
 */
package com.lorvivan.shopmodule.activity.jifen;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stub.backend.MallEndpoints;
import stub.backend.Users;

/** The points cart — quantities, selection and checking out. */
@RunWith(RobolectricTestRunner.class)
public class JiFenCarActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private JiFenCarActivity open() {
        JiFenCarActivity a = Robolectric.buildActivity(JiFenCarActivity.class).setup().get();
        // the cart is asked for 500 ms after the screen shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return a;
    }

    @Test
    public void changingQuantityUpdatesTheTotal() throws Exception {
        Users.User u = Mall.member(app, "13900000711");
        MallEndpoints.Mall mall = MallEndpoints.mall(backend());
        mall.put(u.uactId, "积分兑换", "1001", 2);
        mall.put(u.uactId, "积分兑换", "1003", 1);
        JiFenCarActivity cart = open();
        until(() -> texts(cart).contains("购物车（3）"), 10000);
        // 1001 x2 plus 1003 x1 come to ￥726.50. With 1001 at ￥299.00 (the jump shown below), that
        // puts 1003 at ￥128.50.
        assertTrue(texts(cart).containsAll(List.of("￥726.50", "乐龄生活馆", "老年智能手机", "康护用品店", "结算(3)")));

        View row = cart.recyclerView.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.btnIncrease).performClick();
        // Row 0 is the 1001 line: one more unit adds ￥299.00 (726.50 + 299.00 = 1025.50), and the
        // backend cart's first entry now holds 3.
        until(() -> texts(cart).contains("￥1025.50"), 10000);
        assertEquals(3, mall.cart(u.uactId, "积分兑换").get(0).num);

        // Everything starts selected, so this tap clears the selection, the total drops to ￥0.00,
        // and checkout must refuse with a toast.
        cart.selectAllCheckBox.performClick();
        until(() -> texts(cart).contains("￥0.00"), 10000);
        cart.settleButton.performClick();
        assertTrue(toastShown("请选择商品！"));
    }

    @Test
    public void emptyCartInvitesToBrowse() {
        Mall.member(app, "13900000712");
        JiFenCarActivity cart = open();
        until(() -> texts(cart).contains("购物车是空的"), 10000);
        assertTrue(texts(cart).contains("去逛逛"));
    }
}
