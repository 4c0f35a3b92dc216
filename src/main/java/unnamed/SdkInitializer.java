package unnamed;

import android.app.Application;

import com.bumptech.glide.Glide;

/**
 * Start-up work for the libraries every screen uses: the image loader is made ready before the
 * first page. Push waits for the privacy consent (UmengPushHelper, from the splash page).
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Application app) {
        Glide.get(app);
    }
}
