/*
 * Robolectric test that walks the search screen for a signed-in user. It checks the hot words, the
 * toast for an empty search, suggestions filtered by the typed text, and the suggestion list
 * hiding when nothing matches. It then runs a search that clears the field, saves the word to
 * history and preferences, and starts the category goods screen, which the test opens with the
 * same intent.
 */
package com.lorvivan.shopmodule.activity.shop;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.ShopTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.gov.melnevia.nepsp.TestSupport;
import unnamed.PrefsHelper;

/** Hot words, suggestions while typing, a search that keeps its history and lists the goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchActivityTest {

    @Test
    public void hotWordsSuggestionsSearchAndHistory() {
        ShopTests.signIn(true);
        ShopSearchActivity a = ShopTests.open(ShopSearchActivity.class, null);
        // Comparing with equals makes the check exact: the same four hot words, in this order.
        ShopTests.until(() -> texts(a.findViewById(R.id.rv_shop_search_hot)).equals(List.of("老花镜", "折叠助行器", "电子血压计", "老年智能手机")));

        a.findViewById(R.id.tv_search).performClick();
        assertTrue(TestSupport.toastShown("请输入您要搜索的词"));

        EditText input = a.findViewById(R.id.et_search);
        input.setText("老");
        // Only goods names that contain the typed text are suggested.
        ShopTests.until(() -> texts(a.findViewById(R.id.rv_shop_search)).equals(List.of("老花镜", "老年智能手机")));

        // No goods name has the word: the suggestion list gives way to the default page.
        input.setText("拐杖");
        ShopTests.until(() -> a.findViewById(R.id.rv_shop_search).getVisibility() == android.view.View.GONE);

        input.setText("血压计");
        a.findViewById(R.id.tv_search).performClick();
        ShopTests.until(() -> texts(a.findViewById(R.id.rv_shop_search_history)).equals(List.of("血压计")));
        assertEquals("", input.getText().toString());

        // The history is stored as a JSON array string of the searched words.
        assertEquals("[\"血压计\"]", PrefsHelper.getShopSearchHistory(a));

        // The search opens /shop/shopClassify with the word.
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled. The wait ends at the first
        // started activity found.
        ShopTests.until(() -> (next[0] = org.robolectric.Shadows.shadowOf(a.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ShopClassifyActivity.class.getName(), next[0].getComponent().getClassName());
        ShopClassifyActivity goods = ShopTests.open(ShopClassifyActivity.class, next[0]);
        ShopTests.waitText(goods, "电子血压计");
        assertFalse(texts(goods).contains("老花镜"));
    }
}
