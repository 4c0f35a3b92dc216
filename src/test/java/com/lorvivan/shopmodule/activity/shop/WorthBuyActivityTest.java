/*
 * Robolectric test of the value-buy screen. Opened with CURRENT_TAG 1, it must show the reading
 * glasses but not the phone. Choosing the 100以上 tag must show the phone and the monitor and drop
 * the glasses.
 */
package com.lorvivan.shopmodule.activity.shop;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.lorvivan.shopmodule.Mall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Goods by price tag (超值购). */
@RunWith(RobolectricTestRunner.class)
public class WorthBuyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void priceTagsFilterTheGoods() {
        Intent i = new Intent(app, WorthBuyActivity.class).putExtra("CURRENT_TAG", 1);
        WorthBuyActivity a = Robolectric.buildActivity(WorthBuyActivity.class, i).setup().get();
        until(() -> texts(a).contains("老花镜"), 10000);
        assertFalse(texts(a).contains("老年智能手机"));

        ((View) Mall.byText(a.getWindow().getDecorView(), "100以上").getParent()).performClick();
        // The tag label itself is not the clickable view, so the click went to its parent. The
        // wait allows up to 10000 ms for the list to reload.
        until(() -> texts(a).contains("老年智能手机"), 10000);
        assertTrue(texts(a).contains("电子血压计"));
        assertFalse(texts(a).contains("老花镜"));
    }
}
