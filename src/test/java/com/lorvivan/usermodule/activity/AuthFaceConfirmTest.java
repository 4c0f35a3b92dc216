/*
 * Robolectric test of the face confirmation screen, opened directly for a signed-in user. It
 * checks that the user's name is shown and that the next button starts the live face check. A
 * success result must then finish the screen and set the stored user's crtfStas to "1".
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lorvivan.facecommon.SilentLiveCheckActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.Users;
import unnamed.LoginChecker;

/**
 * The signed-in user confirms the identity by face (the code opens this screen from nowhere,
 * so the test opens it itself).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFaceConfirmTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void faceCheckMarksTheUserCertified() {
        Users.User u = SignedIn.user(app, "13960060201");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<AuthFaceConfirmActivity> c = Robolectric.buildActivity(AuthFaceConfirmActivity.class).setup()) {
            AuthFaceConfirmActivity a = c.get();
            // SignedIn.user names every account 李四, and that name must appear here.
            assertTrue(texts(a).contains(u.psnName));
            a.findViewById(R.id.user_btn_next).performClick();
            try (ActivityController<SilentLiveCheckActivity> face = next(app, SilentLiveCheckActivity.class)) {
                // The face screen must show the name masked to its first character, as 李*.
                assertTrue(texts(face.get()).contains("李*"));
            }
            // A result whose type is success, returned under request code 99, must finish the
            // screen.
            a.onActivityResult(99, Activity.RESULT_OK, new Intent().putExtra("type", "success"));
            assertTrue(a.isFinishing());
        }
        // Reads the user saved on the device through LoginChecker, not the backend record.
        assertEquals("1", LoginChecker.getInstance().getUserData(app).getCrtfStas());
    }
}
