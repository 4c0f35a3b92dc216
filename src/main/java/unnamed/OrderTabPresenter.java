/*
 * Loads the order category titles for the My Orders tabs. The list goes to OrderTitleView with the
 * flag set to true, and on failure only the error message is passed on.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import cn.gov.melnevia.nepsp.model.http.entity.OrderTitleModel;

/**
 * 我的订单：订单分类标题。
 */
public class OrderTabPresenter {
    public FragmentActivity activity;
    public OrderTitleView view;

    public OrderTabPresenter(FragmentActivity activity, OrderTitleView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The order categories, shown after the synthetic 全部 tab. */
    public void loadTitles() {
        // Bound to the activity and run without the loading dialog.
        ApiRequests2.getOrderTitles(activity).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<OrderTitleModel>>(activity, false) {
                    @Override
                    public void _onNext(List<OrderTitleModel> titles) {
                        // Every call from this presenter passes true as the flag.
                        view.showOrderTitles(titles, true);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        view.showErrorMessage(ex.getErrorMessage());
                    }
                });
    }
}
