package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

/**
 * <p>Encapsulates a block of data within a QR Code. QR Codes may split their data into
 * multiple blocks, each of which is a unit of data and error-correction codewords. Each
 * is represented by an instance of this class.</p>
 *
 */
public final class Block {

  public final int count;
  public final byte[] bytes;

  public Block(int count, byte[] bytes) {
    this.count = count;
    this.bytes = bytes;
  }

  /**
   * <p>When QR Codes use multiple data blocks, they are actually interleaved.
   * That is, the first byte of data block 1 to n is written, then the second bytes, and so on. This
   * method will separate the data into original blocks.</p>
   *
   * @param rawCodewords bytes as read directly from the QR Code
   * @param version version of the QR Code
   * @param ecLevel error-correction level of the QR Code
   * @return list of blocks

   */
  public static Block[] splitBlocks(byte[] rawCodewords,
                                           Version version,
                                           ErrorCorrectionLevel ecLevel) {

    // rawCodewords must hold exactly the version's total codeword count, otherwise
    // IllegalArgumentException.
    if (rawCodewords.length != version.getTotalCodewords()) {
      throw new IllegalArgumentException();
    }

    // Now establish DataBlocks of the appropriate size and number of data codewords
    Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ecLevel);
    int totalBlocks = 0;
    Version.ECB[] ecBlockArray = ecBlocks.getECBlocks();
    for (Version.ECB ecBlock : ecBlockArray) {
      totalBlocks += ecBlock.getCount();
    }
    Block[] result = new Block[totalBlocks];
    int numResultBlocks = 0;
    for (Version.ECB ecBlock : ecBlockArray) {
      for (int i = 0; i < ecBlock.getCount(); i++) {
        int numDataCodewords = ecBlock.getDataCodewords();
        int numBlockCodewords = ecBlocks.getECCodewordsPerBlock() + numDataCodewords;
        // count holds only the data codewords. bytes is sized for data plus error-correction
        // codewords.
        result[numResultBlocks++] = new Block(numDataCodewords, new byte[numBlockCodewords]);
      }
    }

    // All blocks have the same amount of data, except that the last n
    // (where n may be 0) have 1 more byte. Figure out where these start.
    int shorterBlocksTotalCodewords = result[0].bytes.length;
    // Scans back to the last block of the shorter length. After the increment this indexes the
    // first longer block, e.g. lengths 15,15,16,16 give 2.
    int longerBlocksStartAt = result.length - 1;
    while (longerBlocksStartAt >= 0) {
      int numCodewords = result[longerBlocksStartAt].bytes.length;
      if (numCodewords == shorterBlocksTotalCodewords) {
        break;
      }
      longerBlocksStartAt--;
    }
    // If all blocks share one length this equals result.length, so no block gets an extra byte.
    longerBlocksStartAt++;

    int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecBlocks.getECCodewordsPerBlock();
    // The last elements of result may be 1 element longer
    // first fill out as many elements as all of them have
    int rawCodewordsOffset = 0;
    // Data is interleaved: byte i of every block, then byte i+1 of every block.
    for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
        result[j].bytes[i] = rawCodewords[rawCodewordsOffset++];
      }
    }
    // Fill out the last data block in the longer ones
    for (int j = longerBlocksStartAt; j < numResultBlocks; j++) {
      result[j].bytes[shorterBlocksNumDataCodewords] = rawCodewords[rawCodewordsOffset++];
    }
    // Now add in error correction blocks
    int max = result[0].bytes.length;
    // max is the shorter length, so this loop reads exactly the error-correction codewords per
    // block.
    for (int i = shorterBlocksNumDataCodewords; i < max; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
        // Longer blocks carry one extra data byte, so their error-correction bytes start one index
        // later.
        int iOffset = j < longerBlocksStartAt ? i : i + 1;
        result[j].bytes[iOffset] = rawCodewords[rawCodewordsOffset++];
      }
    }
    return result;
  }

  public int getNumDataCodewords() {
    return count;
  }

  public byte[] getBytes() {
    return bytes;
  }

}
