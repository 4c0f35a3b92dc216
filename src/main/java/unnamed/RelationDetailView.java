package unnamed;

import com.lorvivan.usermodule.model.http.entity.RelationModel;

import java.util.List;

/**
 * View callbacks for one relation's details, its relation list and update results.
 */
public interface RelationDetailView extends BaseView
{
    void onFailure(ApiException p0);
    
    void showRelationDetail(String p0, String p1, String p2);
    
    void onRelationUpdated(ApiException p0, boolean p1);
    
    void showRelations(List<RelationModel> list, boolean b);
    
    void onLoadComplete();
}
