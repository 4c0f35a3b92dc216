/*
 * Holds one Gson created when the class loads; getGson and getInstance both return that same
 * instance.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * The app's one Gson.
 */
public final class GsonProvider {
    private static final Gson GSON = new Gson();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getInstance() {
        return GSON;
    }
}
