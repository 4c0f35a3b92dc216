package com.lorvivan.mapmodule.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.gov.melnevia.nepsp.TestSupport;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;

/**
 * Opening the map screens the way the app does (by route) and touching them as a user does.
 */
final class MapTests {
    private MapTests() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Navigates to the route as the app does and starts the screen it asks for. */
    static Activity open(String route, android.os.Bundle extras) {
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(route);
        if (extras != null) {
            card.with(extras);
        }
        card.navigation(app());
        return start(shadowOf(app()).getNextStartedActivity());
    }

    /** Starts the screen an intent names. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen shows a text containing part. */
    static void waitFor(Activity a, String part) {
        TestSupport.until(() -> shows(a, part), 8000);
    }

    static boolean shows(Activity a, String part) {
        for (String t : TestSupport.texts(a)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the first view showing exactly this text (or its clickable row). */
    static void tap(View root, String text) {
        try {
            TestSupport.until(() -> find(root, text) != null, 10000);
        } catch (AssertionError notYet) {
            // reported below with what is shown
        }
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view with text " + text + " in " + TestSupport.texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        TestSupport.until(() -> true, 0);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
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

    /** Lets time pass on the main thread (animations, delayed work). */
    static void idleFor(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** The first text under root that starts with prefix. */
    static String textStarting(View root, String prefix) {
        for (String t : TestSupport.texts(root)) {
            if (t.startsWith(prefix)) {
                return t;
            }
        }
        throw new AssertionError("no text starting " + prefix + " in " + TestSupport.texts(root));
    }

    /** The signed-in state a login leaves: the user's record and its token. */
    static void signIn(Activity a) {
        UserDataEntity user = new UserDataEntity();
        user.setPsnId("u1");
        user.setUactId("u1");
        LoginChecker.getInstance().saveUser(a, user);
        PrefsHelper.setToken(a, "token-u1");
    }
}
