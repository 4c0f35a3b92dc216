/*
 * Prepends a header to the input bytes: a timestamp in the default time zone, a random UUID, and a
 * space after each.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class TimestampPrefixTransform extends PayloadStage {
    public TimestampPrefixTransform(PayloadStage payloadStage) {
        super(payloadStage);
    }

    @Override
    public final byte[] apply(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
        stringBuffer.append(" ");
        stringBuffer.append(UUID.randomUUID().toString());
        stringBuffer.append(" ");
        // Timestamp (15) + space + UUID (36) + space
        if (stringBuffer.length() != 53) {
            // A header of any other length makes the stage return an empty array instead of the
            // prefixed payload.
            return new byte[0];
        }
        byte[] prefix = CodecUtils.toBytes(stringBuffer.toString());
        // The output is the header bytes followed by the input, so a 10-byte input becomes 63
        // bytes when toBytes gives one byte per character.
        byte[] bArr2 = new byte[prefix.length + bArr.length];
        System.arraycopy(prefix, 0, bArr2, 0, prefix.length);
        System.arraycopy(bArr, 0, bArr2, prefix.length, bArr.length);
        return bArr2;
    }
}
