/*
 * Robolectric tests of the mall home screen, opened through ShopTests.open. The first waits for
 * goods, stores and module titles, then finds the categories tab by its label and clicks it. The
 * second signs in a member and opens the screen on tab 3 to see the empty-cart text.
 */
package com.lorvivan.shopmodule.activity.shop;

import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.activity.ShopTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The mall home with its modules, goods and stores, and its tabs (categories, cart). */
@RunWith(RobolectricTestRunner.class)
public class ShopMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeShowsGoodsAndStoresThenCategories() {
        ShopMainActivity a = ShopTests.open(ShopMainActivity.class, null);
        until(() -> texts(a).containsAll(List.of("老年智能手机", "乐龄生活馆（东直门店）", "康护用品店（北新桥店）", "手机通讯", "乐龄优选")));

        View tab = Mall.byText(a.getWindow().getDecorView(), "分类");
        // The label has no click listener of its own, so the loop climbs to the nearest ancestor
        // that has one. It assumes such an ancestor exists.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        until(() -> texts(a).containsAll(List.of("适老用品", "适老手机", "康复护理")));
    }

    @Test
    public void emptyCartSaysSo() {
        Mall.member(app, "13900000725");
        // shopIndex is passed as the string "3", and the test then expects tab 3 to be the current
        // one.
        ShopMainActivity a = ShopTests.open(ShopMainActivity.class, new Intent().putExtra("shopIndex", "3"));
        until(() -> texts(a).contains("购物车是空的"));
        assertTrue(a.tabLayout.getCurrentTab() == 3);
    }
}
