/*
 * Runs fingerprint authentication through the platform BiometricPrompt and passes the outcome to a
 * FingerCallback. getInstance returns a shared singleton and, on every call, tries to build a new
 * CryptoObject from KeyHelper's cipher; if that fails, the earlier value (or null) stays.
 * authenticate builds the prompt from the config, falling back to string resources when the title
 * or cancel text is empty, and passes the CryptoObject when one exists. authCallback reads the
 * listener field set by the latest authenticate call, so a newer call also redirects the results
 * of an earlier prompt.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.shanjing.fingerprint.R;

/**
 * 指纹验证
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public class FingerprintAuthenticator implements FingerprintStrategy {

    /**
     * 通过CryptoObject可以保证身份验证是安全的，但它不是必须的
     */
    public static BiometricPrompt.CryptoObject cryptoObject;

    public static FingerprintAuthenticator instance;
    public FingerCallback listener;
    public CancellationSignal cancellationSignal;

    public static FingerprintAuthenticator getInstance() {

        if (instance == null) {
            synchronized (FingerprintAuthenticatorCompat.class) {
                if (instance == null) {
                    instance = new FingerprintAuthenticator();
                }
            }
        }


        // This runs after the singleton check, so the static cryptoObject is replaced on each
        // call, not only when the instance is first created; a failure only prints the stack
        // trace.
        try {
            KeyHelper keyStore = new KeyHelper();
            cryptoObject = new BiometricPrompt.CryptoObject(keyStore.createCipher());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    @Override
    public void authenticate(Activity context, VerificationDialogConfig builder, FingerCallback listener) {
        this.listener = listener;
        String title = TextUtils.isEmpty(builder.getTitle()) ? context.getString(R.string.biometricprompt_fingerprint_verification) : builder.getTitle();
        String cancel = TextUtils.isEmpty(builder.getCancelText()) ? context.getString(R.string.biometricprompt_cancel) : builder.getCancelText();
        // 取消按钮的执行器不运行任务，点击监听为空操作
        BiometricPrompt.Builder prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setNegativeButton(cancel, FingerprintAuthenticator::handleNegativeRunnable,
                        FingerprintAuthenticator::handleNegativeClick);
        if (!TextUtils.isEmpty(builder.getSubtitle())) {
            prompt.setSubtitle(builder.getSubtitle());
        }
        if (!TextUtils.isEmpty(builder.getDescription())) {
            prompt.setDescription(builder.getDescription());
        }
        BiometricPrompt biometricPrompt = prompt.build();
        // A new signal is made for each call, and the cancel listener it registers does nothing.
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(FingerprintAuthenticator::onCancelSignal);
        // The prompt gets the CryptoObject when the last getInstance call built one; otherwise it
        // authenticates with no crypto object.
        if (cryptoObject != null) {
            biometricPrompt.authenticate(cryptoObject, cancellationSignal, context.getMainExecutor(), authCallback);
        } else {
            biometricPrompt.authenticate(cancellationSignal, context.getMainExecutor(), authCallback);
        }
    }

    @Override
    public boolean isAvailable(Context context, FingerCallback callback) {
        // Hardware is checked before enrollment, so the callback gets at most one of the two
        // notifications, and true means both checks passed.
        if (!FingerprintManagerCompat.from(context).isHardwareDetected()) {
            callback.onHardwareNotSupported();
            return false;
        }

        if (!FingerprintManagerCompat.from(context).hasEnrolledFingerprints()) {
            callback.onNoEnrolledFingerprints();
            return false;
        }
        return true;
    }

    /**
     * 身份验证监听
     */
    public BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            if (listener != null) {
                // Only the cancel error code reaches the listener, as onCancel; other error codes
                // and help messages are not forwarded.
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    listener.onCancel();
                }
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            if (listener != null) {
                listener.onSucceeded();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            if (listener != null) {
                // A rejected fingerprint is reported with a null argument.
                listener.onFailed(null);
            }
        }
    };

    public static void handleNegativeRunnable(Runnable runnable) {
    }

    public static void handleNegativeClick(DialogInterface dialogInterface, int i) {
    }

    public static void onCancelSignal() {
    }

    @Override
    public void cancel() {
    }
}
