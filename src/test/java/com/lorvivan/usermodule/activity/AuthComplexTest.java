/*
 * Robolectric test of real-name authentication through the full form. It signs in a user, grants
 * camera and storage permissions, and reaches the form from a main-screen tab and the user name.
 * It feeds the form an OCR result and a face result by calling onActivityResult directly, then
 * checks the user record. Each screen sits in try-with-resources so its controller is closed once
 * the test moves on, and next asserts which screen was started.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static com.lorvivan.usermodule.activity.AuthSimpleTest.JPEG;
import static com.lorvivan.usermodule.activity.AuthSimpleTest.faceResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorvivan.facecommon.SilentLiveCheckActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import cn.gov.melnevia.nepsp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import stub.backend.Users;

/**
 * Real-name authentication with the full form, filled from the ID card's OCR, then the face.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthComplexTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void formFromTheCardThenFaceAuthenticate() throws IOException {
        Users.User u = SignedIn.user(app, "13960060101");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            ((ViewGroup) c.get().tabLayout.getChildAt(0)).getChildAt(4).performClick();
            // Clicks the fifth child of the tab strip's first child. The wait gives the opened
            // page time to inflate tv_user_name.
            until(() -> c.get().findViewById(R.id.tv_user_name) != null, 3000);
            c.get().findViewById(R.id.tv_user_name).performClick();
        }
        try (ActivityController<AuthRedirectActivity> c = next(app, AuthRedirectActivity.class)) {
            c.get().findViewById(R.id.user_fl_scan).performClick();
        }
        try (ActivityController<AuthComplexActivity> c = next(app, AuthComplexActivity.class)) {
            AuthComplexActivity a = c.get();
            // The form opens the card scan first.
            assertEquals(AuthOCRActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // The ID card as the scanning screen read it.
            a.onActivityResult(666, Activity.RESULT_OK, new Intent().putExtra("type", "success")
                    .putExtra("name", "王芳").putExtra("idNum", "440304196205181222").putExtra("sex", "女")
                    .putExtra("nation", "汉族").putExtra("birth", "1962-05-19").putExtra("address", "广东省深圳市福田区华强北路1号"));
            // The name comes from the name extra, and sex 女 checks the woman option.
            assertEquals("王芳", a.nameEdit.getText().toString());
            assertTrue(a.womanRadio.isChecked());
            a.findViewById(R.id.user_btn_next).performClick();
            // The result's birth date 1962-05-19 does not agree with the ID number, so the first
            // submit is refused with this toast.
            until(() -> toastShown("性别或出生日期与身份证号码不符"), 5000);
            // With 1962-05-18 the submit goes on to the face check.
            a.birthView.setText("1962-05-18");
            a.findViewById(R.id.user_btn_next).performClick();
            next(app, SilentLiveCheckActivity.class).close();
            // The face result built by AuthSimpleTest is handed back under request code 9999,
            // which must lead to the success screen.
            a.onActivityResult(9999, Activity.RESULT_OK, faceResult(app, JPEG));
            next(app, AuthSucActivity.class).close();
        }
        // The backend record must now carry crtfStas "1" and the name, nation and address taken
        // from the card.
        assertEquals("1", u.crtfStas);
        assertEquals("王芳", u.psnName);
        assertEquals("汉族", u.naty);
        assertEquals("广东省深圳市福田区华强北路1号", u.hsregAddr);
    }
}
