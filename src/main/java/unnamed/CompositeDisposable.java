/*
 * Collects disposables so they can be disposed together, and disposes any that arrive later at
 * once. Add and delete read the volatile disposed flag without locking, then take the object's
 * monitor and check it again before touching the set. Dispose sets the flag and detaches the set
 * under the lock, then disposes the detached members outside it. Failures are gathered and
 * rethrown only after every member has had its turn.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.OpenHashSet;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created lazily on the first add and set to null on dispose, so null simply means nothing is
     * held.
     */
    public OpenHashSet<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public boolean add(@NonNull Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet<Disposable> disposableSet = this.disposables;
                    if (disposableSet == null) {
                        disposableSet = new OpenHashSet<>();
                        this.disposables = disposableSet;
                    }
                    disposableSet.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once disposed: the caller's disposable is disposed right away, and false
        // tells the caller the add was refused.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(@NonNull Disposable disposable) {
        // Disposes the argument only if it was actually held; an unknown argument, or any call
        // after dispose, leaves it untouched and returns false.
        if (!delete(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public boolean delete(@NonNull Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet<Disposable> disposableSet = this.disposables;
            if (disposableSet != null && disposableSet.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    public void disposeAll(@Nullable OpenHashSet<Disposable> deleteSet) {

        if (deleteSet == null) {
            return;
        }
        List<Throwable> errors = null;
        // Null slots fail the instanceof test and are skipped.
        for (Object ds : deleteSet.keys()) {
            if (ds instanceof Disposable) {
                try {
                    ((Disposable) ds).dispose();
                } catch (Throwable ex) {
                    // Fatal errors propagate at once and abandon the remaining members; other
                    // errors are collected so every member still gets disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> toDispose = null;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // Set while the lock is still held, so an add racing with this call sees it and
            // disposes its own argument instead of inserting it into the detached set.
            this.disposed = true;
            toDispose = this.disposables;
            this.disposables = null;
        }
        disposeAll(toDispose);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
