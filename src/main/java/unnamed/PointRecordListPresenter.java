/*
 * Gives ListPresenter pages of point records, filtered by the chgType fixed at construction.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.PointRecordListModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * 积分明细：chgType "" 全部，"1" 收入，"0" 支出。
 */
public class PointRecordListPresenter extends ListPresenter<PointRecordListModel> {
    private final String chgType;

    public PointRecordListPresenter(FragmentActivity activity, IView view, String chgType) {
        super(activity, view);
        this.chgType = chgType;
    }

    @Override
    public Observable<PointRecordListModel> requestPage(int pageNum, int pageSize) {
        // Every page carries the same chgType, so changing the filter needs a new presenter.
        return ServiceApiRequests.fetchPointRecords(activity, pageNum, pageSize, chgType);
    }
}
