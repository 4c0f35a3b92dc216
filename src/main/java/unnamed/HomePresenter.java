package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.newsmodule.adapter.NewsVideoAdapter;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;

import java.util.List;

import cn.gov.melnevia.nepsp.model.http.entity.BannerModel;
import io.reactivex.rxjava3.core.Observable;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Loads the home page (banners, the news and video blocks) and the benefits tab (its banners),
 * and runs the favourite and like actions of the home video list.
 */
public class HomePresenter {
    /** Banner channel of the home page. */
    public static final String HOME_BANNERS = "1";
    /** The home blocks: 1 news banner, 2 news list, 3 video list, 4 video banner (column names). */
    public static final String[] HOME_COLUMNS = {"", "养老政策", "老龄新闻", "老年课堂", "健康讲座"};

    public final FragmentActivity activity;
    public final HomeShopView view;

    public HomePresenter(FragmentActivity activity, HomeShopView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadBanners() {
        ApiRequests2.getBanners(activity, HOME_BANNERS)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<BannerModel>>(activity, false) {
                    @Override
                    public void _onNext(List<BannerModel> value) {
                        view.onBannerLoaded(value, true);
                    }

                    @Override
                    public void _onError(ApiException error) {
                    }
                });
    }

    /** Loads the four news and video blocks of the home page. */
    public void loadNews() {
        for (int type = 1; type < HOME_COLUMNS.length; type++) {
            final int newsType = type;
            ApiRequests2.getNewsList(activity, 1, 5, null, HOME_COLUMNS[type], null, null)
                    .to(LifecycleBinder.bindUntilDestroy(activity))
                    .subscribe(new LoadingObserver<NewsListModel>(activity, false) {
                        @Override
                        public void _onNext(NewsListModel value) {
                            view.onNewsListLoaded(value, newsType);
                        }

                        @Override
                        public void _onError(ApiException error) {
                        }
                    });
        }
    }

    /** The city changed: the home page loads again for it. */
    public void updateCity(CityModel city) {
        if (!PrefsHelper.isServiceStop(activity)) {
            loadBanners();
            loadNews();
        }
    }

    /** Benefits tab: its banners (bannerType = type) and the mall's products of that type. */
    public void loadData(int type) {
        view.onLoadStart();
        ServiceApiRequests.fetchProductsByType(activity, type, PrefsHelper.getCityCodeCache(activity), null)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<ShopProductModel>>(activity, false) {
                    @Override
                    public void _onNext(List<ShopProductModel> value) {
                        view.onProductsLoaded(value, type);
                    }

                    @Override
                    public void _onError(ApiException error) {
                    }
                });
        ApiRequests2.getBanners(activity, String.valueOf(type))
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<BannerModel>>(activity, false) {
                    @Override
                    public void _onNext(List<BannerModel> value) {
                        view.onBannersLoaded(value, true);
                    }

                    @Override
                    public void _onError(ApiException error) {
                        view.onBannersLoaded(null, true);
                    }
                });
    }

    /** Notes that the user opened a channel (3: the benefits tab). */
    public void updateStatus(String channel) {
        AppUtils.reportEvent("channel", channel);
    }

    /** Opens the pension policies. */
    public void openPolicy() {
        ARouter.getInstance().build("/news/newsOldAllowance")
                .withInt("position", 0)
                .withString("type", "will").navigation();
    }

    /** Adds the video to the user's favourites. */
    public void collectNews(int position, NewsModel model, NewsVideoAdapter adapter) {
        act(NewsApi2.uploadColumnLocation(activity, "1", -1, -1, model.getContId()), () -> {
            model.setColFlag("1");
            adapter.notifyItemChanged(position, model);
        });
    }

    /** Removes the video from the user's favourites. */
    public void cancelCollectNews(int position, NewsModel model, NewsVideoAdapter adapter) {
        act(NewsApi2.removeColumns(activity, model.getContId()), () -> {
            model.setColFlag("0");
            adapter.notifyItemChanged(position, model);
        });
    }

    /** Gives or takes back a like (the flower button). */
    public void handleNewsAction(int position, NewsModel model, NewsVideoAdapter adapter) {
        UserDataEntity user = LoginChecker.getInstance().getUser(activity);
        String liked = "1".equals(model.getGiveAlikeFlag()) ? "0" : "1";
        act(NewsApi2.likeNews(activity, model.getContId(), liked, user == null ? null : user.getUactId()), () -> {
            model.setGiveAlikeFlag(liked);
            adapter.notifyItemChanged(position, model);
        });
    }

    private void act(Observable<Boolean> call, Runnable done) {
        call.to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean value) {
                        done.run();
                    }

                    @Override
                    public void _onError(ApiException error) {
                        AppUtils.showToast(activity, error.getErrorMessage());
                    }
                });
    }
}
