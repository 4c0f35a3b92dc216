/*
 * Hands the coupon list screen one usable and one unusable coupon parsed from JSON, then taps them
 * and watches the EventBus for the pick. The test registers itself before opening the screen and
 * unregisters in finally, so a failure does not leave it on the default bus for later tests.
 * Tapping the unusable coupon must send nothing; tapping the usable one must send CP1 and close
 * the screen.
 */
package com.lorvivan.shopmodule.activity.coupon;

import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.lorvivan.shopmodule.activity.ShopTests;
import com.lorvivan.shopmodule.fragment.coupon.CouponListFragment;
import com.lorvivan.shopmodule.model.http.entity.CouponListModel;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

/** Pick a usable coupon for the order; the one below its threshold cannot be picked. */
@RunWith(RobolectricTestRunner.class)
public class ShopCouponListActivityTest {
    /**
     * Data of each code 8002 event, in arrival order; the test expects at most one.
     */
    private final List<Object> picked = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage m) {
        // Only code 8002 is recorded, the code a picked coupon arrives with, so other events on
        // the bus do not count.
        if (m.getCode() == 8002) {
            picked.add(m.getData());
        }
    }

    @Test
    public void pickAUsableCoupon() {
        // CP1's threshold is 100 and CP2's is 1000, and CP2 sits in cannotUsedList; the screen
        // must show CP2's threshold as a label starting with 满1000.
        String json = "{\"canUsedList\":[{\"id\":\"CP1\",\"name\":\"适老用品满减券\",\"type\":0,\"denomination\":\"20\",\"checkThreshold\":1,"
                + "\"thresholdValue\":\"100\",\"beginTime\":\"2026-12-01\",\"endTime\":\"2026-12-31\"}],"
                + "\"cannotUsedList\":[{\"id\":\"CP2\",\"name\":\"大额满减券\",\"type\":0,\"denomination\":\"50\",\"checkThreshold\":1,"
                + "\"thresholdValue\":\"1000\",\"beginTime\":\"2026-12-01\",\"endTime\":\"2026-12-31\"}]}";
        CouponListModel coupons = new Gson().fromJson(json, CouponListModel.class);
        EventBus.getDefault().register(this);
        try {
            ShopCouponListActivity a = ShopTests.open(ShopCouponListActivity.class, new Intent().putExtra("CouponListModel", coupons));
            // Tab titles carry the list sizes, one each.
            until(() -> texts(a).containsAll(List.of("可用(1)", "不可用(1)", "适老用品满减券", "立即使用", "大额满减券", "不可用")));
            assertTrue(texts(a).stream().anyMatch(t -> t.startsWith("满1000")));

            a.viewPager.setCurrentItem(1);
            // Index 1 in the fragment manager is taken as the unusable tab, fetched after
            // selecting that page so its rows exist.
            CouponListFragment unusable = (CouponListFragment) a.getSupportFragmentManager().getFragments().get(1);
            unusable.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(picked.isEmpty());

            CouponListFragment usable = (CouponListFragment) a.getSupportFragmentManager().getFragments().get(0);
            usable.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertEquals("CP1", ((CouponModel) picked.get(0)).getId());
            // Picking a coupon finishes the activity.
            assertTrue(a.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
