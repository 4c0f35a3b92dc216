/*
 * Runs the add-relative flow against ApiRequests and EpsAuthApi, with each subscription bound to
 * the activity until destroy. getRelations loads the relation list, and queryAddMode asks for the
 * account's add mode through updateSelectType. verifyIdentity adds the relative, then requests the
 * relative's elder-card auth state, and passes both outcomes to the FamilyAddIdCardView. Every
 * call ends its errors in a view callback.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.FamilyIdCardAddModel;
import com.lorvivan.usermodule.model.http.entity.RelationModel;

import java.util.List;

/**
 * Adds a relative by name, ID card and a face photo, then looks up the relative's elder card.
 */
public class FamilyAddIdCardPresenter {
    private final FragmentActivity activity;
    private final FamilyAddIdCardView view;

    public FamilyAddIdCardPresenter(FragmentActivity activity, FamilyAddIdCardView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The relations a relative may have; isShowDialog opens the picker when they arrive. */
    public void getRelations(boolean isShowDialog, boolean isRelateView) {
        getRelations(activity, view, isShowDialog, isRelateView);
    }

    /**
     * Static so that any RelationPickView can load the list. The instance method passes this
     * presenter's view, which is therefore a RelationPickView as well. isShowDialog is both the
     * LoadingObserver flag and the value echoed to onRelationsLoaded.
     */
    static void getRelations(FragmentActivity activity, RelationPickView view, boolean isShowDialog, boolean isRelateView) {
        ApiRequests.getRelationList(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<RelationModel>>(activity, isShowDialog) {
                    @Override
                    public void _onNext(List<RelationModel> list) {
                        view.onRelationsLoaded(list, isShowDialog);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.handleError(e, isRelateView);
                    }
                });
    }

    /** Whether the account already keeps its support relations (selectType). */
    public void queryAddMode(String selectType) {
        // selectType must be a decimal integer text; otherwise Integer.parseInt throws
        // NumberFormatException before any request is made.
        ApiRequests.updateSelectType(activity, Integer.parseInt(selectType))
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, false) {
                    @Override
                    public void _onNext(Boolean add) {
                        // A null answer counts as false.
                        view.setAddMode(Boolean.TRUE.equals(add));
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }

    public void verifyIdentity(String name, String idCard, String relationId, String supType, String faceImg) {
        // flatMap runs the auth lookup, by ID number and name with "01", only after the add
        // succeeds. A failure in either step reaches _onError. The result packs the auth state and
        // the added relative's uactId, in that order.
        ApiRequests.addFamilyIdCard(activity, name, idCard, relationId, supType, faceImg)
                .flatMap(added -> EpsAuthApi.requestAuthByIdNo(activity, idCard, name, "01")
                        .map(auth -> new String[]{auth.getAuthState(), added.getUactId()}))
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String[]>(activity, true) {
                    @Override
                    public void _onNext(String[] result) {
                        view.onIdentityVerified(result[0], name, idCard, result[1]);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }
}
