package unnamed;

/**
 * 解包响应，失败的响应以异常形式下发
 *
 * 将 Observer<Response<T>> 转换为 Observer<T>
 *
 *
 * @param <T> 值类型
 */
public final class ResultUnwrapObservable<T> extends ApiCall<T> {

  public final ApiCall<Response<T>> source;

  public ResultUnwrapObservable(ApiCall<Response<T>> source) {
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
        // The flag is set before onError, so any later onComplete or onError from the source is
        // dropped. The stream ends at the first failed response.
        terminated = true;
        Throwable t = new ResponseException(result);
        try {
          downstream.onError(t);
        } catch (Throwable inner) {
          Exceptions.b(inner);
          // If downstream's onError itself throws, both errors are reported together to RxPlugins.
          RxPlugins.onError(new CompositeException(t, inner));
        }
      }
    }

    @Override
    public void onComplete() {
      // This is skipped once a failed response has already been sent downstream as an error.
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
        RxPlugins.onError(broken);
      }
    }
  }
}
