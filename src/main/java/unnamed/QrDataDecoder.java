/*
 * Decodes the data bitstream of a QR code into text. decode reads a 4-bit mode indicator from a
 * BitSource, then either updates state or hands the segment to an append helper that writes into a
 * shared StringBuilder. That state is the ECI charset, the FNC1 flag and the structured-append
 * sequence and parity. The loop ends on a terminator mode or when fewer than 4 bits remain. Byte
 * segments also keep their raw bytes for the returned DecoderResult. Malformed data is reported as
 * FormatException, including any IllegalArgumentException raised during reading.
 */
package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.StringUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class QrDataDecoder
{
    /**
     * 45 characters; indexes 0 to 9 are the digits, which the numeric decoder also relies on.
     */
    public static final char[] ALPHANUMERIC_TABLE;

    static
    {
        ALPHANUMERIC_TABLE = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();
    }

    public static DecoderResult decode(final byte[] bytes, final Version version, final ErrorCorrectionLevel errorCorrectionLevel, final Map<DecodeHintType, ?> hints) throws FormatException
    {
        final BitSource bitReader = new BitSource(bytes);
        final StringBuilder sb = new StringBuilder(50);
        final ArrayList<byte[]> byteSegments = new ArrayList<byte[]>(1);
        // -1 is reported for sequence and parity when no structured-append header was read.
        final int noSequence = -1;
        final int noParity = -1;
        CharacterSetECI currentCharacterSetEci = null;
        boolean fc1InEffect = false;
        int parity = noParity;
        int sequence = noSequence;
        try
        {
        readSegments:
            while (true)
            {
                Mode segmentMode;
                // Fewer than 4 bits left counts as a terminator, ending the loop without reading.
                if (bitReader.available() < 4)
                {
                    segmentMode = Mode.TERMINATOR;
                }
                else
                {
                    segmentMode = Mode.forBits(bitReader.readBits(4));
                }
                switch (segmentMode)
                {
                    case ECI:
                        // The charset stays in effect for later byte segments until another ECI
                        // replaces it.
                        currentCharacterSetEci = CharacterSetECI.getCharacterSetECIByValue(readEciValue(bitReader));
                        if (currentCharacterSetEci == null)
                        {
                            throw FormatException.getFormatInstance();
                        }
                        continue;
                    case TERMINATOR:
                        break readSegments;
                    // The flag stays set for the rest of the data and only changes how later
                    // alphanumeric segments treat '%'.
                    case FNC1_FIRST_POSITION:
                    case FNC1_SECOND_POSITION:
                        fc1InEffect = true;
                        continue;
                    // Needs 16 bits: 8 for the sequence value and 8 for parity, both returned in
                    // the DecoderResult.
                    case STRUCTURED_APPEND:
                        if (bitReader.available() < 16)
                        {
                            throw FormatException.getFormatInstance();
                        }
                        sequence = bitReader.readBits(8);
                        parity = bitReader.readBits(8);
                        continue;
                    // Reads a 4-bit subset and then the count; only subset 1 appends characters.
                    case HANZI:
                        final int subset = bitReader.readBits(4);
                        final int hanziCount = bitReader.readBits(segmentMode.getCharacterCountBits(version));
                        if (subset == 1)
                        {
                            appendHanziSegment(bitReader, sb, hanziCount);
                        }
                        continue;
                    default:
                        // The width of the count field depends on the mode and the symbol version.
                        final int count = bitReader.readBits(segmentMode.getCharacterCountBits(version));
                        switch (segmentMode)
                        {
                            // Any mode not handled by name here or above is a format error.
                            default:
                                throw FormatException.getFormatInstance();
                            case NUMERIC:
                                appendNumericSegment(bitReader, sb, count);
                                continue;
                            case ALPHANUMERIC:
                                appendAlphanumericSegment(bitReader, sb, count, fc1InEffect);
                                continue;
                            case BYTE:
                                appendByteSegment(bitReader, sb, count, currentCharacterSetEci, byteSegments, hints);
                                continue;
                            case KANJI:
                                appendKanjiSegment(bitReader, sb, count);
                                continue;
                        }
                }
            }
        }
        catch (IllegalArgumentException ex)
        {
            // Any IllegalArgumentException raised while reading is reported as FormatException.
            throw FormatException.getFormatInstance();
        }
        // byteSegments is passed as null when no byte segment was decoded, and the level is passed
        // as null when none was given.
        return new DecoderResult(bytes, sb.toString(), byteSegments.isEmpty() ? null : byteSegments, (errorCorrectionLevel == null) ? null : errorCorrectionLevel.toString(), sequence, parity);
    }

    public static void appendAlphanumericSegment(final BitSource bitReader, final StringBuilder sb, int i, final boolean fc1InEffect) throws FormatException
    {
        final int length = sb.length();
        // Each pair uses 11 bits holding 45 * first + second. For example, 462 gives 462 / 45 = 10
        // ('A') and 462 % 45 = 12 ('C'). i counts the characters still to read.
        while (i > 1)
        {
            if (bitReader.available() < 11)
            {
                throw FormatException.getFormatInstance();
            }
            final int d = bitReader.readBits(11);
            sb.append(toAlphanumericChar(d / 45));
            sb.append(toAlphanumericChar(d % 45));
            i -= 2;
        }
        // An odd count leaves one character, read from 6 bits.
        if (i == 1)
        {
            if (bitReader.available() < 6)
            {
                throw FormatException.getFormatInstance();
            }
            sb.append(toAlphanumericChar(bitReader.readBits(6)));
        }
        if (fc1InEffect)
        {
            // "%%" stands for a literal '%', a single '%' for the GS separator
            i = length;
            // Only this segment's text is rewritten, starting at length, so earlier segments stay
            // untouched. For example, A%%B%C becomes A%B, then GS, then C. After a deletion i
            // still advances, so the surviving '%' is not examined again.
            while (i < sb.length())
            {
                if (sb.charAt(i) == '%')
                {
                    if (i < sb.length() - 1 && sb.charAt(i + 1) == '%')
                    {
                        sb.deleteCharAt(i + 1);
                    }
                    else
                    {
                        sb.setCharAt(i, '\u001d');
                    }
                }
                ++i;
            }
        }
    }

    public static void appendByteSegment(final BitSource bitReader, final StringBuilder sb, int i, final CharacterSetECI characterSetEci, final Collection<byte[]> byteSegments, final Map<DecodeHintType, ?> hints) throws FormatException
    {
        // count << 3 is the number of bits needed; for example, 5 bytes need 40 bits.
        if (i << 3 > bitReader.available())
        {
            throw FormatException.getFormatInstance();
        }
        final byte[] readBytes = new byte[i];
        for (i = 0; i < readBytes.length; ++i)
        {
            readBytes[i] = (byte)bitReader.readBits(8);
        }
        String name;
        if (characterSetEci == null)
        {
            // Without an earlier ECI, the charset is guessed from the bytes and the hints.
            name = StringUtils.guessEncoding(readBytes, hints);
        }
        else
        {
            name = characterSetEci.name();
        }
        try
        {
            sb.append(new String(readBytes, name));
            // The raw bytes are kept only after decoding to a String succeeded.
            byteSegments.add(readBytes);
        }
        catch (UnsupportedEncodingException ex)
        {
            throw FormatException.getFormatInstance();
        }
    }

    public static void appendHanziSegment(final BitSource bitReader, final StringBuilder sb, int i) throws FormatException
    {
        final int n = i * 13;
        if (n > bitReader.available())
        {
            throw FormatException.getFormatInstance();
        }
        final byte[] b = new byte[i * 2];
        i = 0;
        int n2 = n;
        int n3;
        // i doubles as a scratch value and is zeroed on each pass, so the condition n2 > i means
        // n2 > 0, giving one pass per 13 bits. j advances by two per pass, once in the body and
        // once in the update, to reach the next byte pair.
        for (int j = i; n2 > i; n2 = n3, ++j)
        {
            // Each 13-bit value maps back to a two-byte GB2312 code
            final int d = bitReader.readBits(13);
            // The quotient and remainder by 96 become the high and low byte, then one of two
            // offsets is added. For example, d = 100 gives 0x0104 = 260, which is below 2560, so
            // 260 + 41377 = 41637 = 0xA2A5, written as 0xA2 then 0xA5.
            i = (d / 96 << 8 | d % 96);
            if (i < 2560)
            {
                i += 41377;
            }
            else
            {
                i += 42657;
            }
            b[j] = (byte)(i >> 8);
            b[1 + j] = (byte)i;
            n3 = n2 - 13;
            ++j;
            i = 0;
        }
        try
        {
            sb.append(new String(b, "GB2312"));
        }
        catch (UnsupportedEncodingException ex)
        {
            throw FormatException.getFormatInstance();
        }
    }

    public static void appendKanjiSegment(final BitSource bitReader, final StringBuilder sb, int i) throws FormatException
    {
        final int n = i * 13;
        if (n > bitReader.available())
        {
            throw FormatException.getFormatInstance();
        }
        final byte[] b = new byte[i * 2];
        int n2 = n;
        i = 0;
        // n2 drops by 13 and j rises by 2 per pass; i is only ever reset to zero, so the condition
        // is n2 > 0.
        for (int j = i; n2 > i; n2 -= 13)
        {
            // Each 13-bit value maps back to a two-byte Shift_JIS code
            final int d = bitReader.readBits(13);
            int n3;
            // Same scheme with base 192. For example, d = 200 gives 0x0108 = 264, which is below
            // 7936, so 264 + 33088 = 33352 = 0x8248, written as 0x82 then 0x48.
            if ((n3 = (d / 192 << 8 | d % 192)) < 7936)
            {
                n3 += 33088;
            }
            else
            {
                n3 += 49472;
            }
            b[j] = (byte)(n3 >> 8);
            b[1 + j] = (byte)n3;
            j += 2;
            i = 0;
        }
        try
        {
            sb.append(new String(b, "SJIS"));
        }
        catch (UnsupportedEncodingException ex)
        {
            throw FormatException.getFormatInstance();
        }
    }

    public static void appendNumericSegment(final BitSource bitReader, final StringBuilder sb, int i) throws FormatException
    {
        while (i >= 3)
        {
            if (bitReader.available() < 10)
            {
                throw FormatException.getFormatInstance();
            }
            final int threeDigitsBits = bitReader.readBits(10);
            // 10 bits can hold up to 1023, so values of 1000 or more are not valid three-digit
            // groups. For example, 123 appends '1', '2', '3' through the first ten table entries.
            if (threeDigitsBits >= 1000)
            {
                throw FormatException.getFormatInstance();
            }
            sb.append(toAlphanumericChar(threeDigitsBits / 100));
            sb.append(toAlphanumericChar(threeDigitsBits / 10 % 10));
            sb.append(toAlphanumericChar(threeDigitsBits % 10));
            i -= 3;
        }
        if (i == 2)
        {
            if (bitReader.available() < 7)
            {
                throw FormatException.getFormatInstance();
            }
            final int twoDigitsBits = bitReader.readBits(7);
            if (twoDigitsBits >= 100)
            {
                throw FormatException.getFormatInstance();
            }
            sb.append(toAlphanumericChar(twoDigitsBits / 10));
            sb.append(toAlphanumericChar(twoDigitsBits % 10));
        }
        else if (i == 1)
        {
            if (bitReader.available() < 4)
            {
                throw FormatException.getFormatInstance();
            }
            final int digitBits = bitReader.readBits(4);
            if (digitBits >= 10)
            {
                throw FormatException.getFormatInstance();
            }
            sb.append(toAlphanumericChar(digitBits));
        }
    }

    /**
     * The leading bits of the first byte choose the length. A 0 prefix gives a 7-bit value, 10
     * gives 14 bits (low 6 bits plus one more byte) and 110 gives 21 bits (low 5 bits plus two
     * more bytes). For example, 0x81 followed by 0x02 gives (1 << 8) | 2 = 258. Any other prefix
     * throws.
     */
    public static int readEciValue(final BitSource bitReader) throws FormatException
    {
        final int d = bitReader.readBits(8);
        if ((d & 0x80) == 0x0)
        {
            return d & 0x7F;
        }
        if ((d & 0xC0) == 0x80)
        {
            return (d & 0x3F) << 8 | bitReader.readBits(8);
        }
        if ((d & 0xE0) == 0xC0)
        {
            return (d & 0x1F) << 16 | bitReader.readBits(16);
        }
        throw FormatException.getFormatInstance();
    }

    /**
     * Indexes of 45 or more throw FormatException.
     */
    public static char toAlphanumericChar(final int value) throws FormatException
    {
        final char[] alphanumericTable = QrDataDecoder.ALPHANUMERIC_TABLE;
        if (value < alphanumericTable.length)
        {
            return alphanumericTable[value];
        }
        throw FormatException.getFormatInstance();
    }
}
