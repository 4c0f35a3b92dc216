/*
 * Walks the app's start screen through its privacy dialog, countdown and start-page request
 * against the stub backend. Each test launches SplashActivity from the package's launcher intent
 * and records it so tearDown can stop its countdown, which runs on RxJava threads and would
 * otherwise tick into later tests. agreeAndSkip agrees in the dialog, taps the counter and waits
 * until the start-page request reaches the backend. The tests switch backend states such as
 * service stop, maintenance and expired tokens, and tearDown resets all three because the backend
 * state persists across tests.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lorvivan.business.base.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsHelper;

/**
 * The start — privacy consent, the countdown, the start pages from the server, then the main
 * page. The backend's result codes as the start-page call meets them.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The request path the backend records for the start-page call; tests wait for it in the
     * backend's request log.
     */
    private static final String START_PAGES = "api/cms/api/open/app/qryStartPageForApp";
    private Application app;
    /**
     * Every SplashActivity a test launches, kept so tearDown can dispose each one's countdown
     * observer.
     */
    private final List<SplashActivity> launched = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the request log makes a START_PAGES entry prove a request made in this test.
        backend().clearRequests();
    }

    @After
    public void tearDown() {
        // The countdown runs on RxJava's threads; stop it so it cannot reach the next test.
        for (SplashActivity splash : launched) {
            splash.disposableObserver.dispose();
        }
        backend().state().setServiceStopped(false);
        backend().state().setMaintenance(false);
        // A test may have issued a token; expiring all of them keeps a stored token from counting
        // as signed in later.
        backend().state().expireAllTokens();
    }

    private ActivityController<SplashActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must resolve to SplashActivity, so the start screen is tested as the
        // entry point and not just as a class.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        launched.add(c.get());
        return c;
    }

    /** Agrees in the privacy dialog and taps the counter, as a user in a hurry does. */
    private void agreeAndSkip(SplashActivity splash) {
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.business_btn_right).performClick();
        // Tapping the counter skips the rest of the countdown and triggers the start-page request
        // at once.
        splash.findViewById(R.id.tv_time).performClick();
        until(() -> backend().requests().contains(START_PAGES), 5000);
    }

    @Test
    public void consentThenStartPagesThenMainPage() {
        try (ActivityController<SplashActivity> c = launch()) {
            SplashActivity splash = c.get();
            Dialog consent = ShadowDialog.getLatestDialog();
            assertTrue(consent.isShowing());
            String message = ((TextView) consent.findViewById(R.id.business_tv_message)).getText().toString();
            assertTrue(message.contains("《用户协议》") && message.contains("《隐私政策》"));

            consent.findViewById(R.id.business_btn_right).performClick();
            // The right button dismisses the dialog and starts the countdown; the preference read
            // below is checked right after that click.
            assertFalse(consent.isShowing());
            assertFalse(PrefsHelper.isPrivacyAgreed(splash));
            TextView counter = splash.findViewById(R.id.tv_time);
            // The counter counts down, so seeing "2" within three seconds shows it has started
            // ticking.
            until(() -> "2".contentEquals(counter.getText()), 3000);

            // Without a tap the countdown runs out before the start-page request, hence the longer
            // wait here than in agreeAndSkip.
            until(() -> backend().requests().contains(START_PAGES), 6000);
            assertTrue(splash.isFinishing());
            // The main page is started after the splash finishes; the loop polls because the start
            // happens on a later main-thread turn.
            until(() -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
            }, 2000);
        }
    }

    @Test
    public void skipInTheDialogClosesTheAppWithoutCountdown() {
        try (ActivityController<SplashActivity> c = launch()) {
            // The dialog's left button finishes the splash at once and sets the preference checked
            // below; no countdown starts.
            ShadowDialog.getLatestDialog().findViewById(R.id.business_btn_left).performClick();
            assertTrue(c.get().isFinishing());
            assertTrue(PrefsHelper.isPrivacyAgreed(c.get()));
        }
    }

    @Test
    public void afterConsentTheNextStartCountsDownAtOnce() {
        try (ActivityController<SplashActivity> c = launch()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.business_btn_right).performClick();
        }
        // Clearing Robolectric's dialog record lets the null check below prove the second launch
        // opened no dialog.
        ShadowDialog.reset();
        try (ActivityController<SplashActivity> c = launch()) {
            // Consent from the first launch is remembered, so the second launch starts counting
            // without asking again.
            assertNull(ShadowDialog.getLatestDialog());
            TextView counter = c.get().findViewById(R.id.tv_time);
            until(() -> "2".contentEquals(counter.getText()), 3000);
        }
    }

    @Test
    public void serviceStopAnswerSetsTheStopFlag() {
        backend().state().setServiceStopped(true);
        try (ActivityController<SplashActivity> c = launch()) {
            agreeAndSkip(c.get());
            // The stop answer is stored locally as a flag and a toast is shown to the user.
            until(() -> PrefsHelper.isServiceStop(c.get()), 3000);
            until(() -> toastShown("服务已暂停"), 2000);
            // This countdown is disposed here so it stops before the second launch runs.
            c.get().disposableObserver.dispose();
        }
        backend().state().setServiceStopped(false);
        try (ActivityController<SplashActivity> c = launch()) {
            // The request log is cleared so only the second launch's start-page call follows.
            backend().clearRequests();
            c.get().findViewById(R.id.tv_time).performClick();
            // Once the backend answers normally again, the next start clears the stored stop flag.
            until(() -> !PrefsHelper.isServiceStop(c.get()), 5000);
        }
    }

    @Test
    public void maintenanceAnswerIsToldToTheUser() {
        backend().state().setMaintenance(true);
        try (ActivityController<SplashActivity> c = launch()) {
            agreeAndSkip(c.get());
            until(() -> toastShown("系统维护中"), 3000);
            // Maintenance is only shown to the user; unlike a stop answer it leaves the stop flag
            // unset.
            assertFalse(PrefsHelper.isServiceStop(c.get()));
        }
    }

    @Test
    public void expiredTokenLogsOutAndOpensLogin() {
        String token = backend().state().issueToken();
        PrefsHelper.putString(app, "token", token);
        PrefsHelper.setUserLogin(app, true);
        // The stored token is valid on the backend at first and then expired, so the start-page
        // call meets an expired-token answer.
        backend().state().expireToken(token);
        try (ActivityController<SplashActivity> c = launch()) {
            agreeAndSkip(c.get());
            until(() -> !PrefsHelper.isUserLogin(app), 3000);
            // Logging out empties the stored token and sets the re-login flag read below.
            assertEquals("", PrefsHelper.getToken(app));
            assertTrue(PrefsHelper.isReLogin(app));
            until(() -> {
                Intent next;
                // Several activities may have been started, so this drains the queue until it
                // meets the login page and checks the error code that page was given.
                while ((next = shadowOf((Application) app).getNextStartedActivity()) != null) {
                    if (next.getComponent().getClassName().endsWith(".LoginActivity")) {
                        return next.getIntExtra("ERROR_CODE", 0) == 600002;
                    }
                }
                return false;
            }, 2000);
        }
    }
}
