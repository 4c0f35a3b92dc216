/*
 * Walks the app from its launch intent. startToMain agrees to the splash privacy dialog, skips the
 * countdown and returns the intent for the main page; other test classes reuse it together with
 * tapTab. The test then refuses the location prompt and checks that the city falls back to
 * Beijing's code and name. Next it taps each tab in turn and polls for content each one loads. The
 * centre tab starts the voice assistant instead of switching, and the selected tab stays at index
 * 1.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorvivan.business.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsHelper;

/**
 * The start leads to the main page; the first-run location prompt, refused, gives Beijing;
 * each of the five tabs shows its content, and the centre one opens the voice assistant while
 * the bar stays on the last tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Agrees in the splash's privacy dialog and skips the countdown; the intent it starts. */
    static Intent startToMain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try (ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launch).setup()) {
            // The latest dialog is taken to be the privacy prompt, and its right button agrees.
            ShadowDialog.getLatestDialog().findViewById(R.id.business_btn_right).performClick();
            c.get().findViewById(R.id.tv_time).performClick();
            Intent[] next = new Intent[1];
            // The intent is assigned inside the condition so the one found is kept; it is polled
            // for because the main page does not start at once after the tap.
            until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 5000);
            // Stops the splash's disposable observer before returning, so nothing it has pending
            // runs during later steps.
            c.get().disposableObserver.dispose();
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
            return next[0];
        }
    }

    static void tapTab(MainActivity main, int index) {
        ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(index).performClick();
    }

    @Test
    public void fiveTabsFromTheStart() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, startToMain()).setup()) {
            MainActivity main = c.get();
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(texts(prompt.getWindow().getDecorView()).contains("使用您的位置向您提供权益、优惠、地图等服务"));
            prompt.findViewById(R.id.business_btn_left).performClick();
            assertEquals("110100", PrefsHelper.getCityCodeCache(main));
            assertEquals("北京市", PrefsHelper.getCityCache(main));

            until(() -> texts(main).contains("全国老龄工作会议召开"), 5000);
            assertTrue(texts(main).contains("北京市"));

            tapTab(main, 1);
            until(() -> texts(main).contains("返养老金¥20"), 5000);

            tapTab(main, 2);
            assertEquals(IntelligentVoiceActivity.class.getName(), shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
            // Tab 1 was the last one shown, and it stays selected while the assistant opens.
            assertEquals(1, main.tabLayout.getCurrentTab());

            tapTab(main, 3);
            until(() -> texts(main).contains("辟谣") && texts(main).contains("社区食堂覆盖率提升"), 5000);

            tapTab(main, 4);
            until(() -> texts(main).contains("登录/注册"), 3000);
        }
    }
}
