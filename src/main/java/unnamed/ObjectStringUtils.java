/*
 * String helpers on top of hutool's CharSequenceUtil that turn arbitrary objects into text:
 * objectToString dispatches on the runtime type, decoding byte data with a charset and falling
 * back to array formatting or toString.
 */
package unnamed;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.CharsetUtil;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class ObjectStringUtils extends CharSequenceUtil {

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static StringWriter newStringWriter() {
        return new StringWriter();
    }

    public static String objectToString(final Object obj, final Charset charset) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof byte[]) {
            return bytesToString((byte[]) obj, charset);
        }
        if (obj instanceof Byte[]) {
            return wrapperBytesToString((Byte[]) obj, charset);
        }
        if (obj instanceof ByteBuffer) {
            return byteBufferToString((ByteBuffer)obj, charset);
        }
        if (ArrayUtil.isArray(obj)) {
            return ArrayUtil.toString(obj);
        }
        return obj.toString();
    }

    /**
     * Decoding reads the buffer from its position to its limit and advances the position, so a
     * second call on the same buffer sees no remaining bytes; a null charset means the platform
     * default.
     */
    public static String byteBufferToString(ByteBuffer buffer, Charset charset) {
        if (charset == null) {
            charset = Charset.defaultCharset();
        }
        return charset.decode(buffer).toString();
    }

    public static String bytesToString(byte[] bytes, Charset charset) {
        // A null charset uses the platform default through the one-argument String constructor.
        return bytes == null ? null : (charset == null ? new String(bytes) : new String(bytes, charset));
    }

    public static String wrapperBytesToString(Byte[] bytes, Charset charset) {
        if (bytes == null) {
            return null;
        }
        byte[] basicTypeBytes = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            Byte currentByte = bytes[i];
            // Null elements become byte -1 (0xFF), so a Byte array {65, null} decodes like {65,
            // -1}.
            byte valueByte = currentByte == null ? (byte) -1 : currentByte.byteValue();
            basicTypeBytes[i] = valueByte;
        }
        return bytesToString(basicTypeBytes, charset);
    }

    public static String nullSafeToString(Object obj) {
        // Unlike objectToString, null turns into the four-letter text "null".
        return obj == null ? "null" : obj.toString();
    }

    public static String toDefaultString(Object obj) {
        return objectToString(obj, CharsetUtil.CHARSET_UTF_8);
    }

}
