/*
 * Hutool converter that produces a UUID by turning the value into text and parsing it with
 * UUID.fromString.
 */
package unnamed;

import cn.hutool.core.convert.AbstractConverter;
import java.util.UUID;

/**
 * UUID转换器
 */
public class UuidConverter extends AbstractConverter<UUID> {
	private static final long serialVersionUID = 1L;

	@Override
	public UUID convertInternal(Object value) {
		return UUID.fromString(convertToStr(value));
	}
}
