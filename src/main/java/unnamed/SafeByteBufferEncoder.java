package unnamed;

import java.nio.ByteBuffer;

/**
 * Catches exceptions while encoding, logs them and encodes an empty string rather than crash.
 **/
public final class SafeByteBufferEncoder extends ByteBufferEncoder {

    /**
     * Construct an encoder with the given buffer
     *
     * @param dst The destination buffer
     */
    public SafeByteBufferEncoder(final ByteBuffer dst) {
        super(dst);
    }

    @Override
    public final int encode(CharSequence in) {
        // Catches every Throwable, Errors included; after logging, the empty string is encoded and
        // its result returned. A failure there propagates.
        try {
            return super.encode(in);
        } catch (Throwable t) {
            ThrowableLogger.logThrowable(t);
            return super.encode("");
        }
    }
}
