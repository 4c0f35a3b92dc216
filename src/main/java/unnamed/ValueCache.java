package unnamed;

import java.lang.reflect.Type;

/**
 * Keyed store that returns a value converted to a requested Type, with a presence check by key.
 */
public interface ValueCache<K> {
    Object get(K key, Type type);
    boolean containsKey(K key);
}
