/*
 * Streams a URL into a file on a worker thread and reports start, progress, success and failure on
 * the main looper. download posts onStart, then starts a named thread that runs run. run opens the
 * connection and, when resuming, asks only for the missing bytes with a Range header. It copies
 * the body in 8 KB chunks and posts each step through the shared main Handler. A status other than
 * 200/206, or any IOException, goes through fail, which posts onFailure.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file on a background thread; the callbacks run on the main thread.
 */
public class HttpDownloader {
    /**
     * One Handler on the main looper carries every callback. Its queue runs posts in order, so
     * onStart, posted before the thread starts, lands before any onLoading the worker posts.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * @param autoResume go on from the bytes already in {@code target} (a range request; a server
     *                   that has no more bytes answers 416)
     * @param autoRename save under the file name the server gives (Content-Disposition), in the
     *                   folder of {@code target}
     */
    public void download(String url, String target, boolean autoResume, boolean autoRename, DownloadCallback<File> callback) {
        main.post(callback::onStart);
        new Thread(() -> run(url, new File(target), autoResume, autoRename, callback), "HttpDownloader").start();
    }

    private void run(String url, File file, boolean autoResume, boolean autoRename, DownloadCallback<File> callback) {
        HttpURLConnection conn = null;
        try {
            // Only an existing file counts toward the resume length. A missing target, or
            // autoResume false, starts at byte zero and sends no Range header.
            long have = autoResume && file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (have > 0) {
                conn.setRequestProperty("Range", "bytes=" + have + "-");
            }
            // Only 200 and 206 go on. A 416 from an already complete resume, or any other status,
            // becomes a DownloadException carrying the code and message.
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                fail(callback, new DownloadException(code, conn.getResponseMessage(), null));
                return;
            }
            // 206 means the server honoured the range, so bytes are appended. A 200 answer to a
            // Range request rewrites the file from the start.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            long length = conn.getContentLengthLong();
            // The expected size over the whole file. For example, 4000 bytes on disk plus a
            // 6000-byte partial body gives 10000. An unknown body length (-1) keeps total at -1.
            long total = length < 0 ? -1 : length + (append ? have : 0);
            File out = autoRename ? renamed(file, conn.getHeaderField("Content-Disposition")) : file;
            long current = append ? have : 0;
            File parent = out.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // An appended download has to continue the existing file, so it writes to the original
            // target and is renamed to out afterwards. A fresh download writes straight to out.
            File dest = append ? file : out;
            try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(dest, append)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                    current += n;
                    // Copied into a final local so each posted lambda reports the count after its
                    // own chunk, not a later value.
                    final long now = current;
                    main.post(() -> callback.onLoading(total, now, false));
                }
            }
            // dest differs from out only when resume and rename both applied. A failed rename
            // becomes an IOException and is reported as a failure.
            if (dest != out && !dest.renameTo(out)) {
                throw new IOException("Cannot rename " + dest + " to " + out);
            }
            final long done = current;
            main.post(() -> {
                callback.onLoading(total, done, true);
                // The result carries the length of this response body alone, not the total
                // including resumed bytes.
                callback.onSuccess(new DownloadResult<>(out, length));
            });
        } catch (IOException e) {
            // Code 0 marks a failure with no HTTP status: a connect, read, write or rename error.
            fail(callback, new DownloadException(0, e.getMessage(), e));
        } finally {
            // The disconnect sits in finally, so the connection is released on success, on the
            // early return and on error alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void fail(DownloadCallback<File> callback, DownloadException e) {
        main.post(() -> callback.onFailure(e, e.getMessage()));
    }

    /**
     * Takes everything after the first filename= in the header, removes quotes and outer spaces,
     * and keeps only the last path segment. So "a/b.zip" is saved as b.zip beside the target. An
     * empty or absent value keeps the original file.
     */
    private static File renamed(File file, String disposition) {
        if (TextUtils.isEmpty(disposition)) {
            return file;
        }
        int i = disposition.indexOf("filename=");
        if (i < 0) {
            return file;
        }
        String name = disposition.substring(i + 9).replace("\"", "").trim();
        return name.isEmpty() ? file : new File(file.getParentFile(), new File(name).getName());
    }
}
