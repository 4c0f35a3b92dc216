package unnamed;

/**
 * Objects are stored by int key; lookups state the expected class.
 */
public interface ObjectCache {
    <T> T get(int i, Class<T> cls);

    <T> T obtain(int i, Class<T> cls);

    <T> void put(T t);

    void remove(int i);

    void clear();
}
