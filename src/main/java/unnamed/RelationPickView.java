package unnamed;

import com.lorvivan.usermodule.model.http.entity.RelationModel;

import java.util.List;

/**
 * A page that adds a relative: the relations to pick from, and its errors.
 */
public interface RelationPickView extends BaseView {
    void showError(ApiException e);

    void handleError(ApiException e, boolean isRelateView);

    void onRelationsLoaded(List<RelationModel> relations, boolean isShowDialog);
}
