/*
 * Loads the category modules for a type and an area and shows them. The list's size is passed
 * alongside the list. The request ends when the activity is destroyed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;

import java.util.List;

/**
 * 商城分类：分类模块（两级）。
 */
public class ClassifyPresenter {
    public FragmentActivity activity;
    public ShopClassifyView view;

    public ClassifyPresenter(FragmentActivity activity, ShopClassifyView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The category modules of the type; none shows the empty state. */
    public void getCategoryList(int type, String areaCode, String cityCode) {
        ServiceApiRequests.fetchProductsByType(activity, type, areaCode, cityCode)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<ShopProductModel>>(activity, true) {
                    @Override
                    public void _onNext(List<ShopProductModel> result) {
                        if (result == null || result.isEmpty()) {
                            view.showEmpty();
                        } else {
                            // The second argument is just the size of the same list.
                            view.showClassifyList(result, result.size());
                        }
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        // An error also shows the empty state and shows the user no message, so
                        // the view cannot tell a failed request from an empty category list.
                        view.showEmpty();
                    }
                });
    }
}
