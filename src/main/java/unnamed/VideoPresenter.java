/*
 * Runs five NewsApi2 requests for the video screens and reports each result to a VideoListView.
 * Every request is bound to the activity with LifecycleBinder.bindUntilDestroy and subscribed with
 * a LoadingObserver, whose flag is false everywhere except loadChannelVideos' first page.
 * loadVideos and loadChannelVideos report failures through onLoadFailed. collect, cancelCollect
 * and reportShare use onRequestFailed and pass the caller's list position back, so the view can
 * update that row.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.NewsListModel;

/**
 * Loads the short videos following a video and the videos of a channel, and adds, removes and
 * shares favourites for the video screens.
 */
public class VideoPresenter {
    /**
     * The activity serves both as the context for NewsApi2 and as the lifecycle owner that ends
     * the subscriptions.
     */
    public final FragmentActivity activity;
    public final VideoListView view;

    public VideoPresenter(FragmentActivity activity, VideoListView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The videos shown after the video contId in the swiper. */
    public void loadVideos(String contId, int pageNum, int pageSize) {
        // The request is NewsApi2.getContentComments, but its result is read as a NewsListModel,
        // and only getList() is forwarded to the view.
        NewsApi2.getContentComments(activity, contId, pageNum, pageSize)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<NewsListModel>(activity, false) {
                    @Override
                    public void _onNext(NewsListModel model) {
                        view.onVideosLoaded(model.getList());
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onLoadFailed(e);
                    }
                });
    }

    /** One page of the channel that the video contId belongs to. */
    public void loadChannelVideos(String contId, int pageNum, int pageSize) {
        NewsApi2.getNewsListByContent(activity, contId, pageNum, pageSize)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<NewsListModel>(activity, pageNum == 1) {
                    @Override
                    public void _onNext(NewsListModel model) {
                        view.onChannelVideosLoaded(model.getList());
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onLoadFailed(e);
                    }
                });
    }

    public void collect(String contId, int position) {
        // A favourite is added through uploadColumnLocation with type "5" and -1.0 for both
        // coordinates. The meaning of these values belongs to NewsApi2.
        NewsApi2.uploadColumnLocation(activity, "5", -1.0, -1.0, contId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, false) {
                    @Override
                    public void _onNext(Boolean ok) {
                        // The Boolean payload is not read. Any emission reaches onCollectSuccess.
                        view.onCollectSuccess(position);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onRequestFailed(e);
                    }
                });
    }

    public void cancelCollect(String contId, int position) {
        // Removal goes through removeColumns, again echoing the row's position on success and
        // ignoring the Boolean.
        NewsApi2.removeColumns(activity, contId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, false) {
                    @Override
                    public void _onNext(Boolean ok) {
                        view.onCancelCollectSuccess(position);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onRequestFailed(e);
                    }
                });
    }

    /** Counts a share of the video (flag 1). */
    public void reportShare(String contId, int flag, int position) {
        // flag is passed straight to setNewsFlag without any check here.
        NewsApi2.setNewsFlag(activity, contId, flag)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, false) {
                    @Override
                    public void _onNext(Boolean ok) {
                        view.onShareReported(position);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onRequestFailed(e);
                    }
                });
    }
}
