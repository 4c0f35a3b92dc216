/*
 * Tests the discount supermarket screens: the list, one store's detail with its pay code, and the
 * branches sorted by distance. A member is signed in through ShopTests.signIn; the flag passed is
 * the only difference between the pay code test and the test where the code must not be requested.
 * market() supplies the same store model as an intent extra to both the detail and the branch list
 * screens.
 */
package com.lorvivan.shopmodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.MarketModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.gov.melnevia.nepsp.TestSupport;

/** The discount supermarkets, the nearest store of one, its pay code behind real-name. */
@RunWith(RobolectricTestRunner.class)
public class MarketDetailActivityTest {
    private static Intent market() {
        // Parsing JSON builds a full MarketModel without its setters; supermarketId m1 is what the
        // pay code link carries later.
        MarketModel m = new Gson().fromJson("{\"supermarketId\":\"m1\",\"supermarketName\":\"永辉超市\",\"showDiscount\":\"0.95\","
                + "\"instructions\":\"<p>永辉超市结账时出示支付码即可享受折扣。</p>\",\"note\":\"<p>永辉超市折扣不与其他优惠同享。</p>\"}", MarketModel.class);
        return new Intent().putExtra("market", m);
    }

    @Test
    public void listThenNearestStoreThenPayCode() {
        ShopTests.signIn(true);
        MarketListActivity list = ShopTests.open(MarketListActivity.class, null);
        ShopTests.waitText(list, "大米先生");
        // The list shows the discount with two decimals.
        assertTrue(TestSupport.texts(list).contains("9.50折"));

        MarketDetailActivity detail = ShopTests.open(MarketDetailActivity.class, market());
        ShopTests.waitText(detail, "东城区东直门内大街1号");
        assertTrue(TestSupport.texts(detail).contains("使用门店：永辉超市"));
        // The link to the store's other branches is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_other_store).getVisibility());

        detail.findViewById(R.id.tv_pay_order).performClick();
        // Paying first asks the backend for an auth code and then opens a web page.
        until(() -> backend().lastCall("offlineshopping/upCard/createAuthCode") != null);
        Intent[] web = new Intent[1];
        until(() -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The page url names the supermarket by the m1 id from market().
        assertTrue(web[0].getStringExtra("url").contains("paycode?supermarketId=m1"));
    }

    @Test
    public void payCodeWaitsForRealName() {
        ShopTests.signIn(false);
        MarketDetailActivity detail = ShopTests.open(MarketDetailActivity.class, market());
        ShopTests.waitText(detail, "东城区东直门内大街1号");
        // Counting requests before the click lets the check look only at what the click sent.
        int before = backend().requests().size();
        detail.findViewById(R.id.tv_pay_order).performClick();
        // Paths in requests() carry the api/ prefix that lastCall's argument leaves out.
        assertFalse(backend().requests().subList(before, backend().requests().size()).contains("api/offlineshopping/upCard/createAuthCode"));
    }

    @Test
    public void allStoresNearestFirst() {
        ShopTests.signIn(true);
        com.lorvivan.shopmodule.activity.invoice.StoreListActivity stores =
                ShopTests.open(com.lorvivan.shopmodule.activity.invoice.StoreListActivity.class, market());
        ShopTests.waitText(stores, "永辉超市（望京店）");
        java.util.List<String> texts = TestSupport.texts(stores);
        // The nearer branch must be listed above the farther one.
        assertTrue(texts.indexOf("永辉超市（东直门店）") < texts.indexOf("永辉超市（望京店）"));
    }
}
