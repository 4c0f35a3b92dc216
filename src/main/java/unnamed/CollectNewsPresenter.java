package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.NewsListModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * The signed-in user's kept articles (favourites of type 4, as the news pages keep them), pinned
 * first, matching keyword.
 */
public class CollectNewsPresenter extends ListPresenter<NewsListModel> {
    /** Favourite type of an article. */
    public static final int COL_TYPE = 4;
    public String keyword;
    public int pageNum = 1;
    public int pageSize = 20;

    public CollectNewsPresenter(FragmentActivity activity, IView view, String keyword) {
        super(activity, view);
        this.keyword = keyword;
    }

    /** The words the kept articles' titles must hold (the favourites search). */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /** The first page and the page size the list starts with. */
    public void setPage(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<NewsListModel> requestPage(int pageNum, int pageSize) {
        return ApiRequests.getNewsList(activity, COL_TYPE, pageNum, pageSize, keyword);
    }
}
