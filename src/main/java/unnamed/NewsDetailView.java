/*
 * Callbacks a presenter uses to show a news item and report a favourite added or removed.
 */
package unnamed;

import com.lorvivan.newsmodule.model.http.entity.NewsModel;

public interface NewsDetailView extends BaseView {
    void showNewsDetail(NewsModel newsModel, boolean loadMore, String contentId);

    void onCollectSuccess();

    void onCancelCollectSuccess();
}
