package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.activity.MainTabsTest.open;
import static cn.gov.melnevia.nepsp.activity.MainTabsTest.signIn;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.model.http.db.DataNewsDao;
import stub.backend.HomeData;

import cn.gov.melnevia.nepsp.R;
import stub.backend.Users;
import unnamed.PrefsHelper;

/**
 * The news, video and guide jobs from the start, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
    /**
     * Robolectric records started Intents on this application's shadow. The helpers next,
     * nextAction and nextStarted each remove them from there one at a time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Waits for the next screen started whose class name contains name, and shows it. */
    private <T extends Activity> ActivityController<T> next(String name) {
        // A one-element array lets the lambda keep the Intent it polled. Each poll removes one
        // Intent, so any Intents started before the wanted one are discarded.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().contains(name), 10000);
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            // setup runs the lifecycle through resume, so the views exist when the controller is
            // returned.
            return Robolectric.buildActivity(cls, next[0]).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private String nextAction() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Renders the action and the data URI, for example "android.intent.action.DIAL tel:12345".
        // Returns null when nothing was started.
        return next == null ? null : next.getAction() + " " + next.getData();
    }

    /** The view of the article detail page shown by the tab's navigation host. */
    static View detailView(androidx.fragment.app.FragmentManager fm) {
        // Searches depth first through each fragment and then its child manager, and the first
        // NewsDetailFragment wins. Its view can still be null, which is why callers also poll
        // isShown.
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof com.lorvivan.newsmodule.fragment.NewsDetailFragment) {
                return f.getView();
            }
            View inner = detailView(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the list item (or the view) showing text. */
    static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        // Climbs from the matched text until it reaches a clickable view. The climb stops at an
        // item root directly inside a RecyclerView, or at the top of the hierarchy, so a
        // non-clickable text inside a list item clicks the item root.
        while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) && !v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        // Only shown TextViews whose whole text equals the target count as a match. Children are
        // searched in order, so the first match in depth-first order is returned.
        if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The Discover tab showing column. */
    private MainActivity discover(ActivityController<MainActivity> c, String column) {
        MainActivity main = c.get();
        MainActivityTest.tapTab(main, 3);
        until(() -> texts(main).contains(column), 10000);
        // The columns load again when the page shows; a tab chosen before that answer is reset.
        until(() -> backend().quietFor(300), 10000);
        // Every tab whose text equals column is selected. If none matches, nothing changes and the
        // caller's next wait times out.
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tb_find_title);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (column.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        return main;
    }

    @Test
    public void readArticleFavouriteAndRemoveAgain() {
        Users.User u = signIn("13800001002", null);
        HomeData home = backend().state().home();
        HomeData.Article a = home.addArticle(home.column("养老政策"), "长护险试点扩大", "长期护理保险");
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = discover(c, "养老政策");
            until(() -> texts(main).contains("长护险试点扩大"), 10000);
            // On this path the tap opens the detail inside the tab's navigation host, not as a new
            // activity, so it is found through the fragment managers.
            tapText(main.getWindow().getDecorView(), "长护险试点扩大");
            android.view.View[] collect = new android.view.View[1];
            // detailCollect is used because list items carry favourite buttons with the same id.
            until(() -> (collect[0] = detailCollect(main.getSupportFragmentManager())) != null && collect[0].isShown(), 10000);
            // The same button toggles. The first click adds the favourite and the second removes
            // it, and each change is confirmed by its toast and by the stub's isFavourite.
            collect[0].performClick();
            until(() -> toastShown("收藏成功"), 10000);
            assertTrue(home.isFavourite(u.uactId, a.contId));
            collect[0].performClick();
            until(() -> toastShown("已取消收藏"), 10000);
            assertFalse(home.isFavourite(u.uactId, a.contId));
        }
    }

    @Test
    public void listenToAnArticle() {
        signIn("13800001011", null);
        HomeData home = backend().state().home();
        HomeData.Article a = home.addArticle(home.column("健康讲座"), "老年人防跌倒", "防跌倒要点");
        a.mediaUrl = backend().state().fileUrl("fall.mp3");
        // MediaInfo takes a duration and a preparation delay in milliseconds. Here the track lasts
        // 36,000,000 ms, which is ten hours, and prepares with no delay, so playback starts at
        // once and does not end during the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(36_000_000, 0));
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = discover(c, "健康讲座");
            until(() -> texts(main).contains("老年人防跌倒"), 10000);
            tapText(main.getWindow().getDecorView(), "老年人防跌倒");
            View[] detail = new View[1];
            until(() -> (detail[0] = detailView(main.getSupportFragmentManager())) != null && detail[0].isShown(), 10000);
            detail[0].findViewById(R.id.ll_play).performClick();
            View player = main.findViewById(R.id.floatingView);
            // After play, the floating player is expected to be visible and showing the article's
            // title.
            assertEquals(View.VISIBLE, player.getVisibility());
            assertEquals("老年人防跌倒", ((android.widget.TextView) player.findViewById(R.id.tv_title)).getText().toString());
            // Closes the floating player before the activity is torn down.
            player.findViewById(R.id.ll_close).performClick();
        }
    }

    /** Next on the last playable article of the page asks for the next page and plays on there. */
    @Test
    public void nextAfterTheLastPlayableArticleLoadsTheNextPage() {
        signIn("13800001013", null);
        HomeData home = backend().state().home();
        HomeData.Column column = home.addColumn("听书", "0", "0");
        // Twenty-one articles are added in all: one with audio, nineteen with text only, and one
        // more with audio last. The only other playable article is the one added first, which the
        // test expects to reach only through a later page.
        home.addArticle(column, "听书第二页", "第二页的音频").mediaUrl = backend().state().fileUrl("page-2.mp3");
        for (int i = 1; i < 20; i++) {
            home.addArticle(column, "听书文章" + i, "只有文字");
        }
        home.addArticle(column, "听书第一页", "第一页的音频").mediaUrl = backend().state().fileUrl("page-1.mp3");
        // The tracks stay in preparation, so none ends and moves on by itself.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(36_000_000, 36_000_000));
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = discover(c, "听书");
            until(() -> texts(main).contains("听书第一页"), 10000);
            tapText(main.getWindow().getDecorView(), "听书第一页");
            View[] detail = new View[1];
            until(() -> (detail[0] = detailView(main.getSupportFragmentManager())) != null && detail[0].isShown(), 10000);
            detail[0].findViewById(R.id.ll_play).performClick();
            View player = main.findViewById(R.id.floatingView);
            android.widget.TextView title = player.findViewById(R.id.tv_title);
            assertEquals("听书第一页", title.getText().toString());
            // Every title the player shows is recorded, because a title that passes in between
            // could be replaced before a poll read the TextView.
            List<String> shown = new java.util.ArrayList<>();
            title.addTextChangedListener(new android.text.TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(android.text.Editable s) {
                    shown.add(s.toString());
                }
            });
            // Next on the first-page audio must, at some point, show the second-page title, which
            // proves that the next page was fetched.
            player.findViewById(R.id.ll_next).performClick();
            until(() -> shown.contains("听书第二页"), 10000);
            player.findViewById(R.id.ll_close).performClick();
        }
    }

    @Test
    public void searchNewsWithHistoryHotListAndSuggestions() {
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = discover(c, "老龄新闻");
            main.findViewById(R.id.et_search).performClick();
            // The related-suggestions list only exists once the search page is in front.
            until(() -> main.findViewById(R.id.rv_relate) != null, 10000);
            android.widget.EditText input = main.findViewById(R.id.et_search);
            // Typing alone must bring up the matching headline among the suggestions, before
            // search is pressed.
            input.setText("养老");
            until(() -> texts(main).contains("养老金再提高"), 10000);
            main.findViewById(R.id.tv_search).performClick();
            // After search, the results fragment must be shown and contain the headline.
            until(() -> main.findViewById(R.id.fragment).isShown() && texts(main.findViewById(R.id.fragment)).contains("养老金再提高"), 10000);
            // The query is expected in the stored search history.
            assertTrue(String.valueOf(PrefsHelper.getHistFindSearch(main)).contains("养老"));
        }
    }

    @Test
    public void searchWithNoResult() {
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = discover(c, "老龄新闻");
            main.findViewById(R.id.et_search).performClick();
            until(() -> main.findViewById(R.id.rv_relate) != null, 10000);
            ((android.widget.EditText) main.findViewById(R.id.et_search)).setText("火星旅游");
            main.findViewById(R.id.tv_search).performClick();
            // The empty-result text is matched as one string, including its line break.
            until(() -> texts(main).contains("没有找到相关资讯\n换个词搜搜看吧"), 10000);
        }
    }

    @Test
    public void shortVideosFavouriteAndChannel() throws Exception {
        Users.User u = signIn("13800001004", null);
        HomeData home = backend().state().home();
        // A second video is seeded in the same column, so the channel page has this one to list.
        HomeData.Article next = home.addArticle(home.column("小视频"), "太极拳入门", "跟着学太极");
        next.mediaUrl = backend().state().fileUrl("taiji.mp4");
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = discover(c, "小视频");
            until(() -> texts(main).contains("广场舞教学"), 10000);
            tapText(main.getWindow().getDecorView(), "广场舞教学");
            try (ActivityController<Activity> swiper = next("TiktokActivity")) {
                until(() -> texts(swiper.get()).contains("广场舞教学"), 10000);
                swiper.get().findViewById(R.id.tv_video_collect).performClick();
                // favouriteOf finds the seeded video's contId by its title, and the wait lasts
                // until the stub records that favourite.
                until(() -> home.isFavourite(u.uactId, home.column("小视频") == null ? "" : favouriteOf(home, "广场舞教学")), 10000);
                // The favourite is also expected as exactly one row in the local DataNewsDao
                // store.
                assertEquals(1, new DataNewsDao(swiper.get()).findAll().size());
                // Tapping the header opens the channel page, which must list the other video from
                // the column.
                swiper.get().findViewById(R.id.iv_header).performClick();
                try (ActivityController<Activity> channel = next("ChanelActivity")) {
                    until(() -> texts(channel.get()).contains("太极拳入门"), 10000);
                }
            }
        }
    }

    /** The article page's favourite button (list items have buttons of the same id). */
    private static android.view.View detailCollect(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            // Unlike detailView, this needs the detail's view to exist and returns its favourite
            // button. It only descends into fragments that are added.
            if (f instanceof com.lorvivan.newsmodule.fragment.NewsDetailFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.ll_collect);
            }
            android.view.View v = f.isAdded() ? detailCollect(f.getChildFragmentManager()) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static String favouriteOf(HomeData home, String title) {
        // A linear search over the articles from the unfiltered query; the first article whose
        // title matches exactly gives its contId.
        for (HomeData.Article a : home.articles(null, null)) {
            if (title.equals(a.ttl)) {
                return a.contId;
            }
        }
        return "";
    }

    @Test
    public void videoArticleInTheListPlayer() {
        Users.User u = signIn("13800001005", null);
        HomeData home = backend().state().home();
        HomeData.Article a = home.addArticle(home.column("老年课堂"), "八段锦跟练", "八段锦视频课");
        a.mediaUrl = backend().state().fileUrl("baduanjin.mp4");
        // With tempType set to "3", the tap is expected to open VideoListActivity instead of the
        // in-tab detail.
        a.tempType = "3";
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = discover(c, "老年课堂");
            until(() -> texts(main).contains("八段锦跟练"), 10000);
            tapText(main.getWindow().getDecorView(), "八段锦跟练");
            try (ActivityController<Activity> player = next("VideoListActivity")) {
                androidx.recyclerview.widget.RecyclerView others = player.get().findViewById(R.id.rv_list_base);
                // Waits for both the title and a non-empty list of other videos before the
                // favourite button is tapped.
                until(() -> texts(player.get()).contains("八段锦跟练") && others.getAdapter() != null && others.getAdapter().getItemCount() > 0, 10000);
                player.get().findViewById(R.id.ll_collect).performClick();
                until(() -> home.isFavourite(u.uactId, a.contId), 10000);
            }
        }
    }

    @Test
    public void eldersStillActiveVideos() {
        signIn("13800001006", null);
        try (ActivityController<MainActivity> c = open()) {
            c.get().findViewById(R.id.rb_item_ten).performClick();
            try (ActivityController<Activity> videos = next("OldVideoListActivity")) {
                until(() -> texts(videos.get()).containsAll(List.of("玩转手机", "花卉养护", "华尔兹", "玩转手机要点")), 10000);
            }
        }
    }

    @Test
    public void rightsConsultationDialsTheConsultant() {
        signIn("13800001008", null);
        try (ActivityController<MainActivity> c = open()) {
            c.get().findViewById(R.id.iv_activist).performClick();
            try (ActivityController<Activity> consult = next("ConsultActivity")) {
                until(() -> texts(consult.get()).contains("赡养扶养"), 10000);
                tapText(consult.get().getWindow().getDecorView(), "赡养扶养");
                // Moves the simulated clock 1.1 s forward, so each tap and confirmation is spaced
                // apart in SystemClock time.
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100));
                ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
                String[] dial = new String[1];
                // Removes started Intents until one's action and data contain the consultant's
                // tel: number.
                until(() -> String.valueOf(dial[0] = nextAction()).contains("tel:4000000100"), 10000);
                androidx.recyclerview.widget.RecyclerView grid = consult.get().findViewById(R.id.rv_wqzx);
                // Scrolling to position 9 binds the later grid cells, including 其他, so that find
                // can see them.
                grid.scrollToPosition(9);
                until(() -> texts(consult.get()).contains("其他"), 10000);
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100));
                tapText(consult.get().getWindow().getDecorView(), "其他");
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100));
                ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
                // For this category, confirming leads to a dialog that says the service is not
                // open in the area.
                until(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前所在地区暂未开通该服务"), 10000);
            }
        }
    }

    /** A service of a category grid whose address is a route, as the server hands it out. */
    private <T extends Activity> ActivityController<T> openService(ActivityController<MainActivity> c, String name, String route, String screen) {
        // The service id comes from the route's hashCode, so a route always maps to the same id. A
        // negative hash keeps its sign; a hash of -42, for example, gives "n-42".
        String type = "n" + route.hashCode();
        backend().state().home().addService(type, name, route);
        MainActivity main = c.get();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("serviceId", type);
        // Navigates the nav host straight to nav_service with that id, instead of tapping through
        // the home screen.
        androidx.navigation.Navigation.findNavController(main.findViewById(R.id.nav_host_fragment)).navigate(R.id.nav_service, args);
        until(() -> texts(main).contains(name), 10000);
        tapText(main.getWindow().getDecorView(), name);
        // Waits for the screen whose class name contains screen and returns it built.
        return next(screen);
    }

    @Test
    public void pensionCategoryArticleAndChat() {
        signIn("13800001018", null);
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = c.get();
            // Opens the announcement list inside MainActivity; no new activity is started.
            main.findViewById(R.id.btn_announcement_more).performClick();
            androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
            until(() -> texts(main).contains("养老金") && (list[0] = main.findViewById(R.id.rv_list_base)) != null && list[0].getChildCount() > 0, 10000);
            main.findViewById(R.id.iv_bottom).performClick();
            String[] web = new String[1];
            // The bottom button must start WebViewActivity, and nextStarted reports its class
            // together with its url extra.
            until(() -> String.valueOf(web[0] = nextStarted()).contains("WebViewActivity"), 10000);
            assertTrue(web[0].contains("znkf.example"));
            // Tapping the first list item opens an article, whose favourite button then shows.
            list[0].getChildAt(0).performClick();
            until(() -> main.findViewById(R.id.ll_collect) != null && main.findViewById(R.id.ll_collect).isShown(), 10000);
        }
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Unlike nextAction, this reads the component's class and the "url" extra, so a started
        // Intent without a component would throw here.
        return next == null ? null : next.getComponent().getClassName() + " " + next.getStringExtra("url");
    }

    @Test
    public void rumourListOpensAnArticle() {
        // Both controllers are opened in one try, so they are closed in reverse order.
        try (ActivityController<MainActivity> c = open(); ActivityController<Activity> list = openService(c, "谣言粉碎机", "/news/rumoursList", "RumoursNewsActivity")) {
            until(() -> texts(list.get()).contains("喝醋能软化血管？不能"), 10000);
            tapText(list.get().getWindow().getDecorView(), "喝醋能软化血管？不能");
            try (ActivityController<Activity> detail = next("RumoursDetailActivity")) {
                assertTrue(texts(detail.get()).contains("喝醋能软化血管？不能"));
            }
        }
    }

    @Test
    public void hospitalMenusOpenTheirPages() {
        try (ActivityController<MainActivity> c = open(); ActivityController<Activity> menus = openService(c, "医院导航", "/news/toSeeDoctor", "SeeDoctorActivity")) {
            until(() -> texts(menus.get()).containsAll(List.of("医院简介", "就医指南", "老年病科")), 10000);
            tapText(menus.get().getWindow().getDecorView(), "就医指南");
            // Some menu entries show the not-open dialog instead of starting a page.
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前所在地区暂未开通该服务"));
            tapText(menus.get().getWindow().getDecorView(), "老年病科");
            try (ActivityController<Activity> detail = next("RumoursDetailActivity")) {
                assertTrue(texts(detail.get()).contains("老年病科"));
            }
        }
    }

    @Test
    public void allowanceGuideAndHotline() {
        signIn("13800001007", null);
        try (ActivityController<MainActivity> c = open()) {
            c.get().findViewById(R.id.rb_item_four).performClick();
            try (ActivityController<Activity> guide = next("OldAllowanceActivity")) {
                until(() -> texts(guide.get()).containsAll(List.of("老年补贴", "高龄津贴", "失能老人补贴", "地区性福利补贴")), 10000);
                guide.get().findViewById(com.lorvivan.newsmodule.R.id.iv_bottom).performClick();
                // The hotline button must start a dial Intent with exactly this action and number.
                assertEquals("android.intent.action.DIAL tel:12345", nextAction());
            }
        }
    }

    @Test
    public void assessmentGivesAResult() {
        signIn("13800001012", null);
        try (ActivityController<MainActivity> c = open()) {
            c.get().findViewById(R.id.img_assess).performClick();
            try (ActivityController<Activity> list = next("AssessmentActivity")) {
                until(() -> texts(list.get()).contains("1.您能独立进食吗？"), 10000);
                ViewGroup questions = list.get().findViewById(com.lorvivan.newsmodule.R.id.rv_assess);
                list.get().findViewById(com.lorvivan.newsmodule.R.id.tv_assess_submit).performClick();
                // Submitting with no answers must be refused with a toast.
                assertTrue(toastShown("请完成全部题目"));
                // Each RadioGroup gets the option index listed here, in order, so any group after
                // the third would run past this array.
                int[] pick = {0, 1, 2};
                int q = 0;
                // Only direct RadioGroup children of rv_assess are answered, in child order.
                for (int i = 0; i < questions.getChildCount(); i++) {
                    if (questions.getChildAt(i) instanceof RadioGroup) {
                        ((RadioButton) ((RadioGroup) questions.getChildAt(i)).getChildAt(pick[q++])).setChecked(true);
                    }
                }
                list.get().findViewById(com.lorvivan.newsmodule.R.id.tv_assess_submit).performClick();
                try (ActivityController<Activity> result = next("AssessmentResultActivity")) {
                    // The expected score, level and advice are the result for options 0, 1 and 2.
                    assertTrue(texts(result.get()).containsAll(List.of("50分", "轻度失能", "建议申请居家养老服务")));
                }
            }
        }
    }
}
