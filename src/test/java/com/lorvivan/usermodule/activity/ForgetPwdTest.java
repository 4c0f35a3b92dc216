/*
 * Drives the forgotten-password screens opened from the login page against the test backend's
 * users. openFromLogin switches login to password mode, presses the forgot link and returns the
 * phone page. The SMS path reads the issued code from the backend and ends by checking the stored
 * password. The ID-card path feeds face results straight into onActivityResult and checks which
 * phone the reset page receives. Refusals are covered for an unregistered number, a wrong code and
 * an unknown ID card.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.awaitNext;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.usermodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Users;

/**
 * A forgotten password is reset after an SMS code, from the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Users users = backend().state().users();

    /**
     * Casting to TextView covers the EditText fields of these pages.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The login page, password mode, "忘记密码？". */
    private ActivityController<ForgetPwdPhoneActivity> openFromLogin() {
        try (ActivityController<LoginActivity> login = LoginActivityTest.open(app)) {
            // The change-login-way dialog's password choice makes the forgot link visible, so the
            // click waits up to 2000 ms for it.
            login.get().findViewById(R.id.user_tv_change_login_way).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_type_pwd).performClick();
            until(() -> login.get().findViewById(R.id.user_tv_forget_pwd).getVisibility() == View.VISIBLE, 2000);
            login.get().findViewById(R.id.user_tv_forget_pwd).performClick();
        }
        // Called after the login controller is closed, and picks up the phone page that the link
        // started.
        return next(app, ForgetPwdPhoneActivity.class);
    }

    @Test
    public void codeThenNewPassword() {
        // Declared outside the first try so the reset page can outlive the phone page's controller
        // and be closed by the second try.
        ActivityController<ForgetPwdResetActivity> reset;
        // The user has only a phone number, so the reset sets a password where none existed.
        Users.User u = users.add("13900006001", null, null, null);
        try (ActivityController<ForgetPwdPhoneActivity> c = openFromLogin()) {
            ForgetPwdPhoneActivity a = c.get();
            type(a, R.id.user_et_phone, "13900006001");
            a.findViewById(R.id.user_tv_get_code).performClick();
            // The backend records the last code sent to each number, and the test waits for it to
            // appear before typing it.
            until(() -> users.lastCode("13900006001") != null, 5000);
            type(a, R.id.user_et_code, users.lastCode("13900006001"));
            a.findViewById(R.id.user_btn_next).performClick();
            reset = awaitNext(app, ForgetPwdResetActivity.class);
        }
        try (ActivityController<ForgetPwdResetActivity> c = reset) {
            ForgetPwdResetActivity a = c.get();
            assertTrue(texts(a).contains("忘记密码"));
            type(a, R.id.user_et_pwd, "newpass123");
            type(a, R.id.user_et_pwd_confirm, "newpass124");
            a.findViewById(R.id.user_btn_confirm).performClick();
            a.findViewById(R.id.user_btn_confirm).performClick();
            // Confirming 123 against 124 must give the mismatch toast while the page stays open.
            until(() -> toastShown("密码不一致，请重新输入"), 2000);
            type(a, R.id.user_et_pwd_confirm, "newpass123");
            a.findViewById(R.id.user_btn_confirm).performClick();
            until(a::isFinishing, 5000);
            assertTrue(toastShown("设置密码成功"));
        }
        // Reads the password stored by the backend, which shows the reset reached the account.
        assertEquals("newpass123", users.password(u));
    }

    @Test
    public void unknownNumberAndWrongCodeAreRefused() {
        users.add("13900006002", null, null, "abc12345");
        try (ActivityController<ForgetPwdPhoneActivity> c = openFromLogin()) {
            ForgetPwdPhoneActivity a = c.get();
            // 13900006003 was never added, so the code request is refused and no code is recorded
            // for it.
            type(a, R.id.user_et_phone, "13900006003");
            a.findViewById(R.id.user_tv_get_code).performClick();
            until(() -> toastShown("该手机号未注册"), 5000);
            assertNull(users.lastCode("13900006003"));
            type(a, R.id.user_et_phone, "13900006002");
            a.findViewById(R.id.user_tv_get_code).performClick();
            until(() -> users.lastCode("13900006002") != null, 5000);
            // Whichever of the two values differs from the issued code is typed, so the entered
            // code is always wrong.
            type(a, R.id.user_et_code, "000000".equals(users.lastCode("13900006002")) ? "111111" : "000000");
            a.findViewById(R.id.user_btn_next).performClick();
            until(() -> toastShown("验证码错误"), 5000);
            assertFalse(a.isFinishing());
        }
    }

    /** Behind the liveness licence: the face step answers as the app receives its result. */
    @Test
    public void idCardAndFaceLeadToTheNewPassword() {
        ActivityController<ForgetPwdResetActivity> reset;
        // The user has a name and ID card but no password, so the ID-card path can find them.
        users.add("13900006004", "王五", "110105195001010012", null);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<ForgetPwdPhoneActivity> c = openFromLogin()) {
            c.get().findViewById(R.id.user_tv_find_by_id).performClick();
        }
        try (ActivityController<ForgetPwdIDCardActivity> c = next(app, ForgetPwdIDCardActivity.class)) {
            ForgetPwdIDCardActivity a = c.get();
            type(a, R.id.user_et_name, "王五");
            type(a, R.id.user_et_id_card, "110105195001010012");
            // Next starts the face step; the results are then delivered by calling
            // onActivityResult directly with request code 99.
            a.findViewById(R.id.user_btn_next).performClick();
            // A cancelled face result brings up the retry dialog instead of moving on.
            a.onActivityResult(99, Activity.RESULT_CANCELED, null);
            until(() -> LoginActivityTest.dialogSays("人脸识别失败，是否重新识别？"), 2000);
            a.onActivityResult(99, Activity.RESULT_OK, new Intent().putExtra("FACE_TEMP_PATH", ""));
            reset = awaitNext(app, ForgetPwdResetActivity.class);
        }
        try (ActivityController<ForgetPwdResetActivity> c = reset) {
            // The reset page gets the phone number of the account found by name and ID card.
            assertEquals("13900006004", c.get().phone);
        }
    }

    @Test
    public void unknownIdCardIsTold() {
        try (ActivityController<ForgetPwdPhoneActivity> c = openFromLogin()) {
            c.get().findViewById(R.id.user_tv_find_by_id).performClick();
        }
        try (ActivityController<ForgetPwdIDCardActivity> c = next(app, ForgetPwdIDCardActivity.class)) {
            ForgetPwdIDCardActivity a = c.get();
            // The name and ID card are set on the activity's fields directly, skipping the form,
            // and the OK result with null data runs the lookup for an ID card that no user has.
            a.name = "赵六";
            a.idCard = "110105196002020022";
            a.onActivityResult(99, Activity.RESULT_OK, null);
            until(() -> LoginActivityTest.dialogSays("该身份证尚未未注册"), 5000);
        }
    }
}
