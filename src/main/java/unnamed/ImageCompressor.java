package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes pictures small enough to upload: scaled down by powers of two until the longer side is at
 * most 1280 pixels, then written as JPEG at the given quality level (1 to 10, tenths of full
 * quality).
 */
public final class ImageCompressor {
    private static final int MAX_SIDE = 1280;

    private ImageCompressor() {
    }

    /** Compresses src into dst (they may be the same file); false when src cannot be read. */
    public static boolean compress(String src, int level, String dst) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(src, opts);
        if (bitmap == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(dst)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(1, Math.min(10, level)) * 10, out);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }

    // ---- builder form: with(activity).load(path).ignoreBy(kb).setTargetDir(dir)
    // .setCompressListener(listener).launch()

    public static Builder with(android.content.Context context) {
        return new Builder();
    }

    /** Compresses one picture into a target folder off the main thread; the listener hears on it. */
    public static final class Builder {
        private String path;
        private int ignoreKb;
        private String targetDir;
        private CompressListener listener;

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        /** Pictures up to this size (KB) are used as they are. */
        public Builder ignoreBy(int kb) {
            this.ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            this.targetDir = dir;
            return this;
        }

        public Builder setCompressListener(CompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            listener.onStart();
            new Thread(() -> {
                java.io.File src = new java.io.File(path);
                java.io.File dst = new java.io.File(targetDir, "c" + System.currentTimeMillis() + ".jpg");
                if (src.length() <= ignoreKb * 1024L) {
                    main.post(() -> listener.onSuccess(src));
                } else if (compress(path, 6, dst.getAbsolutePath())) {
                    main.post(() -> listener.onSuccess(dst));
                } else {
                    main.post(() -> listener.onError(new IOException("cannot read " + path)));
                }
            }).start();
        }
    }
}
