/*
 * Receives Umeng push messages, parses the JSON in the intent's body extra into a UMessage, and
 * routes it by display type. A notification message becomes a system notification whose tap opens
 * MyCustomNotificationClickActivity with the raw message and whose dismissal uses Umeng's dismiss
 * intent; its display is then reported to UTrack. Custom messages go to handleCustomMessage.
 */
package cn.gov.melnevia.nepsp.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import cn.gov.melnevia.nepsp.R;
import cn.gov.melnevia.nepsp.mfr.MyCustomNotificationClickActivity;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 自定义的UmengMessageService
 */
public class EPSUMPushService extends UmengMessageService {
	/**
	 * The raw message JSON travels as the body extra. The low 32 bits of the current time serve as
	 * the request code, so separate notifications rarely share one PendingIntent. FLAG_IMMUTABLE
	 * is added only from API 23, where it exists.
	 */
	public PendingIntent buildClickIntent(Context context, UMessage msg) {
		Intent clickIntent = new Intent(context, MyCustomNotificationClickActivity.class);
		clickIntent.setPackage(context.getPackageName());
		clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		clickIntent.putExtra("body", msg.getRaw().toString());
		int requestCode = (int) System.currentTimeMillis();
		int flags = 0;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
		} else {
			flags = PendingIntent.FLAG_CANCEL_CURRENT;
		}

		return PendingIntent.getActivity(context, requestCode, clickIntent, flags);
	}

	public PendingIntent buildDismissIntent(Context context, UMessage uMessage) {
		// A new handler is created on each call only to obtain Umeng's dismiss PendingIntent for
		// this message.
		UmengMessageHandler umengMessageHandler = new UmengMessageHandler();
		return umengMessageHandler.getDismissPendingIntent(context, uMessage);
	}

	/**
	 * 处理custom消息
	 */
	public final void handleCustomMessage(UMessage msg) {
		StringBuilder sb = new StringBuilder();
		sb.append("handleCustomMessage: ").append(msg.getRaw().toString());
	}

	public final void showNotification(Context context, UMessage msg) {
		StringBuilder sb = new StringBuilder();
		sb.append("handleCustomMessage: ").append(msg.getRaw().toString());
		//自定义推送通知
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification.Builder builder = null;
		// From Android O a notification needs a channel, so the SDK's default channel supplies the
		// id. Earlier versions use the builder without a channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel mChannel = UPushNotificationChannel.getDefaultMode(this);
			builder = new Notification.Builder(this, mChannel.getId());
		} else {
			builder = new Notification.Builder(this);
		}

		PendingIntent pendingIntent = this.buildClickIntent(this, msg);
		builder.setContentTitle(msg.title)
				.setContentText(msg.text)
				.setTicker(msg.ticker) //通知首次出现在通知栏时显示的文字
				.setContentIntent(pendingIntent)
				.setWhen(System.currentTimeMillis())
				.setSmallIcon(R.mipmap.logo)
				.setAutoCancel(true);
		Notification notification = builder.build();
		notification.deleteIntent = this.buildDismissIntent(this, msg);
		notification.contentIntent = pendingIntent;
		// The id is elapsed realtime truncated to int, so a new message normally gets its own
		// notification rather than replacing an earlier one.
		notificationManager.notify((int) SystemClock.elapsedRealtime(), notification);

		UTrack.getInstance().trackMsgShow(msg, notification);
	}

	@Override
	public void onMessage(Context context, Intent intent) {
		try {
			//通过body取得消息体
			String message = intent.getStringExtra("body");
			UMessage msg = new UMessage(new JSONObject(message));

			// Messages with any other display type, or none, are ignored.
			if ("notification".equals(msg.display_type)) {
				showNotification(context, msg);
			} else if ("custom".equals(msg.display_type)) {
				handleCustomMessage(msg);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
