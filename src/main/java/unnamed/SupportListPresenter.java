/*
 * Each method sends one ApiRequests call bound to the activity and reports back through
 * SupportListView. An update does not patch the shown list: on success it asks the view to reload
 * through loadData(false). Its failure goes to onSupportNotice rather than to the load error path.
 * Binding hands the same list it sent to onAddSuccess.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.usermodule.model.http.entity.SupportModel;

import java.util.HashMap;
import java.util.List;

/**
 * Loads one list of supported persons (position 0 赡养, 1 扶养), changes or deletes one, and binds
 * chosen ones as family accounts.
 */
public class SupportListPresenter {
    private final FragmentActivity activity;
    private final SupportListView view;

    public SupportListPresenter(FragmentActivity activity, SupportListView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * position goes straight to the request, which selects the list; failures go to showLoadError.
     */
    public void loadSupports(int position) {
        ApiRequests.getSupportList(activity, position)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<SupportModel>>(activity, false) {
                    @Override
                    public void _onNext(List<SupportModel> list) {
                        view.showSupports(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showLoadError(e);
                    }
                });
    }

    /** Sends the changed person (dataStas "1" deletes it), then reloads the list. */
    public void updateSupport(SupportModel model, boolean showDialog) {
        // The whole person goes in as the data entry of the common request parameters; showDialog
        // is passed on to LoadingObserver, so the caller chooses it per call.
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(activity);
        params.put("data", model);
        ApiRequests.updateSupportInfo(activity, params)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, showDialog) {
                    @Override
                    public void _onNext(Boolean ok) {
                        view.loadData(false);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onSupportNotice(e);
                    }
                });
    }

    /**
     * bindSupports always passes true to LoadingObserver; on success the view receives the
     * caller's own list, not a server response.
     */
    public void bindSupports(List<SupportModel> supports) {
        ApiRequests.submitSupports(activity, supports)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        view.onAddSuccess(supports);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onFail(e);
                    }
                });
    }
}
