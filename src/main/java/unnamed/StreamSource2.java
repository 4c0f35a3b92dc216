/*
 * Turns data read through an AsnStreamParser into an octet string: each read opens a fresh
 * ConstructedStream over the parser and copies it fully into a byte-array octet string.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamSource2
    implements OctetStringSource
{
    public AsnStreamParser source;

    public StreamSource2(AsnStreamParser source)
    {
        this.source = source;
    }
    @Override
    public InputStream openInputStream() {
        return new ConstructedStream(source);
    }

    @Override
    public AsnPrimitive toBytes() {
        try {
            return readBytes();
        } catch (IOException e) {
            // toBytes rethrows the IOException unchecked, keeping its message and cause, for
            // callers that cannot declare it.
            throw new AsnParsingException("IOException converting stream to byte array: " + e.getMessage(),  e);
        }
    }

    @Override
    public AsnPrimitive readBytes() throws IOException {
        return new ByteOctetString(StreamUtils.readAll(openInputStream()));
    }
}
