/*
 * Process-wide video manager created lazily by getInstance. Static helpers forward pause, resume,
 * release and back-from-fullscreen events to its listeners. exitFullscreen detects fullscreen by
 * searching the activity's content view for the view with full_id.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class GSYVideoManager extends VideoManagerBase {
    @SuppressLint({"StaticFieldLeak"})
    public static GSYVideoManager instance = null;
    public static final int smallWindowId = R.id.small_id;
    public static final int fullWindowId = R.id.full_id;
    public static String tag = "GSYVideoManager";

    public GSYVideoManager() {
        initialize();
    }

    public static boolean exitFullscreen(Context context) {
        boolean z;
        // The presence of the full_id view alone decides the result, and nothing here removes that
        // view.
        if (((ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content)).findViewById(fullWindowId) != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            CommonUtil.hideNavKey(context);
            if (getInstance().lastListener() != null) {
                getInstance().lastListener().onBackFullscreen();
            }
        }
        return z;
    }

    /**
     * The static synchronized method and the inner block both lock GSYVideoManager.class, so the
     * nesting is reentrant and only one instance is created.
     */
    public static synchronized GSYVideoManager getInstance() {
        GSYVideoManager gSYVideoManager;
        synchronized (GSYVideoManager.class) {
            if (instance == null) {
                instance = new GSYVideoManager();
            }
            gSYVideoManager = instance;
        }
        return gSYVideoManager;
    }

    public static void pausePlayer() {
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoPause();
        }
    }

    /**
     * Notifies the listener of completion first, then releases the media player even when no
     * listener is set.
     */
    public static void releasePlayer() {
        if (getInstance().listener() != null) {
            getInstance().listener().onCompletion();
        }
        getInstance().releaseMediaPlayer();
    }

    public static void resumePlayer(boolean z) {
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoResume(z);
        }
    }
}
