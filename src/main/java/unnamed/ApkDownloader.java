/*
 * Downloads an APK into the app's files directory while showing a custom progress notification,
 * and reports the file, the progress or a failure to a DownloadListener. A static progress value
 * doubles as a busy flag. downloadApk returns at once while it is above 0, sets it to 1 before the
 * request, onLoading keeps it at the latest percent, and handleResult returns it to 0. The
 * callback's onStart creates the notification and the toast that onLoading and handleResult later
 * update or cancel.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.lorvivan.business.base.R;

import java.io.File;

/**
 * apk下载类
 */
public abstract class ApkDownloader {

    public static int downloadProgress = 0;

    /**
     * 设置下载进度
     */
    public static int setDownloadProgress(int progress) {
        downloadProgress = progress;
        return progress;
    }

    /**
     * The manager is null if handleResult runs before onStart has stored one, and then the cancel
     * is skipped.
     */
    public static void cancelNotification(NotificationManager manager, int id) {
        if (manager != null) {
            manager.cancel(id);
        }
    }

    /**
     * 下载apk并在通知栏显示进度，下载进行中时不重复下载
     */
    public static void downloadApk(final Context context, DownloadRequest request, DownloadListener callback) {
        // A second call is ignored while a download is running. handleResult sets this back
        // to 0 when the download ends.
        if (downloadProgress > 0) {
            return;
        }
        // This is set before the request starts, so a second downloadApk call made at once already
        // sees a running download.
        setDownloadProgress(1);
        final Context appContext = context.getApplicationContext();
        // The target path depends only on the package name and the version, so the same version
        // always downloads to the same file.
        File file = getApkFile(context, request.getVersion());
        new HttpDownloader().download(request.getUrl(), file.toString(), true, false, new DownloadCallback<File>() {
            // These three are filled in onStart, and onLoading uses the notification and its
            // manager without null checks.
            public NotificationManager notificationManager;
            public Notification notification;
            public Toast toast;
            @Override
            public void onStart() {
                super.onStart();
                Object[] objects = showDownloadNotification(appContext, request);
                notificationManager = (NotificationManager) objects[0];
                notification = (Notification) objects[1];

                toast = Toast.makeText(appContext, appContext.getResources().getString(R.string.business_downing), Toast.LENGTH_SHORT);
                toast.show();
            }

            // This is the shared end path for success and failure. It removes the notification and
            // clears the busy flag before any listener call, so a listener may start another
            // download.
            public final void handleResult(boolean success, DownloadException error, int errorResId) {
                cancelNotification(notificationManager, request.getNotificationId());
                setDownloadProgress(0);
                if (success) {
                    if (toast != null) {
                        toast.cancel();
                    }
                    if (callback != null) {
                        callback.onDownloaded(file);
                    }
                } else {
                    AppUtils.showToast(appContext, errorResId);
                    if (error != null) {
                        error.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(DownloadException error, String msg) {
                // An error code of 416 is handled as success: the file goes to onDownloaded, no
                // failure toast is shown and onFailed is skipped.
                boolean exists = error.getExceptionCode() == 416;
                handleResult(exists, error, R.string.business_download_fail);
                if (callback != null && !exists) {
                    callback.onFailed();
                }

            }

            @Override
            public void onLoading(long count, long current, boolean isDone) {
                super.onLoading(count, current, isDone);
                // Once current reaches count the view is left unchanged, but the notification is
                // still reposted below.
                if (current < count) {
                    // Float division keeps the fraction: with count 2000 and current 500 this
                    // gives 0.25 × 100 = 25.
                    int progress = (int) (current / (count * 1.0f) * 100);
                    RemoteViews contentView = notification.contentView;
                    contentView.setTextViewText(R.id.tv_progress, progress + "%");
                    contentView.setProgressBar(R.id.progressbar, 100, progress, false);
                    // The flag is kept at 1 or more, so a 0% update does not clear the busy flag
                    // in the middle of a download.
                    setDownloadProgress(Math.max(progress, 1));
                    if (callback != null) {
                        callback.onProgress(progress);
                    }
                }
                //update view
                notificationManager.notify(request.getNotificationId(), notification);
            }

            @Override
            public void onSuccess(DownloadResult<File> result) {
                // A null result or a contentLength of -1 or less counts as failure and shows the
                // business_download_http_path_fail text.
                boolean success = (result != null && result.contentLength > -1);
                handleResult(success, null, R.string.business_download_http_path_fail);
                if (callback != null && !success) {
                    callback.onFailed();
                }
            }
        });
    }

    public static File getApkFile(Context context, String versionCode) {
        // For package a.b and version 3 this gives <files dir>/a.b_3.apk.
        String fileName = context.getPackageName() + "_" + versionCode + ".apk";
        return new File(context.getFilesDir().toString() + "/" + fileName);
    }

    /**
     * 显示一个进度通知，用于显示下载进度
     */
    public static Object[] showDownloadNotification(Context context, DownloadRequest request) {
        // Creates and posts the progress notification, then returns the manager at index 0 and the
        // notification at index 1, the order in which onStart reads them.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        //通知的自定义布局
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.business_download_notification);
        //初始化notification对象
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //定义通知渠道
            NotificationChannel mChannel = new NotificationChannel(request.getChannelId(), request.getChannelName(), NotificationManager.IMPORTANCE_LOW);
            // On API 26 and later, a channel built from the request's id and name is created with
            // low importance before the notification uses it.
            notificationManager.createNotificationChannel(mChannel);
            //使用通知渠道
            notification = new Notification.Builder(context, request.getChannelId())
                    .setCustomContentView(contentView)
                    .setSmallIcon(request.getSmallIcon())
                    .build();
        } else {
            notification = new NotificationCompat.Builder(context, request.getChannelId())
                    .setCustomContentView(contentView)
                    .setSmallIcon(request.getSmallIcon())
                    .setOngoing(true)
                    .build();
        }
        String name = context.getResources().getString(R.string.business_downing);
        //点击通知后自动清除
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        contentView.setTextViewText(R.id.name, name);
        contentView.setImageViewResource(R.id.image, request.getSmallIcon());
        notification.contentView = contentView;
        //点击通知打开目标页面
        int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // Tapping the notification opens the request's target activity; FLAG_IMMUTABLE is added
        // only from API 23, where it exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, request.getTargetActivity()), pendingFlags);
        notification.contentIntent = pendingIntent;
        //发送通知
        notificationManager.notify(request.getNotificationId(), notification);
        return new Object[]{notificationManager, notification};
    }
}
