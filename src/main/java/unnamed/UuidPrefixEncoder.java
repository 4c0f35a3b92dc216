/*
 * Prepends a timestamp and a random UUID, separated by spaces, to the data and returns the
 * combined bytes.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class UuidPrefixEncoder
        extends Encoder {
    public UuidPrefixEncoder(Encoder next) {
        super(next);
    }

    @Override
    public final byte[] encode(byte[] data) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
        stringBuffer.append(" ");
        stringBuffer.append(UUID.randomUUID().toString());
        stringBuffer.append(" ");
        byte[] result = new byte[0];
        // The expected prefix is 15 characters of date and time, a space, 36 of UUID and a space,
        // so 15+1+36+1 = 53; any other length yields an empty array.
        if (stringBuffer.length() == 53) {
            byte[] prefix = BytesUtil.toBytes(stringBuffer.toString());
            byte[] combined = new byte[(prefix.length + data.length)];
            System.arraycopy(prefix, 0, combined, 0, prefix.length);
            System.arraycopy(data, 0, combined, prefix.length, data.length);
            result = combined;
        }
        return result;
    }
}
