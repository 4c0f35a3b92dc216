package unnamed;

import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.FamilyAccountModel;

import java.util.List;

/**
 * The family accounts screen: the accounts, the chosen relative's card state and the resent
 * confirmation.
 */
public interface FamilyListView extends BaseView {
    void onFamilyListLoaded(List<FamilyAccountModel> list);

    void onFamilyListError(ApiException e, boolean useCache);

    void onSendMessageSuccess();

    void onRequestError(ApiException e, boolean useCache);

    void onReloadAuthCode();

    void onAuthSuccess(EPSAuthCodeModel model);

    void onAuthCodeLoaded(EPSAuthCodeModel model);
}
