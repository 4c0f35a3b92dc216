/*
 * Manages an error slot held in an AtomicReference shared between threads: addThrowable merges
 * each new error into a CompositeException until terminate swaps in the TERMINATED sentinel, after
 * which additions return false and the caller should handle its error elsewhere. The remaining
 * helpers build RxJava-3-style null messages and turn a Throwable into something throwable as a
 * RuntimeException.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper {

  public static final Throwable TERMINATED =
      new Terminated();

  /**
   * 原子地追加异常，已终止时返回false
   */
  public static boolean addThrowable(AtomicReference<Throwable> field, Throwable exception) {
    // Compare-and-set loop: if another thread changes the slot between get and compareAndSet, it
    // retries with the new value; for example holding A and adding B stores CompositeException(A,
    // B).
    for (;;) {
      Throwable current = field.get();

      if (current == TERMINATED) {
        return false;
      }

      Throwable next;

      if (current != null) {
        next = new CompositeException(current, exception);
      } else {
        next = exception;
      }

      if (field.compareAndSet(current, next)) {
        return true;
      }
    }
  }

  /**
   * 空值异常
   */
  public static NullPointerException createNullPointer(String paramName) {
    return new NullPointerException(nullMessage(paramName));
  }

  /**
   * 对象判空
   */
  public static <T> T requireNonNull(T value, String paramName) {
    if (value == null) {
      throw createNullPointer(paramName);
    }
    return value;
  }

  /**
   * 空提示
   */
  public static String nullMessage(String paramName) {
    return paramName + " " + "Null values are generally not allowed in 3.x operators and sources.";
  }

  /**
   * 置为终止状态并返回之前的异常
   */
  public static Throwable terminate(AtomicReference<Throwable> field) {
    // The plain read skips the write when already terminated; in that case TERMINATED itself is
    // returned, which tells the caller another thread took the errors first.
    Throwable current = field.get();
    if (current != TERMINATED) {
      current = field.getAndSet(TERMINATED);
    }
    return current;
  }

  /**
   * Error直接抛出，其余包装为RuntimeException
   */
  public static RuntimeException wrapOrThrow(Throwable error) {
    // Errors are rethrown at once; RuntimeExceptions come back unchanged; checked throwables come
    // back wrapped, so callers write throw wrapOrThrow(e).
    if (error instanceof Error) {
      throw (Error)error;
    }
    if (error instanceof RuntimeException) {
      return (RuntimeException)error;
    }
    return new RuntimeException(error);
  }

  /**
   * 终止标记
   */
  public static final class Terminated extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;
    public Terminated() {
      super("No further exceptions");
    }
    /**
     * Returning this without filling in a stack makes the single shared sentinel cheap to build
     * and carries no misleading trace.
     */
    @Override
    public Throwable fillInStackTrace() {
      return this;
    }
  }
}
