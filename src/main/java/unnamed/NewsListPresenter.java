/*
 * Pages through news items filtered by a category and a keyword, and lets the user collect an item
 * or remove it from their collection. Each collect call goes through the API with a loading
 * observer bound to the activity's lifetime. A true result reports the item's position to the
 * view, which is cast to NewsCollectView, while a false result or an error shows a toast.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import com.lorvivan.newsmodule.model.http.entity.NewsListModel;

public class NewsListPresenter extends ListPresenter<NewsListModel>{

    public String category;
    public String keyword;

    public NewsListPresenter(FragmentActivity activity, IView baseView, String category,
            String keyword) {
        super(activity, baseView);
        this.category = category;
        this.keyword = keyword;
    }

    @Override
    public Observable<NewsListModel> requestPage(int pageNum, int pageSize) {
        // category and keyword are read at each request, so changing these public fields affects
        // the pages requested after the change.
        return NewsApi2.getTheatreNews(activity, pageNum, pageSize, category, keyword);
    }

    /**
     * Left empty, so clearing this presenter does nothing.
     */
    @Override
    public void clear() {

    }

    public void collect(String id,int position){
        NewsApi2.uploadColumnLocation(activity, "5", -1.0, -1.0, id)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity,true) {
                    @Override
                    public void _onNext(Boolean result) {
                        // position comes from the caller and is passed back unchanged, so the view
                        // can update just that row.
                        if(result){
                            ((NewsCollectView)baseView).onCollectSuccess(position);
                        }else{
                            AppUtils.showToast(activity, "收藏失败");
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }

    public void cancelCollect(String id,int position){
        // Same flow as collect, but a true result calls onCancelCollectSuccess instead.
        NewsApi2.removeColumns(activity, id).to(LifecycleBinder.bindUntilDestroy(activity))
            .subscribe(new LoadingObserver<Boolean>(activity,true) {
                @Override
                public void _onNext(Boolean result) {
                    if(result){
                        ((NewsCollectView)baseView).onCancelCollectSuccess(position);
                    }else{
                        AppUtils.showToast(activity, "取消收藏失败");
                    }
                }

                @Override
                public void _onError(ApiException e) {
                    AppUtils.showToast(activity, e.getErrorMessage());
                }
            });
    }
}
