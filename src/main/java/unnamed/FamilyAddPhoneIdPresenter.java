/*
 * Binds a relative to the signed-in user's family from phone number, relation, name and ID card,
 * and reports to a FamilyAddPhoneIdView. Relation loading is delegated to
 * FamilyAddIdCardPresenter. The bind request is tied to the activity's lifetime, and its outcome
 * goes back to the view as onBindSuccess or showError.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Binds a relative by phone, name and ID card: the relative's account is invited.
 */
public class FamilyAddPhoneIdPresenter {
    private final FragmentActivity activity;
    private final FamilyAddPhoneIdView view;

    public FamilyAddPhoneIdPresenter(FragmentActivity activity, FamilyAddPhoneIdView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Passes this presenter's activity and view to the static
     * FamilyAddIdCardPresenter.getRelations, so both add flows fill their relation lists the same
     * way.
     */
    public void getRelations(boolean isShowDialog, boolean isRelateView) {
        FamilyAddIdCardPresenter.getRelations(activity, view, isShowDialog, isRelateView);
    }

    /**
     * A loading dialog is shown during the request; the Boolean result is ignored, and any value
     * that arrives counts as success.
     */
    public void bindFamily(String phone, String relationId, String name, String idCard) {
        ApiRequests.addRelationMember(activity, phone, relationId, name, idCard)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        view.onBindSuccess();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }
}
