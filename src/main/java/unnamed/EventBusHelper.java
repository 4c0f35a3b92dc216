package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus. The three accessors are names that different screens use for it.
 */
public final class EventBusHelper {
    private EventBusHelper() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus get() {
        return EventBus.getDefault();
    }
}
