package unnamed;

import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;

import java.util.List;

import cn.gov.melnevia.nepsp.model.http.entity.BannerModel;

/**
 * The home page and the benefits tab as {@link HomePresenter} sees them; each screen takes the
 * results it shows.
 */
public interface HomeShopView {
    /** Home banners. */
    default void onBannerLoaded(List<BannerModel> banners, boolean isLoop) {
    }

    /** One home news block: 1 news banner, 2 news list, 3 video list, 4 video banner. */
    default void onNewsListLoaded(NewsListModel listData, int newsType) {
    }

    default void onShopProductsLoaded(List<ShopProductModel> data, int type) {
    }

    default void onLoadStart() {
    }

    /** Benefits-tab banners. */
    default void onBannersLoaded(List<BannerModel> data, boolean isRefresh) {
    }

    default void onProductsLoaded(List<ShopProductModel> productList, int requestMode) {
    }

    default void onNewsLoaded(NewsListModel data, int requestMode) {
    }

    default void onNoNews() {
    }

    default void onMarketClick(boolean needLogin) {
    }
}
