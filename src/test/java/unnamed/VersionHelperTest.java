/*
 * Runs the update flow against the stub backend. A published version higher than the app's is
 * returned by the version request, shown in an update dialog, and on confirm the APK is downloaded
 * and an install intent with the package-archive type is started. It also checks that the current
 * version offers nothing and that a download from a missing file shows a failure toast and
 * installs nothing. The published version is reset after each test because the version check reads
 * it.
 */
package unnamed;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.R;

import cn.gov.melnevia.nepsp.model.http.entity.VersionModel;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The version check finds a newer version; the user updates, the APK comes from the server
 * and the installer opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionHelperTest {

    @After
    public void tearDown() {
        // Puts the backend back to 1.0.0, which currentVersionIsNotOffered relies on being the
        // app's own version.
        backend().state().publishVersion("1.0.0");
    }

    private VersionModel checkVersion(FragmentActivity screen) {
        VersionModel[] found = new VersionModel[1];
        // Subscribes to the version request and waits up to 3000 ms for the model through a
        // one-slot array.
        ApiRequests2.getAppVersion(screen).subscribe(v -> found[0] = v);
        until(() -> found[0] != null, 3000);
        return found[0];
    }

    @Test
    public void newVersionIsDownloadedAndInstalled() {
        backend().state().publishVersion("9.9.9");
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            FragmentActivity screen = c.get();
            VersionHelper.showUpdate(screen, checkVersion(screen));
            Dialog dialog = ShadowDialog.getLatestDialog();
            List<String> shown = texts(dialog.getWindow().getDecorView());
            assertTrue(shown.contains("发现新版本"));
            // The dialog's second text starts with the version and its size, here
            // "新版本：9.9.9（20M）".
            assertTrue(shown.get(1).startsWith("新版本：9.9.9（20M）"));

            dialog.findViewById(R.id.business_btn_right).performClick();
            // The file the download is expected to land in for version 9.9.9; it must be non-empty
            // once the installer starts.
            File apk = ApkDownloader.getApkFile(screen, "9.9.9");
            Intent[] install = new Intent[1];
            until(() -> (install[0] = shadowOf(screen.getApplication()).getNextStartedActivity()) != null, 5000);
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertTrue(apk.length() > 0);
            assertTrue(backend().requests().contains("files/app.apk"));
            // After a finished download the static progress is back at 0.
            assertEquals(0, ApkDownloader.downloadProgress);
        }
    }

    @Test
    public void currentVersionIsNotOffered() {
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            // Clears earlier dialogs so a null latest dialog means this call showed none.
            ShadowDialog.reset();
            VersionHelper.showUpdate(c.get(), checkVersion(c.get()));
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void failedDownloadIsToldAndNothingInstalls() {
        AppUtils.lastMessage = "-";
        // Only newVer and verUrl are set, and the URL points to a file the backend does not serve,
        // so the download fails.
        VersionModel model = new com.google.gson.Gson().fromJson(
                "{\"newVer\":\"9.9.8\",\"verUrl\":\"" + backend().baseUrl() + "missing/app.apk\"}", VersionModel.class);
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            VersionHelper.download(c.get(), model);
            until(() -> toastShown("下载失败，请稍后重试"), 5000);
            // After the failure toast, no installer intent was started.
            assertNull(shadowOf(c.get().getApplication()).getNextStartedActivity());
        }
    }
}
