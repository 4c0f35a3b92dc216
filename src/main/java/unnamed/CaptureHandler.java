/*
 * Runs a scan loop between the main thread and a private decode thread. The constructor configures
 * the reader from the mode bits, starts the thread and the preview, and asks the camera for one
 * frame addressed to the decode handler. The decode thread rotates and crops that frame, tries to
 * read a code, and posts SUCCEEDED or FAILED back to this main-looper handler. FAILED requests the
 * next frame, so only one frame is in flight at a time. SUCCEEDED stops the loop and passes the
 * result to the activity. The running flag gates both new frame requests and result delivery.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lorvivan.business.base.zxing.activity.CaptureActivity;
import com.lorvivan.business.base.zxing.camera.CameraManager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the scan: starts the preview, decodes each preview frame on a decode thread (turned to
 * portrait and cut to the activity's crop rect) and hands the first code read to the activity.
 * Decode modes: 0x100 bar codes, 0x200 QR codes, 0x300 both.
 */
public class CaptureHandler extends Handler {
    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;
    private static final int DECODE = 1;
    private static final int QUIT = 2;
    private static final int SUCCEEDED = 3;
    private static final int FAILED = 4;

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private boolean running = true;

    public CaptureHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        List<BarcodeFormat> formats = new ArrayList<>();
        // Each mode bit is tested on its own, so 0x300 enables both groups. A mode with neither
        // bit leaves the format list empty.
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.EAN_13);
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        decodeThread.start();
        // Decode messages are handled on the decode thread's looper, which keeps frame work off
        // the main thread. The thread must be started first, because getLooper returns null for a
        // thread that has not started.
        decodeHandler = new Handler(decodeThread.getLooper(), this::onDecodeMessage);
        cameraManager.startPreview();
        requestFrame();
    }

    private void requestFrame() {
        if (running) {
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    private boolean onDecodeMessage(Message msg) {
        if (msg.what == QUIT) {
            // Quitting the looper from inside it ends the decode thread, which lets the join in
            // quitSynchronously return.
            Looper.myLooper().quit();
            return true;
        }
        if (msg.what == DECODE) {
            Result result = decode((byte[]) msg.obj, msg.arg1, msg.arg2);
            // The result, or null, is posted to this handler, which runs on the main looper.
            obtainMessage(result == null ? FAILED : SUCCEEDED, result).sendToTarget();
        }
        return true;
    }

    /** Decodes a landscape NV21 frame of width x height; null when no code is found. */
    private Result decode(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Rotates the image 90° clockwise: source pixel (x, y) lands in row x, column
                // height-1-y of an image height pixels wide. For example, with width 4 and height
                // 3, pixel (1, 0) goes to index 1*3+3-0-1 = 5. Only the first width*height bytes,
                // the luminance plane, are copied.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        Rect crop = activity.getCropRect();
        // The rotated image is height pixels wide and width pixels tall, so the full-frame rect is
        // (0, 0, height, width).
        Rect frame = new Rect(0, 0, height, width);
        // intersect clips frame to the crop rect in place. With no crop rect, no overlap or an
        // empty overlap, the whole frame is used.
        if (crop == null || !frame.intersect(crop) || frame.isEmpty()) {
            frame.set(0, 0, height, width);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width,
                frame.left, frame.top, frame.width(), frame.height(), false);
        try {
            // The reset in finally clears the reader's state after every attempt, whether or not
            // it found a code.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Results still queued after the scan stopped are dropped here.
        if (!running) {
            return;
        }
        if (msg.what == SUCCEEDED) {
            // Cleared before calling the activity, so no further frames are requested after the
            // first result.
            running = false;
            activity.handleDecode((Result) msg.obj, new Bundle());
        } else if (msg.what == FAILED) {
            requestFrame();
        }
    }

    /** Stops the preview and the decode thread and waits for it. */
    public void quitSynchronously() {
        running = false;
        cameraManager.stopPreview();
        decodeHandler.obtainMessage(QUIT).sendToTarget();
        try {
            // Waits at most 500 ms for the decode thread to end. If the wait is interrupted, the
            // interrupt flag is set again on the current thread.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Results the decode thread posted before it quit are removed, so they never reach the
        // activity.
        removeMessages(SUCCEEDED);
        removeMessages(FAILED);
    }
}
