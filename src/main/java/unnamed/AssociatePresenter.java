/*
 * Loads and binds family accounts through three server calls, each bound to the activity's
 * destruction. loadSupports fetches every supported person. loadAssociateList fetches those not
 * yet linked, split by relation, and bindSupports sends the persons the user chose. Every failure
 * goes to the view's showError, and each success goes to its own view method.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.AssociateListModel;
import com.lorvivan.usermodule.model.http.entity.SupportModel;

import java.util.List;

/**
 * The supported persons a user may add as family accounts, and their binding.
 */
public class AssociatePresenter {
    private final FragmentActivity activity;
    private final AssociateView view;

    public AssociatePresenter(FragmentActivity activity, AssociateView view) {
        this.activity = activity;
        this.view = view;
    }

    /** All the user's supported persons (no type filter). */
    public void loadSupports() {
        ApiRequests.getSupportList(activity, -1)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<SupportModel>>(activity, true) {
                    @Override
                    public void _onNext(List<SupportModel> list) {
                        view.showSupports(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }

    /** Those not yet family accounts, as 赡养 and 扶养 lists. */
    public void loadAssociateList() {
        ApiRequests.getAssociateList(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<AssociateListModel>(activity, false) {
                    @Override
                    public void _onNext(AssociateListModel model) {
                        view.showAssociateList(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }

    /**
     * Expects the persons picked from the loaded lists; once the server accepts them, the same
     * list object is handed back to onBindSuccess.
     */
    public void bindSupports(List<SupportModel> supports) {
        ApiRequests.submitSupports(activity, supports)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        // supports is the captured parameter, so any change the caller makes to
                        // that list before the answer arrives shows up in what the view receives.
                        view.onBindSuccess(supports);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }
}
