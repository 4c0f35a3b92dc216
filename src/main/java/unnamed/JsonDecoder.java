package unnamed;

import java.lang.reflect.Type;

/**
 * JSON text to an object of the given type (the app's Gson).
 */
public final class JsonDecoder {
    private JsonDecoder() {
    }

    public static Object fromJson(String json, Type type) {
        return GsonProvider.getGson().fromJson(json, type);
    }
}
