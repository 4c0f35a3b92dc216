/*
 * Checks turning fingerprint login on and off from the settings screen with Robolectric's
 * fingerprint shadow. The sensor is set to report hardware and one enrolled finger. The settings
 * route opens the fingerprint page, where a failed and then a successful authentication are fed
 * through the shadow. After each step the test checks the page text, the stored preference and the
 * switch.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.usermodule.SignedIn;

import cn.gov.melnevia.nepsp.activity.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import unnamed.PrefsHelper;

/**
 * The settings' 指纹密码: fingerprint login is turned on only by a matching finger, and off again.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aMatchingFingerTurnsFingerLoginOn() {
        SignedIn.user(app, "13960061401");
        // The shadow controls the fingerprint manager the app obtains, making hardware present and
        // enrolling one fingerprint so the switch can start authentication.
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // navigation() without a context only records the started intent, and the settings
        // activity is then built from that intent.
        ARouter.getInstance().build("/ylz/appSetting").navigation();
        try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()) {
            // Before anything changes, the settings page reports fingerprint login as not set.
            assertTrue(texts(c.get()).contains("未设置"));
            // onClick is called directly with the fingerprint row's view, as if that row had been
            // tapped.
            c.get().onClick(c.get().findViewById(cn.gov.melnevia.nepsp.R.id.tv_finger_pwd));
        }
        try (ActivityController<FingerSettingActivity> c = next(app, FingerSettingActivity.class)) {
            FingerSettingActivity a = c.get();
            a.fingerSwitch.performClick();
            // The shadow's failure and success calls run the callbacks at once, so the assertions
            // follow them without waiting.
            sensor.authenticationFails();
            assertTrue(texts(a).contains("指纹不匹配，请重试"));
            // A failed match leaves the preference off, and only the success below turns it on.
            assertFalse(PrefsHelper.isFingerLogin(app));
            sensor.authenticationSucceeds();
            assertTrue(PrefsHelper.isFingerLogin(app));
            assertTrue(a.fingerSwitch.isChecked());
            // Turning the switch off needs no finger: one click clears both the preference and the
            // switch.
            a.fingerSwitch.performClick();
            assertFalse(PrefsHelper.isFingerLogin(app));
            assertFalse(a.fingerSwitch.isChecked());
        }
    }
}
