/*
 * Shrinks an image read from a StreamSource and writes the result to outputFile. The constructor
 * decodes only the bounds to fill width and height. compress() then picks a subsample factor with
 * calculateSampleSize, decodes the reduced bitmap, rotates it by the EXIF orientation, encodes it
 * as PNG or JPEG at quality 60 into memory and writes the bytes out. The source is opened once in
 * the constructor and up to three more times in compress(), so source.open() must return a new
 * stream from the start on each call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片压缩工具
 */
public class ImageCompressor2 {

    public File outputFile;
    public StreamSource source;
    public boolean usePng;
    public int width;
    public int height;

    public ImageCompressor2(StreamSource source, File outputFile,boolean usePng) throws IOException {
        this.outputFile = outputFile;
        this.source = source;
        this.usePng = usePng;
        // 解析原图大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 解析大小时设为 true
        options.inJustDecodeBounds = true;
        // Bounds-only decoding allocates no pixels, and outWidth and outHeight report the full,
        // unsampled size.
        options.inSampleSize = 1;
        InputStream inputStream = source.open();
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        width = options.outWidth;
        height = options.outHeight;
    }

    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This relies on width and height from the constructor; calculateSampleSize rounds them up
        // in place, so afterward they may differ from the original size by one.
        options.inSampleSize = calculateSampleSize(); // 调用方法计算inSampleSize值
        // 使用计算后的参数decode
        InputStream inputStream = source.open();
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        // 压缩成流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ExifHelper exif = ExifHelper.SINGLE;
        // Rotation is applied after sampling, to the smaller bitmap, and the width and height
        // fields are not updated for it.
        if (exif.hasOrientation(source.open())) {
            int degrees = exif.getOrientation(source.open());
            bitmap = rotateBitmap(bitmap, degrees);
        }
        // The quality value 60 affects JPEG output only; PNG is lossless and ignores it.
        bitmap.compress(usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, baos);
        bitmap.recycle();
        // The whole encoded image is already held in baos, so a failure while decoding or encoding
        // happens before the file is opened or truncated.
        FileOutputStream fos = new FileOutputStream(outputFile);
        try {
            fos.write(baos.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        baos.close();
        return outputFile;
    }

    /**
     * 计算合适的inSampleSize
     */
    public final int calculateSampleSize() {
        float minSizes;
        // Odd sides are rounded up to even first, so 3001x4000 becomes 3002x4000. outValue is then
        // the long side and scale is the short-to-long ratio.
        if (width % 2 == 1) {
            width += 1;
        }
        if (height % 2 == 1) {
            height += 1;
        }
        float outValue = (float) Math.max(width, height);
        float minimumValue = (float) Math.min(width, height);
        float scale = minimumValue / outValue;
        // Shapes nearer to square than 9:16 are handled here. For 3000x4000, scale is 0.75 and the
        // long side 4000 is under 4990, which gives 2. Long sides of 10240 or more go to
        // long/1280, so 12800 gives 10.
        if ((double) scale <= 1 && (double) scale > 0.5625) {
            if (outValue < 1664) {
                return 1;
            }
            if (outValue < 4990) {
                return 2;
            }
            if (outValue > 4990 && outValue < 10240) {
                return 4;
            }
            minSizes = 1280;
            int sampleSize = (int) (outValue / minSizes);
            return sampleSize == 0 ? 1 : sampleSize;
        }
        // Ratios in (0.5, 0.5625] use the long side divided by 1280, truncated, with a minimum of
        // 1. For 1080x2000, scale is 0.54 and the result is 1.
        if (scale <= 0.5625 && scale > 0.5) {
            minSizes = 1280;
            int sampleSize = (int) (outValue / minSizes);
            return sampleSize == 0 ? 1 : sampleSize;
        }
        // Longer shapes divide the long side by 1280/scale and round up. For 1000x3000, scale is
        // 1/3, and 3000/3840 = 0.78 rounds up to 1.
        return (int) Math.ceil(outValue / (1280.0 / scale));
    }

    /**
     * Returns a new bitmap rotated by degrees with filtering on; createBitmap sizes it to fit the
     * rotated content, so width and height swap at 90 or 270 degrees.
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix m = new Matrix();
        m.postRotate(degrees);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);
    }
}
