package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Records voice queries for the assistant and the voice searches.
 */
public final class AudioRecorder {
    private static AudioRecorder instance;
    private final Context appContext;

    private AudioRecorder(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized void init(Application app) {
        instance = new AudioRecorder(app.getApplicationContext());
    }

    public static AudioRecorder getInstance() {
        return instance;
    }
}
