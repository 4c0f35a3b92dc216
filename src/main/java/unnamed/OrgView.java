/*
 * View contract that shows an OrgModel, toggles submit enabling and loading with Boolean flags,
 * and shows error or other messages.
 */
package unnamed;

import com.lorvivan.mapmodule.model.http.entity.OrgModel;

public interface OrgView extends BaseView {

    void showOrg(OrgModel orgEntity);

    void setSubmitEnabled(Boolean enabled);

    void showError(String msg);

    void setLoading(Boolean flag);

    void showMessage(String msg);
}
