/*
 * Robolectric tests that open the category goods screen with a category id and name, then poll its
 * visible texts. One test checks which goods a category lists and that each click on the price
 * header swaps the order of two goods; the other checks the empty-category message. Each wait
 * allows up to 10000 ms because the lists load after setup.
 */
package com.lorvivan.shopmodule.activity.shop;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.lorvivan.shopmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Goods of a category, sorted by price. */
@RunWith(RobolectricTestRunner.class)
public class ShopClassifyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Puts the categoryId and name extras on the intent, then creates, starts and resumes the
     * screen through setup().
     */
    private ShopClassifyActivity open(String categoryId, String name) {
        Intent i = new Intent(app, ShopClassifyActivity.class).putExtra("categoryId", categoryId).putExtra("name", name);
        return Robolectric.buildActivity(ShopClassifyActivity.class, i).setup().get();
    }

    @Test
    public void categoryGoodsSortByPrice() {
        ShopClassifyActivity a = open("C2", "康复护理");
        until(() -> texts(a).contains("电子血压计"), 10000);
        List<String> t = texts(a);
        assertTrue(t.containsAll(List.of("康复护理", "折叠助行器", "159", "积分抵扣¥15")));
        assertFalse(t.contains("老年智能手机"));

        // The first click must put the blood-pressure monitor before the walker and the second
        // click after it, so each click reverses the sort.
        a.findViewById(R.id.tv_shop_jg).performClick();
        until(() -> texts(a).indexOf("电子血压计") < texts(a).indexOf("折叠助行器"), 10000);
        a.findViewById(R.id.tv_shop_jg).performClick();
        until(() -> texts(a).indexOf("电子血压计") > texts(a).indexOf("折叠助行器"), 10000);
    }

    @Test
    public void categoryWithoutGoodsSaysSo() {
        ShopClassifyActivity a = open("C9", "其他");
        until(() -> texts(a).contains("暂无数据"), 10000);
    }
}
