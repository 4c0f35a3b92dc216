/*
 * Decodes the two-digit UPC/EAN extension in a barcode row, starting where the extension's start
 * guard ends. decodeMiddle reads two digits into a reused builder and checks them against the
 * parity given by their patterns. decodeRow then builds a Result with points at the guard's
 * midpoint and at the end of the last digit, and attaches the number as issue-number metadata. The
 * widths array and builder are shared fields reused on every call.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * <p>解码两位扩展码的 UPC/EAN 码</p>
 */
public final class UpcEanExtension2Reader {

  public final int[] widths = new int[4];
  public final StringBuilder digitsBuilder = new StringBuilder();

  public Result decodeRow(int rowNumber, BitArray row, int[] extensionStartRange) throws NotFoundException {
    StringBuilder digitsBuilder = this.digitsBuilder;
    digitsBuilder.setLength(0);
    int end = decodeMiddle(row, extensionStartRange, digitsBuilder);
    String resultString = digitsBuilder.toString();
    Map<ResultMetadataType, Object> extensionData = buildExtensionMetadata(resultString);

    ResultPoint[] resultPoints = new ResultPoint[2];
    resultPoints[0] = new ResultPoint((float) (extensionStartRange[0] + extensionStartRange[1]) / 2.0f, (float) rowNumber);
    resultPoints[1] = new ResultPoint((float) end, (float) rowNumber);
    Result result = new Result(resultString, null, resultPoints, BarcodeFormat.UPC_EAN_EXTENSION);
    if (extensionData != null) {
      result.putAllMetadata(extensionData);
    }
    return result;
  }

  public final int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString) throws NotFoundException {
    int[] widths = this.widths;
    widths[0] = 0;
    widths[1] = 0;
    widths[2] = 0;
    widths[3] = 0;
    int end = row.l();
    int rowOffset = startRange[1];

    int checkParity = 0;

    for (int x = 0; x < 2 && rowOffset < end; x++) {
      int bestMatch = UpcEanReader.decodeDigit(row, widths, rowOffset, UpcEanReader.L_AND_G_PATTERNS);
      // bestMatch % 10 gives the digit value for both L and G pattern matches.
      resultString.append((char) ('0' + bestMatch % 10));
      for (int width : widths) {
        rowOffset += width;
      }
      if (bestMatch >= 10) {
        // A G-pattern match (10 or above) sets a parity bit, bit 1 for the first digit and bit 0
        // for the second. For example, digits 3 and 7 give 37 % 4 = 1, so only the second digit
        // may use a G pattern.
        checkParity |= 1 << (1 - x);
      }
      if (x != 1) {
        // Read off separator if not last
        rowOffset = row.j(row.i(rowOffset));
      }
    }

    // Fewer than two digits means the row ended before the second digit could be read.
    if (resultString.length() != 2) {
      throw NotFoundException.getNotFoundInstance();
    }

    if (Integer.parseInt(resultString.toString()) % 4 != checkParity) {
      throw NotFoundException.getNotFoundInstance();
    }

    return rowOffset;
  }

  public static Map<ResultMetadataType, Object> buildExtensionMetadata(String extensionText) {
    if (extensionText.length() != 2) {
      return null;
    }
    Map<ResultMetadataType, Object> extension = new EnumMap<>(ResultMetadataType.class);
    extension.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(extensionText));
    return extension;
  }

}
