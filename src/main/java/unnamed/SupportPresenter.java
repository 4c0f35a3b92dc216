/*
 * Sends two API requests for an activity and passes the results to a RelationView. Each request
 * goes through ApiRequests, is bound with LifecycleBinder.bindUntilDestroy(activity), and is
 * observed by a LoadingObserver whose _onNext and _onError call back into the view. init is an
 * empty step that runs from the constructor after both fields are set.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.RelationListModel;
import com.lorvivan.usermodule.model.http.entity.SupportAddSucModel;
import com.lorvivan.usermodule.model.http.entity.SupportModel;

import java.util.List;

public class SupportPresenter {
    public final RelationView view;
    public final FragmentActivity activity;

    public SupportPresenter(FragmentActivity activity, RelationView view) {
        this.activity = activity;
        this.view = view;
        init();
    }

    /**
     * Runs from the constructor, so any code added here can rely on activity and view being set.
     */
    public void init() {
    }

    /**
     * Loads relations of the given type and shows them through showRelationList; the observer is
     * created with false, unlike addSupport, which uses true.
     */
    public void loadRelations(String itemSuppon) {
        ApiRequests.getRelationListByType(activity, itemSuppon)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<RelationListModel>>(this.activity, false) {
                    @Override
                    public void _onNext(List<RelationListModel> models) {
                        SupportPresenter.getView(SupportPresenter.this).showRelationList(models);
                    }

                    // Errors are ignored, so the view gets no callback when loading fails.
                    @Override
                    public void _onError(ApiException e) {

                    }
                });
    }

    /**
     * Static accessor that the anonymous observers use to reach the view.
     */
    public static RelationView getView(SupportPresenter presenter) {
        return presenter.view;
    }

    /**
     * Sends the support model and reports either the error through showError or the result's
     * getIsSupItgl value as text.
     */
    public void addSupport(SupportModel model) {
        ApiRequests.addSupport(activity, model)
                .to(LifecycleBinder.bindUntilDestroy(activity))
        .subscribe(new LoadingObserver<SupportAddSucModel>
                (activity, true) {

            @Override
            public void _onError(ApiException e) {
                SupportPresenter.getView(SupportPresenter.this).showError(e);
            }

            @Override
            public void _onNext(SupportAddSucModel supportAddSucModel) {
                // String concatenation turns the value into text, e.g. 5 becomes "5".
                SupportPresenter.getView(SupportPresenter.this).showMessage(supportAddSucModel.getIsSupItgl()+"");
            }
        });
    }
}
