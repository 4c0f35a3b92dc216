package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the camera device CameraX would open (not part of CameraX): what is in front of
 * the lens, as the JPEG bytes a capture saves, and the torch. With nothing set, a capture is a
 * plain grey frame.
 */
public final class CameraLens {
    /** The JPEG the next captures save; null for a plain grey frame. */
    public static volatile byte[] picture;
    /** Whether the torch is lit. */
    public static volatile boolean torch;

    private CameraLens() {
    }

    /** Puts the given JPEG in front of the lens. */
    public static void show(byte[] jpeg) {
        picture = jpeg;
    }

    static byte[] frame() {
        byte[] p = picture;
        if (p != null) {
            return p;
        }
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
