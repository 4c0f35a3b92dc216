/*
 * Glide header parser that always answers UNKNOWN for the image type and only supplies the EXIF
 * orientation, which it reads through AndroidX ExifInterface. The ByteBuffer variant wraps the
 * buffer in a stream and delegates to the stream variant.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * api 27
 *
 */
@RequiresApi(27)
public final class ExifImageHeaderParser implements ImageHeaderParser {

    @Override
    @NonNull
    public ImageType getType(@NonNull ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    @NonNull
    public ImageType getType(@NonNull InputStream is) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(@NonNull InputStream is, @NonNull final ArrayPool arrayPool) throws IOException {
        ExifInterface exif = new ExifInterface(is);
        final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // A stored orientation of 0 (ORIENTATION_UNDEFINED) becomes -1, Glide's
        // unknown-orientation value. A missing tag yields ORIENTATION_NORMAL (1) through the
        // default.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer byteBuffer, @NonNull ArrayPool arrayPool) throws IOException {
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), arrayPool);
    }
}
