/*
 * Unwraps a BaseHttpBean into an Observable: code 0 emits its data once, and any other code fails
 * with an ApiException that carries the code and message.
 */
package unnamed;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class HttpResultMapper<T> implements Function<BaseHttpBean<T>, Observable<T>> {
    @Override
    public Observable<T> apply(BaseHttpBean<T> response) {
        int code = response.getCode();
        if (code == 0) {
            // RxJava's just rejects null, so null data with code 0 throws here.
            return Observable.just(response.getData());
        } else {
            return Observable.error(new ApiException(
                    code, response.getMsg()));
        }
    }
}
