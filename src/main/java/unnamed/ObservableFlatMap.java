/*
 * Maps each upstream item to an inner ObservableSource and relays the inner sources' items
 * downstream one source at a time, in upstream order. subscribeActual chooses an observer by
 * errorMode: IMMEDIATE uses ConcatMapObserver, which stops at the first error, and every other
 * mode uses FlatMapMainObserver, which holds errors back until the end when errorMode is END. Both
 * observers queue upstream items. A drain loop, guarded by the observer's AtomicInteger count,
 * polls one item, maps it and subscribes a single reused inner observer. The inner source's
 * completion clears active and re-enters drain for the next item.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableFlatMap<T, U> extends UpstreamObservable<T, U> {
    public final ThrowingFunction<? super T, ? extends ObservableSource<? extends U>> mapper;
    public final EndBehavior errorMode;
    public final int prefetch;

    public ObservableFlatMap(ObservableSource<T> source, ThrowingFunction<? super T, ? extends ObservableSource<? extends U>> throwingFunc, int bufferSize, EndBehavior endBehavior) {
        super(source);
        this.mapper = throwingFunc;
        this.errorMode = endBehavior;
        // Sizes the upstream queue and is never below 8, so a bufferSize of 2 gives 8 while 32
        // stays 32.
        this.prefetch = Math.max(8, bufferSize);
    }

    @Override
    public void subscribeActual(Observer<? super U> subscriber) {
        // When the scalar helper reports that it handled the subscription, no observer is
        // subscribed to source.
        if (ScalarMapHelper.trySubscribeScalar(this.source, subscriber, this.mapper)) {
            return;
        }

        if (this.errorMode == EndBehavior.IMMEDIATE) {
            // The SerializedObserver wrapper matters because ConcatMapObserver's onError signals
            // downstream directly, outside the drain loop, possibly while an inner source is still
            // emitting.
            this.source.subscribe(new ConcatMapObserver(new SerializedObserver(subscriber), this.mapper, this.prefetch));
        } else {
            // The last argument turns on delayed errors only for END.
            this.source.subscribe(new FlatMapMainObserver(subscriber, this.mapper, this.prefetch, this.errorMode == EndBehavior.END));
        }
    }

    /**
     * Its AtomicInteger value counts pending drain requests, so only one thread runs the drain
     * loop at a time.
     */
    public static final class FlatMapMainObserver<T, R> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = -6951100001833242599L;
        public final Observer<? super R> downstream;
        public final ThrowingFunction<? super T, ? extends ObservableSource<? extends R>> mapper;
        /**
         * One instance serves every inner source in turn, and active marks when it is subscribed
         * to one.
         */
        public final FlatMapInnerObserver<R> inner;
        /**
         * Gathers errors from upstream, the mapper and the inner sources until drain terminates
         * the downstream.
         */
        public final ErrorCollector errors;
        public final int bufferSize;
        public final boolean delayErrors;
        public SimpleQueue<T> queue;
        public Disposable upstream;
        /**
         * True while an inner source is running; drain takes no new item until this is cleared.
         */
        public volatile boolean active;
        public volatile boolean done;
        public volatile boolean disposed;
        /**
         * 0 means items are offered into a queue created here; 1 and 2 mean queue is the upstream
         * itself.
         */
        public int sourceMode;

        public FlatMapMainObserver(Observer<? super R> subscriber, ThrowingFunction<? super T, ? extends ObservableSource<? extends R>> throwingFunc, int bufferSize, boolean delayErrors) {
            this.downstream = subscriber;
            this.mapper = throwingFunc;
            this.bufferSize = bufferSize;
            this.delayErrors = delayErrors;
            this.errors = new ErrorCollector();
            this.inner = new FlatMapInnerObserver<>(subscriber, this);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                if (disposable instanceof QueueDisposable) {
                    FuseableQueue fuseable = (QueueDisposable) disposable;
                    // In mode 1 the upstream already holds every item, so done is set at once and
                    // drain pulls everything by polling.
                    int mode = fuseable.requestFusion(3);
                    if (mode == 1) {
                        this.sourceMode = mode;
                        this.queue = fuseable;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        drain();
                        return;
                    } else if (mode == 2) {
                        this.sourceMode = mode;
                        this.queue = fuseable;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                }
                // Without fusion, items are buffered in a queue sized by bufferSize.
                this.queue = new LinkedArrayQueue(this.bufferSize);
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Fused modes skip the offer because the item already sits in the upstream's queue.
            if (this.sourceMode == 0) {
                this.queue.offer(t);
            }
            drain();
        }

        @Override
        public void onError(Throwable th) {
            // Only an error that errors.tryAdd accepts marks upstream done; drain then decides
            // whether to stop now or after the queue empties.
            if (this.errors.tryAdd(th)) {
                this.done = true;
                drain();
            }
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void dispose() {
            this.disposed = true;
            // The queue is not cleared here; the next drain pass sees disposed and clears it.
            this.upstream.dispose();
            this.inner.dispose();
            this.errors.terminateAndReport();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        public void drain() {
            // A non-zero count means a pass is already running; the increment makes that pass loop
            // once more instead.
            if (getAndIncrement() != 0) {
                return;
            }
            Observer<? super R> observer = this.downstream;
            SimpleQueue<T> queue = this.queue;
            ErrorCollector errors = this.errors;
            while (true) {
                // While an inner source is active nothing new is polled, and the loop only
                // consumes one pending request.
                if (!this.active) {
                    if (this.disposed) {
                        queue.clear();
                        return;
                    } else if (this.delayErrors || ((Throwable) errors.get()) == null) {
                        // done is read before polling, so done together with an empty poll means
                        // no item can still arrive.
                        boolean done = this.done;
                        T poll;
                        try {
                            poll = queue.poll();
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            this.disposed = true;
                            this.upstream.dispose();
                            errors.tryAdd(th);
                            errors.terminateInto(observer);
                            return;
                        }
                        boolean empty = poll == null;
                        // Finished and drained: errors.terminateInto delivers the outcome,
                        // including any errors held back under delayErrors.
                        if (done && empty) {
                            this.disposed = true;
                            errors.terminateInto(observer);
                            return;
                        } else if (!empty) {
                            ObservableSource<? extends R> source;
                            try {
                                // A null from the mapper becomes a NullPointerException with this
                                // message and is handled like any other mapper failure.
                                source = (ObservableSource) Objects.requireNonNull(this.mapper.apply(poll), "The mapper returned a null ObservableSource");
                            } catch (Throwable th3) {
                                Exceptions.throwIfFatal(th3);
                                this.disposed = true;
                                this.upstream.dispose();
                                queue.clear();
                                errors.tryAdd(th3);
                                errors.terminateInto(observer);
                                return;
                            }
                            // A source that already holds its value is emitted directly
                            if (source instanceof ValueSupplier) {
                                Object call;
                                try {
                                    call = ((ValueSupplier) source).get();
                                } catch (Throwable th2) {
                                    Exceptions.throwIfFatal(th2);
                                    errors.tryAdd(th2);
                                    // A failing supplier adds its error and the loop continues;
                                    // continue skips the decrement, so the next item is polled in
                                    // the same pass.
                                    continue;
                                }
                                // A null value is dropped, and nothing is emitted once disposed.
                                if (!(call == null || this.disposed)) {
                                    observer.onNext((R) call);
                                }
                                continue;
                            }
                            // Set before subscribing: an inner source that completes synchronously
                            // clears active inside subscribe, and setting it afterwards would
                            // leave the loop waiting forever.
                            this.active = true;
                            source.subscribe(this.inner);
                        }
                    } else {
                        // With delayErrors off and an error recorded, pending items are discarded
                        // and the error is delivered.
                        queue.clear();
                        this.disposed = true;
                        errors.terminateInto(observer);
                        return;
                    }
                }
                // Each pass consumes one drain request; a non-zero result means more signals
                // arrived in the meantime, so the loop repeats.
                if (decrementAndGet() == 0) {
                    return;
                }
            }
        }

        /**
         * Items go straight to downstream, while the terminal signals hand control back to the
         * parent's drain loop.
         */
        public static final class FlatMapInnerObserver<R> extends AtomicReference<Disposable> implements Observer<R> {
            private static final long serialVersionUID = 2620149119579502636L;
            public final Observer<? super R> downstream;
            public final FlatMapMainObserver<?, R> parent;

            public FlatMapInnerObserver(Observer<? super R> downstream, FlatMapMainObserver<?, R> parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public void onNext(R r) {
                this.downstream.onNext(r);
            }

            @Override
            public void onError(Throwable th) {
                FlatMapMainObserver<?, R> parent = this.parent;
                if (parent.errors.tryAdd(th)) {
                    if (!parent.delayErrors) {
                        // Without delayErrors no more upstream items are needed, because drain
                        // will end the stream with this error.
                        parent.upstream.dispose();
                    }
                    // Cleared before drain so the loop can either terminate or move on to the next
                    // queued item.
                    parent.active = false;
                    parent.drain();
                }
            }

            @Override
            public void onComplete() {
                FlatMapMainObserver<?, R> parent = this.parent;
                parent.active = false;
                parent.drain();
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }

    /**
     * Observer for IMMEDIATE: the first error from upstream, the mapper or an inner source
     * disposes everything and reaches downstream at once.
     */
    public static final class ConcatMapObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = 8828587559905699186L;
        public final Observer<? super U> downstream;
        public final ThrowingFunction<? super T, ? extends ObservableSource<? extends U>> mapper;
        public final ConcatMapInnerObserver<U> inner;
        public final int prefetch;
        public SimpleQueue<T> queue;
        public Disposable upstream;
        public volatile boolean disposed;
        public volatile boolean done;
        public volatile boolean active;
        public int sourceMode;

        public ConcatMapObserver(Observer<? super U> subscriber, ThrowingFunction<? super T, ? extends ObservableSource<? extends U>> throwingFunc, int prefetch) {
            this.downstream = subscriber;
            this.mapper = throwingFunc;
            this.prefetch = prefetch;
            this.inner = new ConcatMapInnerObserver<>(subscriber, this);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                if (disposable instanceof QueueDisposable) {
                    FuseableQueue fuseable = (QueueDisposable) disposable;
                    int mode = fuseable.requestFusion(3);
                    if (mode == 1) {
                        this.sourceMode = mode;
                        this.queue = fuseable;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        drain();
                        return;
                    } else if (mode == 2) {
                        this.sourceMode = mode;
                        this.queue = fuseable;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                }
                this.queue = new LinkedArrayQueue(this.prefetch);
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Items that arrive after done are ignored.
            if (!this.done) {
                if (this.sourceMode == 0) {
                    this.queue.offer(t);
                }
                drain();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // A second terminal error cannot go downstream, so it is passed to
                // RxPlugins.onError.
                RxPlugins.onError(th);
                return;
            }
            this.done = true;
            // Disposing cancels upstream and the active inner source before the error is
            // delivered.
            dispose();
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                drain();
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.inner.dispose();
            this.upstream.dispose();
            // The queue is cleared only when no drain pass is running; a running pass sees
            // disposed, leaves its loop and clears the queue itself. The increment is never
            // undone, so later drain calls do nothing.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        /**
         * Called by the inner observer when its source completes, so drain can take the next item.
         */
        public void innerComplete() {
            this.active = false;
            drain();
        }

        public void drain() {
            if (getAndIncrement() == 0) {
                while (!this.disposed) {
                    if (!this.active) {
                        // Read before polling, as in FlatMapMainObserver, so done plus an empty
                        // poll means the end.
                        boolean done = this.done;
                        T poll;
                        try {
                            poll = this.queue.poll();
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            dispose();
                            this.queue.clear();
                            this.downstream.onError(th);
                            return;
                        }
                        boolean empty = poll == null;
                        if (done && empty) {
                            this.disposed = true;
                            this.downstream.onComplete();
                            return;
                        } else if (!empty) {
                            ObservableSource<? extends U> source;
                            try {
                                // Every mapped source goes through the inner observer, and there
                                // is no direct-value shortcut here.
                                source = (ObservableSource) Objects.requireNonNull(this.mapper.apply(poll), "The mapper returned a null ObservableSource");
                            } catch (Throwable th2) {
                                Exceptions.throwIfFatal(th2);
                                dispose();
                                this.queue.clear();
                                this.downstream.onError(th2);
                                return;
                            }
                            // Set before subscribing so that a synchronous completion inside
                            // subscribe is not overwritten.
                            this.active = true;
                            source.subscribe(this.inner);
                        }
                    }
                    if (decrementAndGet() == 0) {
                        return;
                    }
                }
                // Reached when disposed ends the loop; the count is left non-zero, so no later
                // drain runs.
                this.queue.clear();
            }
        }

        /**
         * Forwards inner items downstream; an error ends everything, and completion hands control
         * back to the parent.
         */
        public static final class ConcatMapInnerObserver<U> extends AtomicReference<Disposable> implements Observer<U> {
            private static final long serialVersionUID = -7449079488798789337L;
            public final Observer<? super U> downstream;
            public final ConcatMapObserver<?, ?> parent;

            public ConcatMapInnerObserver(Observer<? super U> subscriber, ConcatMapObserver<?, ?> parent) {
                this.downstream = subscriber;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public void onNext(U u) {
                this.downstream.onNext(u);
            }

            @Override
            public void onError(Throwable th) {
                // The parent is disposed first, so upstream and this inner subscription are
                // cancelled before downstream sees the error.
                this.parent.dispose();
                this.downstream.onError(th);
            }

            @Override
            public void onComplete() {
                this.parent.innerComplete();
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }
}
