package unnamed;

import com.lorvivan.mapmodule.model.http.entity.HotSearchModel;

import java.util.List;

/**
 * The map search screen: organisation results plus the hot search words.
 */
public interface MapSearchView extends OrgListView {
    void showHotSearch(List<HotSearchModel> data);

    void showMessage(String message);
}
