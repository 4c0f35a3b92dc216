package unnamed;

import com.lorvivan.newsmodule.model.http.entity.NewsTitleModel;

import java.util.List;

/**
 * The Discover tab as {@link NewsMainPresenter} sees it.
 */
public interface NewsMainView {
    /** The news columns (the tabs). */
    void onTitlesLoaded(List<NewsTitleModel> list, boolean isTopic);

    void onErrorMessage(String msg);
}
