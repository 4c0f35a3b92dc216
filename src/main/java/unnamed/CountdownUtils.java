package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Second-by-second countdowns on the main thread.
 */
public final class CountdownUtils {
    private CountdownUtils() {
    }

    /** Emits seconds, seconds - 1, ..., 1, one per second starting now, then completes. */
    public static void start(Activity activity, int seconds, DisposableObserver<Integer> observer) {
        Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .map(elapsed -> seconds - elapsed.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
