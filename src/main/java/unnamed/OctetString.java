/*
 * ASN.1 OCTET STRING primitive that holds raw bytes. It encodes as universal tag 4 followed by a
 * length and the content. It compares and hashes by byte content and prints as hex.
 */
package unnamed;

import java.io.IOException;

public class OctetString
        extends ASN1Primitive	{

    public final byte[] data;

    public OctetString(
            byte[]       data)
    {
        this.data = data;
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public int encodedLength()
    {
        // Length is one tag byte, plus the size of the length field from
        // StreamUtil.lengthOfLength, plus the content; for 3 bytes that is 1 + lengthOfLength(3) +
        // 3.
        return 1 + StreamUtil.lengthOfLength(data.length) + data.length;
    }

    @Override
    public void encode( Asn1OutputStream out, boolean withTag) throws IOException
    {
        // 通用标签 4
        ((Asn1OutputStream)(out)).writePrimitive(withTag, 4, data);
    }

    @Override
    public boolean asn1Equals(
            ASN1Primitive  o)
    {
        // Only another OctetString can be equal, and then only if its bytes match.
        if (!(o instanceof OctetString))
        {
            return false;
        }

        OctetString other = (OctetString)o;

        return Arrays2.areEqual(data, other.data);
    }


    public int hashCode()
    {
        return Arrays2.arrayHashCode(data);
    }

    public String toHexString()
    {
        return Hex.encode(data);
    }

    public String toString()
    {
        return toHexString();
    }
}
