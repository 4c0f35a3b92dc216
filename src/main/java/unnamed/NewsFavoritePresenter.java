/*
 * Loads a news article and adds or removes it as a collected item through NewsApi2. Each request
 * is bound to the activity with LifecycleBinder.bindUntilDestroy and consumed by a
 * LoadingObserver. Success goes to the NewsDetailView, and any ApiException is shown as a toast of
 * its error message. The collect and cancel calls show their own fixed failure toast when the
 * server answers false.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.NewsModel;

public class NewsFavoritePresenter {

    public final FragmentActivity activity;

    public final NewsDetailView view;

    public NewsFavoritePresenter(FragmentActivity activity, NewsDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadNewsDetail(final String contId, final boolean loadMore, final String shareFlag) {
        // Unlike the two collect calls, this LoadingObserver is built with false as its second
        // argument.
        NewsApi2.getNewsDetail(this.activity, contId, shareFlag).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<NewsModel>(this.activity, false) {
            @Override
            public void _onNext(NewsModel newsModel) {
                // loadMore and shareFlag are handed to the view unchanged; shareFlag is also sent with the request.
                NewsFavoritePresenter.this.view.showNewsDetail(newsModel, loadMore, shareFlag);
            }

            @Override
            public void _onError(ApiException e) {
                AppUtils.showToast(NewsFavoritePresenter.this.activity, e.getErrorMessage());
            }
        });
    }

    public void cancelCollect(String contId) {
        NewsApi2.removeColumns(this.activity, contId).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<Boolean>(this.activity, true) {
            @Override
            public void _onNext(Boolean removed) {
                if (removed) {
                    NewsFavoritePresenter.this.view.onCancelCollectSuccess();
                } else {
                    // A false result shows a fixed toast saying the cancel failed; the view is
                    // told only on success.
                    AppUtils.showToast(NewsFavoritePresenter.this.activity, "取消收藏失败");
                }
            }

            @Override
            public void _onError(ApiException e) {
                AppUtils.showToast(NewsFavoritePresenter.this.activity, e.getErrorMessage());
            }
        });
    }

    public void collect(String contId, String colType) {
        // Both coordinates are sent as -1, and colType goes before contId, the reverse of this method's
        // parameter order.
        NewsApi2.uploadColumnLocation(this.activity, colType, -1.0d, -1.0d, contId).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<Boolean>(this.activity, true) {
            @Override
            public void _onNext(Boolean added) {
                if (added) {
                    NewsFavoritePresenter.this.view.onCollectSuccess();
                } else {
                    // Same pattern as cancelCollect: only a true result reaches the view, and
                    // false shows a fixed failure toast.
                    AppUtils.showToast(NewsFavoritePresenter.this.activity, "收藏失败");
                }
            }

            @Override
            public void _onError(ApiException e) {
                AppUtils.showToast(NewsFavoritePresenter.this.activity, e.getErrorMessage());
            }
        });
    }
}
