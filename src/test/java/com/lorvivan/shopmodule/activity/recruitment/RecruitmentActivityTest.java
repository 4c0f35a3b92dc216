/*
 * Tests the job screens: the list for the signed-in user's city, narrowing it by industry from a
 * separate screen, and a job's detail. It also covers the search screens with their empty-word
 * check, history and no-result message. Screens are opened one after another while earlier ones
 * stay alive, so the industry choice is checked on the list that was opened first. tapRow is the
 * shared way to click a list row by its text.
 */
package com.lorvivan.shopmodule.activity.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.ShopTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.gov.melnevia.nepsp.TestSupport;

/** Jobs in the user's city, narrowed by industry, a job's detail, a search that finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentActivityTest {
    /** Taps the list row that shows text. */
    static void tapRow(Activity a, String text) {
        View v = Mall.byText(a.getWindow().getDecorView(), text);
        // Climbs from the matched text view to the direct child of the RecyclerView, the row view
        // that takes the click. The text must sit inside a RecyclerView row, or the climb runs out
        // of the view tree.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void jobsByIndustryThenDetail() {
        ShopTests.signIn(true);
        RecruitmentActivity list = ShopTests.open(RecruitmentActivity.class, null);
        ShopTests.waitText(list, "小区保安");
        assertTrue(TestSupport.texts(list).contains("超市理货员"));
        // Only jobs in the user's city are expected, so 图书管理员 must be absent.
        assertFalse(TestSupport.texts(list).contains("图书管理员"));

        IndustryActivity industry = ShopTests.open(IndustryActivity.class, null);
        ShopTests.waitText(industry, "保安");
        tapRow(industry, "保安");
        // Confirming with 保安 chosen is expected to update the still-open list: its title turns to
        // 保安 and 超市理货员 drops out.
        industry.findViewById(R.id.tv_industry_sure).performClick();
        // Waits for that removal, the sign the filtered list has loaded, before checking the
        // title.
        ShopTests.until(() -> !TestSupport.texts(list).contains("超市理货员"));
        assertEquals("保安", ((android.widget.TextView) list.findViewById(R.id.tv_recruit_job)).getText().toString());
        assertTrue(TestSupport.texts(list).contains("小区保安"));

        JobDetailActivity detail = ShopTests.open(JobDetailActivity.class, new Intent().putExtra("id", "j1"));
        ShopTests.waitText(detail, "北京安居物业");
        assertTrue(TestSupport.texts(detail).containsAll(java.util.List.of("李经理", "包午餐")));
    }

    @Test
    public void industryMustBeChosen() {
        ShopTests.signIn(true);
        IndustryActivity industry = ShopTests.open(IndustryActivity.class, null);
        ShopTests.waitText(industry, "保安");
        // No row has been tapped, so confirming must toast and keep the screen open.
        industry.findViewById(R.id.tv_industry_sure).performClick();
        assertTrue(TestSupport.toastShown("请选择行业"));
        assertFalse(industry.isFinishing());
    }

    @Test
    public void searchKeepsHistoryAndNeedsAWord() {
        ShopTests.signIn(true);
        RecruitmentSearchActivity a = ShopTests.open(RecruitmentSearchActivity.class, new Intent().putExtra("workArea", "110101"));
        // Tapping search with an empty box must be refused before any query.
        a.findViewById(R.id.tv_search).performClick();
        assertTrue(TestSupport.toastShown("请输入您要搜索的职位"));
        ((android.widget.EditText) a.findViewById(R.id.et_search)).setText("保安");
        a.findViewById(R.id.tv_search).performClick();
        ShopTests.waitText(a, "保安");
        // After a word has been searched, the history section must be visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.constraint_search_his).getVisibility());
    }

    @Test
    public void searchWithNoResult() {
        ShopTests.signIn(true);
        RecruitmentResultActivity a = ShopTests.open(RecruitmentResultActivity.class, new Intent()
                .putExtra("name", "厨师").putExtra("workArea", "110101").putExtra("fromSearch", true));
        ShopTests.waitText(a, "没有找到相关职位");
    }
}
