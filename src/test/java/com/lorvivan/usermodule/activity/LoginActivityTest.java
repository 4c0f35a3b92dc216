/*
 * Drives the login page under Robolectric against an in-process stub backend. Each test opens the
 * page, either through LoginChecker.checkLogin or an ARouter navigation to /user/login, types into
 * fields, taps views, then polls with until() for the asynchronous outcome: a finishing activity,
 * a toast or a dialog. Results are checked in the UI and in shared state, that is, LoginChecker's
 * saved login and the stub's Users store, which also gives back the last SMS code sent to a
 * number. The tests compose open, type, login and switchToPassword, and dialogSays is
 * package-static so other tests in this package reuse it.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.usermodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Users;
import unnamed.LoginChecker;

/**
 * Code login (a new number gets an account), password login, switching the method.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Users store of the shared stub backend: tests seed accounts into it and read the codes it
     * issued. Each test below uses a different phone number in it.
     */
    private final Users users = backend().state().users();

    /** The login page as the program opens it (LoginChecker.checkLogin(..., true)). */
    static ActivityController<LoginActivity> open(Application app) {
        // With nobody logged in, checkLogin returns false and, with true as its second argument,
        // starts the login activity; that started intent is taken from the shadow application so
        // the page gets the same extras the program gave it.
        assertFalse(LoginChecker.getInstance().checkLogin(app, true));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so
        // findViewById works as soon as this returns.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup();
    }

    private static void type(LoginActivity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Ticks the agreement and taps the login button. */
    private static void login(LoginActivity a) {
        ((CheckBox) a.findViewById(R.id.cbAgree)).setChecked(true);
        a.findViewById(R.id.user_btn_login).performClick();
    }

    /** Chooses password login in the login-method dialog. */
    private static void switchToPassword(LoginActivity a) {
        a.findViewById(R.id.user_tv_change_login_way).performClick();
        // The method dialog is the most recent dialog; tapping its password entry switches the
        // form, and the wait keeps the test from typing into the password group before it is
        // visible.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_type_pwd).performClick();
        until(() -> a.findViewById(R.id.user_cl_pwd).getVisibility() == View.VISIBLE, 2000);
    }

    @Test
    public void newNumberLogsInWithSmsCode() {
        String tel = "13900001001";
        try (ActivityController<LoginActivity> c = open(app)) {
            LoginActivity a = c.get();
            type(a, R.id.user_et_phone, tel);
            a.findViewById(R.id.user_tv_get_code).performClick();
            // The get-code button turns into a countdown once the code request succeeds; both the
            // first and the second tick of the 60 second count are accepted because a second may
            // pass before the check runs.
            until(() -> texts(a).contains("60s") || texts(a).contains("59s"), 5000);
            // The stub records the code it sent to this number, so the login below uses the code
            // actually issued.
            type(a, R.id.user_et_code, users.lastCode(tel));
            login(a);
            // A successful login finishes the page; afterwards the session holds this number and
            // the stub holds an account for it, though the number was never added beforehand.
            until(a::isFinishing, 5000);
        }
        assertTrue(LoginChecker.getInstance().isLogin(app));
        assertEquals(tel, LoginChecker.getInstance().getPhone(app));
        assertNotNull(users.byTel(tel));
    }

    @Test
    public void wrongCodeIsRefused() {
        String tel = "13900001002";
        try (ActivityController<LoginActivity> c = open(app)) {
            LoginActivity a = c.get();
            type(a, R.id.user_et_phone, tel);
            a.findViewById(R.id.user_tv_get_code).performClick();
            until(() -> users.lastCode(tel) != null, 5000);
            // Chooses a code that cannot match the sent one: 000000, unless the stub sent 000000,
            // in which case 111111.
            type(a, R.id.user_et_code, "000000".equals(users.lastCode(tel)) ? "111111" : "000000");
            login(a);
            until(() -> toastShown("验证码错误"), 5000);
            // A refused code leaves the page open for another attempt.
            assertFalse(a.isFinishing());
        }
        assertFalse(LoginChecker.getInstance().isLogin(app));
    }

    @Test
    public void emptyCodeIsAskedFor() {
        try (ActivityController<LoginActivity> c = open(app)) {
            type(c.get(), R.id.user_et_phone, "13900001003");
            // AppUtils shows no toast while it has shown none yet: tap twice.
            login(c.get());
            login(c.get());
            until(() -> toastShown("请输入验证码"), 2000);
        }
    }

    @Test
    public void passwordLoginWithIdNumber() {
        // Seeds an account with name, identity number and password; the login below types the
        // identity number into the phone field, and the session still ends up holding the
        // account's phone number.
        users.add("13900001004", "张三", "11010519491231002X", "abc12345");
        try (ActivityController<LoginActivity> c = open(app)) {
            LoginActivity a = c.get();
            switchToPassword(a);
            assertTrue(texts(a).contains("忘记密码？"));
            type(a, R.id.user_et_phone, "11010519491231002X");
            type(a, R.id.user_et_pwd, "abc12345");
            login(a);
            until(a::isFinishing, 5000);
        }
        assertEquals("13900001004", LoginChecker.getInstance().getPhone(app));
    }

    @Test
    public void unregisteredAndPasswordlessAccountsGetTheirDialogs() {
        // An account with no name, identity or password; the number typed first below is never
        // added, so the stub treats it as unregistered.
        users.add("13900001005", null, null, null);
        try (ActivityController<LoginActivity> c = open(app)) {
            LoginActivity a = c.get();
            switchToPassword(a);
            type(a, R.id.user_et_phone, "13900001006");
            type(a, R.id.user_et_pwd, "abc12345");
            login(a);
            until(() -> dialogSays("账号未注册，是否去注册？"), 5000);
            // The same page stays open after the first dialog, so the second attempt reuses the
            // typed password.
            type(a, R.id.user_et_phone, "13900001005");
            login(a);
            until(() -> dialogSays("该账号还未设置登录密码，请先设置登录密码"), 5000);
            // After the second refusal the login button is enabled again for another try.
            assertTrue(a.findViewById(R.id.user_btn_login).isEnabled());
        }
    }

    @Test
    public void gestureAndFingerAreOfferedOnlyWhenSet() {
        try (ActivityController<LoginActivity> c = open(app)) {
            c.get().findViewById(R.id.user_tv_change_login_way).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            // On a fresh state no gesture or fingerprint login is set, so both entries are
            // disabled; the SMS entry is hidden and the password entry stays enabled.
            assertFalse(d.findViewById(R.id.tv_type_gesture).isEnabled());
            assertFalse(d.findViewById(R.id.tv_type_finger).isEnabled());
            assertEquals(View.GONE, d.findViewById(R.id.tv_type_msg).getVisibility());
            assertTrue(d.findViewById(R.id.tv_type_pwd).isEnabled());
        }
    }

    /**
     * True only when the latest dialog exists, is still showing and one text in its decor view
     * equals text as a whole, as with the other texts() checks; a part of a longer string does not
     * match.
     */
    static boolean dialogSays(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void sessionEndCodesAreExplained() {
        // The ERROR_CODE extra makes the page explain why the session ended: with 600016 it shows
        // a dialog and sets needMainOnExit, with 600002 it shows a toast and leaves needMainOnExit
        // false.
        ARouter.getInstance().build("/user/login").withInt("ERROR_CODE", 600016).navigation();
        // Under Robolectric navigation() only records the started intent, so the page is built
        // from that intent here.
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
            assertTrue(dialogSays("您的账号已在其他设备登录，请重新登录"));
            assertTrue(c.get().needMainOnExit);
        }
        ARouter.getInstance().build("/user/login").withInt("ERROR_CODE", 600002).navigation();
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
            until(() -> toastShown("登录已失效，请重新登录"), 2000);
            assertFalse(c.get().needMainOnExit);
        }
    }

    @Test
    public void loginWithBackUrlOpensThePartnerPage() {
        String tel = "13900001007";
        // backUrl asks the page to open a partner web page once the login succeeds.
        ARouter.getInstance().build("/user/login").withString("backUrl", "https://h5.partner-mall.example/#/pages/index").navigation();
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
            LoginActivity a = c.get();
            type(a, R.id.user_et_phone, tel);
            a.findViewById(R.id.user_tv_get_code).performClick();
            until(() -> users.lastCode(tel) != null, 5000);
            type(a, R.id.user_et_code, users.lastCode(tel));
            login(a);
            until(a::isFinishing, 5000);
        }
        Intent web = null;
        // Drains every started intent and keeps the last one, which the assertions below treat as
        // the web page opened after the login.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            web = i;
        }
        String url = web.getStringExtra("url");
        // The url passes the assertion message so a failure prints it; it must point at the
        // encrypted entry with a data parameter beginning with M and carry the back address
        // URL-encoded as redirectUrl.
        assertTrue(url, url.startsWith("https://partner.example/#/pages/encrypted-entry/index?data=M"));
        assertTrue(url, url.contains("&redirectUrl=https%3A%2F%2Fh5.partner-mall.example"));
    }
}
