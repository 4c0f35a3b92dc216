/*
 * Callbacks that show a message, an API error, or the list of relation entries.
 */
package unnamed;

import com.lorvivan.usermodule.model.http.entity.RelationListModel;

import java.util.List;

public interface RelationView extends BaseView
{
    void showMessage(String message);
    
    void showError(ApiException e);
    
    void showRelationList(List<RelationListModel> list);
}
