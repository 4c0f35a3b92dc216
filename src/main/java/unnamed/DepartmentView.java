/*
 * Callbacks for the find-a-doctor screen: the department list, one page of doctors, or a message
 * for the empty state.
 */
package unnamed;

import com.lorvivan.shopmodule.model.http.entity.DoctorModel;
import com.lorvivan.shopmodule.model.http.entity.DoctorsListModel;

import java.util.List;

/**
 * The find-a-doctor screen fed by {@link DoctorPresenter}.
 */
public interface DepartmentView {
    void onDepartmentsLoaded(List<DoctorModel> departments);

    void onDoctorsPageLoaded(DoctorsListModel model, int requestPage);

    void showEmpty(String message);
}
