/*
 * Lock-free helpers for an AtomicReference<Throwable> that gathers errors until the shared
 * TERMINATED marker is swapped in. addThrowable keeps combining the held error with each new one.
 * takeThrowable installs the marker and hands back whatever was held, and from then on every add
 * reports false.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.annotations.Nullable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility methods for a {@link java.lang.Throwable} held in an {@link AtomicReference}
 * that collects concurrently added errors into a composite and can be terminated.
 */
public final class ThrowableUtils {
    /** Cheap singleton that indicates a termination. */
    public static final Throwable TERMINATED = new TerminatedException();

    /**
     * Add a {@link java.lang.Throwable} to the {@link AtomicReference}, creating a composite if
     * there is an existing non-terminal Throwable.
     * @param field the target field to update
     * @param throwable the Throwable to add
     * @return true if successful, false if the content has been terminated
     */
    public static boolean addThrowable(AtomicReference<Throwable> field, Throwable throwable) {
        // Retries until the compare-and-set wins. A lost round means another thread changed the
        // field, so the next value is rebuilt from the fresh current value rather than a stale
        // one.
        for (;;) {
            Throwable current = field.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable next;
            if (current == null) {
                next = throwable;
            } else {
                // The earlier value is passed as the first argument. Adding A, then B, then C
                // builds a composite from the composite of A and B, plus C.
                next = new CompositeException(current, throwable);
            }

            if (field.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /**
     * Tries to atomically terminate the non-terminal state of this field
     * and return the Throwable.
     * @param field the target field to terminate
     * @return the previous Throwable, null if it had no contents, or {@link #TERMINATED}
     * if it was already terminated
     */
    @Nullable
    public static Throwable takeThrowable(AtomicReference<Throwable> field) {
        // Reading first skips a needless write when the field is already terminated. getAndSet
        // then ensures that only one caller receives the held error, and later callers get
        // TERMINATED.
        Throwable throwable = field.get();
        if (throwable != TERMINATED) {
            throwable = field.getAndSet(TERMINATED);
        }
        return throwable;
    }

    /**
     * A cheap singleton terminal state indicator.
     */
    public static final class TerminatedException extends Throwable {

        public TerminatedException() {
            super("No further exceptions");
        }

        /** Override to show no stacktrace. */
        @Override
        public synchronized Throwable fillInStackTrace() {
            return this;
        }
    }
}
