/*
 * Keeps one process-wide list of open activities and closes them all on request. Callers must pair
 * addActivity with removeActivity so the list holds only live pages. finishAllActivities,
 * closeAll, backToHome and popToMain all end in finishAll.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The open activities, oldest first.
 */
public final class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity. */
    public synchronized void finishAll() {
        // Loops over a copy, so a removeActivity reached during finish() on this thread, which the
        // reentrant lock lets in, cannot break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public void finishAllActivities() {
        finishAll();
    }

    public void closeAll() {
        finishAll();
    }

    /** Finishes everything above the main page and shows it. */
    public void backToHome() {
        // Finishes every tracked activity, including the main page if it is tracked, and then
        // opens the main route again.
        finishAll();
        ARouter.getInstance().build("/ylz/main").navigation();
    }

    public void popToMain() {
        backToHome();
    }
}
