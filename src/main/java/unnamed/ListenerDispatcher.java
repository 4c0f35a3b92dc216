/*
 * Lazily created process-wide instance that forwards start, resume and stop events to each
 * listener in a static list, in list order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class ListenerDispatcher {

    /**
     * Static, so every caller shares this list. A listener that adds or removes listeners during
     * dispatch causes a ConcurrentModificationException.
     */
    public static final ArrayList<DispatchListener> listeners = new ArrayList<>();
    public static ListenerDispatcher instance;

    public Context context;

    public ListenerDispatcher(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so only one instance is created. Only the first caller's context is kept, and
     * later contexts are ignored.
     */
    public static synchronized ListenerDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new ListenerDispatcher(context);
        }
        return instance;
    }

    public void dispatchStart() {
        for (DispatchListener listener : listeners) {
            listener.onStart();
        }
    }

    public void dispatchResume() {
        for (DispatchListener listener : listeners) {
            listener.onResume();
        }
    }

    public void dispatchStop() {
        for (DispatchListener listener : listeners) {
            listener.onStop();
        }
    }
}
