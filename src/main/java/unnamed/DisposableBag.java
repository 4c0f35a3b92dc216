package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The subscriptions of a presenter, disposed together.
 */
public class DisposableBag {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable d) {
        disposables.add(d);
    }

    public void clear() {
        disposables.clear();
    }
}
