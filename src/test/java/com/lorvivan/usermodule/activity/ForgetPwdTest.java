package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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
 * U4: a forgotten password is reset after an SMS code, from the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Users users = backend().state().users();

    private static void type(android.app.Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The login page, password mode, "忘记密码？". */
    private ActivityController<ForgetPwdPhoneActivity> openFromLogin() {
        try (ActivityController<LoginActivity> login = LoginActivityTest.open(app)) {
            login.get().findViewById(R.id.user_tv_change_login_way).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_type_pwd).performClick();
            until(() -> login.get().findViewById(R.id.user_tv_forget_pwd).getVisibility() == View.VISIBLE, 2000);
            login.get().findViewById(R.id.user_tv_forget_pwd).performClick();
        }
        return next(app, ForgetPwdPhoneActivity.class);
    }

    @Test
    public void codeThenNewPassword() {
        Users.User u = users.add("13900006001", null, null, null);
        try (ActivityController<ForgetPwdPhoneActivity> c = openFromLogin()) {
            ForgetPwdPhoneActivity a = c.get();
            type(a, R.id.user_et_phone, "13900006001");
            a.findViewById(R.id.user_tv_get_code).performClick();
            until(() -> users.lastCode("13900006001") != null, 5000);
            type(a, R.id.user_et_code, users.lastCode("13900006001"));
            a.findViewById(R.id.user_btn_next).performClick();
            until(() -> users.lastCode("13900006001") == null, 5000);
        }
        until(() -> true, 200);
        try (ActivityController<ForgetPwdResetActivity> c = next(app, ForgetPwdResetActivity.class)) {
            ForgetPwdResetActivity a = c.get();
            assertTrue(texts(a).contains("忘记密码"));
            type(a, R.id.user_et_pwd, "newpass123");
            type(a, R.id.user_et_pwd_confirm, "newpass124");
            a.findViewById(R.id.user_btn_confirm).performClick();
            a.findViewById(R.id.user_btn_confirm).performClick();
            until(() -> toastShown("密码不一致，请重新输入"), 2000);
            type(a, R.id.user_et_pwd_confirm, "newpass123");
            a.findViewById(R.id.user_btn_confirm).performClick();
            until(a::isFinishing, 5000);
            assertTrue(toastShown("设置密码成功"));
        }
        assertEquals("newpass123", users.password(u));
    }

    @Test
    public void unknownNumberAndWrongCodeAreRefused() {
        users.add("13900006002", null, null, "abc12345");
        try (ActivityController<ForgetPwdPhoneActivity> c = openFromLogin()) {
            ForgetPwdPhoneActivity a = c.get();
            type(a, R.id.user_et_phone, "13900006003");
            a.findViewById(R.id.user_tv_get_code).performClick();
            until(() -> toastShown("该手机号未注册"), 5000);
            assertNull(users.lastCode("13900006003"));
            type(a, R.id.user_et_phone, "13900006002");
            a.findViewById(R.id.user_tv_get_code).performClick();
            until(() -> users.lastCode("13900006002") != null, 5000);
            type(a, R.id.user_et_code, "000000".equals(users.lastCode("13900006002")) ? "111111" : "000000");
            a.findViewById(R.id.user_btn_next).performClick();
            until(() -> toastShown("验证码错误"), 5000);
            assertFalse(a.isFinishing());
        }
    }
}
