/*
 * Static map helpers built on hutool: null-safe emptiness checks, typed lookups through Convert,
 * creating maps by type or capacity, and rewriting entries. swapEntries combines transformEntries
 * with swapEntry to exchange keys and values.
 */
package unnamed;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.lang.Editor;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ReflectUtil;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtils {

    public static <K, V> Map<K, V> createMap(Class<?> mapType) {
        // This is true when mapType is AbstractMap or one of its supertypes, such as Map.class.
        // Any other type is instantiated reflectively.
        if (mapType.isAssignableFrom(AbstractMap.class)) {
            return new HashMap<K, V>();
		}
		return (Map<K, V>) ReflectUtil.newInstance(mapType);
	}

	public static <K, V> Map<K, V> transformEntries(Map<K, V> mapIn, Editor<Map.Entry<K, V>> converter) {
		if (mapIn == null || converter == null) {
			return mapIn;
		}
		// The clone serves only as a container: it is cleared and refilled from mapIn, so mapIn is
		// not modified. A null or empty clone is returned as is. Entries the editor turns into
		// null are dropped, and when edited keys collide the later one wins.
		final Map<K, V> map = ObjectUtil.clone(mapIn);
		if (isNullOrEmpty(map)) {
			return map;
		}
		map.clear();
		Map.Entry<K, V> e;
		for (Map.Entry<K, V> entry : mapIn.entrySet()) {
			e = converter.edit(entry);
			if (e != null) {
				map.put(e.getKey(), e.getValue());
			}
		}
		return map;
	}

	public static <V> V getValue2(Map<?, ?> map, Object key, Class<V> clz) {
		return getValueOrDefault(map, key, clz, null);
	}

	public static <V> V getValueOrDefault(Map<?, ?> map, Object key, Class<V> clz, V defaultValue) {
		// A null map yields null even when a defaultValue is given.
		return map == null ? null : Convert.convert(clz, map.get(key), defaultValue);
	}

	public static Integer getInteger(Map<?, ?> map, Object key) {
		return getValue2(map, key, Integer.class);
	}

	public static String getString(Map<?, ?> map, Object key) {
		return getValue2(map, key, String.class);
	}

	public static boolean isNullOrEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}

	public static boolean isNotEmpty(Map<?, ?> map) {
		return map != null && !map.isEmpty();
	}

	/**
	 * Returns a read-only view that reads the original entry on each call, with key and value
	 * exchanged.
	 */
	public static Map.Entry swapEntry(Map.Entry entry) {

		return new Map.Entry() {

			@Override
			public Object getKey() {
				return entry.getValue();
			}

			@Override
			public Object getValue() {
				return entry.getKey();
			}

			@Override
			public Object setValue(Object value) {
				throw new UnsupportedOperationException("Unsupported setValue method !");
			}
		};
	}

	/**
	 * Returns a new, empty {@code HashMap} (a {@code LinkedHashMap} when {@code ordering}
	 * is set) with enough capacity to hold {@code expectedSize} elements without resizing.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static <K, V> HashMap<K, V> newHashMapWithCapacity(int expectedSize, boolean ordering) {
		// Sizes for the default 0.75 load factor: an expectedSize of 16 gives (int) 21.33 + 1 =
		// 22, which HashMap rounds up to a table of 32.
		int capacity = (int) (expectedSize / 0.75F) + 1;
		return ordering ? new LinkedHashMap<K, V>(capacity) : new HashMap<K, V>(capacity);
	}

	public static <K, V> HashMap<K, V> newHashMap(boolean ordering) {
		return newHashMapWithCapacity(16, ordering);
	}

	/**
	 * Keys and values share the type T. Equal values collapse into one key, and the later entry in
	 * iteration order is kept.
	 */
	public static <T> Map<T, T> swapEntries(Map<T, T> map) {
		return transformEntries(map, (entry) -> swapEntry(entry));
	}

}
