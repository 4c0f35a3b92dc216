/*
 * Caches a list of classes under a key built from three classes, guarding the ArrayMap, which is
 * not thread-safe, with a lock on the map itself.
 */
package unnamed;

import com.bumptech.glide.util.MultiClassKey;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** 以三个Class为键的缓存，查找结果为List<Class<?>>，查找时复用同一个键对象 */
public class ClassTripleListCache {

    public final AtomicReference<MultiClassKey> keyPool = new AtomicReference();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap();

    public ClassTripleListCache() {
    }

    @Nullable
    public List<Class<?>> lookup(@NonNull Class<?> first, @NonNull Class<?> second, @NonNull Class<?> third) {
        // Taking the pooled key and leaving null lets one caller reuse it while concurrent callers
        // build their own key, so no two threads mutate the same key at once; the key goes back to
        // the pool after the lookup.
        MultiClassKey key = (MultiClassKey)this.keyPool.getAndSet(null);

        if (key == null) {
            key = new MultiClassKey(first, second, third);
        } else {
            key.set(first, second, third);
        }

        List result;
        synchronized(this.cache) {
            result = (List)this.cache.get(key);
        }

        this.keyPool.set(key);
        return result;
    }

    public void store(@NonNull Class<?> first, @NonNull Class<?> second, @NonNull Class<?> third, @NonNull List<Class<?>> classes) {
        // A fresh key is stored because the pooled key is re-set on every lookup and would change
        // while it sits inside the map.
        MultiClassKey key = new MultiClassKey(first, second, third);
        synchronized(this.cache) {
            this.cache.put(key, classes);
        }
    }
}
