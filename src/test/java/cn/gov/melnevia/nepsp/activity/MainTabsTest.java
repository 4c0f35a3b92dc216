/*
 * Checks what each main-page tab does against data seeded in the backend's state. signIn creates a
 * user there, stores that user's token and record on the device and marks the device signed in, so
 * later taps see a logged-in user without a login screen. open builds the main page and refuses
 * the location prompt. Most steps tap something and then poll nextStarted for the class name and
 * url of the activity started, since those starts follow asynchronous work. Several cases first
 * show that a guest or an unverified user is sent to login or verification, then repeat the tap
 * after signIn.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cn.gov.melnevia.nepsp.R;
import cn.gov.melnevia.nepsp.dialog.HomeAttachDialog;
import stub.backend.Backend;
import stub.backend.Users;
import unnamed.DeviceUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;

/**
 * The tabs' jobs from the start: the home feed, the quick entries, the pension partner
 * pages, the benefits tab, the Discover tab, the Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs a new user in on the device; real-name when idCard is given. */
    static Users.User signIn(String tel, String idCard) {
        Application app = RuntimeEnvironment.getApplication();
        Users users = backend().state().users();
        // Every user gets the same name and password; the Mine tab test later expects the name 王五
        // on screen.
        Users.User u = users.add(tel, "王五", idCard, "abc12345");
        // The backend issues a token bound to this device's id, and it is stored on the device
        // under the key token.
        PrefsHelper.putString(app, "token", users.signIn(u, DeviceUtils.getDeviceId(app)));
        // The backend user is turned into the app's user entity by a round trip through JSON, so
        // fields with matching names carry over.
        LoginChecker.getInstance().saveUser(app, Backend.GSON.fromJson(Backend.GSON.toJson(u), UserDataEntity.class));
        PrefsHelper.setUserLogin(app, true);
        return u;
    }

    /** The main page from the start, the location prompt answered with 取消. */
    static ActivityController<MainActivity> open() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, MainActivityTest.startToMain()).setup();
        // The left button is the 取消 answer, the refusal that MainActivityTest shows leads to
        // Beijing.
        ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_btn_left).performClick();
        return c;
    }

    /**
     * Returns the class name and the url extra of the next started activity, joined by a space, or
     * null when nothing was started. Callers wrap the result in String.valueOf, so a null reads as
     * the text null and the contains check keeps failing until a start appears; with no url extra
     * the result ends in the text null.
     */
    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName() + " " + next.getStringExtra("url");
    }

    /**
     * Finds the item view at position index, which must already be laid out. A viewId of 0 clicks
     * the row itself; any other id clicks that child view.
     */
    private static void tapItem(MainActivity main, int listId, int index, int viewId) {
        RecyclerView list = main.findViewById(listId);
        View item = list.getLayoutManager().findViewByPosition(index);
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
    }

    @Test
    public void homeFeedPlaysAnArticle() {
        signIn("13800000003", null);
        // The device's player knows the article's audio: ten hours long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend().state().fileUrl("news-1.mp3")), new ShadowMediaPlayer.MediaInfo(36_000_000, 0));
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = c.get();
            // Polls until all three article titles have loaded.
            until(() -> texts(main).containsAll(java.util.List.of("全国老龄工作会议召开", "养老金再提高", "智能手机入门课")), 5000);
            // Taps the play control inside list row 1.
            tapItem(main, R.id.news_list, 1, R.id.ll_play);
            // The latest dialog is answered with its right button only if it is showing and offers
            // 继续播放; otherwise the player is checked straight away.
            Dialog wifi = ShadowDialog.getLatestDialog();
            if (wifi != null && wifi.isShowing() && texts(wifi.getWindow().getDecorView()).contains("继续播放")) {
                wifi.findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
            }
            View player = main.findViewById(R.id.media_player);
            assertEquals(View.VISIBLE, player.getVisibility());
            assertEquals("全国老龄工作会议召开", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
            player.findViewById(R.id.ll_close).performClick();
        }
    }

    @Test
    public void quickEntriesAskForLoginThenOpen() {
        try (ActivityController<MainActivity> c = open()) {
            c.get().findViewById(R.id.rb_item_one).performClick();
            // As a guest the first entry leads to login; after signIn the same tap opens the
            // allowance page.
            until(() -> String.valueOf(nextStarted()).contains("LoginActivity"), 3000);
            Users.User u = signIn("13800000004", null);
            c.get().findViewById(R.id.rb_item_one).performClick();
            until(() -> String.valueOf(nextStarted()).contains("OldAllowanceActivity"), 3000);
            c.get().findViewById(R.id.rb_item_seven).performClick();
            String[] web = new String[1];
            // The started entry is kept through the assignment, so its url can be checked for the
            // booking path and this user's id.
            until(() -> String.valueOf(web[0] = nextStarted()).contains("WebViewActivity"), 3000);
            assertTrue(web[0].contains("gjylfw.wy.guahao.com/standard/booking") && web[0].contains("ext_user_id=" + u.uactId));
        }
    }

    @Test
    public void partnerPageNeedsRealName() {
        signIn("13800000005", null);
        try (ActivityController<MainActivity> c = open()) {
            until(() -> texts(c.get()).contains("养老咨询"), 3000);
            // A user without a real name taps the first grid item and is sent to the verification
            // redirect. A second user with an id card is then signed in over the first, and the
            // same tap opens the partner web page with that phone and records the user as a
            // partner user.
            tapItem(c.get(), R.id.service_grid, 0, 0);
            until(() -> String.valueOf(nextStarted()).contains("AuthRedirectActivity"), 3000);
            Users.User u = signIn("13800000015", "110101195001011234");
            tapItem(c.get(), R.id.service_grid, 0, 0);
            String[] web = new String[1];
            until(() -> String.valueOf(web[0] = nextStarted()).contains("WebViewActivity"), 3000);
            assertTrue(web[0].endsWith("housekeeper/index?mobileNo=13800000015"));
            assertTrue(backend().state().home().isPartnerUser(u.uactId));
        }
    }

    @Test
    public void benefitsTab() {
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = c.get();
            MainActivityTest.tapTab(main, 1);
            until(() -> texts(main).containsAll(java.util.List.of("老年手机", "返养老金¥20", "¥199")), 5000);
            // The map button needs login, so a guest is sent to the login page.
            main.findViewById(R.id.iv_home_map).performClick();
            until(() -> String.valueOf(nextStarted()).contains("LoginActivity"), 3000);

            signIn("13800000026", null);
            // The points-mall view is reached through the fragment that holds it, which is found
            // by type among the activity's fragments.
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof cn.gov.melnevia.nepsp.fragment.HomeShopFragment) {
                    ((cn.gov.melnevia.nepsp.fragment.HomeShopFragment) f).jiFenMallView.performClick();
                }
            }
            until(() -> String.valueOf(nextStarted()).contains("ShopJiFenActivity"), 3000);
        }
    }

    @Test
    public void discoverTab() {
        // An extra article is seeded in the 辟谣 column before the page opens; the last check
        // expects it on screen once that tab is chosen.
        backend().state().home().addArticle(backend().state().home().column("辟谣"), "吃鸡蛋会升高胆固醇？", "辟谣");
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = c.get();
            MainActivityTest.tapTab(main, 3);
            until(() -> texts(main).containsAll(java.util.List.of("老龄新闻", "辟谣", "小视频", "社区食堂覆盖率提升")), 5000);
            // Waits until the backend has had no request for 300 ms, so the first loads are done
            // before the tab switch.
            until(() -> backend().quietFor(300), 10000);
            com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tb_find_title);
            // The tab is found by its label, not by a fixed index.
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if ("辟谣".contentEquals(tabs.getTabAt(i).getText())) {
                    tabs.getTabAt(i).select();
                }
            }
            until(() -> texts(main).contains("吃鸡蛋会升高胆固醇？"), 5000);
        }
    }

    @Test
    public void mineTab() {
        try (ActivityController<MainActivity> c = open()) {
            MainActivityTest.tapTab(c.get(), 4);
            until(() -> texts(c.get()).containsAll(java.util.List.of("登录/注册", "暂无积分", "我的订单")), 3000);
            Users.User u = signIn("13800000023", null);
            // Points are set on the backend after signIn, and then the event with code 10000 is
            // posted on the default EventBus; the test waits for the name, the unverified state
            // and 120 points, which it expects that event to bring about.
            backend().state().home().setPoints(u.uactId, 120);
            EventBus.getDefault().post(new EventMessage(10000, null));
            until(() -> texts(c.get()).containsAll(java.util.List.of("王五", "未实名", "120积分")), 5000);
            c.get().findViewById(R.id.user_iv_setting).performClick();
            until(() -> String.valueOf(nextStarted()).contains("SettingActivity"), 3000);
        }
    }

    @Test
    public void serviceCategory() {
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = c.get();
            android.os.Bundle args = new android.os.Bundle();
            args.putString("serviceId", "10");
            // Goes straight to the service page through the nav host, with serviceId 10 as its
            // argument, without any tap.
            androidx.navigation.Navigation.findNavController(main.findViewById(R.id.nav_host_fragment)).navigate(R.id.nav_service, args);
            until(() -> texts(main).containsAll(java.util.List.of("居家养老", "养老机构", "助餐服务")), 5000);
            // Row 2 only shows a toast, while row 0 opens the web view at the home-care address.
            tapItem(main, R.id.rv_list_base, 2, 0);
            assertTrue(toastShown("功能建设中"));
            tapItem(main, R.id.rv_list_base, 0, 0);
            until(() -> String.valueOf(nextStarted()).contains("WebViewActivity https://web.example/#/home-care"), 3000);
        }
    }

    @Test
    public void quickMenu() {
        try (ActivityController<MainActivity> c = open()) {
            // The quick menu is built directly on the main page. As a guest its card entry starts
            // login and closes the menu, which is then shown again so the scan entry can be tried.
            HomeAttachDialog menu = new HomeAttachDialog(c.get());
            menu.show();
            assertTrue(texts(c.get()).contains("扫一扫"));
            menu.findViewById(R.id.tv_dialog_card).performClick();
            until(() -> String.valueOf(nextStarted()).contains("LoginActivity"), 3000);
            assertTrue(!menu.isShow());
            menu.show();
            menu.findViewById(R.id.tv_dialog_scan).performClick();
            until(() -> String.valueOf(nextStarted()).contains("ScanActivity"), 3000);
        }
    }

    @Test
    public void chooseCity() {
        // A city seeded under the letter A, which the picker is expected to list in its index.
        backend().state().home().addCity("340800", "安庆市", "A");
        try (ActivityController<MainActivity> c = open()) {
            MainActivity main = c.get();
            main.findViewById(R.id.city_tv).performClick();
            Intent pick = shadowOf(app).getNextStartedActivity();
            try (ActivityController<CitySelectActivity> p = Robolectric.buildActivity(CitySelectActivity.class, pick).setup()) {
                CitySelectActivity city = p.get();
                until(() -> texts(city).containsAll(java.util.List.of("热门城市", "A", "安庆市")), 5000);
                RecyclerView list = city.indexableLayout.getRecyclerView();
                // Only rows currently laid out are searched. A row matches when its only text is
                // the city name and it is itself the tv_city view, so rows with any other text are
                // skipped.
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (texts(row).equals(java.util.List.of("安庆市")) && row.findViewById(R.id.tv_city) == row) {
                        row.performClick();
                        break;
                    }
                }
                assertTrue(city.isFinishing());
            }
            // The choice comes back to the main page, which shows the city name and caches its
            // code.
            assertEquals("安庆市", ((TextView) main.findViewById(R.id.city_tv)).getText().toString());
            assertEquals("340800", PrefsHelper.getCityCodeCache(main));
        }
    }
}
