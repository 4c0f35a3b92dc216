package unnamed;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import com.lorvivan.newsmodule.model.http.entity.NewsListModel;

public class NewsListPresenter2 extends ListPresenter<NewsListModel> {

    public final FragmentActivity activity;
    public String keyword;

    public NewsListPresenter2(FragmentActivity fragmentActivity, IView iView) {
        super(fragmentActivity, iView);
        this.activity = fragmentActivity;
    }

    public void setKeyword(String str) {
        this.keyword = str;
    }

    @Override
    public Observable<NewsListModel> requestPage(int i, int i2) {
        return NewsApi2.searchNews(this.activity, this.keyword, i, i2);
    }
}
