/*
 * ZXing Writer that dispatches on the requested BarcodeFormat. Each call creates a new writer for
 * that format and passes the contents, size and hints to it unchanged, so that writer does the
 * validation and rendering. Formats without a case raise IllegalArgumentException.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * 根据指定的格式提供对应的编码器。
 *
 */
@SuppressWarnings("rawtypes")
public final class MultiFormatWriter implements Writer {

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
		// Delegates with null hints, so the chosen writer applies its own defaults.
		return encode(contents, format, width, height, null);
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
			throws WriterException {
		Writer writer;
		// A null format throws NullPointerException here, because switching on an enum
		// dereferences it.
		switch (format) {
		case EAN_8:
			writer = new EAN8Writer();
			break;
		case UPC_E:
			writer = new UPCEWriter();
			break;
		case EAN_13:
			writer = new EAN13Writer();
			break;
		case UPC_A:
			writer = new UPCAWriter();
			break;
		case QR_CODE:
			writer = new QRCodeWriter();
			break;
		case CODE_39:
			writer = new Code39Writer();
			break;
		case CODE_93:
			writer = new Code93Writer();
			break;
		case CODE_128:
			writer = new Code128Writer();
			break;
		case ITF:
			writer = new ITFWriter();
			break;
		case PDF_417:
			writer = new PDF417Writer();
			break;
		case CODABAR:
			writer = new CodaBarWriter();
			break;
		case DATA_MATRIX:
			writer = new DataMatrixWriter();
			break;
		case AZTEC:
			writer = new AztecWriter();
			break;
		default:
			throw new IllegalArgumentException("No encoder available for format " + format);
		}
		// Any WriterException from the chosen writer propagates to the caller unchanged.
		return writer.encode(contents, format, width, height, hints);
	}

}
