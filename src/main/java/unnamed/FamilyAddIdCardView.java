package unnamed;

import com.lorvivan.usermodule.model.http.entity.RelationModel;

import java.util.List;

/**
 * Adding a relative by ID card and face: the relations to pick, the add mode and the result.
 */
public interface FamilyAddIdCardView extends BaseView {
    void showError(ApiException e);

    void handleError(ApiException e, boolean isRelateView);

    void onRelationsLoaded(List<RelationModel> relations, boolean isShowDialog);

    void onIdentityVerified(String authStatus, String name, String idCard, String certifyId);

    void setAddMode(boolean add);
}
