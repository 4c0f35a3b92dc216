/*
 * Checks the camera screen through AuthOCRActivity, the ID-card scan screen built on it. With
 * permissions granted, the picture set on CameraLens is captured and sent unchanged as the
 * "image64" field of the common/ocr/idCard call. Without the camera permission, a dialog asks for
 * it and a capture sends nothing. CameraLens is static and shared across tests, so tearDown resets
 * it.
 */
package com.lorvivan.business.base.ui;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static com.lorvivan.usermodule.activity.AuthOCRActivityTest.dialogShowing;
import static com.lorvivan.usermodule.activity.AuthOCRActivityTest.photo;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.camera.core.CameraLens;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.activity.AuthOCRActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Base64;

import stub.backend.Call;

/**
 * The camera screen takes a picture of what is in front of the lens and hands it on as a
 * file; without the camera permission it asks for it and takes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseCameraActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Earlier calls are dropped, so lastCall below only sees requests made by this test.
        backend().clearRequests();
    }

    @After
    public void tearDown() {
        // Clearing the picture and the torch keeps one test's lens state out of the next.
        CameraLens.show(null);
        CameraLens.torch = false;
    }

    @Test
    public void thePictureTakenIsHandedOn() {
        // Permissions are granted before the screen opens, so it starts the camera instead of
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Whatever is shown on CameraLens is what a capture returns. photo(4) is compared byte for
        // byte at the end.
        CameraLens.show(photo(4));
        // The screen is opened by its route, and next picks up the activity that navigation
        // started.
        ARouter.getInstance().build("/user/authOCR").navigation();
        try (ActivityController<AuthOCRActivity> c = next(app, AuthOCRActivity.class)) {
            AuthOCRActivity a = c.get();
            // The flash button turns the torch on and switches its label to the turn-off text.
            a.findViewById(R.id.user_iv_flash).performClick();
            assertTrue(CameraLens.torch);
            assertTrue(texts(a).contains("轻触关闭"));
            a.captureButton.performClick();
            // The upload happens asynchronously after the capture, so the test waits for the OCR
            // call to appear.
            until(() -> backend().lastCall("common/ocr/idCard") != null, 10000);
            Call sent = backend().lastCall("common/ocr/idCard");
            // image64 is decoded with the MIME decoder, which accepts Base64 split across lines.
            // The bytes must equal the photo exactly.
            assertArrayEquals(photo(4), Base64.getMimeDecoder().decode(sent.str("image64")));
        }
    }

    @Test
    public void withoutTheCameraNothingIsTaken() {
        ARouter.getInstance().build("/user/authOCR").navigation();
        try (ActivityController<AuthOCRActivity> c = next(app, AuthOCRActivity.class)) {
            // No permission was granted in this test, so the screen shows the camera-permission
            // dialog.
            dialogShowing("身份证扫码需要使用摄像头");
            c.get().captureButton.performClick();
            until(() -> true, 300);
            // No capture means no OCR request reaches the backend.
            assertNull(backend().lastCall("common/ocr/idCard"));
        }
    }
}
