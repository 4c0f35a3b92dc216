/*
 * Checks that the care service list starts with one category's offices and not another's, and that
 * tapping a sub-menu chip brings up that sub-menu's offices.
 */
package com.lorvivan.shopmodule.activity;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.gov.melnevia.nepsp.TestSupport;

/** The care service categories; a sub-menu chip switches the offices shown. */
@RunWith(RobolectricTestRunner.class)
public class ServiceListActivityTest {
    @Test
    public void officesBySubMenu() {
        ShopTests.signIn(true);
        ServiceListActivity a = ShopTests.open(ServiceListActivity.class, null);
        // The first office must show before the sub-menu is picked, and the other office must not.
        ShopTests.waitText(a, "东城区养老服务驿站");
        assertFalse(TestSupport.texts(a).contains("朝阳区助餐服务中心"));
        ShopTests.waitText(a, "助餐服务");
        android.view.View chip = com.lorvivan.shopmodule.Mall.byText(a.getWindow().getDecorView(), "助餐服务");
        // Climbs from the chip's text to the RecyclerView's direct child, so the click goes to the
        // list item itself.
        while (!(chip.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            chip = (android.view.View) chip.getParent();
        }
        chip.performClick();
        ShopTests.waitText(a, "朝阳区助餐服务中心");
    }
}
