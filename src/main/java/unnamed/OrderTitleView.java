/*
 * A view contract for receiving a list of order titles or an error message string.
 */
package unnamed;

import cn.gov.melnevia.nepsp.model.http.entity.OrderTitleModel;

import java.util.List;

public interface OrderTitleView extends BaseView {

    void showOrderTitles(List<OrderTitleModel> orderTitleModels,boolean addMode);
    void showErrorMessage(String message);
}
