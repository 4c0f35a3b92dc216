package unnamed;

import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.shopmodule.model.http.entity.ExpressModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCommonRefundModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderRefundModel;

import java.util.List;

/**
 * View callbacks for the refund flow: express list, refund data, upload and submit results, and
 * completion.
 */
public interface RefundView extends BaseView
{
    void showExpressList(List<ExpressModel> p0);
    
    void showOrderRefund(ShopOrderRefundModel p0);
    
    void onRefundCompleted();
    
    void showSubmitResult(Boolean p0);
    
    void showUploadResult(BaseStringEntity p0, String[] p1);
    
    void showOrderRefundDetail(ShopOrderRefundModel p0);
    
    void showRefundResult(ShopCommonRefundModel p0);
}
