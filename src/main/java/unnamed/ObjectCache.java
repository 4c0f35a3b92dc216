/*
 * Declares an int-keyed object cache with typed lookup, insertion, removal and clearing.
 */
package unnamed;

public interface ObjectCache {
    <T> T get(int key, Class<T> cls);

    <T> T obtain(int key, Class<T> cls);

    <T> void put(T t);

    void remove(int key);

    void clear();
}
