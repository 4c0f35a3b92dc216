/*
 * Opens the elder card screen by route at its third tab, then checks the code display. This covers
 * the notice dialog, the nine-digit code shared by the QR and bar images, a manual refresh that
 * changes the code, and a tap that shows the current code in SingleImageActivity. Codes.read gives
 * the number each image carries.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import com.lorvivan.usermodule.Codes;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The elder card screen from the home "+" menu's 老年码 entry; its codes, refreshed on demand,
 * shown large on a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class EPSQrCodeTabActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void elderCodeRefreshesAndOpensLarge() {
        SignedIn.user(app, "13900007092");
        // A tabIndex of 2 selects the third page, index 2 of viewPager.
        ARouter.getInstance().build("/user/oldManCard").withString("tabIndex", "2").navigation(app);
        ActivityController<SingleImageActivity> large;
        try (ActivityController<EPSQrCodeTabActivity> c = next(app, EPSQrCodeTabActivity.class)) {
            EPSQrCodeTabActivity a = c.get();
            assertTrue(texts(a).containsAll(java.util.List.of("亮证", "扫一扫", "老年码")));
            // Running the main looper 400 ms ahead lets the pager settle and the notice dialog
            // show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(2, a.viewPager.getCurrentItem());
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您将进入老年码示例页面"));
            ImageView qr = a.findViewById(R.id.user_qr_code);
            String first = Codes.read(qr);
            assertTrue(first.matches("\\d{9}"));
            // Both images carry the same number.
            assertEquals(first, Codes.read((ImageView) a.findViewById(R.id.user_bar_code)));

            a.findViewById(R.id.ll_refresh).performClick();
            // The refresh is awaited until the QR no longer carries the first number.
            until(() -> !first.equals(Codes.read(qr)), 10000);
            assertTrue(texts(a).contains("已刷新"));
            String second = Codes.read(qr);
            assertNotEquals(first, second);

            qr.performClick();
            // large is declared outside the try, so it is closed only after the tab screen's
            // controller has been closed.
            large = next(app, SingleImageActivity.class);
            assertEquals(second, Codes.read((ImageView) large.get().findViewById(R.id.iv_image)));
            // The refresh timer the tap started outlives the screen; stop it before later tests.
            a.qrCodeFragment.stopTimer();
        }
        large.close();
    }
}
