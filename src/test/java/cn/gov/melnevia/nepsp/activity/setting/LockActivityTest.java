/*
 * Tests the gesture-password page: sign-in, counting wrong tries, lock-out, switching to other
 * login methods and clearing the gesture after a check. Users are created with a gesture through
 * SignedIn.user, and the tests draw on the pattern view by cell index with draw; cells 0, 1, 2, 5
 * match the gesture given there, while 0, 3, 6, 7 do not. The page is reached either by building
 * the login page, which starts it when a gesture exists, or straight through the /ylz/gestureLock
 * route with extras. dialogSays reads the text of the latest Robolectric dialog, but only while it
 * is showing.
 */
package cn.gov.melnevia.nepsp.activity.setting;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.draw;
import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.facecommon.R;
import com.lorvivan.usermodule.SignedIn;
import com.lorvivan.usermodule.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Users;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;

/**
 * Signing in with the gesture password, the tries left and the lock-out.
 */
@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The login page, which opens the gesture page when a gesture is set. */
    private ActivityController<LockActivity> openFromLogin() {
        ARouter.getInstance().build("/user/login").navigation();
        Intent login = shadowOf(app).getNextStartedActivity();
        // Building the login page is what starts the gesture page, since this user has a gesture;
        // the lock intent is read next from the recorded starts.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        return Robolectric.buildActivity(LockActivity.class, lock).setup();
    }

    @Test
    public void rightGestureSignsIn() {
        SignedIn.user(app, "13900003001", "0125");
        String oldToken = PrefsHelper.getToken(app);
        try (ActivityController<LockActivity> c = openFromLogin()) {
            LockActivity a = c.get();
            assertTrue(texts(a).contains("请绘制手势密码"));
            // The page shows the account holder's name masked to the first character followed by a
            // star.
            assertTrue(texts(a).contains("李*"));
            draw(a, R.id.patternLockView, 0, 1, 2, 5);
            until(a::isFinishing, 5000);
        }
        // A right gesture signs in again and stores a new token, so the token differs from the one
        // saved before.
        assertNotEquals(oldToken, PrefsHelper.getToken(app));
    }

    @Test
    public void fiveWrongGesturesLockIt() {
        SignedIn.user(app, "13900003002", "0125");
        try (ActivityController<LockActivity> c = openFromLogin()) {
            LockActivity a = c.get();
            // Each wrong draw lowers the tries left by one: the first gives 还可尝试4次 and the fourth
            // gives 还可尝试1次.
            for (int left = 4; left >= 1; left--) {
                String hint = "手势密码错误，还可尝试" + left + "次";
                draw(a, R.id.patternLockView, 0, 3, 6, 7);
                until(() -> texts(a).contains(hint), 5000);
            }
            // After four failures a dialog warns that a fifth one locks the gesture.
            assertTrue(dialogSays("您已尝试失败4次，失败5次将锁定您的手势密码，请谨慎操作"));
            draw(a, R.id.patternLockView, 0, 3, 6, 7);
            until(() -> dialogSays("您的手势密码已锁定，请您稍后再试"), 5000);
            ShadowDialog.getLatestDialog().dismiss();
            // Once the gesture is locked even the right one is refused, and the page shows the
            // locked text.
            draw(a, R.id.patternLockView, 0, 1, 2, 5);
            until(() -> texts(a).contains("手势密码已锁定"), 5000);
        }
    }

    private static boolean dialogSays(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void otherMethodChosenOnTheGesturePageShowsOnTheLoginPage() {
        SignedIn.user(app, "13900003003", "0125");
        ARouter.getInstance().build("/user/login").navigation();
        // The login page is kept so its visible panels can be checked after the gesture page
        // closes.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        try (ActivityController<LockActivity> c = Robolectric.buildActivity(LockActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
            c.get().findViewById(R.id.tv_change_login_type).performClick();
            // The first option in the method dialog closes the gesture page; the login page then
            // shows its code panel and hides the password panel.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_type_msg).performClick();
            until(c.get()::isFinishing, 2000);
        }
        assertEquals(View.VISIBLE, login.findViewById(R.id.user_cl_code).getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.user_cl_pwd).getVisibility());
    }

    @Test
    public void forgottenGestureOffersTheOtherLoginMethods() {
        SignedIn.user(app, "13900003005", "0125");
        ARouter.getInstance().build("/ylz/gestureLock").navigation();
        try (ActivityController<LockActivity> c = Robolectric.buildActivity(LockActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
            // The forgot link opens the same method dialog, and choosing an option closes the
            // page.
            c.get().findViewById(R.id.tv_forget).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_type_msg).performClick();
            until(c.get()::isFinishing, 2000);
        }
    }

    @Test
    public void checkingTheGestureCanClearIt() {
        Users.User u = SignedIn.user(app, "13900003004", "0125");
        // isVerifyGesture makes the page a check of the gesture, and clearGesturesPwd removes it
        // once the check succeeds.
        ARouter.getInstance().build("/ylz/gestureLock").withBoolean("isVerifyGesture", true)
                .withBoolean("clearGesturesPwd", true).navigation();
        try (ActivityController<LockActivity> c = Robolectric.buildActivity(LockActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
            draw(c.get(), R.id.patternLockView, 0, 1, 2, 5);
            until(c.get()::isFinishing, 5000);
        }
        // The gesture is removed both on the backend and from the local login state.
        assertNull(backend().state().users().gesture(u));
        assertFalse(LoginChecker.getInstance().hasGesture(app));
    }
}
