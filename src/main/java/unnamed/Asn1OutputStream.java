/*
 * Writes ASN.1 tag-length-value encodings to a wrapped OutputStream. Objects are turned into
 * primitives with toAsn1Primitive, and each primitive encodes itself against this stream by
 * calling back into the write helpers below. Container helpers send every child through that same
 * encode path. writeObject and writeEncodable end with finish(), which does nothing here but can
 * be overridden. The DER and DL subclasses come from wrapWithEncoding or the to...Stream
 * converters, and they share one underlying OutputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

public class Asn1OutputStream
{
    public OutputStream out;

    public Asn1OutputStream(OutputStream out)
    {
        this.out = out;
    }

    public static Asn1OutputStream wrap(OutputStream out)
    {
        return new Asn1OutputStream(out);
    }

    /**
     * Only the exact strings "DER" and "DL" select a subclass. Any other value, lowercase
     * included, gives the plain stream.
     */
    public static Asn1OutputStream wrapWithEncoding(OutputStream out, String encoding)
    {
        if (encoding.equals("DER"))
        {
            return new DerOutputStream(out);
        }
        else if (encoding.equals("DL"))
        {
            return new DlOutputStream(out);
        }

        return new Asn1OutputStream(out);
    }

    public void finish() throws IOException
    {

    }

    /**
     * Returns a new wrapper over the same underlying stream, so bytes written through either one
     * interleave in call order.
     */
    public DerOutputStream toDerStream()
    {
        return new DerOutputStream(this.out);
    }

    public Asn1OutputStream toDlStream()
    {
        return new DlOutputStream(this.out);
    }

    public final void writeByte(int b) throws IOException
    {
        out.write(b);
    }

    public final void writeBytes(byte[] bytes, int start, int len) throws IOException
    {
        out.write(bytes, start, len);
    }

    /**
     * Each element must be an Asn1Encodable, and each one is written with its own tag.
     */
    public final void writeElements(Enumeration e)
        throws IOException
    {
        while (e.hasMoreElements())
        {
            encode(((Asn1Encodable)e.nextElement()).toAsn1Primitive(), true);
        }
    }

    public final void writeArray(Asn1Encodable[] objects)
        throws IOException
    {
        for (int i = 0; i != objects.length; i++)
        {
            Asn1Encodable obj = objects[i];

            encode(obj.toAsn1Primitive(), true);
        }
    }

    /**
     * tagNo is written as one raw byte rather than through writeTag, so it gets no multi-byte
     * form. The length 1 covers the single value byte.
     */
    public final void writeSimpleTagged(boolean withTag, int tagNo, byte value) throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }
        writeLength(1);

        writeByte(value);
    }

    public final void writeTaggedContent(boolean withTag, int tagNo, byte value, byte[] contents) throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }

        // The leading value byte counts as content, so an empty contents array still gives length
        // 1.
        writeLength(1 + contents.length);

        writeByte(value);

        writeBytes(contents, 0, contents.length);
    }

    public final void writeTaggedContentWithTrailer(boolean withTag, int tagNo, byte value, byte[] contents, int start, int count, byte trailer) throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }

        // The two extra octets are the leading value byte and the trailer; for example, count 3
        // gives length 5.
        writeLength(2 + count);

        writeByte(value);

        writeBytes(contents, start, count);

        writeByte(trailer);
    }

    public final void writeDefiniteTagged(boolean withTag, int flags, int tagNo, byte[] contents) throws IOException
    {
        writeTag(withTag, flags, tagNo);
        writeLength(contents.length);
        writeBytes(contents, 0, contents.length);
    }

    public final void writePrimitive(boolean withTag, int tagNo, byte[] contents) throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }

        writeLength(contents.length);
        writeBytes(contents, 0, contents.length);
    }

    public final void writeIndefiniteOctets(boolean withTag, int flags, int tagNo, byte[] contents) throws IOException
    {
        writeTag(withTag, flags, tagNo);
        // 0x80 on its own is the indefinite-length form, so no byte count comes before the
        // contents and the end is marked instead.
        writeByte(0x80);

        writeBytes(contents, 0, contents.length);

        // end-of-contents octets
        writeByte(0x00);
        writeByte(0x00);
    }

    public final void writeIndefiniteElements(boolean withTag, int tagNo, Enumeration e)
        throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }

        // Indefinite length: the children follow, each carrying its own tag, and two zero bytes
        // close the value.
        writeByte(0x80);

        writeElements(e);

        writeByte(0x00);
        writeByte(0x00);
    }

    public final void writeIndefiniteArray(boolean withTag, int tagNo, Asn1Encodable[] objects)
        throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }

        writeByte(0x80);

        writeArray(objects);

        writeByte(0x00);
        writeByte(0x00);
    }

    /**
     * Lengths 0 to 127 use one byte. Longer lengths use 0x80 plus a byte count, then the length
     * big-endian. For 300, val shifts to 1 and then 0, so size is 2 and the bytes are 0x82 0x01
     * 0x2C.
     */
    public final void writeLength(int length) throws IOException
    {
        if (length > 127)
        {
            int size = 1;
            int val = length;

            while ((val >>>= 8) != 0)
            {
                size++;
            }

            writeByte((byte)(size | 0x80));

            for (int i = (size - 1) * 8; i >= 0; i -= 8)
            {
                writeByte((byte)(length >> i));
            }
        }
        else
        {
            writeByte((byte)length);
        }
    }

    /**
     * A null object raises IOException before anything is written. finish runs only after the
     * encode returns.
     */
    public void writeObject(Asn1Encodable obj)
        throws IOException
    {
        if (obj != null)
        {
            encode(obj.toAsn1Primitive(), true);

            finish();
        }
        else
        {
            throw new IOException("null object detected");
        }
    }

    public void writeEncodable(Asn1Primitive encodable)
        throws IOException
    {
        if (encodable != null)
        {
            encode(encodable, true);

            finish();
        }
        else
        {
            throw new IOException("null object detected");
        }
    }

    /**
     * The primitive chooses which write helpers to call, and withTag is passed on to it.
     */
    public void encode(Asn1Primitive primitive, boolean withTag) throws IOException
    {
        primitive.encode(this, withTag);
    }


    public final void writeTag(boolean withTag, int flags, int tagNo) throws IOException
    {
        if (!withTag)
        {
            return;
        }

        // Tag numbers 0 to 30 fit in the low five bits of one byte. From 31 up, those five bits
        // are all set (0x1f) and the number follows.
        if (tagNo < 31)
        {
            writeByte(flags | tagNo);
        }
        else
        {
            writeByte(flags | 0x1f);
            if (tagNo < 128)
            {
                writeByte(tagNo);
            }
            else
            {
                // Base-128, most significant group first, with the high bit set on every byte but
                // the last. For 200, the stack gets 0x48 and then 0x81, written as 0x81 0x48. Five
                // bytes hold the 35 bits a non-negative int can need.
                byte[] stack = new byte[5];
                int pos = stack.length;

                stack[--pos] = (byte)(tagNo & 0x7F);
                do
                {
                    tagNo >>= 7;
                    stack[--pos] = (byte)(tagNo & 0x7F | 0x80);
                }
                while (tagNo > 127);

                writeBytes(stack, pos, stack.length - pos);
            }
        }
    }

}
