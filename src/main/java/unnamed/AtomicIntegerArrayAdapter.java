/*
 * Converts any value that Hutool's Convert can turn into an int[] into an AtomicIntegerArray,
 * which copies that array's elements.
 */
package unnamed;

import cn.hutool.core.convert.AbstractConverter;
import cn.hutool.core.convert.Convert;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * int[]原子数组
 *
 */
public class AtomicIntegerArrayAdapter extends AbstractConverter<AtomicIntegerArray> {

	private static final long serialVersionUID = 1L;

	@Override
	public AtomicIntegerArray convertInternal(Object value) {
		return new AtomicIntegerArray(Convert.convert(int[].class, value));
	}

}
