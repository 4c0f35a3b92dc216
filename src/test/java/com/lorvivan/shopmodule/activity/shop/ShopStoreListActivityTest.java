/*
 * Robolectric test that opens the store list for merchant 71 and checks the order of its stores,
 * their hours and distance texts, and that another merchant's store is absent.
 */
package com.lorvivan.shopmodule.activity.shop;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvivan.shopmodule.activity.ShopTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.gov.melnevia.nepsp.TestSupport;

/** A merchant's stores, nearest first, with distance and opening hours. */
@RunWith(RobolectricTestRunner.class)
public class ShopStoreListActivityTest {
    @Test
    public void storesNearestFirst() {
        ShopTests.signIn(true);
        ShopStoreListActivity stores = ShopTests.open(ShopStoreListActivity.class, new Intent().putExtra("STORE_ID", "71"));
        ShopTests.waitText(stores, "乐龄生活馆（望京店）");
        List<String> texts = TestSupport.texts(stores);
        // Comparing indexes checks that the Dongzhimen store, shown at 0.3km, comes before the
        // Wangjing store.
        assertTrue(texts.indexOf("乐龄生活馆（东直门店）") < texts.indexOf("乐龄生活馆（望京店）"));
        assertTrue(texts.containsAll(List.of("营业时间：08:00－21:00", "0.3km | 东城区东直门内大街8号")));
        assertTrue(!texts.contains("康护用品店（北新桥店）"));
    }
}
