/*
 * Callbacks a refund screen implements: the express list, order refund data and detail, refund
 * completion, the submit result, the image upload result with its image paths, and the common
 * refund result.
 */
package unnamed;

import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.shopmodule.model.http.entity.ExpressModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCommonRefundModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderRefundModel;

import java.util.List;

public interface RefundView extends BaseView
{
    void showExpressList(List<ExpressModel> list);
    
    void showOrderRefund(ShopOrderRefundModel model);
    
    void onRefundCompleted();
    
    void showSubmitResult(Boolean result);
    
    void showUploadResult(BaseStringEntity entity, String[] imgs);
    
    void showOrderRefundDetail(ShopOrderRefundModel model);
    
    void showRefundResult(ShopCommonRefundModel model);
}
