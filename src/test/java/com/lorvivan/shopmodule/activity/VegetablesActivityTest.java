/*
 * Opens the vegetables screen and waits for the first product and its price, then for the
 * countdown's hour field to get text. It taps the first row and expects a dialog saying the
 * service is not open in the current area. The list must hold exactly two items.
 */
package com.lorvivan.shopmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.lorvivan.shopmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.gov.melnevia.nepsp.TestSupport;

/** The vegetables on sale, the sale's countdown, and a tap telling the service is not open yet. */
@RunWith(RobolectricTestRunner.class)
public class VegetablesActivityTest {
    @Test
    public void shelfCountdownAndNotOpenYet() {
        VegetablesActivity a = ShopTests.open(VegetablesActivity.class, null);
        ShopTests.waitText(a, "有机西兰花");
        assertTrue(TestSupport.texts(a).contains("¥3.50"));
        // The countdown fills in after loading, so the wait runs the looper until the hour view is
        // non-empty.
        ShopTests.until(() -> a.hourView.getText().length() > 0);

        a.vegetableRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前所在地区暂未开通该服务"));
        assertEquals(2, a.vegetableAdapter.getItemCount());
    }
}
