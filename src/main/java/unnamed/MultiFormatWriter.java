package unnamed;

import java.util.Map;

/**
 * 根据指定的格式提供对应的编码器。
 *
 */
@SuppressWarnings("rawtypes")
public final class MultiFormatWriter implements BarcodeWriter {

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
			throws WriterException {
		BarcodeWriter writer;
		// A fresh writer is created per call, so no state is shared between encodes.
		switch (format) {
		case EAN_8:
			writer = new Ean8Writer();
			break;
		case UPC_E:
			writer = new UpcEWriter();
			break;
		case EAN_13:
			writer = new Ean13Writer();
			break;
		case UPC_A:
			writer = new UpcAWriter();
			break;
		case QR_CODE:
			writer = new QrCodeWriter();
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
			writer = new ItfWriter();
			break;
		case PDF_417:
			writer = new Pdf417Writer();
			break;
		case CODABAR:
			writer = new CodabarWriter();
			break;
		case DATA_MATRIX:
			writer = new DataMatrixWriter();
			break;
		case AZTEC:
			writer = new AztecWriter();
			break;
		default:
			// An unsupported format throws instead of returning null.
			throw new IllegalArgumentException("No encoder available for format " + format);
		}
		// The chosen writer receives the same format it was chosen for.
		return writer.encode(contents, format, width, height, hints);
	}

}
