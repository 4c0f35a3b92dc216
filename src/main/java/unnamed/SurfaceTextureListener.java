/*
 * Callbacks for a Surface's availability, size changes, updates and destruction; the destruction
 * callback returns a boolean to the caller.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceTextureListener {
    void onSurfaceAvailable(Surface surfaceTexture);

    void onSurfaceSizeChanged(Surface surfaceTexture, int width, int height);

    boolean onSurfaceDestroyed(Surface surfaceTexture);

    void onSurfaceUpdated(Surface surfaceTexture);
}
