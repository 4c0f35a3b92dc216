/*
 * Drives the feedback page from start to end. The test types text and a phone number, and the
 * add-image footer opens a chooser. A generated PNG is handed back as the gallery's answer, and
 * submit sends the report. The test then polls the backend's problem list for the report, fetches
 * the uploaded file by the report's image key, decodes it, and waits for the success toast and for
 * the page to close. A second test checks that empty text and a malformed phone are refused by
 * toast and that no report reaches the backend. Native graphics mode makes the bitmap really
 * encode and decode, so its width can be checked.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import cn.gov.melnevia.nepsp.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stub.backend.AccountEndpoints;

/**
 * Feedback with a screenshot picked from the gallery, compressed, uploaded and sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedBackActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before each test so that permission checks on the picker path pass under
        // Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Each call navigates, takes the recorded intent and builds a fully set-up activity; the
     * caller closes the controller through try-with-resources.
     */
    private ActivityController<FeedBackActivity> open() {
        ARouter.getInstance().build("/ylz/feedback").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FeedBackActivity.class, intent).setup();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A screenshot in the gallery, handed back as the gallery answers the picker. */
    private static Intent galleryAnswer() throws IOException {
        // The file sits in the app's cache dir under a fixed name, so a second call overwrites it.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        // The picture is 600 by 900 in one colour, and the later check that the uploaded image is
        // 600 wide relies on this size.
        Bitmap bitmap = Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(shot));
    }

    @Test
    public void feedbackWithAScreenshotReachesTheServer() throws IOException {
        try (ActivityController<FeedBackActivity> c = open()) {
            FeedBackActivity a = c.get();
            assertTrue(cn.gov.melnevia.nepsp.TestSupport.texts(a).contains("意见反馈"));
            type(a, R.id.et_problem, "字太小看不清");
            type(a, R.id.cet_contact, "13900001111");
            // footerView is the add-image tile; the chooser it leads to is polled for rather than
            // read at once.
            a.footerView.performClick();
            ShadowActivity.IntentForResult[] chooser = new ShadowActivity.IntentForResult[1];
            // Started-for-result intents that are not a chooser are taken and skipped, and the
            // one-element array lets the lambda keep the chooser it finds.
            until(() -> {
                ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
                if (next != null && Intent.ACTION_CHOOSER.equals(next.intent.getAction())) {
                    chooser[0] = next;
                }
                return chooser[0] != null;
            }, 5000);
            // The picture's intent is delivered as the chooser's result, which the picker takes as
            // a picked image; the adapter is then polled until it holds one item.
            shadowOf(a).receiveResult(chooser[0].intent, Activity.RESULT_OK, galleryAnswer());
            until(() -> a.imageAdapter.getData().size() == 1, 5000);

            a.findViewById(R.id.btn_submit).performClick();
            // The list is held by reference and polled, so it grows as the backend stores reports;
            // the report is matched by its description text.
            List<AccountEndpoints.Problem> problems = AccountEndpoints.problems(backend());
            until(() -> problems.stream().anyMatch(p -> "字太小看不清".equals(p.prbDscr)), 10000);
            // The newest entry is taken as the report just sent; its img field is the key that
            // backend().file serves the uploaded bytes by.
            AccountEndpoints.Problem sent = problems.get(problems.size() - 1);
            assertEquals("13900001111", sent.crterMob);
            byte[] image = backend().file(sent.img);
            assertNotNull(image);
            Bitmap uploaded = BitmapFactory.decodeByteArray(image, 0, image.length);
            assertEquals(600, uploaded.getWidth());
            until(() -> toastShown("意见反馈提交成功") && a.isFinishing(), 5000);
        }
    }

    @Test
    public void emptyTextOrAWrongPhoneIsRefusedBeforeSending() {
        try (ActivityController<FeedBackActivity> c = open()) {
            FeedBackActivity a = c.get();
            // The count taken first lets the last line show that neither refused tap added a
            // report.
            int before = AccountEndpoints.problems(backend()).size();
            a.findViewById(R.id.btn_submit).performClick();
            assertTrue(toastShown("请输入要反馈的内容"));
            // An image is put straight into the adapter, so this attempt has both text and a
            // picture and differs from a valid one only in its five-digit phone.
            a.imageAdapter.addData(new com.ypx.imagepicker.bean.ImageItem(null, "/none.jpg"));
            type(a, R.id.et_problem, "建议");
            type(a, R.id.cet_contact, "12345");
            a.findViewById(R.id.btn_submit).performClick();
            assertTrue(toastShown("请输入正确的手机号"));
            // The button is still enabled after a refusal, so the user can submit again.
            assertTrue(a.findViewById(R.id.btn_submit).isEnabled());
            assertEquals(before, AccountEndpoints.problems(backend()).size());
        }
    }
}
