/*
 * Adapts an Observable of Retrofit Response values. subscribeActual places a new
 * MaterializeObserver between upstream and each subscriber, which wraps every value with
 * Result.response and passes the subscription and completion straight through.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import retrofit2.Response;
import retrofit2.adapter.rxjava3.Result;

/**
 * Turns each upstream response and a terminal error into Result items, so downstream sees
 * an error as a value followed by completion.
 */
public final class MaterializeObservable<T> extends Observable<Result<T>> {

    public final Observable<Response<T>> upstream;

    public MaterializeObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer<? super Result<T>> observer) {
        upstream.subscribe(new MaterializeObserver<>(observer));
    }

    public static class MaterializeObserver<R>
            implements Observer<Response<R>> {
        public final Observer<? super Result<R>> downstream;

        public MaterializeObserver(Observer<? super Result<R>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(Response<R> response) {
            downstream.onNext(Result.response(response));
        }

        @Override
        public void onError(Throwable e) {
            // If downstream onNext throws while it receives the error Result, that throw goes to
            // downstream onError instead, and completion is skipped.
            try {
                downstream.onNext(Result.error(e));
            } catch (Throwable ex) {
                try {
                    downstream.onError(ex);
                } catch (Throwable inner) {
                    // Fatal errors are rethrown. Otherwise both failures go to the global
                    // RxJavaPlugins handler as one CompositeException, because downstream can no
                    // longer take them.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(ex, inner));
                }
                return;
            }
            // Reached only after the error Result was delivered, so an upstream failure ends as
            // one item followed by completion.
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }
    }
}
