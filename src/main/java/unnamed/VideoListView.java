package unnamed;

import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

/**
 * The short-video screens: pages of videos, a channel's videos, favourites and shares of the
 * item at a position.
 */
public interface VideoListView extends BaseView {
    void onVideosLoaded(List<NewsModel> list);

    void onChannelVideosLoaded(List<NewsModel> list);

    void onLoadFailed(ApiException e);

    void onCollectSuccess(int position);

    void onCancelCollectSuccess(int position);

    void onShareReported(int position);

    void onRequestFailed(ApiException e);
}
