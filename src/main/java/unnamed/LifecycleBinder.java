package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

public class LifecycleBinder {
    public static <T> LifecycleConverter<T> bindUntilDestroy(FragmentActivity activity) {
        // This is the same as bindUntilOnDestroy and is kept as a shorter name.
        return bindUntilOnDestroy(activity);
    }

    public static <T> LifecycleConverter<T> bindUntilEvent(FragmentActivity activity, Lifecycle.Event event) {
        // The stream ends when the activity's lifecycle reaches the given event.
        return LifecycleConverters.from(LifecycleScope.createFromOwner(activity,event));
    }

    public static <T> LifecycleConverter<T> bindUntilOnDestroy(FragmentActivity activity) {
        return bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY);
    }
}
