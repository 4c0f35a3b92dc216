/*
 * Drives the elder card password screens in Robolectric against the test backend's card records.
 * Setup signs in a user, issues a card under that user's ID number and stores the SHA-256 of a
 * known password on it. Each test then reads the card's pwdSha256 back to see whether the screens
 * replaced it. One test checks that a wrong old password is refused. The other walks the manage
 * page, the check page and two new-password pages, and tries a mismatched confirmation before the
 * matching one.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.EpsEndpoints;

/**
 * The card password is checked and replaced on the stand-in, from the password page's 记得原密码
 * (nothing in the app opens that page, so it is opened directly).
 */
@RunWith(RobolectricTestRunner.class)
public class EPSResetPwdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept between setup and the tests so a test can read the stored hash after the screens have
     * run.
     */
    private EpsEndpoints.Card card;

    @Before
    public void cardWithPassword() {
        // Uses the same ID number that the card below is issued under, which ties the card to the
        // signed-in user.
        SignedIn.user(app, "13900007201").idCard = "110101195303031251";
        card = EpsEndpoints.cards(backend()).issue("110101195303031251", "李四");
        // Only the hash is stored, so 135790 is the old password that the check page must accept.
        card.pwdSha256 = EpsEndpoints.sha256("135790");
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        try (ActivityController<EPSResetPwdCheckActivity> c = Robolectric.buildActivity(EPSResetPwdCheckActivity.class).setup()) {
            ((TextView) c.get().findViewById(R.id.password)).setText("123456");
            // No button is pressed here: typing the text alone must lead to the check, and until
            // polls for up to 10000 ms for the refusal toast.
            until(() -> toastShown("密码错误"), 10000);
        }
    }

    /** Types a password on a, presses its button if it has one, and opens the screen it starts. */
    private <T extends android.app.Activity> ActivityController<T> enter(android.app.Activity a, String pwd, Class<T> cls) {
        ((TextView) a.findViewById(R.id.password)).setText(pwd);
        // The check page has no submit button and goes on from the typed text, so enter handles
        // pages both with and without one.
        if (a.findViewById(R.id.user_btn_submit) != null) {
            a.findViewById(R.id.user_btn_submit).performClick();
        }
        // Picks up the screen that the typing or the click just started.
        return next(app, cls);
    }

    @Test
    public void rememberedPasswordIsReplacedByTheNewOneTwice() {
        try (ActivityController<EPSPwdManageActivity> m = Robolectric.buildActivity(EPSPwdManageActivity.class).setup()) {
            m.get().findViewById(R.id.user_tv_reset_remember).performClick();
        }
        // Three controllers in one try, closed in reverse order: the old password opens the first
        // new-password page, and 246802 typed there opens a second one where the confirmation is
        // entered.
        try (ActivityController<EPSResetPwdCheckActivity> check = next(app, EPSResetPwdCheckActivity.class);
             ActivityController<EPSResetPwdActivity> first = enter(check.get(), "135790", EPSResetPwdActivity.class);
             ActivityController<EPSResetPwdActivity> c = enter(first.get(), "246802", EPSResetPwdActivity.class)) {
            TextView pwd = c.get().findViewById(R.id.password);
            pwd.setText("111111");
            c.get().findViewById(R.id.user_btn_submit).performClick();
            assertTrue(toastShown("确认密码不一致，请重新输入"));
            // After a mismatch (111111 against 246802) the field is cleared and the page stays
            // open, so the retry below types into an empty field.
            assertEquals("", pwd.getText().toString());
            assertFalse(c.get().isFinishing());

            pwd.setText("246802");
            c.get().findViewById(R.id.user_btn_submit).performClick();
            // The reset goes through the backend asynchronously, so the test waits for the page to
            // finish before it checks the toast and the hash.
            until(() -> c.get().isFinishing(), 10000);
            assertTrue(toastShown("重置老年卡密码成功"));
            // The card now holds sha256("246802"), which shows the replacement reached the backend
            // record rather than only the screen.
            assertEquals(EpsEndpoints.sha256("246802"), card.pwdSha256);
        }
    }
}
