/*
 * Robolectric tests of the merchant page for a signed-in user. Merchant 71's page must list its
 * own goods, its store count and its notice, and its store list must show the Dongzhimen store
 * first. Merchant 99 must produce the not-found toast.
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

/** A merchant's page with its goods, then its stores nearest first; an unknown merchant. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailActivityTest {
    @Test
    public void merchantGoodsThenStores() {
        ShopTests.signIn(true);
        StoreDetailActivity a = ShopTests.open(StoreDetailActivity.class, new Intent().putExtra("STORE_ID", "71"));
        ShopTests.waitText(a, "老年智能手机");
        // 共计2家 is the store count shown for merchant 71.
        assertTrue(TestSupport.texts(a).containsAll(List.of("乐龄生活馆", "共计2家", "会员每周三享九折")));
        // The blood-pressure monitor must not appear among this merchant's goods.
        assertTrue(!TestSupport.texts(a).contains("电子血压计"));

        ShopStoreListActivity stores = ShopTests.open(ShopStoreListActivity.class, new Intent().putExtra("STORE_ID", "71"));
        ShopTests.waitText(stores, "乐龄生活馆（望京店）");
        List<String> texts = TestSupport.texts(stores);
        // The store list is opened directly with the same STORE_ID rather than through the page.
        assertTrue(texts.indexOf("乐龄生活馆（东直门店）") < texts.indexOf("乐龄生活馆（望京店）"));
    }

    @Test
    public void unknownMerchant() {
        ShopTests.signIn(true);
        ShopTests.open(StoreDetailActivity.class, new Intent().putExtra("STORE_ID", "99"));
        ShopTests.until(() -> TestSupport.toastShown("商户不存在"));
    }
}
