/*
 * Checks the phone-number change flow against the stub backend. A signed-in user goes from
 * settings to the current-phone check and enters the code the stub sent to that number; then, on
 * the change page, the user requests and enters a code for the new number. Success is judged by
 * the stub user record, the last-user preference and the ended login. A second test opens the
 * change page by its route and expects a refusal dialog for a number the stub already holds.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.lorvivan.business.base.R;
import com.lorvivan.usermodule.SignedIn;

import cn.gov.melnevia.nepsp.activity.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LoginChecker;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import stub.backend.Users;

/**
 * Changing the bound phone number: the current phone by code, then the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Users users = backend().state().users();

    private static void type(android.app.Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The current phone's check, opened from settings' 手机号管理. */
    private void checkCurrentPhone(String tel) {
        ARouter.getInstance().build("/ylz/appSetting").navigation();
        try (ActivityController<SettingActivity> s = next(app, SettingActivity.class)) {
            // The settings page is used only to start the check page; it is closed before next()
            // builds the check page from the started intent.
            s.get().findViewById(cn.gov.melnevia.nepsp.R.id.tv_phone_manage).performClick();
        }
        try (ActivityController<PhoneChangeCheckActivity> c = next(app, PhoneChangeCheckActivity.class)) {
            PhoneChangeCheckActivity a = c.get();
            // The check page asks for a code to the current number when it opens, so no tap is
            // needed before the stub has one for it.
            until(() -> users.lastCode(tel) != null, 5000);
            assertTrue(texts(a).contains("验证码将发送至" + tel));
            type(a, R.id.user_et_code, users.lastCode(tel));
            a.findViewById(R.id.user_btn_next).performClick();
            until(a::isFinishing, 5000);
        }
    }

    @Test
    public void newPhoneIsBound() {
        Users.User u = SignedIn.user(app, "13900007001");
        checkCurrentPhone("13900007001");
        try (ActivityController<PhoneChangeActivity> c = next(app, PhoneChangeActivity.class)) {
            PhoneChangeActivity a = c.get();
            type(a, R.id.user_et_phone, "13900007002");
            a.findViewById(R.id.user_tv_get_code).performClick();
            until(() -> users.lastCode("13900007002") != null, 5000);
            type(a, R.id.user_et_code, users.lastCode("13900007002"));
            a.findViewById(R.id.user_btn_next).performClick();
            until(() -> LoginActivityTest.dialogSays("恭喜，您已修改手机成功，请重新登录"), 5000);
        }
        assertEquals("13900007002", u.tel);
        // The saved last user becomes the new number while the login is cleared, so the next login
        // starts from the new phone.
        assertEquals("13900007002", PrefsHelper.getLastUser(app));
        assertFalse(LoginChecker.getInstance().isLogin(app));
    }

    @Test
    public void takenNumberIsRefused() {
        SignedIn.user(app, "13900007003");
        users.add("13900007004", null, null, null);
        // Opened by its route, so the current-phone check is not done first.
        ARouter.getInstance().build("/user/phoneChangePhone").navigation();
        try (ActivityController<PhoneChangeActivity> c = next(app, PhoneChangeActivity.class)) {
            type(c.get(), R.id.user_et_phone, "13900007004");
            c.get().findViewById(R.id.user_tv_get_code).performClick();
            // The refusal comes when the code is requested, before any code is typed.
            until(() -> LoginActivityTest.dialogSays("此手机已注册，请使用其他手机"), 5000);
        }
    }
}
