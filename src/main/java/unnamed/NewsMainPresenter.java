package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.NewsTitleModel;

import java.util.List;

/**
 * Loads the news columns of the Discover tab for the current city.
 */
public class NewsMainPresenter {
    public final FragmentActivity activity;
    public final NewsMainView view;

    public NewsMainPresenter(FragmentActivity activity, NewsMainView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadTitles() {
        refreshTitles(false);
    }

    /** Loads the columns again (the city changed); showDialog shows the loading dialog. */
    public void refreshTitles(boolean showDialog) {
        NewsApi2.getCityColumns(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<NewsTitleModel>>(activity, showDialog) {
                    @Override
                    public void _onNext(List<NewsTitleModel> value) {
                        view.onTitlesLoaded(value, false);
                    }

                    @Override
                    public void _onError(ApiException error) {
                        view.onErrorMessage(error.getErrorMessage());
                    }
                });
    }
}
