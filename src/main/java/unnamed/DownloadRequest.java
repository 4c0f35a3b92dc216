/*
 * An immutable value that holds one APK download's source URL and version. It also holds the
 * settings for the download's progress notification: its id, channel id and name, small icon, and
 * the activity a tap opens. Every field is final and set only by the constructor, and each getter
 * returns its field unchanged.
 */
package unnamed;

import android.app.Activity;

/**
 * One APK download: where from, which version, and the progress notification it shows.
 */
public class DownloadRequest {
    private final String url;
    private final String version;
    private final int notificationId;
    private final String channelId;
    private final String channelName;
    private final int smallIcon;
    private final Class<? extends Activity> targetActivity;

    /**
     * No argument is checked. channelId comes before channelName and both are Strings, so swapping
     * them still compiles.
     */
    public DownloadRequest(String url, String version, int notificationId, String channelId, String channelName,
                           int smallIcon, Class<? extends Activity> targetActivity) {
        this.url = url;
        this.version = version;
        this.notificationId = notificationId;
        this.channelId = channelId;
        this.channelName = channelName;
        this.smallIcon = smallIcon;
        this.targetActivity = targetActivity;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    /** The screen a tap on the notification opens. */
    public Class<? extends Activity> getTargetActivity() {
        return targetActivity;
    }
}
