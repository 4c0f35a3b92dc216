package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.AssociateRecordListModel;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * The usage records of one associated account: the days of a month that have records, and the
 * records of the day (or month) chosen, page by page.
 */
public class AssociateRecordPresenter extends ListPresenter<AssociateRecordListModel> {
    private final AssociateRecordView view;
    private String toUactId;
    private String date;

    public AssociateRecordPresenter(FragmentActivity activity, AssociateRecordView view) {
        super(activity, view);
        this.view = view;
    }

    /** The account whose records are shown. */
    public void loadDetail(String toUactId) {
        this.toUactId = toUactId;
    }

    /** The day (or month) the pages are asked for. */
    public void loadDayRecords(String date) {
        this.date = date;
    }

    public void loadMonthRecords(String yearMonth) {
        ApiRequests.getAssociateMonths(activity, toUactId, yearMonth)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<String>>(activity, false) {
                    @Override
                    public void _onNext(List<String> days) {
                        view.showSchemeDates(days);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }

    @Override
    public Observable<AssociateRecordListModel> requestPage(int pageNum, int pageSize) {
        return ApiRequests.getAssociateRecordList(activity, pageNum, pageSize, toUactId, date);
    }
}
