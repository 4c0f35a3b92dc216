/*
 * Feeds one news column's list. Paging goes through the ListPresenter base, which calls
 * requestPage; loadInitial and loadNews only forward to its loadPage. Newer articles come through
 * loadLatest, which keeps the randStr the server returns so that the next request asks from there.
 * The periodic task from startRefreshTask reads that same field. Pinned articles load separately
 * through loadTopList. detach stops the periodic task before the base detaches.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.LatestNewsModel;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * The articles of one news column, page by page, with its pinned articles and the newer
 * articles that pull-to-refresh (and a refresh every few minutes) brings in.
 */
public class NewsColumnPresenter extends ListPresenter<NewsListModel> {
    /** How often the list asks for newer articles while it is shown. */
    private static final long REFRESH_MINUTES = 5;

    public final NewsListView view;
    public final String colId;
    public final String colName;
    /**
     * Written by loadLatest and read by the refresh task, so both share one marker; it is null
     * after reset.
     */
    public String randStr;
    /**
     * Null until startRefreshTask runs, and disposed in detach.
     */
    private Disposable refreshTask;

    public NewsColumnPresenter(FragmentActivity activity, NewsListView view, String colId, String colName) {
        super(activity, view);
        this.view = view;
        this.colId = colId;
        this.colName = colName;
    }

    @Override
    public Observable<NewsListModel> requestPage(int pageNum, int pageSize) {
        // colId and colName go with every page request.
        return NewsApi2.getColumnNews(activity, pageNum, pageSize, colId, colName);
    }

    public void loadInitial() {
        // First page, 20 items, without the loading dialog.
        loadPage(1, 20, false);
    }

    public void loadNews(int pageNum, int pageSize, boolean showDialog) {
        loadPage(pageNum, pageSize, showDialog);
    }

    /** Asks for the articles newer than the ones marked by randStr. */
    public void loadLatest(String randStr) {
        NewsApi2.getLatestNews(activity, randStr, colId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<LatestNewsModel>(activity, false) {
                    @Override
                    public void _onNext(LatestNewsModel value) {
                        // A response without randStr leaves the previous marker, so the next
                        // refresh asks from the same point.
                        if (value != null && value.getRandStr() != null) {
                            NewsColumnPresenter.this.randStr = value.getRandStr();
                        }
                        view.onLatestNewsLoaded(value);
                    }

                    @Override
                    public void _onError(ApiException error) {
                        // Both error callbacks get the same error; each has an empty default in
                        // NewsListView, so a list handles whichever it overrides.
                        view.onLatestNewsFailed(error);
                        view.onRefreshEvent(error);
                    }
                });
    }

    public void loadMore(String randStr) {
        // Sends exactly the newer-articles request of loadLatest.
        loadLatest(randStr);
    }

    /** The column's pinned articles. */
    public void loadTopList() {
        NewsApi2.getCityColumnNews(activity, colId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<NewsModel>>(activity, false) {
                    @Override
                    public void _onNext(List<NewsModel> value) {
                        view.onTopDataLoaded(value);
                    }

                    // Failures are ignored; the view is not told.
                    @Override
                    public void _onError(ApiException error) {
                    }
                });
    }

    /** Asks for newer articles every few minutes until the screen goes away. */
    public void startRefreshTask() {
        // Prevents a second timer: a live task is kept, and a missing or disposed one is replaced.
        if (refreshTask == null || refreshTask.isDisposed()) {
            // The first tick comes after 5 minutes, then one every 5 minutes; ticks are moved to
            // the main thread, so loadLatest and the view callbacks run there.
            refreshTask = Observable.interval(REFRESH_MINUTES, REFRESH_MINUTES, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        // Ticks that arrive while baseView is null send no request.
                        if (baseView != null) {
                            // Reads the field at tick time, so it uses the marker from the last
                            // refresh that returned one.
                            loadLatest(randStr);
                        }
                    });
        }
    }

    public void reset() {
        // After this, the next loadLatest from a timer tick sends a null marker.
        randStr = null;
    }

    public void clearList() {
        reset();
    }

    @Override
    public void detach() {
        // Disposing stops the interval; without it, the timer would keep ticking after the
        // presenter detaches.
        if (refreshTask != null) {
            refreshTask.dispose();
        }
        super.detach();
    }
}
