/*
 * Checks that BankUnBindActivity unbinds a card only after the agreement is ticked, the user holds
 * a certified ID and the face check answers RESULT_OK. The liveness screen is started but refuses
 * without the SDK's licence file: it finishes with an error code, and the card stays bound until
 * the face result is given by hand. Each run of the screen is opened through open with the card's
 * recordId.
 */
package com.lorvivan.facecommon;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import stub.backend.BankEndpoints;
import stub.backend.Backend;
import stub.backend.Users;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A bank card is unbound after the face check; the liveness screen refuses to start
 * without the SDK's licence.
 */
@RunWith(RobolectricTestRunner.class)
public class BankUnBindActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Navigates by route with the card's recordId. next gives the controller for the activity that
     * navigation started.
     */
    private ActivityController<BankUnBindActivity> open(String recordId) {
        ARouter.getInstance().build("/face/faceUnbindBank").withString("recordId", recordId).navigation();
        return next(app, BankUnBindActivity.class);
    }

    @Test
    public void cardIsUnboundAfterTheFaceCheck() {
        Users.User u = SignedIn.user(app, "13960060301");
        // Binds the card in the backend's state, which produces the recordId the screen works on.
        BankEndpoints.Card card = BankEndpoints.bind(backend().state(), u, "工商银行", "6222020000000001");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<BankUnBindActivity> c = open(card.recordId)) {
            BankUnBindActivity a = c.get();
            // The first tap comes before the agreement is ticked, so it is refused.
            a.findViewById(R.id.tv_face).performClick();
            assertTrue(toastShown("请勾选并阅读相关协议"));
            a.findViewById(R.id.tv_bank_agreement).performClick();
            a.findViewById(R.id.tv_face).performClick();
            // Without a certified ID number there is nothing to compare the face with.
            assertTrue(toastShown("请先实名认证"));
        }
        // The user gets an ID number and name on the backend side. A GSON round trip then turns
        // the user into the UserDataEntity the app stores locally.
        u.idCard = "110105195001010039";
        u.psnName = "李四";
        LoginChecker.getInstance().saveUser(app, Backend.GSON.fromJson(Backend.GSON.toJson(u), UserDataEntity.class));
        // The screen is opened again, so it reads the now-certified user.
        try (ActivityController<BankUnBindActivity> c = open(card.recordId)) {
            BankUnBindActivity a = c.get();
            a.findViewById(R.id.tv_bank_agreement).performClick();
            a.findViewById(R.id.tv_face).performClick();
            try (ActivityController<SilentLivenessActivity> live = next(app, SilentLivenessActivity.class)) {
                // Without a licence file the liveness screen shows the toast and finishes.
                until(() -> toastShown("授权文件不存在"), 5000);
                assertTrue(live.get().isFinishing());
                Intent result = shadowOf(live.get()).getResultIntent();
                // The failure is reported back through the result extra "result_sdk_error_code",
                // and the result is not OK.
                assertEquals("STID_E_LICENSE_FILE_NOT_FOUND", result.getStringExtra("result_sdk_error_code"));
                assertFalse(shadowOf(live.get()).getResultCode() == Activity.RESULT_OK);
            }
            // A failed face check leaves the card bound.
            assertTrue(BankEndpoints.cards(backend().state()).containsKey(card.recordId));
            // Behind the licence check: the face screen answers that the face matched.
            a.onActivityResult(BankUnBindActivity.REQUEST_FACE, Activity.RESULT_OK, new Intent());
            // Unbinding goes through the backend asynchronously. The screen finishes once it
            // succeeds.
            until(a::isFinishing, 5000);
            assertTrue(toastShown("解绑成功"));
        }
        // The backend no longer has the card.
        assertFalse(BankEndpoints.cards(backend().state()).containsKey(card.recordId));
    }
}
