/*
 * Unwraps Retrofit Response values into their bodies: each successful response's body goes
 * downstream, while an unsuccessful response becomes an HttpException sent to onError. The
 * observer keeps a terminated flag so that, once it has signalled an error itself, a later
 * onComplete from the source is dropped and a later onError goes to RxJavaPlugins instead of
 * downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import retrofit2.Response;
import retrofit2.HttpException;

/**
 * 解包响应，失败的响应以异常形式下发
 *
 * 将 Observer<Response<T>> 转换为 Observer<T>
 *
 *
 * @param <T> 值类型
 */
public final class ResultUnwrapObservable<T> extends Observable<T> {

  public final Observable<Response<T>> source;

  public ResultUnwrapObservable(Observable<Response<T>> source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    source.subscribe(new ResultUnwrapObserver<>(observer));
  }

  public static class ResultUnwrapObserver<R> implements Observer<Response<R>> {
    public final Observer<? super R> downstream;
    public boolean terminated;

    public ResultUnwrapObserver(Observer<? super R> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      downstream.onSubscribe(disposable);
    }

    @Override
    public void onNext(Response<R> result) {
      //noinspection ConstantConditions
      if (result.isSuccessful()) {
        downstream.onNext(result.body());
      } else {
        // Set before calling onError so that terminal events the source sends after this are not
        // forwarded downstream a second time.
        terminated = true;
        Throwable t = new HttpException(result);
        try {
          downstream.onError(t);
        } catch (Throwable inner) {
          // Fatal errors such as VirtualMachineError are rethrown here rather than reported.
          Exceptions.throwIfFatal(inner);
          // If downstream's onError itself throws, both errors are reported together to RxJavaPlugins.
          RxJavaPlugins.onError(new CompositeException(t, inner));
        }
      }
    }

    @Override
    public void onComplete() {
      // Skipped after an HTTP error, since downstream has already received its terminal event.
      if (!terminated) {
        downstream.onComplete();
      }
    }

    @Override
    public void onError(Throwable throwable) {
      if (!terminated) {
        downstream.onError(throwable);
      } else {
        // This should never happen! onNext handles and forwards errors automatically.
        Throwable broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        broken.initCause(throwable);
        RxJavaPlugins.onError(broken);
      }
    }
  }
}
