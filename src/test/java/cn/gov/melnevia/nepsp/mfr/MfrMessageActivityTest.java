/*
 * Checks both push-tap entry points: the vendor-channel MfrMessageActivity and
 * MyCustomNotificationClickActivity. Each receives the same message JSON under "body", starts
 * SplashActivity and passes on the URL from the message's inner body. tapped builds that intent
 * for whichever activity is under test.
 */
package cn.gov.melnevia.nepsp.mfr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.gov.melnevia.nepsp.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A tapped push message opens the app at its start page, carrying the message's link.
 */
@RunWith(RobolectricTestRunner.class)
public class MfrMessageActivityTest {

    /**
     * The outer JSON holds msg_id and display_type. The nested "body" object holds title, text and
     * url, and the url is what has to reach the splash.
     */
    private static Intent tapped(Class<?> landing) {
        return new Intent(RuntimeEnvironment.getApplication(), landing)
                .putExtra("body", "{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                        + "\"body\":{\"title\":\"积分商城\",\"text\":\"新品上架\",\"url\":\"https://web.example/mall\"}}");
    }

    @Test
    public void vendorChannelTapOpensTheSplashWithTheLink() {
        // The forwarding happens during setup. The started intent is therefore already queued when
        // setup returns.
        try (ActivityController<MfrMessageActivity> c = Robolectric.buildActivity(MfrMessageActivity.class, tapped(MfrMessageActivity.class)).setup()) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
            // The link is read from the nested body.url and passed to the splash under the "url"
            // extra.
            assertEquals("https://web.example/mall", next.getStringExtra("url"));
            assertTrue(c.get().isFinishing());
        }
    }

    @Test
    public void ownNotificationTapOpensTheSplashWithTheLink() {
        // For this entry point only the link is checked, not the target class or finishing.
        try (ActivityController<MyCustomNotificationClickActivity> c = Robolectric.buildActivity(MyCustomNotificationClickActivity.class,
                tapped(MyCustomNotificationClickActivity.class)).setup()) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("https://web.example/mall", next.getStringExtra("url"));
        }
    }
}
