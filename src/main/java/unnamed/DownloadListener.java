package unnamed;

import java.io.File;

/**
 * What the caller of {@link ApkDownloader#downloadApk} hears about the download.
 */
public interface DownloadListener {
    void onProgress(int progress);

    void onDownloaded(File file);

    void onFailed();
}
