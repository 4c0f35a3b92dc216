/*
 * Holds the raw bytes of an ASN.1 UTCTime value, universal tag 23. On construction it checks that
 * the text has at least two bytes and starts with two ASCII digits. Equality and hash both work on
 * the byte contents, and encoding writes the bytes as a primitive with that tag.
 */
package unnamed;

import java.io.IOException;

public class DerUtcTime extends ASN1Primitive
{
    public byte[] timeBytes;
    
    public DerUtcTime(final byte[] timeBytes) {
        if (timeBytes.length < 2) {
            throw new IllegalArgumentException("UTCTime string too short");
        }
        this.timeBytes = timeBytes;
        if (!this.isDigitAt(0) || !this.isDigitAt(1)) {
            throw new IllegalArgumentException("illegal characters in UTCTime string");
        }
    }
    
    public final boolean isDigitAt(final int index) {
        // Bytes 48 to 57 are ASCII '0' to '9'. An index past the end counts as not a digit.
        return this.timeBytes.length > index && this.timeBytes[index] >= 48 && this.timeBytes[index] <= 57;
    }
    
    @Override
    public boolean asn1Equals(final ASN1Primitive asn1Primitive) {
        return asn1Primitive instanceof DerUtcTime && Arrays2.areEqual(this.timeBytes, ((DerUtcTime)asn1Primitive).timeBytes);
    }
    
    @Override
    public void encode(final Asn1OutputStream asn1OutputStream, final boolean withTag) throws IOException {
        asn1OutputStream.writePrimitive(withTag, 23, this.timeBytes);
    }
    
    @Override
    public int hashCode() {
        return Arrays2.hashCode(this.timeBytes);
    }
    
    @Override
    public int encodedLength() {
        final int length = this.timeBytes.length;
        // One tag byte, plus the length-field size from StreamUtil.calculateBodyLength, plus the
        // body bytes.
        return StreamUtil.calculateBodyLength(length) + 1 + length;
    }
    
    @Override
    public boolean isConstructed() {
        return false;
    }
    
    @Override
    public String toString() {
        return Hex.fromByteArray(this.timeBytes);
    }
}
