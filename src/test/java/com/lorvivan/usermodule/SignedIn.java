package com.lorvivan.usermodule;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.gov.melnevia.nepsp.TestSupport;
import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.backend.Backend;
import stub.backend.Users;
import unnamed.DeviceUtils;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;

/**
 * A user signed in on the device as after a login, and a finger drawing on a gesture grid.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** Adds an account for tel on the stand-in and signs it in on the device. */
    public static Users.User user(Context app, String tel) {
        return user(app, tel, null);
    }

    /** As above, the account having the gesture password gesture (or none). */
    public static Users.User user(Context app, String tel, String gesture) {
        Users users = backend().state().users();
        Users.User u = users.add(tel, "李四", null, "abc12345");
        users.setGesture(u, gesture);
        PrefsHelper.putString(app, "token", users.signIn(u, DeviceUtils.getDeviceId(app)));
        UserDataEntity e = Backend.GSON.fromJson(Backend.GSON.toJson(u), UserDataEntity.class);
        LoginChecker.getInstance().saveUser(app, e);
        return u;
    }

    /** The screen the app started last (it must be a cls), created and resumed. */
    public static <T extends Activity> ActivityController<T> next(Application app, Class<T> cls) {
        TestSupport.until(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Waits for the app to start a cls (skipping other screens it starts), then creates it. */
    public static <T extends Activity> ActivityController<T> awaitNext(Application app, Class<T> cls) {
        Intent[] found = new Intent[1];
        until(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        }, 10000);
        return Robolectric.buildActivity(cls, found[0]).setup();
    }

    /** Draws through the cells (row * 3 + column) of a 3 x 3 grid view, then lifts the finger. */
    public static void draw(Activity a, int viewId, int... cells) {
        View v = a.findViewById(viewId);
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 600, 600);
        }
        float size = Math.min(v.getWidth(), v.getHeight()) / 3f;
        for (int i = 0; i < cells.length; i++) {
            float x = size * (cells[i] % 3 + 0.5f);
            float y = size * (cells[i] / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(0, i, action, x, y, 0));
            if (i == cells.length - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }
}
