/*
 * Drives the elder card screen's scanner under Robolectric by feeding it a synthetic camera frame.
 * A back camera is registered before each test, and openScanner signs a user in, switches the card
 * screen to its scan tab and starts the preview. show renders a QR code with ZXing into the
 * luminance plane of an NV21 frame and hands it to the shadow camera's preview callback, as a real
 * camera would. The tests then check three outcomes: a valid code opens the result screen, a
 * replaced code is refused with a toast while scanning goes on, and a non-image album file decodes
 * to nothing.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Point;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorvivan.usermodule.activity.EPSQrCodeTabActivity;
import com.lorvivan.usermodule.activity.EPSScanResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;

import stub.backend.EpsEndpoints;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The elder card screen's 扫一扫 tab opens the scanner; a camera frame showing an
 * elder code is read by ZXing, the server names the holder, the result screen shows the card.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Card issuing and QR creation go through the stub backend, so the codes shown to the camera
     * are ones the server knows.
     */
    private final EpsEndpoints.Cards cards = EpsEndpoints.cards(backend());

    @Before
    public void camera() {
        // The scanner needs camera access and the album needs storage access; granting both up
        // front keeps permission prompts out of the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // ShadowCamera reports no cameras unless one is added; this registers camera id 0 as
        // back-facing so the scanner can open it.
        ShadowCamera.addCameraInfo(0, info);
    }

    /** The scanner, reached from the 扫一扫 tab, with its preview running. */
    private ActivityController<ScanActivity> openScanner() {
        com.lorvivan.usermodule.SignedIn.user(app, "13900007101");
        try (ActivityController<EPSQrCodeTabActivity> tab = openTab(app)) {
            // Selecting the second tab (index 1) starts ScanActivity; the tab screen's controller
            // is closed straight away because only the started intent is needed.
            tab.get().tabLayout.getTabAt(1).select();
        }
        ActivityController<ScanActivity> c = next(app, ScanActivity.class);
        // The surface callback is invoked by hand with the preview view's holder, which lets the
        // camera manager open the camera and start previewing.
        c.get().surfaceCreated(c.get().previewView.getHolder());
        // Preview start can lag the callback, so the test polls the manager's previewing flag for
        // up to ten seconds.
        until(() -> c.get().getCameraManager().previewing, 10000);
        return c;
    }

    private static ActivityController<EPSQrCodeTabActivity> openTab(Application app) {
        ARouter.getInstance().build("/user/oldManCard").navigation(app);
        return next(app, EPSQrCodeTabActivity.class);
    }

    /** Shows text as a QR code to the camera: one landscape NV21 preview frame. */
    private static void show(ScanActivity a, String text) throws Exception {
        Point size = a.getCameraManager().getCameraResolution();
        // The code takes half the shorter side, so it fits with margin in either orientation; a
        // 640x480 preview gives side 240.
        int side = Math.min(size.x, size.y) / 2;
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // An NV21 frame holds a full luminance plane of width times height bytes plus a half-size
        // interleaved chroma plane, hence the factor 3/2; 640x480 needs 460800 bytes.
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        // The whole frame, chroma included, starts at one bright value, so only the luminance
        // bytes below need writing.
        Arrays.fill(frame, (byte) 0xC8);
        // Centring offsets: for 640x480 with side 240, left is 200 and top is 120.
        int left = (size.x - side) / 2;
        int top = (size.y - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Luminance is stored row by row, so pixel (left+x, top+y) sits at row times width
                // plus column; dark modules get the low value and light modules keep the
                // background value.
                frame[(top + y) * size.x + left + x] = (byte) (m.get(x, y) ? 0x10 : 0xC8);
            }
        }
        // Delivers the frame through the shadow camera's preview callback, the same path a live
        // preview frame takes into the decoder.
        shadowOf(a.getCameraManager().camera).invokePreviewCallback(frame);
    }

    @Test
    public void elderCodeShowsTheHolder() throws Exception {
        // Each newQr call on an issued card yields a code string that the scanner then reads.
        String code = cards.newQr(cards.issue("110101195001011378", "王五"));
        try (ActivityController<ScanActivity> c = openScanner()) {
            show(c.get(), code);
            try (ActivityController<EPSScanResultActivity> r = next(app, EPSScanResultActivity.class)) {
                // A successful scan closes the scanner as it opens the result screen.
                assertTrue(c.get().isFinishing());
                assertTrue(texts(r.get()).contains("姓名：王五"));
                // The result screen masks the ID number, keeping the first four and last four
                // digits and showing ten stars between them.
                assertTrue(texts(r.get()).contains("身份证号：1101**********1378"));
                assertTrue(texts(r.get()).contains("老年人证核验点"));
            }
        }
    }

    /** A file picked from the album that is no picture holds no code (the page says 图片格式有误). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFileThatIsNoPictureHoldsNoCode() throws Exception {
        java.io.File note = new java.io.File(app.getCacheDir(), "note.png");
        java.nio.file.Files.write(note.toPath(), "no picture".getBytes());
        try (ActivityController<ScanActivity> c = openScanner()) {
            assertNull(c.get().decodeImageFile(note.getPath()));
        }
    }

    @Test
    public void replacedCodeIsRefusedAndScanningGoesOn() throws Exception {
        EpsEndpoints.Card card = cards.issue("110101195202021236", "赵六");
        String old = cards.newQr(card);
        // A second code for the same card makes the first one stale on the server.
        cards.newQr(card);
        try (ActivityController<ScanActivity> c = openScanner()) {
            show(c.get(), old);
            until(() -> toastShown("无效的老年码"), 10000);
            // After the refusal the scanner stays open and keeps previewing, ready for the next
            // frame.
            assertFalse(c.get().isFinishing());
            assertTrue(c.get().getCameraManager().previewing);
        }
    }
}
