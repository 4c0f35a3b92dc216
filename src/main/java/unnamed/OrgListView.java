/*
 * Callbacks a list screen of organizations receives: results, empty state, count, refresh state
 * and errors.
 */
package unnamed;

import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.List;

public interface OrgListView extends BaseView {
    void showOrgList(List<OrgModel> list);

    void showEmptyView();

    void showCount(int count);

    void setRefreshing(Boolean value);

    void showError(String message);

    /**
     * The empty default lets implementers skip toasts.
     */
    default void showToast(String message) {
    }
}
