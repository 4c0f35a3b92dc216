/*
 * Wraps the platform FingerprintManager for one authentication. Builder.build creates the manager
 * and starts listening at once; the returned object is needed only to call stop. start checks the
 * sensor, passes a fresh CancellationSignal to authenticate, and turns each platform callback into
 * the matching FingerCallback method. stop cancels that signal, and the platform's cancel error is
 * reported as onCancel rather than onError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Runs one fingerprint check on the device's sensor and reports it to a FingerCallback.
 */
public class FingerManager {
    private final FingerprintManager sensor;
    private final FingerCallback callback;
    /**
     * Null until start passes its sensor checks; stays null on an unsupported device.
     */
    private CancellationSignal signal;

    private FingerManager(Activity activity, FingerCallback callback) {
        this.sensor = sensor(activity);
        this.callback = callback;
    }

    private static FingerprintManager sensor(Context context) {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /** The device has a sensor and at least one enrolled finger. */
    public static boolean isAvailable(Context context) {
        FingerprintManager fm = sensor(context);
        return fm != null && fm.isHardwareDetected() && fm.hasEnrolledFingerprints();
    }

    private void start() {
        // The same test as isAvailable; when it fails, only onUnsupported is reported and onStart
        // never is.
        if (sensor == null || !sensor.isHardwareDetected() || !sensor.hasEnrolledFingerprints()) {
            callback.onUnsupported();
            return;
        }
        signal = new CancellationSignal();
        sensor.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed();
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onHelp(new FingerResult(helpCode, helpString));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A cancel, including one caused by stop, goes to onCancel; every other error code
                // goes to onError with its code and text.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(new FingerResult(errorCode, errString));
                }
            }
        }, null);
        // Reported only after authenticate has been called, i.e. once listening has begun.
        callback.onStart();
    }

    /** Stops listening. */
    public void stop() {
        // Does nothing before start or on an unsupported device (signal null), and the isCanceled
        // check keeps a second stop from cancelling again.
        if (signal != null && !signal.isCanceled()) {
            signal.cancel();
        }
    }

    public static class Builder {
        private final Activity activity;
        private FingerCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Starts the check. */
        public FingerManager build() {
            FingerManager manager = new FingerManager(activity, callback);
            manager.start();
            return manager;
        }
    }
}
