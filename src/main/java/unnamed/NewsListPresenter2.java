/*
 * Paged news search: requestPage asks NewsApi2.searchNews for the given page and size, using the
 * keyword stored by setKeyword.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import com.lorvivan.newsmodule.model.http.entity.NewsListModel;

public class NewsListPresenter2 extends ListPresenter<NewsListModel> {

    public final FragmentActivity activity;
    /**
     * Starts null and is read on every page request, so set it before paging starts.
     */
    public String keyword;

    public NewsListPresenter2(FragmentActivity activity, IView view) {
        super(activity, view);
        this.activity = activity;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public Observable<NewsListModel> requestPage(int pageNum, int pageSize) {
        return NewsApi2.searchNews(this.activity, this.keyword, pageNum, pageSize);
    }
}
