package unnamed;

import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

/**
 * The news search page: the voice entry, the words related to the input and the hot news.
 */
public interface NewsSearchView extends BaseView {
    void showVoiceEntry(int count);

    void hideVoiceEntry();

    void showRelatedWords(List<String> words, String input);

    void showHotNews(List<NewsModel> list);

    void showMessage(String msg);

    void showError(String msg);
}
