package unnamed;

import com.lorvivan.usermodule.model.http.entity.AssociateListModel;
import com.lorvivan.usermodule.model.http.entity.SupportModel;

import java.util.List;

/**
 * Adding family accounts from the supported persons: the persons kept, those not yet family
 * accounts, and the binding.
 */
public interface AssociateView extends BaseView {
    void showError(ApiException e);

    void showAssociateList(AssociateListModel associateListModel);

    void showSupports(List<SupportModel> supports);

    void onBindSuccess(List<SupportModel> selectedList);
}
