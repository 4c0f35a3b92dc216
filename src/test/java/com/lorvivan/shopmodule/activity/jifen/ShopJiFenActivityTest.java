/*
 * Checks that the points mall home shows the member's balance and the goods points can buy. A
 * 320-point change is recorded on the backend before the screen opens, so the balance text must
 * read "320" once loaded.
 */
package com.lorvivan.shopmodule.activity.jifen;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static com.lorvivan.shopmodule.activity.ShopTests.until;

import android.app.Application;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.activity.ShopTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.backend.PointEndpoints;
import stub.backend.Users;

/** The points mall home with the member's balance and the goods points can pay for. */
@RunWith(RobolectricTestRunner.class)
public class ShopJiFenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void balanceAndGoodsTakingPoints() {
        Users.User u = Mall.member(app, "13900000771");
        // Recorded before open, so the screen's first balance request already sees the points.
        PointEndpoints.points(backend()).change(u.uactId, "T1", "签到", "1", 320);
        ShopJiFenActivity a = ShopTests.open(ShopJiFenActivity.class, null);
        until(() -> texts(a).containsAll(List.of("可用积分:", "320", "老年智能手机", "折叠助行器")));
    }
}
