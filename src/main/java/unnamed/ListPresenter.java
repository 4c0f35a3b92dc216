package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.ListModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Loads the pages of a list for an {@link IView}. Subclasses say how one page is requested.
 */
public abstract class ListPresenter<V extends ListModel> {
    public final FragmentActivity activity;
    public IView baseView;
    private final CompositeDisposable requests = new CompositeDisposable();

    public ListPresenter(FragmentActivity activity, IView baseView) {
        this.activity = activity;
        this.baseView = baseView;
    }

    public abstract Observable<V> requestPage(int pageNum, int pageSize);

    /** Forgets what the subclass keeps between pages. */
    public void clear() {
    }

    /** Requests page pageNum; showDialog shows the loading dialog while it runs. */
    public void loadData(int pageNum, int pageSize, boolean showDialog) {
        if (pageNum <= 1) {
            clear();
        }
        requestPage(pageNum, pageSize).subscribe(new LoadingObserver<V>(activity, showDialog) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                requests.add(d);
            }

            @Override
            public void _onNext(V value) {
                if (baseView != null) {
                    baseView.onDataLoaded(value, pageNum);
                }
            }

            @Override
            public void _onError(ApiException error) {
                if (baseView != null) {
                    baseView.showError(error.getErrorMessage());
                }
            }
        });
    }

    public void loadPage(int pageNum, int pageSize, boolean showDialog) {
        loadData(pageNum, pageSize, showDialog);
    }

    // The order lists ask for a page under these names, with the loading dialog.
    public void loadPage(int pageNum, int pageSize) {
        loadData(pageNum, pageSize, true);
    }

    public void setPage(int pageNum, int pageSize) {
        loadData(pageNum, pageSize, true);
    }

    /** The screen is going away: stops the requests and reports nothing more. */
    public void detach() {
        requests.clear();
        baseView = null;
    }

    public void detachView() {
        detach();
    }
}
