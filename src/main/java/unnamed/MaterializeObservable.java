package unnamed;

/**
 * Turns each upstream response and a terminal error into Notification2 items, so downstream sees
 * an error as a value followed by completion.
 */
public final class MaterializeObservable<T> extends ApiCall<Notification2<T>> {

    public final ApiCall<Response<T>> upstream;

    public MaterializeObservable(ApiCall<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer<? super Notification2<T>> observer) {
        upstream.subscribe(new MaterializeObserver<>(observer));
    }

    public static class MaterializeObserver<R>
            implements Observer<Response<R>> {
        public final Observer<? super Notification2<R>> downstream;

        public MaterializeObserver(Observer<? super Notification2<R>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(Response<R> t) {
            downstream.onNext(Notification2.response(t));
        }

        @Override
        public void onError(Throwable e) {
            // If delivering the error notification throws, that throwable goes to onError instead
            // and onComplete is skipped.
            try {
                downstream.onNext(Notification2.error(e));
            } catch (Throwable ex) {
                try {
                    downstream.onError(ex);
                } catch (Throwable exx) {
                    // Fatal errors are rethrown; otherwise both failures go to RxPlugins together.
                    Exceptions.throwIfFatal(exx);
                    RxPlugins.onError(new CompositeException(ex, exx));
                }
                return;
            }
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
