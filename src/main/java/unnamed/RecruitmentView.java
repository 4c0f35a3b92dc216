package unnamed;

import com.lorvivan.shopmodule.model.http.entity.RecruitmentListModel;

/**
 * The job (recruitment) screens fed by {@link RecruitmentPresenter}: each takes the callbacks it
 * needs, the rest do nothing.
 */
public interface RecruitmentView {
    /** A page of jobs; requestPage is the page that was asked for. */
    default void onDataLoaded(RecruitmentListModel model, int requestPage) {
    }

    default void onRecruitmentList(RecruitmentListModel model, int count) {
    }

    default void onRecruitmentListLoaded(RecruitmentListModel model, int searchType) {
    }

    default void onJobDetailLoaded(RecruitmentListModel.RecruitmentModel model) {
    }

    default void onRecruitmentDetailLoaded(RecruitmentListModel.RecruitmentModel model) {
    }

    /** A request failed; failedFrom is 1 for the job list, 2 for a job's detail. */
    default void onFailed(int failedFrom) {
    }

    default void showError(String message) {
    }

    default void showEmpty(String message) {
    }

    default void showVoiceEntry(int status) {
    }

    default void hideVoiceEntry() {
    }

    default void onPageChanged(int page) {
    }

    default void onItemSelected(RecruitmentListModel.RecruitmentModel item) {
    }

    default void onRequestComplete() {
    }
}
