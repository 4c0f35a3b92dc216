package unnamed;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * An observer that can be stopped early; finished once it has been disposed.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    public boolean isFinished() {
        return isDisposed();
    }
}
