/*
 * Checks that EPSUMPushService turns a delivered "notification" message into one system
 * notification titled from the message. The test also checks that the notification's tap intent
 * carries the whole message to MyCustomNotificationClickActivity. The service is driven directly
 * with the intent the push channel would deliver.
 */
package cn.gov.melnevia.nepsp.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.gov.melnevia.nepsp.mfr.MyCustomNotificationClickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A pushed "notification" message is shown as the app's own notification, whose tap opens
 * the message.
 */
@RunWith(RobolectricTestRunner.class)
public class EPSUMPushServiceTest {

    @Test
    public void notificationMessageIsShownAndItsTapOpensTheMessage() {
        Application app = RuntimeEnvironment.getApplication();
        String body = "{\"msg_id\":\"m2\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"养老金到账\",\"text\":\"本月养老金已发放\",\"ticker\":\"养老金到账\",\"url\":\"https://web.example/pension\"}}";
        Intent delivered = new Intent(app, EPSUMPushService.class).putExtra("body", body);
        // create() followed by startCommand(flags 0, startId 1) makes the service handle the
        // delivered intent.
        Robolectric.buildService(EPSUMPushService.class, delivered).create().startCommand(0, 1);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so a duplicate post would fail here.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("养老金到账", shadowOf(shown).getContentTitle().toString());
        // getSavedIntent reads back the Intent wrapped inside the notification's PendingIntent.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MyCustomNotificationClickActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(body.replace("/", "\\/"), tap.getStringExtra("body"));
    }
}
