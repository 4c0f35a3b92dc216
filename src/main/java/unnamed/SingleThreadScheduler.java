/*
 * Process-wide scheduled executor with one core thread, created lazily by the nested holder class
 * on the first getInstance call.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class SingleThreadScheduler extends ScheduledThreadPoolExecutor {

    public static final class SingletonHolder {
        public static final SingleThreadScheduler instance = new SingleThreadScheduler();

        public static SingleThreadScheduler getInstance() {
            return instance;
        }
    }

    public static SingleThreadScheduler getInstance() {
        return SingletonHolder.getInstance();
    }

    public SingleThreadScheduler() {
        // DiscardPolicy drops rejected tasks silently, for example after shutdown, instead of
        // throwing.
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }
}
