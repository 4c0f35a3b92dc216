/*
 * Runs per-second countdowns with RxJava's intervalRange, turning each elapsed tick into the
 * seconds left and delivering it on the Android main thread. The observer form hands those numbers
 * to the caller. The button forms disable a TextView and show the seconds left as its text. They
 * restore its first text and enabled state on completion, on error, or on disposal when the
 * activity reaches ON_DESTROY.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Second-by-second countdowns on the main thread.
 */
public final class CountdownUtils {
    private CountdownUtils() {
    }

    /** Emits seconds, seconds - 1, ..., 1, one per second starting now, then completes. */
    public static void start(Activity activity, int seconds, DisposableObserver<Integer> observer) {
        // intervalRange emits 0 to seconds - 1 with no initial delay. With seconds = 3 the map
        // yields 3, 2, 1 at 0 s, 1 s and 2 s, and then the stream completes.
        Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .map(elapsed -> seconds - elapsed.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void countdown(Activity activity, int seconds, DisposableObserver<Integer> observer) {
        start(activity, seconds, observer);
    }

    /**
     * The "get code" button after a code was sent: disabled for 60 s showing the seconds left,
     * then enabled again with its text back. Stops with the page.
     */
    public static void start(Activity activity, TextView button) {
        startCountdown(activity, button, 60);
    }

    public static void startCountdown(Activity activity, TextView button) {
        startCountdown(activity, button, 60);
    }

    public static void startCountdown(Activity activity, TextView button, int seconds) {
        // The text is captured before the first tick overwrites it, so restore can put it back.
        CharSequence text = button.getText();
        button.setEnabled(false);
        Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .map(elapsed -> seconds - elapsed.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> restore(button, text))
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((androidx.lifecycle.LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(left -> button.setText(left + "s"), e -> restore(button, text), () -> restore(button, text));
    }

    private static void restore(TextView button, CharSequence text) {
        button.setText(text);
        button.setEnabled(true);
    }
}
