/*
 * Sets up a user who turned fingerprint login on and then signed out, with a shadowed fingerprint
 * sensor that holds one enrolled finger. Opening the login route then starts the fingerprint page,
 * and the tests drive its result through the sensor shadow. A match signs the stored phone back in
 * and closes the page, while a failure leaves the page open and the user signed out. With no
 * enrolled finger, the login page starts no fingerprint page and shows its code-login block.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;
import com.lorvivan.usermodule.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import unnamed.LoginChecker;
import unnamed.PrefsHelper;

/**
 * The last user of the device signs in again with a fingerprint.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerLockActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowFingerprintManager sensor;

    /** A user who turned fingerprint login on, then signed out; a sensor with one finger. */
    @Before
    public void setUp() {
        SignedIn.user(app, "13900005001");
        PrefsHelper.setFingerLogin(app, true);
        LoginChecker.getInstance().logout(app);
        // The shadow of the app's FingerprintManager lets the tests set hardware and enrolled
        // fingers, then fire success or failure callbacks.
        sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    /**
     * Building the login activity runs its start-up, and the intent returned is the next one it
     * started, or null if it started none.
     */
    private Intent loginPageOpens() {
        ARouter.getInstance().build("/user/login").navigation();
        Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void matchingFingerSignsIn() {
        Intent finger = loginPageOpens();
        assertEquals(FingerLockActivity.class.getName(), finger.getComponent().getClassName());
        try (ActivityController<FingerLockActivity> c = Robolectric.buildActivity(FingerLockActivity.class, finger).setup()) {
            assertTrue(texts(c.get()).contains("点击进行指纹验证"));
            sensor.authenticationSucceeds();
            // Success arrives through callbacks, so the test polls until the page finishes instead
            // of checking at once.
            until(c.get()::isFinishing, 5000);
        }
        assertTrue(LoginChecker.getInstance().isLogin(app));
        assertEquals("13900005001", LoginChecker.getInstance().getPhone(app));
    }

    @Test
    public void otherFingerKeepsThePage() {
        try (ActivityController<FingerLockActivity> c = Robolectric.buildActivity(FingerLockActivity.class, loginPageOpens()).setup()) {
            sensor.authenticationFails();
            // A failure gives nothing to wait for, so until gets a condition that is already true
            // before the page is checked.
            until(() -> true, 500);
            assertFalse(c.get().isFinishing());
        }
        assertFalse(LoginChecker.getInstance().isLogin(app));
    }

    @Test
    public void withoutEnrolledFingerTheCodeLoginShows() {
        sensor.setDefaultFingerprints(0);
        ARouter.getInstance().build("/user/login").navigation();
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
            // Every intent the login page started is taken in turn, and none may be the
            // fingerprint page; the loop stops at the first null.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                assertFalse(FingerLockActivity.class.getName().equals(i.getComponent().getClassName()));
            }
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.user_cl_code).getVisibility());
        }
    }
}
