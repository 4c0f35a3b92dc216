/*
 * Tests account closing started from settings. apply() goes from settings to the cancellation page
 * to its confirm dialog and returns the result page, still open, for the caller to close. When
 * closing succeeds, the stub removes the user and the app's login is cleared; when the stub marks
 * an order open for the user, the result page reports failure and both the account and the login
 * remain.
 */
package com.lorvivan.usermodule.activity.cancel;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.gov.melnevia.nepsp.activity.setting.SettingActivity;

import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.CancelEndpoints;
import stub.backend.Users;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Closing the account from the settings, and a close refused while an order is in progress.
 */
@RunWith(RobolectricTestRunner.class)
public class CancellationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Settings → 注销账户 → 申请注销 → 继续申请; the result page it leads to. */
    private ActivityController<CancellationResultActivity> apply() {
        ARouter.getInstance().build("/ylz/appSetting").navigation();
        try (ActivityController<SettingActivity> s = next(app, SettingActivity.class)) {
            // The settings page only starts the cancellation page and is closed before that page
            // is built.
            s.get().findViewById(cn.gov.melnevia.nepsp.R.id.tv_cancellation).performClick();
        }
        try (ActivityController<CancellationActivity> c = next(app, CancellationActivity.class)) {
            assertTrue(texts(c.get()).contains("点击【申请注销】即代表您已经同意《用户注销协议》"));
            c.get().findViewById(R.id.tv_cancel_btn).performClick();
            // business_btn_left is the dialog button that continues the application.
            ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_btn_left).performClick();
            // Returned from inside the try, so the cancellation page closes here while the result
            // page's controller passes to the caller, who closes it.
            return next(app, CancellationResultActivity.class);
        }
    }

    @Test
    public void accountIsClosedAndTheAppLogsOut() {
        Users.User u = SignedIn.user(app, "13960090001");
        try (ActivityController<CancellationResultActivity> r = apply()) {
            assertTrue(texts(r.get()).contains("您已成功注销账号"));
            // The finish button is tapped in both outcomes; the checks after the page closes tell
            // the two apart.
            r.get().findViewById(R.id.tv_finish).performClick();
        }
        assertFalse(backend().state().users().exists(u));
        assertFalse(LoginChecker.getInstance().isLogin(app));
    }

    @Test
    public void anOrderInProgressKeepsTheAccount() {
        Users.User u = SignedIn.user(app, "13960090002");
        // Marks order O1 as open for this user, so the stub refuses the closing.
        CancelEndpoints.setOrderOpen(backend().state(), u, "O1", true);
        try (ActivityController<CancellationResultActivity> r = apply()) {
            assertTrue(texts(r.get()).contains("注销失败"));
            r.get().findViewById(R.id.tv_finish).performClick();
        }
        assertTrue(backend().state().users().exists(u));
        assertTrue(LoginChecker.getInstance().isLogin(app));
    }
}
