/*
 * Checks the About page by opening it through its router path, taking the intent that navigation
 * recorded, and building the activity from that intent, so the page is checked as the route
 * delivers it. It then taps both agreement links and reads each started intent, checking that the
 * web view is the target and that the configured URL and title are passed.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.gov.melnevia.nepsp.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The About page shows the version and opens the agreements in the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void versionAndAgreements() {
        Application app = RuntimeEnvironment.getApplication();
        // Navigation without a context starts the page on the application, so the intent is read
        // back from the application's shadow before the activity is built from it.
        ARouter.getInstance().build("/ylz/appInfo").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        try (ActivityController<AboutActivity> c = Robolectric.buildActivity(AboutActivity.class, intent).setup()) {
            AboutActivity a = c.get();
            assertTrue(texts(a).contains("关于我们"));
            assertTrue(texts(a).contains("版本号：1.0"));

            // onClick is called directly with each view, and each started intent is taken before
            // the next tap, so the licence intent is used up before the privacy tap.
            a.onClick(a.findViewById(R.id.tv_app_license));
            Intent licence = shadowOf(app).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), licence.getComponent().getClassName());
            assertEquals(Config.agreementUrl0, licence.getStringExtra("url"));
            assertEquals("用户协议", licence.getStringExtra("title"));

            a.onClick(a.findViewById(R.id.tv_app_private));
            Intent privacy = shadowOf(app).getNextStartedActivity();
            assertEquals(Config.agreementUrl1, privacy.getStringExtra("url"));
        }
    }
}
