/*
 * Callbacks for a relation detail screen: failures, relation detail fields, update results with a
 * view flag, relation lists with a dialog flag, and load completion.
 */
package unnamed;

import com.lorvivan.usermodule.model.http.entity.RelationModel;

import java.util.List;

public interface RelationDetailView extends BaseView
{
    void onFailure(ApiException e);
    
    void showRelationDetail(String phone, String relationId, String relationName);
    
    void onRelationUpdated(ApiException e, boolean isRelateView);
    
    void showRelations(List<RelationModel> list, boolean isShowDialog);
    
    void onLoadComplete();
}
