package unnamed;

import com.lorvivan.usermodule.model.http.entity.SupportModel;

import java.util.List;

/**
 * A list of supported persons (赡养 or 扶养): the list, its change and the binding as family
 * accounts.
 */
public interface SupportListView extends BaseView {
    void showLoadError(ApiException exception);

    void loadData(boolean firstLoad);

    void showSupports(List<SupportModel> supports);

    void onAddSuccess(List<SupportModel> supportList);

    void onFail(ApiException exception);

    void onSupportNotice(ApiException exception);
}
