package unnamed;

import com.lorvivan.shopmodule.model.http.entity.PointPointModel;

/**
 * 我的积分页面：PointMainPresenter 的结果回调。
 */
public interface PointMainView {
    /** renew: the user asked for the points history, which opens once the balance is known. */
    void onPointLoaded(PointPointModel pointModel, boolean renew);

    void onPointError(ApiException e);
}
