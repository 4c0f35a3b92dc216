/*
 * Loads the data of the news search page into NewsSearchView. start shows the voice entry,
 * loadHotNews fetches the home news that is shown as hot news, and loadRelatedWords fetches hints
 * for the typed input. Each request is bound to the activity and runs without the loading dialog.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

/**
 * Feeds the news search page: the hot news shown before typing and the words related to the
 * input.
 */
public class NewsSearchPresenter {
    public final FragmentActivity activity;
    public final NewsSearchView view;

    public NewsSearchPresenter(FragmentActivity activity, NewsSearchView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Shows the voice entry; the recording permission is asked when it is used. */
    public void start() {
        // The count 1 is passed to the view as it stands.
        view.showVoiceEntry(1);
    }

    public void loadHotNews() {
        NewsApi2.getHomeNews(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<NewsModel>>(activity, false) {
                    @Override
                    public void _onNext(List<NewsModel> list) {
                        view.showHotNews(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Hot-news failures go to showError, while hint failures below go to
                        // showMessage.
                        view.showError(e.getErrorMessage());
                    }
                });
    }

    public void loadRelatedWords(String input) {
        // Calls may overlap, and results are not compared with later input; the input travels back
        // with the words instead.
        NewsApi2.getSearchHints(activity, input)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<String>>(activity, false) {
                    @Override
                    public void _onNext(List<String> words) {
                        // The input is handed back with the words it produced, so the view can
                        // tell which query they answer.
                        view.showRelatedWords(words, input);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showMessage(e.getErrorMessage());
                    }
                });
    }
}
