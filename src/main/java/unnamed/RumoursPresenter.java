package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.NewsListModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * The rumour-refuting articles (辟谣), page by page.
 */
public class RumoursPresenter extends ListPresenter<NewsListModel> {

    public RumoursPresenter(FragmentActivity activity, IView view) {
        super(activity, view);
    }

    @Override
    public Observable<NewsListModel> requestPage(int pageNum, int pageSize) {
        // NewsApi joins getRecommendNews to selectRumorByDTO, the rumour query.
        return NewsApi2.getRecommendNews(activity, pageNum, pageSize);
    }

    /** Loads the first page. */
    public void requestData() {
        loadPage(1, 20, false);
    }
}
