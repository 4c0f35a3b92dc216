/*
 * Opens the gesture-setup route as a signed-in user and draws on the pattern view through
 * SignedIn.draw, giving dot indexes in order. Two equal drawings of four dots close the page, and
 * the backend stores the pattern for that user as the dots' digits joined together. A three-dot
 * drawing, or a second drawing that differs from the first, is refused with a prompt, and nothing
 * is stored.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.facecommon.R;
import com.lorvivan.usermodule.SignedIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.Users;
import unnamed.LoginChecker;

/**
 * Setting a gesture password, drawn twice.
 */
@RunWith(RobolectricTestRunner.class)
public class LockSetupActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<LockSetupActivity> open() {
        ARouter.getInstance().build("/ylz/gestureSetup").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(LockSetupActivity.class, intent).setup();
    }

    @Test
    public void patternDrawnTwiceIsSaved() {
        Users.User u = SignedIn.user(app, "13900002001");
        try (ActivityController<LockSetupActivity> c = open()) {
            LockSetupActivity a = c.get();
            assertTrue(texts(a).contains("请绘制手势密码，至少连接4个点"));
            // Dots 0, 1, 2 and 5 make a four-dot pattern, the fewest the prompt asks for; the
            // backend keeps it as the string 0125.
            draw(a, R.id.lpv_pattern, 0, 1, 2, 5);
            assertTrue(texts(a).contains("请再次绘制手势密码"));
            draw(a, R.id.lpv_pattern, 0, 1, 2, 5);
            until(a::isFinishing, 5000);
        }
        assertEquals("0125", backend().state().users().gesture(u));
        assertTrue(LoginChecker.getInstance().hasGesture(app));
    }

    @Test
    public void shortOrDifferentPatternIsRefused() {
        Users.User u = SignedIn.user(app, "13900002002");
        try (ActivityController<LockSetupActivity> c = open()) {
            LockSetupActivity a = c.get();
            // Three dots are one short of the minimum, so the refusal prompt appears.
            draw(a, R.id.lpv_pattern, 0, 1, 2);
            assertTrue(texts(a).contains("至少连接4个点，请重新绘制"));
            // The grid takes input again a second later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // After the reset this drawing becomes the new first pattern; the next one, 0, 3, 6,
            // 7, shares only dot 0 with it, so it is refused.
            draw(a, R.id.lpv_pattern, 0, 1, 2, 5);
            draw(a, R.id.lpv_pattern, 0, 3, 6, 7);
            assertTrue(texts(a).contains("与上次绘制不一致，请重新绘制"));
            assertFalse(a.isFinishing());
        }
        // null means the backend holds no gesture for this user.
        assertEquals(null, backend().state().users().gesture(u));
    }
}
