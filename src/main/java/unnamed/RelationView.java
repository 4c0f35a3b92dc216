package unnamed;

import com.lorvivan.usermodule.model.http.entity.RelationListModel;

import java.util.List;

/**
 * View callbacks for the relation list screen: messages, errors and the list.
 */
public interface RelationView extends BaseView
{
    void showMessage(String p0);
    
    void showError(ApiException p0);
    
    void showRelationList(List<RelationListModel> list);
}
