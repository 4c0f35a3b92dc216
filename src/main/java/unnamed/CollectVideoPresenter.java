package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.VideoListModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * The signed-in user's kept videos (favourites of type 5), pinned first, matching keyword.
 */
public class CollectVideoPresenter extends ListPresenter<VideoListModel> {
    /** Favourite type of a video. */
    public static final int COL_TYPE = 5;
    public String keyword;
    public int pageNum = 1;
    public int pageSize = 20;

    public CollectVideoPresenter(FragmentActivity activity, IView view, String keyword) {
        super(activity, view);
        this.keyword = keyword;
    }

    /** The first page and the page size the list starts with. */
    public void setPage(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<VideoListModel> requestPage(int pageNum, int pageSize) {
        return ApiRequests.getVideoList(activity, COL_TYPE, pageNum, pageSize, keyword);
    }
}
