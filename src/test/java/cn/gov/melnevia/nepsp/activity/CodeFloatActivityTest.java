/*
 * Opens the bar-code and QR-code screens through their routes, each with a code string. It decodes
 * the image each screen draws with Codes.read to check that it holds the same string, then closes
 * each screen with its close control. The bar-code screen must also show the digits in groups of
 * four and set window brightness to full.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import com.lorvivan.usermodule.Codes;
import com.lorvivan.usermodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A bar code and a QR code shown full-screen through their routes, then closed.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeFloatActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void barAndQrCodesShowFullScreen() {
        ARouter.getInstance().build("/ylz/showBarCode").withString("barCode", "620123456789").navigation(app);
        try (ActivityController<BarCodeFloatActivity> c = next(app, BarCodeFloatActivity.class)) {
            // The twelve digits come back as three groups of four with three spaces between them:
            // 620123456789 becomes 6201, 2345 and 6789.
            assertTrue(texts(c.get()).contains("6201   2345   6789"));
            assertEquals("620123456789", Codes.read((ImageView) c.get().findViewById(R.id.iv_bar_code)));
            // screenBrightness is a float window attribute, so it is compared with 1, the full
            // value, within a tolerance of 0.01.
            assertEquals(1f, c.get().getWindow().getAttributes().screenBrightness, 0.01f);
            c.get().findViewById(R.id.tv_finish).performClick();
            assertTrue(c.get().isFinishing());
        }
        ARouter.getInstance().build("/ylz/showBQrCode").withString("qrCode", "https://pay.example/o/77").navigation(app);
        try (ActivityController<QrCdeFloatActivity> c = next(app, QrCdeFloatActivity.class)) {
            assertEquals("https://pay.example/o/77", Codes.read((ImageView) c.get().findViewById(R.id.iv_image)));
            c.get().findViewById(R.id.ll_close).performClick();
            assertTrue(c.get().isFinishing());
        }
    }
}
