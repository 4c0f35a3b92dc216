package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.gov.melnevia.nepsp.R;
import com.lorvivan.webview.WebViewActivity;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The site-wide search (/ylz/search): the column types, a search finds the columns holding
 * matching contents, a content opens in the web view, the search enters the history, a type lists
 * its column; a search that finds nothing says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** The search page as the start command opens its route (no screen of the app links to it). */
    static ActivityController<SearchActivity> open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/ylz/search").navigation(app);
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        until(() -> texts(search.get()).contains("老年课堂"), 10000);
        return search;
    }

    static void search(SearchActivity a, String text) {
        a.etSearchInput.setText(text);
        a.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchOpenAndHistory() {
        try (ActivityController<SearchActivity> c = open()) {
            SearchActivity a = c.get();
            search(a, "养老");
            until(() -> texts(a).contains("养老金再提高"), 10000);
            assertTrue(texts(a).contains("养老政策") && texts(a).contains("1个结果"));
            IntelligentVoiceActivityTest.tap(a.rvResult, "养老金再提高");
            Intent web = shadowOf(a.getApplication()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").contains("web/#/cms/"));

            a.findViewById(R.id.tv_cancel).performClick();
            until(() -> texts(a).contains("搜索历史") && texts(a).contains("养老"), 5000);
            IntelligentVoiceActivityTest.tap(a.mSearchTypeRv, "老年课堂");
            until(() -> texts(a).contains("智能手机入门课"), 10000);
        }
    }

    @Test
    public void searchThatFindsNothing() {
        try (ActivityController<SearchActivity> c = open()) {
            SearchActivity a = c.get();
            search(a, "火星旅行");
            until(() -> texts(a).contains("未搜索到相关结果"), 10000);
            assertEquals("火星旅行", a.searchHist.get(0));
        }
    }
}
