/*
 * Checks the rule that a page returning after more than an hour in the background goes to
 * MainActivity. SplashActivity serves as the page. awayFor marks the process as cached, stops the
 * page and advances the main looper's clock. It then marks the process as foreground again and
 * resumes the page. wentToMain then looks through the started activities.
 */
package com.lorvivan.business.base.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import cn.gov.melnevia.nepsp.activity.MainActivity;
import cn.gov.melnevia.nepsp.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

/**
 * A page that comes back after an hour in the background goes to the main page; a shorter
 * absence does not.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDefaultActivityTest {

    /**
     * Replaces the shadow's process list with a single entry for this process's name and pid. The
     * page's own visibility check reads that entry's importance.
     */
    private void setForeground(Context page, boolean foreground) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getApplicationInfo().processName, android.os.Process.myPid(), null);
        info.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) page.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    /**
     * Drains the started-activity queue and returns true at the first MainActivity. Intents are
     * consumed, so a second call only sees later starts.
     */
    private boolean wentToMain() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void awayFor(Duration away) {
        // The page stays on its privacy dialog, so nothing else leads to the main page.
        try (ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup()) {
            // The process is marked as cached before stop, so the stop is seen as the app going to
            // the background.
            setForeground(c.get(), false);
            c.pause().stop();
            // idleFor moves the main looper's clock forward by the full absence and runs anything
            // due in between.
            shadowOf(Looper.getMainLooper()).idleFor(away);
            // The process is back in the foreground before restart, so the return is seen as
            // coming back from the background.
            setForeground(c.get(), true);
            c.restart().start().resume();
            // Runs work the resume posted, including any start of MainActivity.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anHourAwayReturnsToMain() {
        // 61 minutes is just over the hour.
        awayFor(Duration.ofMinutes(61));
        assertTrue(wentToMain());
    }

    @Test
    public void aShortAbsenceStaysOnThePage() {
        // 59 minutes is just under it.
        awayFor(Duration.ofMinutes(59));
        assertFalse(wentToMain());
    }
}
