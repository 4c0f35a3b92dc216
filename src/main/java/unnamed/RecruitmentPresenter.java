/*
 * Fetches pages of jobs and a single job's detail through ServiceApiRequests, each bound to the
 * activity's destroy, and reports them to the RecruitmentView. loadData makes no request; it only
 * shows the voice entry.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.RecruitmentListModel;

/**
 * Loads jobs for seniors: pages of jobs by name, area and industry, and one job's detail.
 */
public class RecruitmentPresenter {
    public final FragmentActivity activity;
    public final RecruitmentView view;

    public RecruitmentPresenter(FragmentActivity activity, RecruitmentView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The search screen: voice input is offered. */
    public void loadData() {
        view.showVoiceEntry(0);
    }

    public void requestJobList(int pageNum, int pageSize, String postName, String workArea, String postType) {
        ServiceApiRequests.searchRecruitments(activity, pageNum, pageSize, postName, workArea, postType)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<RecruitmentListModel>(activity, pageNum <= 1) {
                    @Override
                    public void _onNext(RecruitmentListModel model) {
                        // onRequestComplete follows onDataLoaded only on success; on error the
                        // view gets onFailed(1) and the message instead.
                        view.onDataLoaded(model, pageNum);
                        view.onRequestComplete();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onFailed(1);
                        view.showError(e.getErrorMessage());
                    }
                });
    }

    public void getJobDetail(String id) {
        ServiceApiRequests.fetchRecruitmentDetail(activity, id)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<RecruitmentListModel.RecruitmentModel>(activity, true) {
                    @Override
                    public void _onNext(RecruitmentListModel.RecruitmentModel model) {
                        view.onJobDetailLoaded(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // A detail error is toasted here, while a list error goes to showError.
                        AppUtils.showToast(activity, e.getErrorMessage());
                        view.onFailed(2);
                    }
                });
    }
}
