package unnamed;

import com.lorvivan.usermodule.model.http.entity.FamilyAccountModel;

import java.util.List;

/**
 * Managing family accounts: the list and a relation ended after the face check.
 */
public interface FamilyView extends BaseView {
    void showFamilyList(List<FamilyAccountModel> list);

    void onUnbindSuccess(int position);

    void showLoadError(ApiException apiException, boolean isEmptyData);

    void showUnbindError(ApiException apiException);
}
