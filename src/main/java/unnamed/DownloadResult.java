package unnamed;

/**
 * A finished download: what was fetched and the length the server gave (-1 when it gave none).
 */
public class DownloadResult<T> {
    public final T result;
    public final long contentLength;

    public DownloadResult(T result, long contentLength) {
        this.result = result;
        this.contentLength = contentLength;
    }
}
