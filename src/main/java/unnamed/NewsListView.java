package unnamed;

import com.lorvivan.newsmodule.model.http.entity.LatestNewsModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

/**
 * A paged news list as {@link NewsColumnPresenter} sees it; each list takes the results it shows.
 */
public interface NewsListView extends IView {
    /** The pinned articles of the column. */
    default void onTopDataLoaded(List<NewsModel> models) {
    }

    /** Articles newer than the list holds (pull to refresh). */
    default void onLatestNewsLoaded(LatestNewsModel latestNewsModel) {
    }

    default void onLatestNewsFailed(ApiException e) {
    }

    default void onRefreshEvent(ApiException exception) {
    }

    default void onLoadMoreEvent(ApiException exception) {
    }

    default void onNewsListLoaded(List<NewsModel> newsModels) {
    }

    default void onNewsListFailed(ApiException e) {
    }
}
