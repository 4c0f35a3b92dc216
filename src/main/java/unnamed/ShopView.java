/*
 * Four callbacks, one per answer: the banner list, two market lists that share MarketListModel,
 * and the pay code as a BaseStringEntity.
 */
package unnamed;

import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.shopmodule.model.http.entity.BannerModel;
import com.lorvivan.shopmodule.model.http.entity.MarketListModel;

import java.util.List;

/**
 * What ShopPresenter hands back to the supermarket screens.
 */
public interface ShopView {
    void onBannerList(List<BannerModel> bannerList);

    void onStoreList(MarketListModel result);

    void onMarketList(MarketListModel result);

    void onPayCode(BaseStringEntity result);
}
