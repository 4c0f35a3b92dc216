package unnamed;

/**
 * Callbacks of one {@link HttpDownloader} download, all on the main thread.
 */
public abstract class DownloadCallback<T> {

    public void onStart() {
    }

    /** {@code total} bytes expected (-1 when unknown), {@code current} received so far. */
    public void onLoading(long total, long current, boolean isDone) {
    }

    public abstract void onSuccess(DownloadResult<T> result);

    public abstract void onFailure(DownloadException error, String msg);
}
