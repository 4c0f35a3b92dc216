/*
 * Holds one app-wide instance with the application context and a fixed key derived at
 * construction, used to write a value into key-value storage.
 */
package unnamed;

import android.content.Context;

public class LocalStore {
    public static LocalStore instance;
    public final Context appContext;
    public final String key;
    public LocalStore(Context context) {
        this.appContext = context.getApplicationContext();
        this.key = KeyUtils.derive(TextDecoder.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
    }
    public static LocalStore getInstance(Context c) {
        // Only the first call's context is used; later callers get that same instance whatever
        // context they pass.
        if (instance == null) {
            synchronized (LocalStore.class) {
                if (instance == null) {
                    instance = new LocalStore(c);
                }
            }
        }
        return instance;
    }

    /**
     * 以固定键保存值
     * @param value 新的value
     */
    public final void replaceValue(String value ) {
        KeyValueStorage.getInstance(appContext).useKey(key);
        KeyValueStorage.getInstance(appContext).putValue( value);
    }
}
