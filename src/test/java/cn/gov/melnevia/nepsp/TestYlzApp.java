package cn.gov.melnevia.nepsp;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.model.http.service.Config;

/**
 * The app as Robolectric starts it for each test. Robolectric makes a new Application per test in
 * one class loader, so the process-wide libraries are reset first; after YlzApp's own start the
 * app is pointed at the backend stand-in with its own setting. The toast helper's memory of the
 * last message (it drops a repeat within 2 s) is process-wide too, and starts empty for each test.
 */
public class TestYlzApp extends YlzApp {
    private static boolean routerUp;

    @Override
    public void onCreate() {
        // An earlier test's requests are answered first (up to 2 s) and what their answers post
        // runs now, so that it does not reach this test's screens.
        long until = System.currentTimeMillis() + 2000;
        while (!TestSupport.backend().quietFor(150) && System.currentTimeMillis() < until) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (routerUp) {
            ARouter.getInstance().destroy();
        }
        Glide.tearDown();
        unnamed.AppUtils.lastMessage = null;
        unnamed.AppUtils.lastToastTime = 0;
        super.onCreate();
        routerUp = true;
        TestSupport.pointAtBackend();
        for (int i = 0; i < 20; i++) {
            try {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                break;
            } catch (RuntimeException late) {
                // an answer for a screen that is gone
            }
        }
        org.robolectric.Shadows.shadowOf(this).clearNextStartedActivities();
        org.robolectric.shadows.ShadowToast.reset();
    }
}
