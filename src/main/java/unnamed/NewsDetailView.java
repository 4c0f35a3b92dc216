/*
 * Callbacks a presenter uses to show news, show an empty state, or stop loading.
 */
package unnamed;

import com.lorvivan.newsmodule.model.http.entity.NewsModel;

public interface NewsDetailView extends BaseView {
    void showNews(NewsModel newsModel, boolean loadMore, String contentId);

    void showEmpty();

    void hideLoading();
}
