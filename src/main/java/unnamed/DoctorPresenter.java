/*
 * Requests the departments and paged doctor lists through ServiceApiRequests and ties each
 * subscription to the activity with LifecycleBinder.bindUntilDestroy. Results are passed to the
 * DepartmentView. A department failure is shown as a toast, while a doctor-page failure goes to
 * the view's empty state.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.DoctorModel;
import com.lorvivan.shopmodule.model.http.entity.DoctorsListModel;

import java.util.List;

/**
 * Loads the hospital departments and the pages of doctors of one department ("" for all).
 */
public class DoctorPresenter {
    public final FragmentActivity activity;
    public final DepartmentView view;

    public DoctorPresenter(FragmentActivity activity, DepartmentView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadDepartments() {
        ServiceApiRequests.fetchDoctorList(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<DoctorModel>>(activity, false) {
                    @Override
                    public void _onNext(List<DoctorModel> departments) {
                        view.onDepartmentsLoaded(departments);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }

    public void loadDoctors(String departmentName, int pageNum, int pageSize) {
        ServiceApiRequests.searchDoctorsByDepartment(activity, departmentName, pageNum, pageSize)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<DoctorsListModel>(activity, pageNum <= 1) {
                    @Override
                    public void _onNext(DoctorsListModel model) {
                        // The requested page number is passed back so the view can tell a first
                        // page from a later one.
                        view.onDoctorsPageLoaded(model, pageNum);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showEmpty(e.getErrorMessage());
                    }
                });
    }
}
