/*
 * Gives ListPresenter its page source: each requestPage call fetches one page of point tasks, with
 * no filter.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.PointTaskListModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * 赚积分：任务列表。
 */
public class PointTaskListPresenter extends ListPresenter<PointTaskListModel> {

    public PointTaskListPresenter(FragmentActivity activity, IView view) {
        super(activity, view);
    }

    @Override
    public Observable<PointTaskListModel> requestPage(int pageNum, int pageSize) {
        return ServiceApiRequests.fetchPointTasks(activity, pageNum, pageSize);
    }
}
