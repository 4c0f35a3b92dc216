/*
 * Picks a BitmapFactory inSampleSize from the image bounds and a requested size, then decodes a
 * file descriptor with it. Decoding happens in two passes: bounds first, then pixels. The width
 * and height given to the constructor are kept in public fields, next to the Context passed to
 * ImageProcessor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

public class BitmapSampler extends ImageProcessor
{
    public int width;
    public int height;
    
    public BitmapSampler(final Context context, final int width, final int height) {
        super(context);
        this.width = width;
        this.height = height;
    }
    
    public static Bitmap decodeSampledBitmap(final FileDescriptor fileDescriptor) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        // With both limits at Integer.MAX_VALUE no dimension exceeds them, so the sample size
        // stays 1.
        options.inSampleSize = calculateInSampleSize(options, Integer.MAX_VALUE, Integer.MAX_VALUE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
    }
    
    /**
     * Example: 4000x3000 against 1000x1000 gives height ratio 3 and width ratio 4, and the smaller
     * one, 3, is kept. Then 12,000,000 / 9 is about 1.33 million, which is not above 2,000,000, so
     * the result is 3. Ratios are rounded and need not be powers of two.
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        final int outHeight = options.outHeight;
        final int outWidth = options.outWidth;
        int round = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            round = Math.round(outHeight / (float)reqHeight);
            final int round2 = Math.round(outWidth / (float)reqWidth);
            if (round >= round2) {
                round = round2;
            }
            // Keep the decoded pixel count within twice the requested area.
            while (outWidth * outHeight / (float)(round * round) > reqWidth * reqHeight * 2) {
                ++round;
            }
        }
        return round;
    }
}
