package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the EXIF orientation of a picture stream (ImageCompressor2 turns the picture upright).
 */
public enum ExifHelper {
    SINGLE;

    /** Whether the stream carries an orientation other than normal; the stream is closed. */
    public boolean hasOrientation(InputStream in) {
        return getOrientation(in) != 0;
    }

    /** The clockwise turn in degrees (0, 90, 180 or 270) the orientation asks for; the stream is closed. */
    public int getOrientation(InputStream in) {
        try (InputStream stream = in) {
            switch (new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
