/*
 * Groups objects by integer key in a ConcurrentHashMap of entries, each holding a synchronized
 * list and one current value. setValue swaps the current value and keeps the list in step by
 * calling removeValue for the old value and addValue for the new one. Every method catches
 * Throwable, so a failed call returns silently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>Description: 按整数键分组保存对象列表，每个键另记录一个当前值 </p>
 */
public final class IndexedListCache
{

    public ConcurrentHashMap<Integer, CacheEntry> cache = new ConcurrentHashMap<Integer, CacheEntry>();

    public final <T> List<T> getCachedList(int hashCode)
    {
    	try {
            @SuppressWarnings("unchecked")
            CacheEntry<T> cacheEntry = cache.get(hashCode);
            // The live list is returned, not a copy, so callers see later changes; an unknown key
            // gives null.
            return (cacheEntry != null) ? cacheEntry.values : null;
		} catch (Throwable   e) {
			return null;
		}
    }

    public final <T> void clearAll()
    {
        if(cache == null)
        	return;
		try {
        for (Map.Entry<Integer, CacheEntry> entry : cache.entrySet())
        {
            CacheEntry<T> cacheEntry = entry.getValue();

            // Each entry is emptied before the map is cleared, so any list a caller still holds
            // from getCachedList ends up empty.
            cacheEntry.values.clear();
            cacheEntry.value = null;
        }
        cache.clear();
		} catch (Throwable   e) {
			return;
		}
    }

    @SuppressWarnings("unchecked")
	public final <T> void setValue(int hashCode, T value)
    {
        if(cache == null)
        	return;

		try {
        CacheEntry cacheEntry = cache.get(hashCode);
        if(cacheEntry == null)
        {
            cacheEntry = new CacheEntry();
            // putIfAbsent keeps a single entry per key when two threads create one at the same
            // time.
            CacheEntry existing = cache.putIfAbsent(hashCode, cacheEntry);
            if (existing != null)
                cacheEntry = existing;
        }

        // Values are compared by reference, so setting the same object again changes nothing.
        // Example: setValue(7, a) then setValue(7, b) leaves b as the value and removes a from the
        // list, which then holds b plus anything added through addValue.
        if (cacheEntry.value == value)
            return;

        removeValue(hashCode, cacheEntry.value);// 将旧的当前值从该键的列表中移除
        cacheEntry.value = value;
        // removeValue and addValue both skip null, so setting null removes the old value from the
        // list and only clears the current value.
        addValue(hashCode, value);
		} catch (Throwable   e) {
			return;
		}
    }

    @SuppressWarnings("unchecked")
	public final <T> void clearList(Integer cacheKey)
    {
		try {
           // Only the list is emptied; the entry and its current value stay in place.
           if (cache.containsKey(cacheKey))
            {
                CacheEntry cacheEntry = cache.get(cacheKey);
                if (cacheEntry != null) {
                    List list = cacheEntry.values;
                    if (list != null) {
                        list.clear();
                    }
                }
            }
		} catch (Throwable  e) {
		}
    }
        
    @SuppressWarnings("unchecked")
	public final <T> void addValue(Integer hashCode, T value)
    {
        if((value == null) || (cache == null))
        	return;
		try {
            CacheEntry cacheEntry = cache.get(hashCode);
            if(cacheEntry == null)
            {
                cacheEntry = new CacheEntry();
                cache.putIfAbsent(hashCode, cacheEntry);
            }

            List<T> list = cacheEntry.values;
            if(list == null)
                return;

            // The contains check keeps each object at most once in a list.
            if(list.contains(value) == false)
            	cacheEntry.values.add(value);

		} catch (Throwable e) {

		}
    }

    @SuppressWarnings("unchecked")
	public final <T> void removeValue(Integer hashCode, T value)
    {
        if(value == null || cache == null)
        	return;

		try   {
			if(cache.containsKey(hashCode))
            {
                CacheEntry<T> cacheEntry = (CacheEntry<T>) cache.get(hashCode);
                if(cacheEntry == null)
                	return;

                List<T> list = cacheEntry.values;
                if(list == null)
                	return;

                if(list.contains(value))
                	cacheEntry.values.remove(value);
            }
		    }catch (Throwable e){
               return;
            }

    }

    public final class CacheEntry<T>
    {

        public List<T> values;
        public T value;// 该键的当前值，只有一个

        public CacheEntry()
        {
            values = Collections.synchronizedList(new ArrayList());
            value = null;
        }
    }

}
