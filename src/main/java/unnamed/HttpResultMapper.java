package unnamed;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;

public class HttpResultMapper<T> implements ThrowingFunction<BaseHttpBean<T>, ApiCall<T>> {
    @Override
    public ApiCall<T> apply(BaseHttpBean<T> tBaseHttpBean) {
        int code = tBaseHttpBean.getCode();
        // Only code 0 emits the data; any other code becomes an ApiException carrying the code and
        // message.
        if (code == 0) {
            return ApiCall.just(tBaseHttpBean.getData());
        } else {
            return ApiCall.error(new ApiException(
                    code, tBaseHttpBean.getMsg()));
        }
    }
}
