package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.RelationModel;

import java.util.List;

/**
 * The first step of adding a relative by phone: the relations to pick, and the number with the
 * relation handed on to the identity step.
 */
public class FamilyAddPhonePresenter {
    private final FragmentActivity activity;
    private final RelationDetailView view;

    public FamilyAddPhonePresenter(FragmentActivity activity, RelationDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    public void getRelations(boolean isShowDialog, boolean isRelateView) {
        ApiRequests.getRelationList(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<RelationModel>>(activity, isShowDialog) {
                    @Override
                    public void _onNext(List<RelationModel> list) {
                        view.showRelations(list, isShowDialog);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onRelationUpdated(e, isRelateView);
                    }
                });
    }

    /** The number is checked on the identity step, where it is sent with the name and ID card. */
    public void checkPhone(String phone, String relationId, String relationName) {
        view.showRelationDetail(phone, relationId, relationName);
    }
}
