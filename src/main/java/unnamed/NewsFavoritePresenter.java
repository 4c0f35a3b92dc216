package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.NewsModel;

/**
 * Loads a news item into the view and adds or removes it as a favourite, showing a toast on
 * failure.
 */
public class NewsFavoritePresenter {

    public final FragmentActivity activity;

    public final NewsDetailView view;

    public NewsFavoritePresenter(FragmentActivity fragmentActivity, NewsDetailView newsDetailView) {
        this.activity = fragmentActivity;
        this.view = newsDetailView;
    }

    public void loadNewsDetail(final String str, final boolean z, final String str2) {
        // Bound to the activity's lifecycle so the result stops arriving once the activity is
        // destroyed.
        NewsApi2.getNewsDetail(this.activity, str, str2).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<NewsModel>(this.activity, false) {
            @Override
            public void _onNext(NewsModel newsModel) {
                // z and str2 are handed to the view unchanged; str2 is also sent with the request.
                NewsFavoritePresenter.this.view.showNewsDetail(newsModel, z, str2);
            }

            @Override
            public void _onError(ApiException apiException) {
                AppUtils.showToast(NewsFavoritePresenter.this.activity, apiException.getErrorMessage());
            }
        });
    }

    public void cancelCollect(String str) {
        NewsApi2.removeColumns(this.activity, str).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<Boolean>(this.activity, true) {
            @Override
            public void _onNext(Boolean bool) {
                // A false result shows a fixed message; request errors show the message carried by
                // the exception instead.
                if (bool) {
                    NewsFavoritePresenter.this.view.onCancelCollectSuccess();
                } else {
                    AppUtils.showToast(NewsFavoritePresenter.this.activity, "取消收藏失败");
                }
            }

            @Override
            public void _onError(ApiException apiException) {
                AppUtils.showToast(NewsFavoritePresenter.this.activity, apiException.getErrorMessage());
            }
        });
    }

    public void collect(String str, String str2) {
        // Both coordinates are sent as -1, and str2 goes before str, the reverse of this method's
        // parameter order.
        NewsApi2.uploadColumnLocation(this.activity, str2, -1.0d, -1.0d, str).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<Boolean>(this.activity, true) {
            @Override
            public void _onNext(Boolean bool) {
                if (bool) {
                    NewsFavoritePresenter.this.view.onCollectSuccess();
                } else {
                    AppUtils.showToast(NewsFavoritePresenter.this.activity, "收藏失败");
                }
            }

            @Override
            public void _onError(ApiException apiException) {
                AppUtils.showToast(NewsFavoritePresenter.this.activity, apiException.getErrorMessage());
            }
        });
    }
}
