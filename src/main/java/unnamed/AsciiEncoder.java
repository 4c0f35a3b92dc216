/*
 * Encodes part of a message per call, reading and advancing the shared context position. Two
 * digits ahead become one codeword. Otherwise a look-ahead may pick another mode, and then only a
 * switch codeword is written. If not, one character is written.
 */
package unnamed;

public final class AsciiEncoder implements Encoder {

	/**
	 * Mode 0 is this encoder's own, so a look-ahead result of 0 keeps encoding here.
	 */
	public int getEncodingMode() {
		return 0;
	}

	/**
	 * Packs two digits into one char, so '4','7' gives 47 + 130 = 177. Any non-digit throws
	 * IllegalArgumentException.
	 */
	public static char encodeDigitPair(char first, char second) {
		if (EncoderUtils.isDigit(first) && EncoderUtils.isDigit(second)) {
			int value = (first - 48) * 10 + (second - 48);
			return (char)(value + 130);
		} else {
			throw new IllegalArgumentException("not digits: " + first + second);
		}
	}

	@Override
	public void encode(EncoderContext context) {
		if (EncoderUtils.determineConsecutiveDigitCount(context.getMessage(), context.pos) >= 2) {
			context.writeCodeword(encodeDigitPair(context.getMessage().charAt(context.pos), context.getMessage()
					.charAt(context.pos + 1)));
			context.pos += 2;
		} else {
			int currentChar = context.getCurrentChar();
			int newMode = EncoderUtils.lookAheadTest(context.getMessage(), context.pos, this.getEncodingMode());
			// On a mode change, pos is not advanced, so the current character is left for the next
			// encoder.
			if (newMode != this.getEncodingMode()) {
				switch (newMode) {
				case 1:
					context.writeCodeword('\u00e6');
					context.signalEncoderChange(1);
					break;
				case 2:
					context.writeCodeword('\u00ef');
					context.signalEncoderChange(2);
					break;
				case 3:
					context.writeCodeword('\u00ee');
					context.signalEncoderChange(3);
					break;
				case 4:
					context.writeCodeword('\u00f0');
					context.signalEncoderChange(4);
					break;
				case 5:
					context.writeCodeword('\u00e7');
					context.signalEncoderChange(5);
					break;
				default:
					throw new IllegalStateException("Illegal mode: " + newMode);
				}
			} else if (EncoderUtils.isExtendedAscii((char) currentChar)) {
				// Extended characters take two codewords: the prefix, then the value minus 127, so
				// 200 becomes 73.
				context.writeCodeword('\u00eb');
				context.writeCodeword((char) (currentChar - 128 + 1));
				context.pos++;
			} else {
				// Other characters are written as value plus one, so 'A' (65) becomes 66.
				context.writeCodeword((char) (currentChar + 1));
				++context.pos;
			}
		}
	}
}
