package unnamed;

import com.lorvivan.usermodule.model.http.entity.RelationModel;

import java.util.List;

/**
 * The identity step of adding a relative by phone: the relations and the binding's result.
 */
public interface FamilyAddPhoneIdView extends BaseView {
    void showError(ApiException e);

    void handleError(ApiException e, boolean isRelateView);

    void onRelationsLoaded(List<RelationModel> relations, boolean isShowDialog);

    void onBindSuccess();
}
