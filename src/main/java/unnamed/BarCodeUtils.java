/*
 * Turns text into black-and-white bitmaps through one shared encode path. ZXing's
 * MultiFormatWriter builds a bit matrix, which is copied pixel by pixel into an ARGB bitmap, and
 * createQrCode may then paint a logo on top.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws bar codes (Code 128) and QR codes with ZXing.
 */
public final class BarCodeUtils {
    private BarCodeUtils() {
    }

    /** Code 128 bar code of the given size, or null for empty content. */
    public static Bitmap createBarCode(String content, int width, int height) {
        return encode(content, BarcodeFormat.CODE_128, width, height);
    }

    /** QR code of the given size; a logo, when given, is drawn in the middle fifth. */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
        Bitmap bitmap = encode(content, BarcodeFormat.QR_CODE, width, height);
        // Without a logo the plain code is returned; a null code means encoding failed, so there
        // is nothing to draw on.
        if (bitmap == null || logo == null) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        // For a 500 x 500 code the logo gets 100 x 100, drawn scaled into the rectangle from
        // (200,200) to (300,300).
        int w = width / 5;
        int h = height / 5;
        Rect dst = new Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
        canvas.drawBitmap(logo, null, dst, null);
        return bitmap;
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        // Empty text or a non-positive size returns null before ZXing is called, as does any
        // WriterException or IllegalArgumentException below.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 1 keeps the quiet zone around the code narrow.
        hints.put(EncodeHintType.MARGIN, 1);
        if (format == BarcodeFormat.QR_CODE) {
            // Level H, the highest QR error correction, lets the code still be read while the logo
            // hides its middle.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so pixel (x, y) sits at y * width + x, which
                    // matches the stride of width passed to setPixels.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
