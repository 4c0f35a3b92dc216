/*
 * Turns an asset image drawn with a one-pixel nine-patch border into a stretchable drawable at run
 * time. loadNinePatch decodes the asset and scans the top row and left column for stretch
 * boundaries and the bottom row and right column for padding. It writes these into a little-endian
 * chunk: a 32-byte header, then the x divs, the y divs and one color int per region. If NinePatch
 * accepts the chunk, the border is cropped off and the chunk is attached to the bitmap by
 * reflection. Otherwise the uncropped image is used, and a bitmap without a chunk becomes a plain
 * BitmapDrawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class NinePatchUtils
{
    // Reads a little-endian int from the chunk at the given offset.
    public static int readInt(final byte[] bytes, final int offset) {
        return ((bytes[offset + 0] & 0xFF) | bytes[offset + 1] << 8 | bytes[offset + 2] << 16 | bytes[offset + 3] << 24);
    }
    
    // Builds a nine-patch drawable from an asset image whose 1px border holds the stretch and padding marks.
    public static Drawable loadNinePatch(final Context context, final String assetPath) throws Exception {
        final InputStream input = AssetSource.of(context).open(assetPath);
        final Bitmap source;
        try {
            source = BitmapFactory.decodeStream(input);
        }
        finally {
            // The stream is closed even when decoding throws.
            input.close();
        }
        final int width = source.getWidth();
        final int height = source.getHeight();
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reserved space for the chunk header, filled in below.
        for (int i = 0; i < 32; ++i) {
            byteArrayOutputStream.write(0);
        }
        final int[] topRow = new int[width - 2];
        // Reads the top row without its two corner pixels, so index j here is pixel column j + 1
        // of the image.
        source.getPixels(topRow, 0, width, 1, 0, width - 2, 1);
        // These flags record whether the stretch mark touches the left or right edge. Each
        // edge-touching mark removes one region from the count further down.
        final int xDivCount = (0xFF000000 == topRow[0]) ? 1 : 0;
        final int xDivCount2 = (0xFF000000 == topRow[width - 3]) ? 1 : 0;
        int lastTopColor = 0;
        int xDivTotal = 0;
        for (int j = 0; j < width - 2; ++j) {
            // Any change of pixel value starts a boundary, beginning from transparent 0. Example:
            // 8 inner pixels with black at 2 to 4 give divs 2 and 5, and xRegions 3.
            if (lastTopColor != topRow[j]) {
                ++xDivTotal;
                writeInt(byteArrayOutputStream, j);
                lastTopColor = topRow[j];
            }
        }
        // A mark that reaches the last pixel never changes back inside the loop, so its closing
        // boundary, width - 2, is added here.
        if (xDivCount2 != 0) {
            ++xDivTotal;
            writeInt(byteArrayOutputStream, width - 2);
        }
        // Example: black over all 8 pixels gives divs 0 and 8. With both edge flags set, xRegions
        // is 3 - 1 - 1 = 1.
        int xRegions = xDivTotal + 1;
        if (xDivCount != 0) {
            --xRegions;
        }
        if (xDivCount2 != 0) {
            --xRegions;
        }
        final int[] leftColumn = new int[height - 2];
        // The same scan runs down the left column, skipping its corner pixels.
        source.getPixels(leftColumn, 0, 1, 0, 1, 1, height - 2);
        final int yDivCount = (0xFF000000 == leftColumn[0]) ? 1 : 0;
        final int yDivCount2 = (0xFF000000 == leftColumn[height - 3]) ? 1 : 0;
        int lastLeftColor = 0;
        int yDivTotal = 0;
        for (int k = 0; k < height - 2; ++k) {
            if (lastLeftColor != leftColumn[k]) {
                ++yDivTotal;
                writeInt(byteArrayOutputStream, k);
                lastLeftColor = leftColumn[k];
            }
        }
        if (yDivCount2 != 0) {
            ++yDivTotal;
            writeInt(byteArrayOutputStream, height - 2);
        }
        int yRegions = yDivTotal + 1;
        if (yDivCount != 0) {
            --yRegions;
        }
        if (yDivCount2 != 0) {
            --yRegions;
        }
        // One color entry per region, each with the value 1.
        final int colorCount = xRegions * yRegions;
        for (int l = 0; l < colorCount; ++l) {
            writeInt(byteArrayOutputStream, 1);
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Fills the reserved header: byte 0 becomes 1, and bytes 1 to 3 hold the div and color
        // counts, each cut to a single byte by the cast.
        byteArray[0] = 1;
        byteArray[1] = (byte)xDivTotal;
        byteArray[2] = (byte)yDivTotal;
        byteArray[3] = (byte)colorCount;
        // Padding goes into the same array after it is copied out of the stream, at offsets 12,
        // 16, 20 and 24.
        computePatchPadding(source, byteArray);
        Bitmap bitmap;
        if (NinePatch.isNinePatchChunk(byteArray)) {
            // Drops the one-pixel border so only the content is stretched, and releases the source
            // once it has been cropped.
            bitmap = Bitmap.createBitmap(source, 1, 1, source.getWidth() - 2, source.getHeight() - 2);
            BitmapHelper.release(source);
            // From API 28 the chunk is set through the setNinePatchChunk method. On earlier
            // releases the mNinePatchChunk field is written directly.
            if (Build.VERSION.SDK_INT >= 28) {
                final Method declaredMethod = bitmap.getClass().getDeclaredMethod("setNinePatchChunk", byte[].class);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(bitmap, byteArray);
            }
            else {
                final Field declaredField = bitmap.getClass().getDeclaredField("mNinePatchChunk");
                declaredField.setAccessible(true);
                declaredField.set(bitmap, byteArray);
            }
        }
        else {
            // The uncropped source is kept when NinePatch rejects the chunk.
            bitmap = source;
        }
        if (bitmap.getNinePatchChunk() == null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        final Rect padding = new Rect();
        final byte[] ninePatchChunk = bitmap.getNinePatchChunk();
        // Reads back the padding that computePatchPadding stored, from the same offsets.
        padding.left = readInt(ninePatchChunk, 12);
        padding.right = readInt(ninePatchChunk, 16);
        padding.top = readInt(ninePatchChunk, 20);
        padding.bottom = readInt(ninePatchChunk, 24);
        return new NinePatchDrawable(context.getResources(), bitmap, bitmap.getNinePatchChunk(), padding, null);
    }
    
    // Reads the bottom row and right column marks and stores the padding in the chunk.
    public static void computePatchPadding(final Bitmap bitmap, final byte[] chunk) {
        final int width = bitmap.getWidth() - 2;
        final int[] bottomRow = new int[width];
        bitmap.getPixels(bottomRow, 0, width, 1, bitmap.getHeight() - 1, width, 1);
        for (int i = 0; i < width; ++i) {
            if (-16777216 == bottomRow[i]) {
                writeIntAt(chunk, 12, i);
                break;
            }
        }
        for (int j = width - 1; j >= 0; --j) {
            if (-16777216 == bottomRow[j]) {
                writeIntAt(chunk, 16, width - j - 1);
                break;
            }
        }
        final int height = bitmap.getHeight() - 2;
        final int[] rightColumn = new int[height];
        bitmap.getPixels(rightColumn, 0, 1, bitmap.getWidth() - 1, 1, 1, height);
        for (int k = 0; k < height; ++k) {
            if (-16777216 == rightColumn[k]) {
                writeIntAt(chunk, 20, k);
                break;
            }
        }
        for (int l = height - 1; l >= 0; --l) {
            if (-16777216 == rightColumn[l]) {
                writeIntAt(chunk, 24, height - l - 1);
                break;
            }
        }
    }
    
    /**
     * Writes little-endian, low byte first, matching writeIntAt and readInt.
     */
    public static void writeInt(final OutputStream outputStream, final int value) throws IOException {
        outputStream.write(value >> 0 & 0xFF);
        outputStream.write(value >> 8 & 0xFF);
        outputStream.write(value >> 16 & 0xFF);
        outputStream.write(value >> 24 & 0xFF);
    }
    
    public static void writeIntAt(final byte[] bytes, final int offset, final int value) {
        bytes[offset + 0] = (byte)(value >> 0);
        bytes[offset + 1] = (byte)(value >> 8);
        bytes[offset + 2] = (byte)(value >> 16);
        bytes[offset + 3] = (byte)(value >> 24);
    }
}
