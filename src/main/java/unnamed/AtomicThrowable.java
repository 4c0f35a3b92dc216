/*
 * Applies the ThrowableUtils helpers to itself, so the container is its own AtomicReference and
 * works wherever such a reference is expected.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.Nullable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomically updatable Throwable instance that has a special terminal state
 * indicated by {@link ThrowableUtils#TERMINATED}.
 * <p>Concurrent addition of Throwables via {@link #addThrowable(Throwable)} will
 * produce a {@link CompositeException} instance.
 */
public final class AtomicThrowable extends AtomicReference<Throwable> {

    /**
     * Fixed serial id, since Serializable is inherited from AtomicReference; changing it stops
     * earlier serialized instances from being read.
     */
    private static final long serialVersionUID = 3949248817947090603L;

    /**
     * Atomically adds the Throwable to this container, creating a composite if there
     * is already one available.
     *
     * @param t the Throwable to add, not null
     * @return true if successful, false if the container has been terminated
     */
    public boolean addThrowable(Throwable t) {
        // Once takeError has run, this returns false and t is not stored.
        return ThrowableUtils.addThrowable(this, t);
    }

    /**
     * Atomically terminates this container and returns the Throwable it held.
     *
     * @return the held Throwable, null if there was none, or the terminal marker
     * if the container was already terminated
     */
    @Nullable
    public Throwable takeError() {
        return ThrowableUtils.takeThrowable(this);
    }
}
