package unnamed;

import java.util.UUID;

/**
 * UUID转换器
 */
public class UuidConverter extends BaseConverter<UUID> {
	private static final long serialVersionUID = 1L;

	@Override
	public UUID convert(Object t) {
		// The input is turned into a string first; malformed UUID text makes fromString throw
		// IllegalArgumentException.
		return UUID.fromString(convertToString(t));
	}
}
