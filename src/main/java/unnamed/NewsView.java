package unnamed;

import com.lorvivan.newsmodule.model.http.entity.NewsListModel;

/**
 * The page that {@link NewsListHelper} serves: the news found and the soft keyboard's state.
 */
public interface NewsView {

    void onKeyboardShown(int height);

    void onKeyboardHidden();

    void showNewsList(NewsListModel newsListModel);
}
