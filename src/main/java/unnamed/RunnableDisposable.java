/*
 * Disposable that holds a Runnable and runs it when onDisposed is called with it.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;

public final class RunnableDisposable extends ReferenceDisposable<Runnable> {
   private static final long serialVersionUID = -8219729196779211169L;

   public RunnableDisposable(Runnable runnable) {
      super(runnable);
   }

   @Override
   public void onDisposed(@NonNull Runnable runnable) {
      runnable.run();
   }

   @Override
   public String toString() {
      // String.valueOf prints "null" if get returns null, so toString does not throw. Example:
      // RunnableDisposable(disposed=true, null).
      boolean disposed = this.isDisposed();
      String value = String.valueOf(this.get());
      return "RunnableDisposable(disposed=" + disposed + ", " + value + ")";
   }
}
