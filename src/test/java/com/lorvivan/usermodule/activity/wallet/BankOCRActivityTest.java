/*
 * Drives the bank-card flow end to end under Robolectric with a signed-in user and granted camera
 * and storage permissions. A backend stub maps one photo to a card number, and the camera lens is
 * made to return that photo. The test routes to the scan screen with isBank set and shoots. Once
 * the scan screen finishes, the next started activity is the confirm screen, whose retake button
 * must start the scan again with the same flag. The lens is reset after each test.
 */
package com.lorvivan.usermodule.activity.wallet;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static com.lorvivan.usermodule.activity.AuthOCRActivityTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.camera.core.CameraLens;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.usermodule.SignedIn;
import com.lorvivan.usermodule.activity.AuthOCRActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.CardOcrEndpoints;

/**
 * Adding a bank card, its number by OCR: the bank card photographed on the scan screen opens the number to
 * confirm; taking it again goes back to the bank-card scan.
 */
@RunWith(RobolectricTestRunner.class)
public class BankOCRActivityTest {
    /**
     * Robolectric's application for the running test; SignedIn and the shadow's permission grants
     * act on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Clears the photo the lens returns, so a later test's camera does not get this test's
        // picture.
        CameraLens.show(null);
    }

    @Test
    public void theCardPhotographedShowsItsNumber() {
        SignedIn.user(app, "13960061301");
        // The scan screen is only reached with these granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The stubbed OCR endpoint answers photo(3) with this 19-digit number, so the number shown
        // later can only come from the photo taken.
        CardOcrEndpoints.addCardPhoto(backend(), photo(3), "6222021234567890128");
        CameraLens.show(photo(3));
        // isBank=true selects the bank-card variant of the OCR screen, seen below as the "扫描银行卡"
        // title.
        ARouter.getInstance().build("/user/authOCR").withBoolean("isBank", true).navigation();
        try (ActivityController<AuthOCRActivity> c = next(app, AuthOCRActivity.class)) {
            assertTrue(texts(c.get()).contains("扫描银行卡"));
            c.get().captureButton.performClick();
            // The scan screen finishes after the OCR reply; waits up to 10000 ms for it.
            until(c.get()::isFinishing, 10000);
        }
        try (ActivityController<BankOCRActivity> c = next(app, BankOCRActivity.class)) {
            BankOCRActivity a = c.get();
            assertTrue(texts(a).contains("确认卡号"));
            // Spaces are stripped before comparing, so the check holds whether or not the field
            // groups digits.
            assertEquals("6222021234567890128", a.cardNumberInput.getText().toString().replace(" ", ""));
            a.reTakeButton.performClick();
            // Retaking starts the scan screen again with isBank kept true, and the confirm screen
            // finishes itself.
            Intent again = shadowOf(a).getNextStartedActivity();
            assertEquals(AuthOCRActivity.class.getName(), again.getComponent().getClassName());
            assertTrue(again.getBooleanExtra("isBank", false));
            assertTrue(a.isFinishing());
        }
    }
}
