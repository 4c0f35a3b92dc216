/*
 * Drives real-name authentication end to end in Robolectric. openForm walks from the Mine tab
 * through the method choice to the form, and each test then fills the name and ID and follows the
 * next button. On the passing path the liveness screen refuses to start, so the test hands the
 * form's face answer straight to onActivityResult, using a photo file that faceResult writes.
 * Outcomes are read from the stub backend's user record (crtfStas, idCard), the requests it
 * received, the toasts shown, and LoginChecker's local view of the user.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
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
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvivan.facecommon.SilentLiveCheckActivity;
import com.lorvivan.facecommon.SilentLivenessActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import cn.gov.melnevia.nepsp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.Users;
import unnamed.LoginChecker;

/**
 * Real-name authentication by name, ID number and face, from the user's name on the Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthSimpleTest {
    /**
     * The ID as it must end up stored: the first test types it with a lowercase x and expects this
     * uppercase form back in the backend record.
     */
    static final String ID = "32010219550701001X";
    private final Application app = RuntimeEnvironment.getApplication();

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A file holding bytes (a JPEG when they start so), as the face screen leaves its photo. */
    static Intent faceResult(Application app, byte[] bytes) throws IOException {
        // nanoTime in the name gives each call its own file in the app's files directory, so two
        // answers in one run never share a file.
        File f = new File(app.getFilesDir(), "face" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        // The answer carries a success type and the photo's absolute path under FACE_TEMP_PATH;
        // the tests pass it to the form as the face step's result.
        return new Intent().putExtra("type", "success").putExtra("FACE_TEMP_PATH", f.getAbsolutePath());
    }

    /**
     * Used as the photo that passes; the failing test passes the bytes of a short text instead.
     */
    static final byte[] JPEG = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 16, 'J', 'F', 'I', 'F'};

    /** The Mine tab, the signed-in user's name tapped: the choice of method, then the form. */
    ActivityController<AuthSimpleActivity> openForm() {
        // MainActivity is closed when this block ends, before the next screen is taken up, so the
        // chain keeps only one screen open at a time.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity main = c.get();
            ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(4).performClick();
            // The name view exists only once the tab's page is attached, so the click waits for
            // it, for up to 3000 ms.
            until(() -> main.findViewById(R.id.tv_user_name) != null, 3000);
            main.findViewById(R.id.tv_user_name).performClick();
        }
        try (ActivityController<AuthRedirectActivity> c = next(app, AuthRedirectActivity.class)) {
            // The manual-entry choice must be shown on the method screen before it is tapped.
            assertTrue(texts(c.get()).contains("手动输入身份信息"));
            c.get().findViewById(R.id.user_fl_info_manual).performClick();
        }
        return next(app, AuthSimpleActivity.class);
    }

    @Test
    public void nameIdAndFaceAuthenticate() throws IOException {
        Users.User u = SignedIn.user(app, "13960060001");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // openForm returns the form's controller; this try closes it only after the whole flow,
        // including the success screen.
        try (ActivityController<AuthSimpleActivity> c = openForm()) {
            AuthSimpleActivity a = c.get();
            type(a, R.id.user_et_name, "张三");
            type(a, R.id.user_et_id_card, "32010219550701001x");
            a.findViewById(R.id.user_btn_next).performClick();
            try (ActivityController<SilentLiveCheckActivity> face = next(app, SilentLiveCheckActivity.class)) {
                // The face check screen shows the typed name with all but its first character
                // hidden, so 张三 becomes 张*.
                assertTrue(texts(face.get()).contains("张*"));
                face.get().findViewById(com.lorvivan.facecommon.R.id.tv_start_face_check).performClick();
                // The liveness SDK refuses to start without its licence file.
                try (ActivityController<SilentLivenessActivity> live = next(app, SilentLivenessActivity.class)) {
                    until(() -> toastShown("授权文件不存在"), 5000);
                    assertTrue(live.get().isFinishing());
                }
            }
            // The refused face step has not certified anyone, so the backend status is still 0.
            assertEquals("0", u.crtfStas);
            // Behind the licence check: the face step answers with its photo.
            a.onActivityResult(9999, Activity.RESULT_OK, faceResult(app, JPEG));
            try (ActivityController<AuthSucActivity> done = next(app, AuthSucActivity.class)) {
                assertTrue(texts(done.get()).contains("实名认证成功"));
                done.get().findViewById(R.id.tv_finish).performClick();
                assertTrue(done.get().isFinishing());
            }
        }
        // After the success screen, the backend record holds status 1 and the ID in its uppercase
        // form.
        assertEquals("1", u.crtfStas);
        assertEquals(ID, u.idCard);
        // The locally saved user is marked authenticated as well, not only the backend record.
        assertTrue(LoginChecker.getInstance().isAuth(app));
    }

    @Test
    public void emptyNameAndBadIdAreRefused() {
        SignedIn.user(app, "13960060002");
        // Counts the requests already sent, so the check at the end looks only at the ones this
        // test makes.
        int sent = backend().requests().size();
        try (ActivityController<AuthSimpleActivity> c = openForm()) {
            AuthSimpleActivity a = c.get();
            // Only the ID is filled, so a valid ID with an empty name must stop at the name check.
            type(a, R.id.user_et_id_card, ID);
            a.findViewById(R.id.user_btn_next).performClick();
            assertTrue(toastShown("请输入姓名"));
            type(a, R.id.user_et_name, "张三");
            // Now the name is present, and the ID is one the form's own check refuses.
            type(a, R.id.user_et_id_card, "110105195001010038");
            a.findViewById(R.id.user_btn_next).performClick();
            assertTrue(toastShown("身份证号码不正确"));
        }
        // Neither refusal reached the backend: no request sent during this test hits
        // acct/realName.
        assertTrue(backend().requests().stream().skip(sent).noneMatch(r -> r.contains("acct/realName")));
    }

    @Test
    public void faceNotMatchingLeavesUserUnauthenticated() throws IOException {
        Users.User u = SignedIn.user(app, "13960060003");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<AuthSimpleActivity> c = openForm()) {
            AuthSimpleActivity a = c.get();
            type(a, R.id.user_et_name, "张三");
            type(a, R.id.user_et_id_card, "110105195102020041");
            a.findViewById(R.id.user_btn_next).performClick();
            // The face check screen opened by the button is closed at once, and the face answer is
            // given to the form directly.
            next(app, SilentLiveCheckActivity.class).close();
            // The photo file holds plain text rather than an image, and the flow answers with the
            // face failure toast.
            a.onActivityResult(9999, Activity.RESULT_OK, faceResult(app, "no face".getBytes()));
            until(() -> toastShown("人脸认证失败"), 5000);
            // A failed match leaves the form open rather than moving on.
            assertFalse(a.isFinishing());
        }
        // Status stays 0 in the backend, and the local login state stays unauthenticated.
        assertEquals("0", u.crtfStas);
        assertFalse(LoginChecker.getInstance().isAuth(app));
    }
}
