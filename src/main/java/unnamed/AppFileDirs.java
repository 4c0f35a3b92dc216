package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's own folders.
 */
public final class AppFileDirs {
    private AppFileDirs() {
    }

    /** Pictures the app makes or copies (picked, compressed, cropped); created when missing. */
    public static File getImageDir(Context context) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        return dir;
    }
}
