/*
 * Shared helpers for the shop screen tests. open builds and fully sets up an activity from an
 * Intent aimed at it, as a routed launch would. signIn creates a fresh backend user and writes the
 * login, token, city code and coordinates into preferences. until and waitText poll a condition
 * while advancing the main looper. signIn writes state that screens opened afterwards read, so
 * tests call it before open.
 */
package com.lorvivan.shopmodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

import cn.gov.melnevia.nepsp.TestSupport;
import stub.backend.Users;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;

/** Opening shop screens as ARouter would, signed in on the stand-in, near Dongzhimen in Beijing. */
public final class ShopTests {
    private ShopTests() {
    }

    /**
     * A null extras gets a fresh Intent; a passed one is changed in place by setClass. setup()
     * runs the lifecycle through resume before the activity is returned.
     */
    public static <A extends Activity> A open(Class<A> type, Intent extras) {
        Intent i = extras == null ? new Intent() : extras;
        i.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** A user signed in with a real token; realName gives the account a verified identity. */
    public static Users.User signIn(boolean realName) {
        Users users = backend().state().users();
        // The number is 139 plus 10000000 + an int below 89999999, always an eight-digit suffix,
        // so each call most likely registers a distinct user; an ID number is given only when
        // realName is true.
        Users.User u = users.add("139" + (10000000 + (int) (Math.random() * 89999999)), "张三", realName ? "110101195001011234" : null, null);
        // A throwaway activity serves only as the Context for the preference writes.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        UserDataEntity user = new UserDataEntity();
        user.setUactId(u.uactId);
        user.setPsnId(u.psnId);
        user.setCrtfStas(u.crtfStas);
        LoginChecker.getInstance().saveUser(a, user);
        // The token comes from signing the new user in on the backend, so authenticated requests
        // match a known session.
        PrefsHelper.setToken(a, users.signIn(u, "test"));
        PrefsHelper.setCityCodeCache(a, "110101");
        // The location is stored as a JSON object with latitude and longitude.
        PrefsHelper.setCityLatLngCache(a, "{\"latitude\":39.94,\"longitude\":116.43}");
        return u;
    }

    /** TestSupport.until with the clock moving, so posted layout passes run (lists get their rows). */
    public static void until(BooleanSupplier done) {
        // Each poll first lets 20 ms of main-looper time pass, running posted and delayed tasks,
        // then checks the condition, with a limit of 10000 passed to TestSupport.until.
        TestSupport.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        }, 10000);
    }

    public static void waitText(Activity a, String text) {
        try {
            // On timeout the error is rethrown with the screen's texts and the backend's request
            // log, so a failure shows what was on screen and which calls were made.
            until(() -> TestSupport.texts(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + TestSupport.texts(a) + " after " + backend().requests(), e);
        }
    }
}
