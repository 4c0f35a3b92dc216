/*
 * Shop-screen presenter that makes four ServiceApiRequests calls and passes each successful result
 * to its own ShopView callback. Each request is bound with LifecycleBinder.bindUntilDestroy for
 * the activity and subscribed with a LoadingObserver. On error, every request only shows the
 * ApiException's message as a toast and never calls the view. The banner and pay-code requests
 * pass false to LoadingObserver, while the store and market list requests pass true.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.shopmodule.model.http.entity.BannerModel;
import com.lorvivan.shopmodule.model.http.entity.MarketListModel;

import java.util.List;

public class ShopPresenter {
    public FragmentActivity activity;
    public ShopView view;

    public ShopPresenter(FragmentActivity activity, ShopView view) {
        this.activity = activity;
        this.view = view;
    }

    public void getBannerList(){
        ServiceApiRequests.fetchHomeBanners(activity).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<BannerModel>>(activity, false){
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(List<BannerModel> list) {
                        view.onBannerList(list);
                    }
                });
    }

    /**
     * type is passed to querySupermarket unchanged, and the returned string entity goes to
     * view.onPayCode as is.
     */
    public void getPayCode(String type){
        ServiceApiRequests.querySupermarket(activity, type).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<BaseStringEntity>(activity, false){
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(BaseStringEntity stringEntity) {
                        view.onPayCode(stringEntity);
                    }
                });
    }

    /**
     * Latitude, longitude and range arrive as strings and are forwarded as given. Nothing here
     * parses or checks them.
     */
    public void getStoreList(String flag, String lat, String lng, String range){
        ServiceApiRequests.fetchNearbyMarkets(activity, flag, lat, lng, range).
                to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<MarketListModel>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(MarketListModel marketListEntity) {
                        view.onStoreList(marketListEntity);
                    }
                });
    }

    public void getMarketList(){
        // fetchMarketList is always called with the fixed argument "0", so, unlike getStoreList,
        // the caller cannot choose it.
        ServiceApiRequests.fetchMarketList(activity, "0").
                to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<MarketListModel>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(MarketListModel marketListEntity) {
                        view.onMarketList(marketListEntity);
                    }
                });
    }
}
