/*
 * Robolectric tests of the ID-card scan screen. setUp signs in a user and grants camera and
 * storage permissions before each test. Card photos are registered in the backend's Certs together
 * with the card they show, and CameraLens.show sets the picture given to the camera. One test
 * scans from within the real-name form and hands the result back to the form, one feeds a saved
 * file as the album pick, and one scans a picture with no registered card and dismisses the retry
 * dialog.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.camera.core.CameraLens;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Certs;

/**
 * The real-name form's ID-card scan: the card in front of the camera, or picked from the album, is read and fills
 * the real-name form; a picture without a card asks for another.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthOCRActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A small JPEG of one colour, told apart from the others by n. */
    public static byte[] photo(int n) {
        // Builds a 48 by 30 image of one colour with red set to n * 50 mod 256. That gives
        // photo(1) a red of 50, photo(2) 100 and photo(6) 300 - 256 = 44, so each test gets
        // different picture bytes.
        BufferedImage image = new BufferedImage(48, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(n * 50 % 256, 90, 160));
        g.fillRect(0, 0, 48, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            // An ImageIO failure is turned into a test failure.
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    /** The latest dialog, once one showing text containing part is up. */
    public static Dialog dialogShowing(String part) {
        // Polls for up to 10000 ms until the latest dialog is showing and one of its texts
        // contains part. An older or hidden dialog does not count.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains(part)), 10000);
        return ShadowDialog.getLatestDialog();
    }

    @Before
    public void setUp() {
        SignedIn.user(app, "13960061201");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Resets the picture set with CameraLens.show once each test ends.
        CameraLens.show(null);
    }

    @Test
    public void theScannedCardFillsTheForm() {
        Certs.IdCard card = new Certs.IdCard();
        card.name = "赵敏";
        card.sex = "女";
        card.nation = "汉族";
        card.birth = "1958-03-09";
        card.address = "福建省福州市鼓楼区五四路1号";
        card.id_num = "350102195803090025";
        // The card is registered for photo(1), and the camera is then given the same photo.
        Certs.of(backend().state()).addCardPhoto(photo(1), card);
        CameraLens.show(photo(1));
        ARouter.getInstance().build("/user/authIdentity").navigation();
        try (ActivityController<AuthComplexActivity> form = next(app, AuthComplexActivity.class)) {
            // The form starts the scan for a result, and the test builds the scan screen from that
            // recorded intent.
            ShadowActivity.IntentForResult scan = shadowOf(form.get()).getNextStartedActivityForResult();
            try (ActivityController<AuthOCRActivity> c = Robolectric.buildActivity(AuthOCRActivity.class, scan.intent).setup()) {
                assertTrue(texts(c.get()).contains("扫描身份证"));
                c.get().captureButton.performClick();
                until(c.get()::isFinishing, 10000);
                // The scan's result intent is passed to the form by hand, since the two screens
                // were built separately.
                shadowOf(form.get()).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(c.get()).getResultIntent());
            }
            assertEquals("赵敏", form.get().nameEdit.getText().toString());
            // Spaces are stripped before comparing, so any grouping of digits in the field does
            // not matter.
            assertEquals("350102195803090025", form.get().idCardEdit.getText().toString().replace(" ", ""));
        }
    }

    @Test
    public void aCardPickedFromTheAlbumIsReadToo() throws IOException {
        Certs.IdCard card = new Certs.IdCard();
        card.name = "孙丽";
        card.id_num = "350102195803090025";
        Certs.of(backend().state()).addCardPhoto(photo(6), card);
        File saved = new File(app.getCacheDir(), "card.jpg");
        // The file holds the same bytes as the photo(6) registered with the card.
        Files.write(saved.toPath(), photo(6));
        ARouter.getInstance().build("/user/authOCR").navigation();
        try (ActivityController<AuthOCRActivity> c = next(app, AuthOCRActivity.class)) {
            AuthOCRActivity a = c.get();
            a.findViewById(R.id.user_iv_album).performClick();
            ShadowActivity.IntentForResult[] chooser = new ShadowActivity.IntentForResult[1];
            // The album click must start a screen for a result, and the array lets the lambda keep
            // that request.
            until(() -> (chooser[0] = shadowOf(a).getNextStartedActivityForResult()) != null, 5000);
            // The saved file's Uri is returned as the picked picture.
            shadowOf(a).receiveResult(chooser[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
            until(a::isFinishing, 10000);
            // The scan must finish with the card's name in its result extras.
            assertEquals("孙丽", shadowOf(a).getResultIntent().getStringExtra("name"));
        }
    }

    @Test
    public void aPictureWithoutACardAsksForAnother() {
        // No card was registered for photo(2).
        CameraLens.show(photo(2));
        ARouter.getInstance().build("/user/authOCR").navigation();
        try (ActivityController<AuthOCRActivity> c = next(app, AuthOCRActivity.class)) {
            AuthOCRActivity a = c.get();
            a.captureButton.performClick();
            Dialog retry = dialogShowing("识别失败");
            // While the failure dialog is up, the capture button stays disabled. The dialog's
            // right button re-enables it and keeps the screen open for another try.
            assertFalse(a.captureButton.isEnabled());
            retry.findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
            assertTrue(a.captureButton.isEnabled());
            assertFalse(a.isFinishing());
        }
    }
}
