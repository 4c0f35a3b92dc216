/*
 * Forwards one camera preview frame to the handler registered most recently. The preview width and
 * height from the configuration manager go into the message's two int arguments, and the raw frame
 * bytes go into its object.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;

import com.lorvivan.business.base.zxing.camera.CameraConfigurationManager;

/**
 * Hands one preview frame (NV21 bytes, width, height) to the handler set last, then forgets it.
 */
public class CameraPreviewCallback implements Camera.PreviewCallback {
    private final CameraConfigurationManager configManager;
    private Handler handler;
    private int message;

    public CameraPreviewCallback(CameraConfigurationManager configManager) {
        this.configManager = configManager;
    }

    public void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point resolution = configManager.getPreviewResolution();
        // The field is read once into a local, so the null check and the send use the same
        // handler.
        Handler target = handler;
        if (target != null && resolution != null) {
            target.obtainMessage(message, resolution.x, resolution.y, data).sendToTarget();
            // Clearing the handler makes each setHandler call deliver at most one frame, so the
            // caller must set it again for the next frame. A frame that arrives with no handler or
            // no resolution is dropped, and the handler stays set.
            handler = null;
        }
    }
}
