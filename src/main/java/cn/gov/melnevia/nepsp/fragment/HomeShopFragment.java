/*
 * Home shop tab that shows a banner carousel, a two-column product grid and a horizontal list of
 * pension-return items. HomePresenter fetches the banners and products and calls back
 * onBannersLoaded and onProductsLoaded through HomeShopView, while loadPensions fetches the
 * pension items itself. Most taps first call LoginChecker.checkLogin and route with ARouter only
 * when it returns true. openWebEntry fetches user info, builds a signed shop URL from it and opens
 * it in the web view. initBanner must run before any banner callback arrives, because it creates
 * the list and adapter those callbacks fill.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.melnevia.nepsp.adapter.HomeBannerAdapter;
import cn.gov.melnevia.nepsp.adapter.HomeJiFenAdapter;
import cn.gov.melnevia.nepsp.model.http.entity.BannerModel;
import cn.gov.melnevia.nepsp.model.http.entity.PensionModel;
import cn.gov.melnevia.nepsp.model.http.entity.ServiceGroupModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.facecommon.R;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;
import com.lorvivan.usermodule.model.http.entity.MiLiUserInfoModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiException;
import unnamed.ApiRequests;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.HomePresenter;
import unnamed.HomeShopView;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.LoginChecker;
import unnamed.ApiRequests2;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeShopFragment extends BaseDefaultFragment implements HomeShopView {

    public NestedScrollView scrollView;
    public View jiFenView, bannerContainer, titleBar,statusView;
    public Banner<BannerModel, HomeBannerAdapter> banner;
    public RecyclerView productList;
    public RecyclerView pensionList;
    /**
     * Built in initData with no data; loadPensions fills it later.
     */
    public PensionAdapter pensionAdapter;
    public RectangleIndicator bannerIndicator;
    public TextView jiFenMallView, webEntryView, titleText, insuranceView;
    public ImageView policyIcon, mapIcon, insuranceIcon;
    public int scrollOffset = 0;
    /**
     * Counts every onHiddenChanged call, whether the tab is being hidden or shown; it decides when
     * a reload happens.
     */
    public int hiddenCount = 0;
    public boolean loaded = false;

    /**
     * Owned by bannerAdapter: onBannersLoaded refills this list in place and then notifies the
     * adapter.
     */
    public ArrayList<BannerModel> banners;
    public HomeBannerAdapter bannerAdapter;

    public HomePresenter homePresenter;

    /**
     * Row adapter for the pension list: each row shows the item image, with a default picture on
     * load error, and two amounts formatted by AppUtils.trimTrailingZeros, one after a
     * pension-return label and one after a currency sign.
     */
    public static class PensionAdapter extends BaseQuickAdapter<PensionModel, BaseViewHolder>{

        public PensionAdapter(@Nullable List<PensionModel> data) {
            super(R.layout.rv_home_shop_ylj_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, PensionModel item) {
            ImageView ivTradeindex = holder.getView(R.id.iv_pension_item);
            com.bumptech.glide.Glide.with(getContext())
                    .load(item.getImg())
                    .error(R.mipmap.business_ic_default_holder)
                    .into(ivTradeindex);
            holder.setText(R.id.tv_pension_item_ylj,"返养老金¥"+ AppUtils.trimTrailingZeros(item.getPension_amount()));
            holder.setText(R.id.tv_pension_item_price,"¥"+ AppUtils.trimTrailingZeros(item.getPrice()));
        }

    }


    /**
     * Called from getLayoutId, so the presenter exists once the layout id has been requested;
     * initData, onHiddenChanged and onPolicyClick use it without a null check.
     */
    public void initPresenter() {
        homePresenter = new HomePresenter(getActivity(), this);
    }

    @Override
    public int getLayoutId() {
        initPresenter();
        return R.layout.fragment_home_shop;
    }

    @Override
    public void initView(View view) {
        scrollView = view.findViewById(R.id.nestedScrollView);
        jiFenView = view.findViewById(R.id.constrain_jifen);
        titleBar = view.findViewById(R.id.constraint_titlebar);
        titleText = view.findViewById(R.id.tv_home_title);
        statusView = view.findViewById(R.id.constrain_market);
        policyIcon = view.findViewById(R.id.iv_home_policy);
        mapIcon = view.findViewById(R.id.iv_home_map);
        insuranceIcon = view.findViewById(R.id.iv_home_insurance);
        insuranceView = view.findViewById(R.id.tv_more_baoxian);
        bannerContainer = view.findViewById(R.id.cl_banner);
        banner = view.findViewById(R.id.banner);
        bannerIndicator = view.findViewById(R.id.indicator);
        productList = view.findViewById(R.id.rv_home_jifen);
        pensionList = view.findViewById(R.id.rv_home_ylj);
        jiFenMallView = view.findViewById(R.id.tv_more_jifen);
        webEntryView = view.findViewById(R.id.tv_more_yanglaojin);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initBanner();
        // When the saved service-stop flag is set, the presenter is not asked for status or data,
        // so banners and products are not requested here; pensions still load below.
        if (!PrefsHelper.isServiceStop(getActivity())) {
            homePresenter.updateStatus("3");
            homePresenter.loadData(11);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pensionList.setLayoutManager(layoutManager);
        pensionAdapter = new PensionAdapter(null);
        pensionList.setAdapter(pensionAdapter);
        loadPensions();
        pensionAdapter.setOnItemClickListener(this::onPensionItemClick);
    }

    @Override
    public void initListener() {
        mapIcon.setOnClickListener(this::onMapClick);
        policyIcon.setOnClickListener(this::onPolicyClick);
        jiFenMallView.setOnClickListener(this::onJiFenMallClick);
        webEntryView.setOnClickListener(this::onWebEntryClick);
        jiFenView.setOnClickListener(this::onJiFenClick);
        insuranceIcon.setOnClickListener(this::onInsuranceIconClick);
        insuranceView.setOnClickListener(this::onInsuranceViewClick);
        // The cast selects the View.OnScrollChangeListener overload of setOnScrollChangeListener
        // for the method reference.
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) this::onScrollChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (banner != null) {
            banner.destroy();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The counter goes up before the check. Typical sequence: hide gives 1, show gives 2 and
        // no reload, hide gives 3, show gives 4 and reloads; from then on each show reloads.
        hiddenCount++;
        super.onHiddenChanged(hidden);
        if (!hidden && hiddenCount > 2) {
            homePresenter.loadData(11);
            loadPensions();
        }
    }

    @Override
    public void onNewsLoaded(NewsListModel data, int requestMode) {

    }

    @Override
    public void onNoNews() {

    }

    /**
     * The parameter productList shadows the RecyclerView field of the same name, so the field is
     * reached through this.productList.
     */
    @Override
    public void onProductsLoaded(List<ShopProductModel> productList, int requestMode) {
        // Each call builds a new two-column grid layout and a new adapter rather than updating an
        // existing one.
        this.productList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        BaseQuickAdapter adapter = new HomeJiFenAdapter(productList);
        this.productList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onJiFenItemClick);
    }

    @Override
    public void onBannersLoaded(List<BannerModel> data, boolean isRefresh) {
        if (data != null && data.size() > 0) {
            // Empty or null data leaves the old list untouched and only hides the banner
            // container.
            banners.clear();
            banners.addAll(data);
            bannerAdapter.notifyDataSetChanged();
            if (banners.size() > 2) {
                // The argument works out to 1 for any size: with 5 banners it is 5 - 4 = 1. The
                // jump happens only when there are more than 2 banners.
                banner.setCurrentItem(banners.size() - (banners.size() - 1), false);
            }
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMarketClick(boolean needLogin) {
        // With login required, checkLoginAndRoute receives the target route, and navigation
        // happens here only when it returns true.
        if (needLogin) {
            if (LoginChecker.getInstance().checkLoginAndRoute(getActivity(), true, true, "/shop/marketList")) {
                ARouter.getInstance().build("/shop/marketList").navigation(getActivity());
            }
        } else {
            ARouter.getInstance().build("/shop/marketList").navigation(getActivity());
        }
    }

    private void onJiFenItemClick(BaseQuickAdapter adapter, View view, final int position) {
        if(LoginChecker.getInstance().checkLogin(getActivity(), true)){
            ARouter.getInstance().build("/shop/shopJiFenMain").navigation();
        }
    }

    /**
     * Does no login check of its own; openWebEntry performs it.
     */
    private void onPensionItemClick(BaseQuickAdapter adapter, View view, final int position) {
        openWebEntry();
    }

    private void onMapClick(View view) {
        if(LoginChecker.getInstance().checkLogin(getActivity(), true)){
            ARouter.getInstance().build("/map/main").navigation(getActivity());
        }
    }

    private void onPolicyClick(View view) {
        if(LoginChecker.getInstance().checkLogin(getActivity(), true)){
            homePresenter.openPolicy();
        }
    }

    private void onJiFenMallClick(View view){
        if(LoginChecker.getInstance().checkLogin(getActivity(), true)){
            ARouter.getInstance().build("/shop/shopJiFenMain").navigation();
        }
    }

    private void onWebEntryClick(View view){
        if(LoginChecker.getInstance().checkLogin(getActivity(), true)){
            openWebEntry();
        }
    }

    private void onJiFenClick(View view){
        if(LoginChecker.getInstance().checkLogin(getActivity(), true)){
            ARouter.getInstance().build("/shop/shopJiFenMain").navigation();
        }
    }

    private void onInsuranceIconClick(View view){
        if(LoginChecker.getInstance().checkLogin(getActivity(), true)){
            ARouter.getInstance().build("/shop/toInsuranceList").navigation(getActivity());
        }
    }

    private void onInsuranceViewClick(View view){
        if(LoginChecker.getInstance().checkLogin(getActivity(), true)){
            ARouter.getInstance().build("/shop/toInsuranceList").navigation(getActivity());
        }
    }




    public final void openWebEntry(){
        // Both the request and the delayed pension reload run only after a successful login check.
        if(LoginChecker.getInstance().checkLogin(getActivity(), true)){
            ApiRequests.getMiLiUserInfo(getActivity())
                    .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                    .subscribe(new LoadingObserver<MiLiUserInfoModel>(getActivity(),false){
                        @Override
                        public void _onNext(MiLiUserInfoModel data) {
                            try{
                                // The token comes from the JSON string in data.getData(); it is
                                // URL-encoded, then joined with the appid, timestamp and sign
                                // fields into the query string.
                                String url = "https://shop.example/#/pages/encrypted-entry/index?data="+ URLEncoder.encode((new JSONObject(data.getData())).getString("token"))+"&appid="+data.getAppid()+"&timestamp="+data.getTimestamp()+"&sign="+data.getSign()+"&env=app";
                                ARouter.getInstance().build("/web/webview")
                                        .withString("url",url)
                                        .navigation();
                            }catch (Exception e){
                                // A JSON parse failure or a missing token ends here, and no web
                                // page opens.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void _onError(ApiException e) {}
                    });
            // The Handler is bound to the calling thread's Looper, and the pension list is fetched
            // again 800 ms after the request is sent.
            new Handler().postDelayed(this::loadPensions,800);
        }
    }

    private void onScrollChanged(View scrollView, int x, int scrollY, int oldX, int oldY) {
        // Worked example for the middle branch: scrollY 200 gives scale 0.5 and alpha 127.5, cast
        // to 127, so the title bar is about half opaque; from 400 on it is fully white and the
        // title text shows.
        if (scrollY <= 0) {   //设置标题的背景颜色
            titleText.setVisibility(View.INVISIBLE);
            titleBar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
        } else if (scrollY > 0 && scrollY < 400) { //滑动距离小于400时，设置背景颜色透明度渐变
            titleText.setVisibility(View.INVISIBLE);
            float scale = (float) scrollY / 400;
            float alpha = (255 * scale);
            titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {    //滑动距离超过400时设置普通颜色
            titleText.setVisibility(View.VISIBLE);
            titleBar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
        }
    }

    /**
     * Creates banners and bannerAdapter; onBannersLoaded dereferences both, so this must run
     * before banner data arrives.
     */
    public final void initBanner() {
        banners = new ArrayList<>();
        bannerAdapter = new HomeBannerAdapter(banners);
        banner.setIndicator(bannerIndicator, false);
        banner.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object bannerInfo, int position) {
                // Navigation needs a login, a non-null banner item and a non-empty jump URL, which
                // is passed as the "id" extra.
                if(LoginChecker.getInstance().checkLogin(getActivity(), true)){
                    BannerModel postInfo = (BannerModel) bannerInfo;
                    if (postInfo != null) {
                        if(!TextUtils.isEmpty(postInfo.getJumpUrl())){
                            ARouter.getInstance().build("/shop/shopGoodDetail").withString("id", postInfo.getJumpUrl()).navigation();
                        }
                    }
                }
            }
        });

    }


    /**
     * A failed request is ignored, and an empty result keeps the rows already shown; only a
     * non-empty list replaces the adapter data.
     */
    public final void loadPensions(){
        ApiRequests2.getPensions(getActivity())
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new LoadingObserver<List<PensionModel>>(getActivity(),false){
                    @Override
                    public void _onNext(List<PensionModel> data) {
                        if(data.size() > 0){
                            pensionAdapter.setNewInstance(data);
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {}
                });
    }
}
