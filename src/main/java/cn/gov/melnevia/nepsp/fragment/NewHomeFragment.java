/*
 * Home screen: it binds the layout's views, fills a banner and two fixed grids, asks a presenter
 * for banners and four kinds of news lists, and sends taps to ARouter paths, navigation-graph
 * actions or mini programs. Most of those taps are gated by a login check. The presenter is
 * created in getLayoutId and answers through the HomeShopView callbacks, which pass each news list
 * by type to its own builder. Three adapters share playingColId and each NewsModel's play status:
 * taps change that status and post EventBus messages, and onMessageEvent brings the adapters back
 * in line when messages arrive.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.melnevia.nepsp.activity.MainActivity;
import cn.gov.melnevia.nepsp.adapter.HomeBannerAdapter;
import cn.gov.melnevia.nepsp.adapter.YLJBannerAdapter;
import cn.gov.melnevia.nepsp.model.http.entity.BannerModel;
import cn.gov.melnevia.nepsp.model.http.entity.ServiceGroupModel;
import cn.gov.melnevia.nepsp.model.http.entity.ServiceModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.business.base.widget.ReboundScrollView;
import com.lorvivan.facecommon.R;
import com.lorvivan.newsmodule.adapter.HomeNewsListAdapter;
import com.lorvivan.newsmodule.adapter.NewsVideoAdapter;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.ApiRequests2;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.GrayscaleHelper;
import unnamed.HomePresenter;
import unnamed.HomeShopView;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.LoginChecker;
import unnamed.NewsApi2;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;
import unnamed.ShareHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class NewHomeFragment extends BaseDefaultFragment implements View.OnClickListener, HomeShopView {

    /**
     * Target of the grayscale effect applied by event 90001.
     */
    public LinearLayout headerLayout;
    public TextView cityText;
    /**
     * placeholderView has a click listener only so that its taps are consumed in onClick and reach
     * nothing beneath it.
     */
    public View voiceButton, voiceEntry, messageView, placeholderView;
    public View messageBadge;
    /**
     * Its rebound listener, set in initListeners, switches the host tab when the user scrolls past
     * the bottom.
     */
    public ReboundScrollView scrollView;
    public View emptyBannerView;
    public Banner<BannerModel,HomeBannerAdapter> homeBanner;
    public RectangleIndicator homeIndicator;
    /**
     * The same list object is handed to homeBannerAdapter in initHomeBanner. onBannerLoaded
     * refills it in place, so it must exist before any banner result arrives.
     */
    public ArrayList<BannerModel> bannerModels;
    public HomeBannerAdapter homeBannerAdapter;
    public Banner<NewsModel,YLJBannerAdapter> videoBanner;
    public YLJBannerAdapter videoBannerAdapter;
    public RectangleIndicator videoIndicator;
    public Banner<NewsModel,YLJBannerAdapter> newsBanner;
    public YLJBannerAdapter newsBannerAdapter;
    public RectangleIndicator newsIndicator;
    public RecyclerView newsList, videoList, menuGrid, serviceGrid;
    /**
     * Stays null until a type 2 news list arrives, which is why every event branch checks it
     * before use.
     */
    public HomeNewsListAdapter newsListAdapter;
    /**
     * Built in getLayoutId. onPageReady, the grid and video taps, and event 80000 all call it.
     */
    public HomePresenter presenter;
    /**
     * contId of the item last tapped for playback in any of the three playable adapters. Event
     * handlers change play states only when a message's colId equals it. It is null until the
     * first such tap and is passed unchanged as colId to detail pages.
     */
    public String playingColId;
    public ImageView activistImage, assessImage, trainImage;

    /**
     * Looks up every view by id and points the fixed entry buttons at onClick. The city, message,
     * voice, placeholder and image views get their listener later, in initListeners.
     */
    @Override
    public void initViews(View view) {
        headerLayout = view.findViewById(R.id.layout_header);
        cityText = view.findViewById(R.id.city_tv);
        voiceButton = view.findViewById(R.id.voice_button);
        voiceEntry = view.findViewById(R.id.intelligent_voice_entry);
        messageView = view.findViewById(R.id.message_view);
        placeholderView = view.findViewById(R.id.view_placeholder);
        messageBadge = view.findViewById(R.id.message_badge);
        scrollView = view.findViewById(R.id.scrollView);
        emptyBannerView = view.findViewById(R.id.empty_banner_view);
        homeBanner = view.findViewById(R.id.home_banner);
        homeIndicator = view.findViewById(R.id.indicator);
        videoBanner = view.findViewById(R.id.video_banner);
        videoIndicator = view.findViewById(R.id.video_indicator);
        newsBanner = view.findViewById(R.id.news_banner);
        newsIndicator = view.findViewById(R.id.news_indicator);
        newsList = view.findViewById(R.id.news_list);
        videoList = view.findViewById(R.id.video_list);
        menuGrid = view.findViewById(R.id.menu_grid);
        serviceGrid = view.findViewById(R.id.service_grid);
        activistImage = view.findViewById(R.id.iv_activist);
        view.findViewById(R.id.rb_item_one).setOnClickListener(this);
        view.findViewById(R.id.rb_item_two).setOnClickListener(this);
        view.findViewById(R.id.rb_item_three).setOnClickListener(this);
        view.findViewById(R.id.btn_announcement_more).setOnClickListener(this);
        view.findViewById(R.id.rb_item_four).setOnClickListener(this);
        view.findViewById(R.id.rb_item_five).setOnClickListener(this);
        view.findViewById(R.id.rb_item_six).setOnClickListener(this);
        view.findViewById(R.id.btn_news_more).setOnClickListener(this);
        view.findViewById(R.id.rb_item_seven).setOnClickListener(this);
        view.findViewById(R.id.rb_item_eight).setOnClickListener(this);
        view.findViewById(R.id.rb_item_nine).setOnClickListener(this);
        view.findViewById(R.id.btn_know_more).setOnClickListener(this);
        view.findViewById(R.id.tv_register_assess).setOnClickListener(this);
        view.findViewById(R.id.tv_study_train).setOnClickListener(this);
        view.findViewById(R.id.tv_appraisal_registration).setOnClickListener(this);
        view.findViewById(R.id.tv_exam_for_old).setOnClickListener(this);
        view.findViewById(R.id.layout_auth_register).setOnClickListener(this);
        view.findViewById(R.id.layout_activist_consult).setOnClickListener(this);
        // assessImage and trainImage are kept in fields because loadImage fills them and
        // initListeners attaches their clicks. img_exam only needs a listener, so it is not
        // stored.
        assessImage = view.findViewById(R.id.img_assess);
        trainImage = view.findViewById(R.id.img_train);
        view.findViewById(R.id.img_exam).setOnClickListener(this);
        view.findViewById(R.id.rb_item_ten).setOnClickListener(this);
        view.findViewById(R.id.rb_item_eleven).setOnClickListener(this);
        view.findViewById(R.id.rb_item_twelve).setOnClickListener(this);
        scrollView.setBounceEnabled(false);
    }

    /**
     * Creates the presenter as a side effect before returning the layout id. The presenter calls
     * in onPageReady and onMessageEvent depend on this having run first.
     */
    @Override
    public int getLayoutId() {
        initPresenter();
        return R.layout.fragment_new_home;
    }

    public void initPresenter() {
        presenter = new HomePresenter(getActivity(), this);
    }

    /**
     * Builds the banner adapter and both grids before asking for data, so a banner result that
     * lands later finds bannerModels ready.
     */
    @Override
    public void onPageReady(Bundle savedInstanceState) {
        initHomeBanner();
        initMenuGrid();
        initServiceGrid();
        // When PrefsHelper reports the service stopped, both network loads are skipped and the
        // banners and news stay empty. The two picture tiles below load either way.
        if (!PrefsHelper.isServiceStop(getActivity())) {
            presenter.loadBanners();
            presenter.loadNews();
        }
        loadImage("/static/home/wj.png", assessImage);
        loadImage("/static/home/xl.png", trainImage);
    }

    @Override
    public void onVisibilityChanged(boolean hidden) {
    }

    /**
     * Replaces the banner contents in the shared list and refreshes the adapter. With more than
     * two banners the banner jumps to item 1 without animation, because size - (size - 1) is 1 for
     * any size: for example, 5 banners give 5 - 4 = 1. With 0, 1 or 2 banners the position is left
     * alone.
     */
    @Override
    public void onBannerLoaded(List<BannerModel> banners,boolean isLoop) {
        bannerModels.clear();
        bannerModels.addAll(banners);
        homeBannerAdapter.notifyDataSetChanged();
        if (bannerModels.size() > 2) {
            homeBanner.setCurrentItem(bannerModels.size() - (bannerModels.size() - 1), false);
        }
        emptyBannerView.setVisibility(banners.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Dispatches a presenter result by newsType: 1 builds the news banner, 2 the news list, 3 the
     * video list and 4 the video banner. Any other type, a null result or a null list is ignored.
     * Each call creates a fresh adapter, so a repeated type replaces the earlier one.
     */
    @Override
    public void onNewsListLoaded(NewsListModel listData, int newsType) {
        if (listData != null && listData.getList() != null) {
            if (newsType == 1)
                initNewsBanner(listData.getList());
            else if (newsType == 2)
                initNewsList(listData.getList());
            else if (newsType == 3)
                initVideoList(listData.getList());
            else if (newsType == 4)
                initVideoBanner(listData.getList());
        }
    }

    @Override
    public void onShopProductsLoaded(List<ShopProductModel> data, int type) {

    }

    @Override
    public void onLoadStart() {

    }

    /**
     * Registers with the default EventBus, and onDestroy unregisters. EventBus rejects a second
     * registration of the same subscriber, so this method must run once per registration.
     */
    @Override
    public void initListeners() {
        cityText.setOnClickListener(this);
        messageView.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        voiceEntry.setOnClickListener(this);
        placeholderView.setOnClickListener(this);
        activistImage.setOnClickListener(this);
        assessImage.setOnClickListener(this);
        trainImage.setOnClickListener(this);
        EventBus.getDefault().register(this);
        scrollView.setReboundListener(new ReboundScrollView.OnReboundListener() {
            @Override
            public void onScrollToTop() {

            }

            // Reaching the bottom switches the host to tab 1. The cast requires the fragment to be
            // hosted by MainActivity.
            @Override
            public void onScrollToBottom() {
                ((MainActivity) getActivity()).selectTab(1);
            }
        });
    }

    /**
     * The adapter holds bannerModels itself, so later results only need notifyDataSetChanged, not
     * a new adapter.
     */
    public final void initHomeBanner() {
        bannerModels = new ArrayList<>();
        homeBannerAdapter = new HomeBannerAdapter(bannerModels);
        homeBanner.setIndicator(homeIndicator, false);
        homeBanner.setAdapter(homeBannerAdapter);
        homeBannerAdapter.setOnBannerListener((data, position) -> onBannerClick(data, position));
    }

    /**
     * Opens a banner's jump link in the web view route. A null model or an empty link does
     * nothing. The method is static because it uses no fragment state.
     */
    public static void onBannerClick(Object data, int position) {
        BannerModel model = (BannerModel) data;
        if (model != null && !TextUtils.isEmpty(model.getJumpUrl()))
            ARouter.getInstance().build("/web/webview").withString("url", model.getJumpUrl()).navigation();
    }

    /**
     * Three fixed entries in a three-column grid. The third constructor argument is the subtitle
     * that ServiceGridAdapter shows. A tap opens the category page through openActivist.
     */
    public final void initMenuGrid() {
        menuGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        List<ServiceModel> list = new ArrayList<>();
        list.add(new ServiceModel("普法卫我", R.mipmap.icon_citizen_ploy_law,"维权常识"));
        list.add(new ServiceModel("以案说法", R.mipmap.icon_citizen_ploy_case,"案例为鉴"));
        list.add(new ServiceModel("维权指南", R.mipmap.icon_citizen_ploy_freq,"律师指导"));
        BaseQuickAdapter adapter = new ServiceGridAdapter(list);
        menuGrid.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> openActivist(baseQuickAdapter, view, position));
    }

    /**
     * Six fixed entries in a three-column grid, filling two rows. Each third argument is a link
     * prefix that ends in a query key with no value. onServiceClick stores the user's phone in
     * tel, and ServiceAuthCallback appends it to complete the link.
     */
    public final void initServiceGrid() {
        serviceGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        List<ServiceModel> list = new ArrayList<>();
        list.add(new ServiceModel("养老咨询", R.mipmap.tab_icon_pension,"https://www.yishenghui.cn/h5/#/pages/housekeeper/index?mobileNo="));
        list.add(new ServiceModel("机构参观", R.mipmap.tab_icon_ny_find,"https://www.yishenghui.cn/h5/#/pages/found/index?productType=1&mobileNo="));
        list.add(new ServiceModel("机构入住", R.mipmap.tab_icon_ny_room,"https://www.yishenghui.cn/h5/#/pages/common/productDetails?serverType=B&productId=4307&mobileNo="));
        list.add(new ServiceModel("产品辅具", R.mipmap.tab_icon_ny_service,"https://www.yishenghui.cn/h5/#/pages/common/productDetails?serverType=B&productId=4301&mobileNo="));
        list.add(new ServiceModel("旅居养老", R.mipmap.tab_icon_ny_legal,"https://www.yishenghui.cn/h5/#/pages/common/productDetails?serverType=B&productId=4309&mobileNo="));
        list.add(new ServiceModel("上门服务", R.mipmap.tab_icon_ny_industry,"https://www.yishenghui.cn/h5/#/pages/common/productDetails?serverType=B&productId=4305&mobileNo="));
        BaseQuickAdapter adapter = new ServiceListAdapter(list);
        serviceGrid.setAdapter(adapter);
        // The local list is captured so that a click resolves its model by position in this same
        // list.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onServiceClick(list, baseQuickAdapter, view, position));
    }

    /**
     * Handles news type 1 by building a fresh adapter with auto-loop off. The two listeners are
     * separate: the item listener steps the playback status on this same list, while the banner
     * listener opens the detail page.
     */
    public final void initNewsBanner(List<NewsModel> news) {
        newsBannerAdapter = new YLJBannerAdapter(news);
        newsBanner.isAutoLoop(false);
        newsBanner.setIndicator(newsIndicator, false);
        newsBanner.setAdapter(newsBannerAdapter);
        if (news.size() > 2) {
            newsBanner.setCurrentItem(news.size() - (news.size() - 1), false);//相当于setCurrentItem（1，false）
        }
        newsBannerAdapter.setItemClickListener((data, position) -> toggleNewsBannerPlayback(news, data, position));
        newsBannerAdapter.setOnBannerListener((OnBannerListener<NewsModel>) (data, position) -> openNewsBannerItem(news, data, position));
    }

    /**
     * Undoes the EventBus registration from initListeners and releases every GSY video player.
     * Only homeBanner is checked for null because initViews binds all three banners together.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
        if (null != homeBanner) {
            homeBanner.destroy();
            videoBanner.destroy();
            newsBanner.destroy();
        }
    }


    /**
     * Handles news type 2 as a vertical list. The adapter gets a playback callback and an item
     * click that opens the detail page. The parameter shadows the RecyclerView field of the same
     * name, hence this.newsList.
     */
    public final void initNewsList(List<NewsModel> newsList) {
        this.newsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsListAdapter = new HomeNewsListAdapter(newsList, (data, position) -> {
            toggleListPlayback(newsList, data, position);
        });
        newsListAdapter.setOnItemClickListener((adapter, view, position) -> openNewsItem(newsList, adapter, view, position));
        this.newsList.setAdapter(newsListAdapter);
    }

    /**
     * Maps each view id to a destination. Most branches call checkLogin with true and do nothing
     * more when it returns false. The city picker, the voice entries, the placeholder and the
     * rb_item_ten to rb_item_twelve tiles skip that check.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.message_view) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance()
                        .build("/ylz/messageCenter")
                        .navigation();
            }
        } else if (view.getId() == R.id.city_tv) {
            // The tag holds the chosen city name, or null while the default label is shown (see
            // event 11000). Null becomes an empty string for the picker. Passing the activity with
            // request code 99 starts the picker for a result.
            Object cityTag = cityText.getTag();
            ARouter.getInstance()
                    .build("/ylz/selectCity")
                    .withString("currentCity", null == cityTag ? "" : cityTag.toString())
                    .navigation(getActivity(), 99);
        } else if (view.getId() == R.id.voice_button || view.getId() == R.id.intelligent_voice_entry) {
            ARouter.getInstance()
                    .build("/ylz/intelligentVoice")
                    .navigation();
        } else if (view.getId() == R.id.view_placeholder) {
            // the placeholder only swallows the click
        } else if (view.getId() == R.id.rb_item_one) {
            // rb_item_one to rb_item_three open the same route with type "will" and positions 0, 1
            // and 2. rb_item_four to rb_item_six repeat the pattern with type "allowance".
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/news/newsOldAllowance")
                        .withInt("position", 0)
                        .withString("type", "will").navigation();
            }
        } else if (view.getId() == R.id.rb_item_two) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/news/newsOldAllowance")
                        .withInt("position", 1)
                        .withString("type", "will").navigation();
            }
        } else if (view.getId() == R.id.rb_item_three) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/news/newsOldAllowance")
                        .withInt("position", 2)
                        .withString("type", "will").navigation();
            }
        } else if (view.getId() == R.id.btn_announcement_more) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                // Uses the navigation-graph action rather than ARouter, and passes position as the
                // string "0" rather than an int.
                Bundle bundle = new Bundle();
                bundle.putString("type", "pension");
                bundle.putString("position", "0");
                Navigation.findNavController(requireView()).navigate(R.id.action_nav_home_to_nav_newsCategory, bundle);
            }
        } else if (view.getId() == R.id.rb_item_four) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/news/newsOldAllowance")
                        .withString("type", "allowance")
                        .withInt("position", 0).navigation();
            }
        } else if (view.getId() == R.id.rb_item_five) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/news/newsOldAllowance")
                        .withString("type", "allowance")
                        .withInt("position", 1).navigation();
            }
        } else if (view.getId() == R.id.rb_item_six) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/news/newsOldAllowance")
                        .withString("type", "allowance")
                        .withInt("position", 2).navigation();
            }
        } else if (view.getId() == R.id.btn_news_more) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/shop/toSeeDoctor").navigation();
            }
        } else if (view.getId() == R.id.rb_item_seven) {//挂号
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                // openAuthorizedPage opens nothing unless the stored user has an account id.
                openAuthorizedPage("https://gjylfw.wy.guahao.com/standard/booking?_channel=wbhz", "去挂号");
            }
        } else if (view.getId() == R.id.rb_item_eight) {//问医生
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                openAuthorizedPage("https://gjylfw.wy.guahao.com/ums/consult/more?solutionId=SO202206102yj001", "问医生");
            }
        } else if (view.getId() == R.id.rb_item_nine) {//找医生
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/shop/toFindDoctor").navigation();
            }
        } else if (view.getId() == R.id.btn_know_more) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "health");
                bundle.putString("position", "0");
                Navigation.findNavController(requireView()).navigate(R.id.action_nav_home_to_nav_newsCategory, bundle);
            }
        } else if (view.getId() == R.id.rb_item_ten) {
            // The three video tiles pass positions 0, 1 and 2 and need no login.
            ARouter.getInstance().build("/news/newsOldVideo").withInt("position", 0).navigation();
        } else if (view.getId() == R.id.rb_item_eleven) {
            ARouter.getInstance().build("/news/newsOldVideo").withInt("position", 1).navigation();
        } else if (view.getId() == R.id.rb_item_twelve) {
            ARouter.getInstance().build("/news/newsOldVideo").withInt("position", 2).navigation();
        } else if (view.getId() == R.id.iv_activist) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/news/newsActivistConsult").navigation();
            }
        } else if (view.getId() == R.id.img_assess) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/news/newsAssessList").navigation();
            }
        } else if (view.getId() == R.id.img_train) {
            // Builds an HTML body of four images, each in its own div, and passes it as content
            // rather than url, so the web view renders the markup directly. The markup is built
            // before the login check and is discarded if that check fails.
            List<String> imgList = new ArrayList<>();
            imgList.add("https://static.example/static/rights/icon-train1.png");
            imgList.add("https://static.example/static/rights/icon-train2.png");
            imgList.add("https://static.example/static/rights/icon-train3.png");
            imgList.add("https://static.example/static/rights/icon-train4.png");
            SpannableStringBuilder sb = new SpannableStringBuilder("");
            for (int i = 0; i < imgList.size(); i++) {
                sb.append("<div style=\"max-width:100%;width:100%;height:auto;\"><img src=\"")
                        .append(imgList.get(i))
                        .append("\" style=\"width:104.4%;height:auto;margin:-8px 0 0 -7.6px\"><br></div>");
            }
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance()
                        .build("/web/webview")
                        .withString("content", sb.toString())
                        .withString("title", "老年认知训练")
                        .navigation();
            }
        } else if (view.getId() == R.id.img_exam) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance().build("/shop/shopRecruitmentList").navigation();
            }
        } else if (view.getId() == R.id.tv_register_assess) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance()
                        .build("/web/webview")
                        .withString("url", "https://hzy.ctc-medicine.com/yst_itcm/pArticleList/7?pltCode=64401")
                        .navigation();
            }
        } else if (view.getId() == R.id.tv_study_train) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance()
                        .build("/web/webview")
                        .withString("url", "https://hzy.ctc-medicine.com/yst_itcm/articleDetail/0?pltCode=64401")
                        .navigation();
            }
        } else if (view.getId() == R.id.tv_appraisal_registration) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                // The value from PrefsHelper.getToken is appended as pltId. This entry and the
                // next differ only in the page path.
                ARouter.getInstance()
                        .build("/web/webview")
                        .withString("url", "https://hzy.ctc-medicine.com/yst_itcm/onlineAs?pltCode=64401&pltId=" + PrefsHelper.getToken(getActivity()))
                        .navigation();
            }
        } else if (view.getId() == R.id.tv_exam_for_old) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                ARouter.getInstance()
                        .build("/web/webview")
                        .withString("url", "https://hzy.ctc-medicine.com/yst_itcm/dietIndex?pltCode=64401&pltId=" + PrefsHelper.getToken(getActivity()))
                        .navigation();
            }
        } else if (view.getId() == R.id.layout_auth_register) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                // Opens a mini program at this path with the token as pltId. The two layout
                // entries differ only in the program id passed.
                String path ="pages/index/index?pltCode=64401&pltId=" + PrefsHelper.getToken(getActivity());
                AppUtils.launchMiniProgram(getActivity(),path , "YOUR_MINI_PROGRAM_ID_A");
            }
        } else if (view.getId() == R.id.layout_activist_consult) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                String path = "pages/index/index?pltCode=64401&pltId=" + PrefsHelper.getToken(getActivity());
                AppUtils.launchMiniProgram(getActivity(), path, "YOUR_MINI_PROGRAM_ID_B");
            }
        }
    }

    /**
     * Runs on the main thread because it touches views. It dispatches on msg.getType(), and types
     * not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // Type 10101 carries an int count. The badge shows only for counts above zero: 3 shows it,
        // while 0 or -1 hide it. Null data leaves the badge unchanged.
        if (msg.getType() == 10101) {
            if (msg.getData() != null) {
                int count = (int) msg.getData();
                messageBadge.setVisibility(count <= 0 ? View.INVISIBLE : View.VISIBLE);
            }
        } else if (msg.getType() == 11000) {
            // Type 11000: an empty or null name falls back to the default string and clears the
            // tag, so the city picker later receives an empty current city.
            String city = msg.getMessage();
            if (TextUtils.isEmpty(city)) {
                city = getString(R.string.business_city_default);
                cityText.setTag(null);
            } else {
                cityText.setTag(city);
            }
            cityText.setText(city);
        } else if (msg.getType() == 80000) {
            // Type 80000: a CityModel payload gets local flag 0, is shown, is cached by name and
            // by code, and is handed to the presenter. A payload of any other type is ignored.
            Object data = msg.getData();
            if (data instanceof CityModel) {
                CityModel city = (CityModel) data;
                city.setLocal(0);
                cityText.setText(city.getRegnName());
                cityText.setTag(city.getRegnName());
                PrefsHelper.setCityCache(getContext(), city.getRegnName());
                PrefsHelper.setCityCodeCache(getContext(), city.getRegnCode());
                presenter.updateCity(city);
            }
        } else if (msg.getType() == 71007) {
            // Types 71007 and 71006 run identical bodies. Only when the Bundle's colId equals
            // playingColId is every item in each existing adapter reset to 0, and 71010 is posted
            // once per non-null adapter. With all three adapters built, 71010 goes out three
            // times.
            Object data = msg.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                String colId = bundle.getString("colId");
                if (!TextUtils.isEmpty(playingColId) && playingColId.equals(colId)) {
                    if (null != videoBannerAdapter) {
                        for (NewsModel m : videoBannerAdapter.getNewsList()) {
                            m.setPlayStatus(0);
                        }
                        videoBannerAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventMessage(71010, colId));
                    }
                    if (null != newsBannerAdapter) {
                        for (NewsModel m : newsBannerAdapter.getNewsList()) {
                            m.setPlayStatus(0);
                        }
                        newsBannerAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventMessage(71010, colId));
                    }
                    if (null != newsListAdapter) {
                        for (NewsModel m : newsListAdapter.getData()) {
                            m.setPlayStatus(0);
                        }
                        newsListAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventMessage(71010, colId));
                    }
                }
            }
        } else if (msg.getType() == 71006) {
            Object data = msg.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                String colId = bundle.getString("colId");
                if (!TextUtils.isEmpty(playingColId) && playingColId.equals(colId)) {
                    if (null != videoBannerAdapter) {
                        for (NewsModel m : videoBannerAdapter.getNewsList()) {
                            m.setPlayStatus(0);
                        }
                        videoBannerAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventMessage(71010, colId));
                    }
                    if (null != newsBannerAdapter) {
                        for (NewsModel m : newsBannerAdapter.getNewsList()) {
                            m.setPlayStatus(0);
                        }
                        newsBannerAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventMessage(71010, colId));
                    }
                    if (null != newsListAdapter) {
                        for (NewsModel m : newsListAdapter.getData()) {
                            m.setPlayStatus(0);
                        }
                        newsListAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventMessage(71010, colId));
                    }
                }
            }
        } else if (msg.getType() == 71005) {
            // Type 71005 carries colId in the message text instead of a Bundle. It resets the
            // matching adapters to 0 but posts nothing.
            String colId = msg.getMessage();
            if (null != videoBannerAdapter) {
                if (!TextUtils.isEmpty(playingColId) && playingColId.equals(colId)) {
                    for (NewsModel m : videoBannerAdapter.getNewsList()) {
                        m.setPlayStatus(0);
                    }
                    videoBannerAdapter.notifyDataSetChanged();
                }
            }
            if (null != newsBannerAdapter) {
                if (!TextUtils.isEmpty(playingColId) && playingColId.equals(colId)) {
                    for (NewsModel m : newsBannerAdapter.getNewsList()) {
                        m.setPlayStatus(0);
                    }
                    newsBannerAdapter.notifyDataSetChanged();
                }
            }
            if (null != newsListAdapter) {
                if (!TextUtils.isEmpty(playingColId) && playingColId.equals(colId)) {
                    for (NewsModel m : newsListAdapter.getData()) {
                        m.setPlayStatus(0);
                    }
                    newsListAdapter.notifyDataSetChanged();
                }
            }
        } else if (msg.getType() == 71001 || msg.getType() == 71003) {
            // Types 71001 and 71003 reset every existing adapter to 0 whatever the colId. If colId
            // then matches playingColId, the item equal to the Bundle's playModel gets status 1
            // for 71001 or 2 for 71003.
            Object data = msg.getData();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                String colId = bundle.getString("colId");
                if (null != videoBannerAdapter) {
                    for (NewsModel m : videoBannerAdapter.getNewsList()) {
                        m.setPlayStatus(0);
                    }
                    if (!TextUtils.isEmpty(playingColId) && playingColId.equals(colId)) {
                        NewsModel newsModel = bundle.getParcelable("playModel");
                        int status = msg.getType() == 71001 ? 1 : 2;
                        // indexOf relies on NewsModel equality with the parcelled copy. If no item
                        // matches, the result is -1 and every item stays at 0.
                        int index = videoBannerAdapter.getNewsList().indexOf(newsModel);
                        if (index != -1) {
                            videoBannerAdapter.getNewsList().get(index).setPlayStatus(status);
                        }
                    }
                    videoBannerAdapter.notifyDataSetChanged();
                }
                if (null != newsBannerAdapter) {
                    for (NewsModel m : newsBannerAdapter.getNewsList()) {
                        m.setPlayStatus(0);
                    }
                    if (!TextUtils.isEmpty(playingColId) && playingColId.equals(colId)) {
                        NewsModel newsModel = bundle.getParcelable("playModel");
                        int status = msg.getType() == 71001 ? 1 : 2;
                        int index = newsBannerAdapter.getNewsList().indexOf(newsModel);
                        if (index != -1) {
                            newsBannerAdapter.getNewsList().get(index).setPlayStatus(status);
                        }
                    }
                    newsBannerAdapter.notifyDataSetChanged();
                }
                if (null != newsListAdapter) {
                    for (NewsModel m : newsListAdapter.getData()) {
                        m.setPlayStatus(0);
                    }
                    if (!TextUtils.isEmpty(playingColId) && playingColId.equals(colId)) {
                        NewsModel newsModel = bundle.getParcelable("playModel");
                        int status = msg.getType() == 71001 ? 1 : 2;
                        int index = newsListAdapter.getData().indexOf(newsModel);
                        if (index != -1) {
                            newsListAdapter.getData().get(index).setPlayStatus(status);
                        }
                    }
                    newsListAdapter.notifyDataSetChanged();
                }
            }
        } else if (msg.getType() == 90001) {
            // Type 90001: the message "1" greys the header. Any other value leaves the header as
            // it is and does not remove an earlier grey.
            String status = msg.getMessage();
            if (status.equals("1")) {
                GrayscaleHelper.getInstance().applyGrayscale(headerLayout);
            }
        } else if (msg.getType() == 71103) {
            // Type 71103 pauses GSY playback, as onPause does.
            GSYVideoManager.onPause();
        }
    }

    /**
     * Handles news type 3. The adapter stays local and is never stored in a field, so event
     * handling never resets its play statuses.
     */
    public final void initVideoList(List<NewsModel> newsList) {
        videoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        NewsVideoAdapter adapter = new NewsVideoAdapter(newsList);
        videoList.setAdapter(adapter);
        // The three child button ids must be registered before the child click listener can report
        // them.
        adapter.addChildClickViewIds(R.id.btn_favorites, R.id.btn_share, R.id.btn_flower);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) ->
                onNewsChildClick(newsList, adapter, baseQuickAdapter, view, position));
        // The adapter's own listener reports a click on an item to the server through recordClick.
        adapter.setListener((data, position) -> {
            recordClick(data, position);
        });
    }

    /**
     * Handles news type 4 with the same pattern as initNewsBanner, but writes to
     * videoBannerAdapter, which the event handlers and toggleVideoBannerPlayback use.
     */
    public final void initVideoBanner(List<NewsModel> newsList) {
        videoBannerAdapter = new YLJBannerAdapter(newsList);
        videoBanner.isAutoLoop(false);
        videoBanner.setIndicator(videoIndicator, false);
        videoBanner.setAdapter(videoBannerAdapter);
        if (newsList.size() > 2) {
            videoBanner.setCurrentItem(newsList.size() - (newsList.size() - 1), false);//相当于setCurrentItem（1，false）
        }
        videoBannerAdapter.setItemClickListener((data, position) -> toggleVideoBannerPlayback(newsList, data, position));
        videoBannerAdapter.setOnBannerListener((OnBannerListener<NewsModel>) (data, position) -> openVideoBannerItem(newsList, data, position));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses any playing video whenever the fragment leaves the foreground.
        GSYVideoManager.onPause();
    }

    /**
     * Sends the item's contId through NewsApi2.getConfigValue. ClickCountCallback ignores both
     * success and error, so nothing on screen changes. The subscription is dropped when the
     * activity is destroyed.
     */
    private void recordClick(NewsModel data, int position) {
        NewsApi2.getConfigValue(getActivity(), data.getContId())
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new ClickCountCallback(this,getActivity(), false));
    }

    /**
     * Handles the video list's three child buttons for the row at position. For favorites, colFlag
     * "0" leads to collect and any other value cancels; the presenter receives the adapter so it
     * can refresh the row.
     */
    private void onNewsChildClick(List<NewsModel> newsList, NewsVideoAdapter videoAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        NewsModel model = newsList.get(position);
        if (view.getId() == R.id.btn_favorites) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                if (model.getColFlag().equals("0")) {
                    presenter.collectNews(position, model, videoAdapter);
                } else {
                    presenter.cancelCollectNews(position, model, videoAdapter);
                }
            }
        } else if (view.getId() == R.id.btn_share) {
            // Sharing needs no login. The first image, if any, becomes the share image; otherwise
            // an empty string is used. contId fills both the office id and the article id.
            if (null != model) {
                String imgUrl = "";
                if (model.getImgs()!=null && model.getImgs().size()>0){
                    imgUrl = model.getImgs().get(0);
                }
                ShareEntity entity = new ShareEntity();
                entity.setTitle(model.getTtl());
                entity.setUrl(model.getMediaUrl());
                entity.setImageUrl(imgUrl);
                entity.setOrgOfficeId(model.getContId());
                entity.setArticleId(model.getContId());
                entity.setVideo(true);
                entity.setContent(model.getCont());
                ShareHelper.share(getActivity(), entity);
            }
        } else if (view.getId() == R.id.btn_flower) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                presenter.handleNewsAction(position, model, videoAdapter);
            }
        }
    }

    /**
     * Opens the detail destination with the tapped item, the current playingColId, the tab bar
     * hidden, its position and a copy of the whole list as playList.
     */
    private void openNewsItem(List<NewsModel> newsList, BaseQuickAdapter adapter, View view, int position) {
        if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", newsList.get(position));
            bundle.putString("colId",playingColId);
            bundle.putBoolean("SHOW_MAIN_TAB", false);
            bundle.putInt("position", position);
            bundle.putParcelableArrayList("playList", new ArrayList<>(newsListAdapter.getData()));
            Navigation.findNavController(requireView()).navigate(R.id.action_nav_home_to_nav_newsDetail, bundle);
            // After navigating, the tapped item's local click count goes up by one, for example
            // from 41 to 42, so the list shows the new count on return without a reload.
            if (newsListAdapter != null) {
                newsList.get(position).setClikCnt(newsList.get(position).getClikCnt() + 1);
                newsListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens the category page with type "activist" and the tapped index as a string: the second
     * tile sends "1".
     */
    private void openActivist(BaseQuickAdapter adapter, View view, int position) {
        if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "activist");
            bundle.putString("position", "" + position);
            Navigation.findNavController(requireView()).navigate(R.id.action_nav_home_to_nav_newsCategory, bundle);
        }
    }

    /**
     * Requires both the login check and the real-name check. Because && stops at the first false,
     * the real-name prompt appears only for users who are logged in. The access-token check then
     * runs with a loading indicator, and ServiceAuthCallback opens the link when it reports true.
     */
    private void onServiceClick(List<ServiceModel> data, BaseQuickAdapter adapter, View view, int position) {
        ServiceModel model = data.get(position);
        if (LoginChecker.getInstance().checkLogin(getActivity(), true) && LoginChecker.getInstance().checkRealName(getActivity(), true)) {
            UserDataEntity userDataEntity = LoginChecker.getInstance().getUserEntity(getActivity());
            // When the user has no phone, tel keeps whatever value it already held.
            if (null != userDataEntity && !TextUtils.isEmpty(userDataEntity.getTel())) {
                tel = userDataEntity.getTel();
            }
            ApiRequests2.checkAccessToken(getActivity())
                    .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                    .subscribe(new ServiceAuthCallback(this, getActivity(), true, model));
        }
    }

    /**
     * Phone number that ServiceAuthCallback reads through getTel. Only onServiceClick sets it and
     * nothing clears it, so once set it persists for the life of this fragment instance.
     */
    public String tel = "";

    public static String getTel(NewHomeFragment fragment){
        return fragment.tel;
    }

    /**
     * Records this item as playingColId, then steps its status. From 0, it resets the whole list
     * to 0, sets this item to 1, and posts 71000 with a copy of the list, the colId and the
     * position. From 1 it moves to 2 and posts 71004; from 2 it returns to 1 and posts 71001, and
     * these two posts carry no data. Any other status changes nothing, but the adapter still
     * refreshes.
     */
    private void toggleNewsBannerPlayback(List<NewsModel> newsList, NewsModel data, int position) {
        if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
            playingColId = data.getContId();
            if (data.getPlayStatus() == 0) {
                for (NewsModel m : newsList) {
                    m.setPlayStatus(0);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("playList", new ArrayList<>(newsList));
                bundle.putString("colId", data.getContId());
                bundle.putInt("position", position);
                data.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(71000, bundle));
            } else if (data.getPlayStatus() == 1) {
                data.setPlayStatus(2);
                EventBus.getDefault().post(new EventMessage(71004, null));
            } else if (data.getPlayStatus() == 2) {
                data.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(71001, null));
            }
            newsBannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same bundle as openNewsItem, but the click count is left unchanged.
     */
    private void openNewsBannerItem(List<NewsModel> newsList, NewsModel data, int position) {
        if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", newsList.get(position));
            bundle.putString("colId",playingColId);
            bundle.putBoolean("SHOW_MAIN_TAB", false);
            bundle.putInt("position", position);
            bundle.putParcelableArrayList("playList", new ArrayList<>(newsList));
            Navigation.findNavController(requireView()).navigate(R.id.action_nav_home_to_nav_newsDetail, bundle);
        }
    }

    /**
     * Same status stepping as toggleNewsBannerPlayback, applied to the video banner's list and
     * adapter.
     */
    private void toggleVideoBannerPlayback(List<NewsModel> newsList, NewsModel data, int position) {
        if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
            playingColId = data.getContId();
            if (data.getPlayStatus() == 0) {
                for (NewsModel m : newsList) {
                    m.setPlayStatus(0);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("playList", new ArrayList<>(newsList));
                bundle.putString("colId", data.getContId());
                bundle.putInt("position", position);
                data.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(71000, bundle));
            } else if (data.getPlayStatus() == 1) {
                data.setPlayStatus(2);
                EventBus.getDefault().post(new EventMessage(71004, null));
            } else if (data.getPlayStatus() == 2) {
                data.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(71001, null));
            }
            videoBannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same bundle as openNewsBannerItem, built from the video banner's list.
     */
    private void openVideoBannerItem(List<NewsModel> newsList, NewsModel data, int position) {
        if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", newsList.get(position));
            bundle.putString("colId",playingColId);
            bundle.putBoolean("SHOW_MAIN_TAB", false);
            bundle.putInt("position", position);
            bundle.putParcelableArrayList("playList", new ArrayList<>(newsList));
            Navigation.findNavController(requireView()).navigate(R.id.action_nav_home_to_nav_newsDetail, bundle);
        }
    }

    /**
     * Same status stepping as the banner versions, applied to the list that initNewsList handed to
     * newsListAdapter.
     */
    private void toggleListPlayback(List<NewsModel> newsList, NewsModel data, int position) {
        if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
            playingColId = data.getContId();
            if (data.getPlayStatus() == 0) {
                for (NewsModel m : newsList) {
                    m.setPlayStatus(0);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("playList", new ArrayList<>(newsList));
                bundle.putString("colId", data.getContId());
                bundle.putInt("position", position);
                data.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(71000, bundle));
            } else if (data.getPlayStatus() == 1) {
                data.setPlayStatus(2);
                EventBus.getDefault().post(new EventMessage(71004, null));
            } else if (data.getPlayStatus() == 2) {
                data.setPlayStatus(1);
                EventBus.getDefault().post(new EventMessage(71001, null));
            }
            newsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Prefixes the static host to the path, so the path must start with a slash, as in
     * "/static/home/wj.png". Glide shows the default holder until the image loads. The request is
     * tied to getActivity(), so this must be called while the fragment is attached.
     */
    public void loadImage(String urlParam,ImageView imageView) {
        String serverUrl = "https://static.example";
        Glide.with(getActivity())
                .load(serverUrl + urlParam)
                .placeholder(R.mipmap.business_ic_default_holder)
                .into(imageView);
    }

    /**
     * Used by the menu grid. It binds the name as the title, rid as the subtitle text, and the
     * image resource.
     */
    public static class ServiceGridAdapter extends BaseQuickAdapter<ServiceModel, BaseViewHolder> {

        public ServiceGridAdapter(@Nullable List<ServiceModel> data) {
            super(R.layout.item_service_list, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ServiceModel item) {
            helper.setText(R.id.tv_title, item.getServName());
            helper.setText(R.id.tv_msg, item.getRid());
            helper.setImageResource(R.id.iv_image, item.getServImgId());
        }
    }

    /**
     * Used by the service grid. Only the name and icon are bound, because rid there holds a link
     * prefix rather than display text.
     */
    public static class ServiceListAdapter extends BaseQuickAdapter<ServiceModel, BaseViewHolder> {

        public ServiceListAdapter(@Nullable List<ServiceModel> data) {
            super(R.layout.item_service_icon, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ServiceModel item) {
            helper.setText(R.id.tv_des, item.getServName());
            helper.setImageResource(R.id.iv_icon, item.getServImgId());
        }
    }

    /**
     * Asks the server to bind the stored user's account id and phone to the target link, then
     * opens the link it returns in a closable web view. With no user data or an empty account id,
     * nothing happens and no message is shown. A failed request shows the server's error text as a
     * toast.
     */
    public final void openAuthorizedPage(String url,String title) {
        UserDataEntity uda = LoginChecker.getInstance().getUserData(getActivity());
        if (uda != null && !TextUtils.isEmpty(uda.getUactId())) {
            ServiceApiRequests.bindExternalUser(getActivity(), uda.getUactId(), url, uda.getTel())
                    .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                    .subscribe(new LoadingObserver<String>(getActivity(), false) {
                        @Override
                        public void _onError(ApiException e) {
                            AppUtils.showToast(NewHomeFragment.this.getActivity(), e.getErrorMessage());
                        }

                        @Override
                        public void _onNext(String url) {
                            ARouter.getInstance()
                                    .build("/web/webview")
                                    .withString("url", url)
                                    .withBoolean("showClose", true)
                                    .withBoolean("isToHome", false)
                                    .navigation();
                        }
                    });
        }
    }

}
