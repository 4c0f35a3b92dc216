package unnamed;

import com.amap.api.services.district.DistrictItem;
import com.lorvivan.mapmodule.model.http.entity.MapMainTabEntity;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The map screen as MapPresenter sees it: tabs, districts, org results, favourites and messages.
 */
public interface MapMainView {
    void showToast(String message);

    void showHint(String hint);

    void showNotice(String notice);

    void onCollectSuccess(int position);

    void onCancelCollectSuccess(Boolean flag, int position);

    void onShowMessage(ApiException e, boolean showMessage);

    void onTabsLoaded(List<MapMainTabEntity> list);

    void onDistrictsLoaded(ArrayList<DistrictItem> districts, boolean toShowPopup, boolean rebuild, DistrictItem curDistrictItem);

    void onOrgListLoaded(List<OrgModel> orgs, boolean fitToBounds);

    /** isLastPage: the search found nothing at this distance. */
    void onSearchResult(Boolean isLastPage);
}
