package unnamed;

/**
 * An object to JSON text (the app's Gson).
 */
public final class JsonEncoder {
    private JsonEncoder() {
    }

    public static String toJson(Object value) {
        return GsonProvider.getGson().toJson(value);
    }
}
