/*
 * Offers an app update built from a VersionModel, downloads the APK through ApkDownloader and
 * hands the file to the system installer. showUpdate reaches download only through the dialog's
 * confirm listener, and download reaches install only from onDownloaded. install can also be
 * called directly with any APK file. NOTIFICATION_ID and CHANNEL_ID go into every DownloadRequest
 * this class builds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.gov.melnevia.nepsp.R;
import cn.gov.melnevia.nepsp.model.http.entity.VersionModel;

import java.io.File;

/**
 * The app update: the dialog for a new version, the download and the install.
 */
public final class VersionHelper {
    public static final int NOTIFICATION_ID = 1001;
    public static final String CHANNEL_ID = "app_update";

    private VersionHelper() {
    }

    /** Offers the new version unless the server says this one is current (updtStas "0"). */
    public static void showUpdate(Activity activity, VersionModel model) {
        // Shows nothing when the model is null, when updtStas is "0", or when there is no download
        // URL, since download would then have nothing to fetch.
        if (model == null || "0".equals(model.getUpdtStas()) || TextUtils.isEmpty(model.getVerUrl())) {
            return;
        }
        String title = TextUtils.isEmpty(model.getTitle()) ? "发现新版本" : model.getTitle();
        // update_size is a format string that receives the new version and then the size, in that
        // order.
        String message = activity.getString(R.string.update_size, model.getNewVer(), model.getVerSize());
        if (!TextUtils.isEmpty(model.getContDscr())) {
            message += "\n" + model.getContDscr();
        }
        // Only the confirm button gets a listener. The cancel slot is null, so choosing "later"
        // just closes the dialog.
        DialogHelper.createCommonDialog(activity, title, message,
                activity.getString(R.string.update_later), activity.getString(R.string.update_now),
                null, v -> download(activity, model), false, true, false);
    }

    /** Downloads the APK with a progress notification, then opens the installer. */
    public static void download(Activity activity, VersionModel model) {
        // The listener keeps the application context, so the install step does not depend on the
        // activity still being around. The activity class is still passed in the request.
        Context app = activity.getApplicationContext();
        DownloadRequest request = new DownloadRequest(model.getVerUrl(), model.getNewVer(), NOTIFICATION_ID, CHANNEL_ID,
                app.getString(R.string.update_channel), R.mipmap.logo, activity.getClass());
        ApkDownloader.downloadApk(activity, request, new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                // The notification shows the progress.
            }

            @Override
            public void onDownloaded(File file) {
                install(app, file);
            }

            @Override
            public void onFailed() {
                // ApkDownloader has told the user.
            }
        });
    }

    public static void install(Context context, File apk) {
        // The authority packageName + ".fileprovider" must match a FileProvider declared for the
        // app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        // FLAG_ACTIVITY_NEW_TASK is required because the context passed in may be the application
        // context. FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
