/*
 * Tests the settings page for a signed-in and a signed-out user, reaching it through its ARouter
 * route. The test class subscribes itself to the default EventBus during the signed-in test and
 * records each posted message code in events, so the logout broadcast can be checked. Entries are
 * triggered by calling the page's onClick with the entry view, and next reads the class of the
 * activity each click starts. Logout goes through a confirm dialog, signs the user out, posts a
 * message and finishes the page.
 */
package cn.gov.melnevia.nepsp.activity.setting;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.gov.melnevia.nepsp.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.usermodule.SignedIn;
import com.lorvivan.usermodule.activity.ForgetPwdPhoneActivity;
import com.lorvivan.usermodule.activity.PhoneChangeCheckActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LoginChecker;

/**
 * The settings page shows the signed-in account's state, opens its entries and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Codes of every EventMessage posted while this test is registered, in the order they arrive.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onMessageEvent(EventMessage message) {
        events.add(message.getCode());
    }

    private ActivityController<SettingActivity> open(Application app) {
        ARouter.getInstance().build("/ylz/appSetting").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    private static String next(Application app) {
        // Pops the next recorded start, so each call checks only the activity started by the
        // preceding click.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheAccountOpensItsEntriesAndLogsOut() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.user(app, "13900007091");
        // The default EventBus is shared, so registration is paired with the unregister in finally
        // and the subscriber is removed even when an assertion fails.
        EventBus.getDefault().register(this);
        try (ActivityController<SettingActivity> c = open(app)) {
            SettingActivity a = c.get();
            List<String> shown = texts(a);
            assertTrue(shown.contains("13900007091"));
            // A user created this way has no real-name check, so the page shows the unverified
            // label.
            assertTrue(shown.contains("未实名"));

            a.onClick(a.findViewById(R.id.tv_login_pwd));
            assertEquals(ForgetPwdPhoneActivity.class.getName(), next(app));
            a.onClick(a.findViewById(R.id.tv_phone_manage));
            assertEquals(PhoneChangeCheckActivity.class.getName(), next(app));

            a.onClick(a.findViewById(R.id.tv_logout));
            // The right button of the confirm dialog carries out the logout.
            ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
            assertFalse(LoginChecker.getInstance().isLogin(app));
            // Logout posts an EventMessage with code 10099, which the subscriber above records.
            assertTrue(events.contains(10099));
            assertTrue(a.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void signedOutTheEntriesAskToLogIn() {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityController<SettingActivity> c = open(app)) {
            SettingActivity a = c.get();
            // Without a signed-in user the account block is gone and the logout entry is not
            // shown.
            assertEquals(android.view.View.GONE, a.findViewById(R.id.ll_user_info).getVisibility());
            assertFalse(texts(a).contains("退出登录"));
            a.onClick(a.findViewById(R.id.tv_cancellation));
            // An account entry asks a signed-out user to log in by starting the login page.
            assertTrue(next(app).endsWith(".LoginActivity"));
        }
    }
}
