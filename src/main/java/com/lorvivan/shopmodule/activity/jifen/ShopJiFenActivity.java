/*
 * Points-mall home screen: a header that fades in as the page scrolls, two recommendation lists, a
 * user points header and a paged product grid with load-more. The activity is the view side of
 * ShopJiFenPresenter. initData asks it for recommendation types 1 and 2, the first page of 20
 * products and, when logged in, the user's points. Results come back through onProductsReady,
 * onProductsLoaded, onPointLoaded and showEmpty. The products list backs goodsAdapter, and its
 * size decides the next page number. The loading flag keeps load-more requests from overlapping.
 * EventBus is registered in setListeners and unregistered in onDestroy, and a code-10000 message
 * refreshes the points header.
 */
package com.lorvivan.shopmodule.activity.jifen;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.widget.ObservableScrollView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.adapter.GoodsListAdapter;
import com.lorvivan.shopmodule.model.http.entity.PointPointModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.NetworkUtils;
import unnamed.LoginChecker;
import unnamed.EventMessage;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopJiFenView;
import unnamed.ShopJiFenPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 积分商城首页
 */
@Route(path = "/shop/shopJiFenMain")
public class ShopJiFenActivity extends BaseDefaultActivity
        implements ShopJiFenView, ObservableScrollView.OnObservableScrollViewListener {

    public ObservableScrollView scrollView;
    public ConstraintLayout headLayout;
    public ImageView backImage, topImage, carImage;
    public ImageView backgroundImage;
    public RecyclerView jbhwRecyclerView, hwtjRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView listRecyclerView;
    public TextView titleText, numText, labelText, btnText;
    public ImageView headerImage;

    /**
     * Scroll distance over which the header goes from transparent to opaque white. It stays 0
     * until the first layout pass measures the views.
     */
    public int headHeight;

    public ShopJiFenPresenter presenter;
    public GoodsListAdapter goodsAdapter;
    public String emptyHint = "暂无数据";
    /**
     * List shared with goodsAdapter once replaceProducts hands it over; appendProducts grows it in
     * place and showEmpty clears it.
     */
    public List<ShopProductListModel.ESProductModel> products = new ArrayList<>();
    /**
     * Set in onLoadMore and cleared in onProductsLoaded or showEmpty, so only one page request is
     * in flight from load-more.
     */
    public boolean loading;

    public View emptyView;
    public TextView emptyText;

    public void initPresenter() {
        this.presenter = new ShopJiFenPresenter(this, this);
    }

    @Override
    public void showDefaultEmpty() {
        showEmpty(emptyHint);
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here because initData calls it right away.
        initPresenter();
        return R.layout.shop_jifen_home_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Heights are only known after layout, so the listener runs once, removes itself, and only
        // then attaches the scroll listener; onScrollChanged therefore never runs before
        // headHeight is computed.
        backgroundImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 直到onGlobalLayout调用视图才渲染完成,才能拿到视图高度
                backgroundImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: a 600px background under a 150px header gives headHeight 450, so the
                // fade spans the first 450px of scroll.
                headHeight = backgroundImage.getHeight() - headLayout.getHeight();
                scrollView.setOnObservableScrollViewListener(ShopJiFenActivity.this);
            }
        });

        // 加载积分商品
        presenter.loadRecommend(1);
        // 加载好物推荐
        presenter.loadRecommend(2);
        // 加载商品
        presenter.loadProducts(1, 20);
        // 刷新积分头部
        refreshJifenHeader();

        // 初始化商品列表
        initGoodsList();
    }

    @Override
    public void initView() {
        scrollView = findViewById(R.id.observableScrollView);
        headLayout = findViewById(R.id.constraint_jifen_head);
        backImage = findViewById(R.id.iv_jifen_back);
        topImage = findViewById(R.id.iv_jifen_top);
        carImage = findViewById(R.id.iv_jifen_car);
        backgroundImage = findViewById(R.id.iv_shop_jf_bg);
        jbhwRecyclerView = findViewById(R.id.rv_jbhw);
        hwtjRecyclerView = findViewById(R.id.rv_hwtj);
        refreshLayout = findViewById(R.id.refresh);
        listRecyclerView = findViewById(R.id.rv_jifen_list);
        titleText = findViewById(R.id.tv_jifen_title);

        numText = findViewById(R.id.tv_shop_jf_num);
        labelText = findViewById(R.id.tv_shop_jf_label);
        btnText = findViewById(R.id.tv_jifen_btn);
        headerImage = findViewById(R.id.iv_shop_jf_header);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Past 200px of scroll the back icon switches to its dark variant and the status bar mode
        // flips with it.
        backImage.setImageResource((t < 200) ? R.mipmap.business_ic_back_1 : R.mipmap.business_ic_back_black_1);
        setStatusBar(t >= 200);
        if (t <= 0) { //设置标题的背景颜色
            titleText.setVisibility(View.GONE);
            headLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (t > 0 && t < headHeight) { //支持渐变的范围
            titleText.setVisibility(View.GONE);
            // Example: headHeight 450 and t 225 give scale 0.5, so alpha is 127, a
            // half-transparent white header.
            float scale = (float) t / headHeight;
            headLayout.setBackgroundColor(Color.argb((int) (scale * 255), 255, 255, 255));
        } else { //滑动到banner下面设置普通颜色
            titleText.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }

        // 置顶按钮的显示隐藏
        Display display = getWindowManager().getDefaultDisplay();//得到屏幕
        // The back-to-top button appears only after scrolling more than twice the display height,
        // e.g. beyond 3840px on a 1920px-tall display.
        topImage.setVisibility(t <= display.getHeight() * 2 ? View.INVISIBLE : View.VISIBLE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setListeners.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Only messages with code 10000 refresh the header; all other codes are ignored.
        if (message.getCode() == 10000) {
            refreshJifenHeader();
        }
    }

    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);

        backImage.setOnClickListener(view -> finish());

        // 购物车
        carImage.setOnClickListener(view -> {
            // The cart page opens only when the login check passes.
            if (LoginChecker.getInstance().checkLogin(ShopJiFenActivity.this, true)) {
                ARouter.getInstance().build("/shop/shopJiFenCar").navigation();
            }
        });

        // 置顶
        topImage.setOnClickListener(view -> scrollToTop(view));

        // 我的积分
        btnText.setOnClickListener(view -> {
            // When logged in, the points button goes to the points page; otherwise it opens the
            // login page.
            if ( LoginChecker.getInstance().isLogin(ShopJiFenActivity.this)) {
                ARouter.getInstance().build("/shop/pointMain").navigation();
            } else {
                ARouter.getInstance().build("/user/login").navigation();
            }
        });

        // 加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void scrollToTop(View view) {
        if (this.scrollView != null) {
            this.scrollView.smoothScrollTo(0, 0);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // When offline, the load-more gesture finishes as failed, no request is sent, and loading
        // is left unchanged.
        if (!NetworkUtils.isConnected(this)) {
            refreshLayout.finishLoadMore(false);
            return;
        }

        // While a request is pending, further load-more triggers send nothing.
        if (!loading) {
            loading = true;
            int page = 1;
            int size = products.size();
            int prepage = 20;
            // The next page is one past the pages already held, plus one if the last page was
            // partial. Example: 40 items gives 1 + 2 = 3; 45 items gives 1 + 2 + 1 = 4.
            page = page + size / prepage;
            if (size % prepage != 0) {
                page++;
            }
            presenter.loadProducts(page, prepage);
        }
    }

    /**
     * Drops all products, shows the empty view with msg, and turns off load-more until the next
     * successful onProductsLoaded turns it back on.
     */
    @Override
    public void showEmpty(String msg) {
        refreshLayout.finishLoadMore();
        showContent();

        loading = false;
        // The empty view is inflated once and reused; only its text changes between calls.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }

        if (products != null) {
            products.clear();
            goodsAdapter.notifyDataSetChanged();
        }

        // Removes any previous empty view before attaching the reused one with the new text.
        goodsAdapter.removeEmptyView();
        emptyText.setText(msg);
        goodsAdapter.setEmptyView(emptyView);

        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public boolean showTitle() {
        setStatusBar(true);
        return false;
    }

    @Override
    public void onProductsReady(List<ShopProductModel> products, int type) {
        if (type == 1) {
            initJbhwList(products);
        } else if (type == 2) {
            initHwtjList(products);
        }
    }

    /**
     * page is the page that was requested, while products.getPageNum() is the page the server says
     * it returned.
     */
    @Override
    public void onProductsLoaded(ShopProductListModel products, int page) {
        loading = false;
        refreshLayout.finishLoadMore();
        showContent();
        refreshLayout.setEnableLoadMore(true);
        if (products != null) {
            // The reply reports an earlier page than the one asked for, so the list is left as is
            // and load-more ends. Example: asking for page 4 and getting pageNum 3.
            if (products.getPageNum() < page && page > 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }

            List<ShopProductListModel.ESProductModel> productList = products.getEsProducts();

            // Page 1 (or 0) replaces the whole list, which may lead to the empty state; later
            // pages are appended.
            if (products.getPageNum() <= 1) {
                replaceProducts(productList);
            } else {
                appendProducts(productList);
            }

            // Load-more stops once the last page is reached, or when the total count is under 20
            // and so fits in one page.
            if (products.getPageNum() >= products.getTotalPage() || products.getTotalCount() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null response is shown as an error with the default empty hint.
            showError(emptyHint);
        }

    }

    @Override
    public void onPointLoaded(PointPointModel points) {
        numText.setText(points.getScore());
    }

    @Override
    public void onRefreshDone() {

    }

    public void replaceProducts(List<ShopProductListModel.ESProductModel> productList) {
        // An empty first page goes through showEmpty, which also disables load-more.
        if (productList == null || productList.size() == 0) {
            showEmpty(emptyHint);
            return;
        }
        products.clear();
        products.addAll(productList);
        // setNewInstance makes the adapter use this very list, so later appendProducts changes
        // show up after a notify.
        goodsAdapter.setNewInstance(products);
        goodsAdapter.notifyDataSetChanged();
    }

    public void appendProducts(List<ShopProductListModel.ESProductModel> productList) {
        if (productList != null) {
            // Grows the list the adapter displays, then redraws.
            products.addAll(productList);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 积分商品列表
     */
    public final void initJbhwList(List<ShopProductModel> productList) {
        // Each call builds a new vertical list and adapter; tapping a row opens the product detail
        // page with that item's id.
        jbhwRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        JbhwAdapter jbhwAdapter = new JbhwAdapter(productList);
        jbhwRecyclerView.setAdapter(jbhwAdapter);
        jbhwAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/shop/shopGoodDetail")
                    .withString("id", jbhwAdapter.getData().get(position).getId())
                    .navigation();
        });
    }

    /**
     * 好物推荐列表
     */
    public final void initHwtjList(List<ShopProductModel> productList) {
        // Three-column grid; tapping an item opens the product detail page with its id.
        hwtjRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        HwtjAdapter hwtjAdapter = new HwtjAdapter(productList);
        hwtjRecyclerView.setAdapter(hwtjAdapter);

        hwtjAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/shop/shopGoodDetail")
                    .withString("id", hwtjAdapter.getData().get(position).getId())
                    .navigation();
        });
    }

    /**
     * Called from initData and on each code-10000 event. When logged in, it requests the points,
     * which arrive in onPointLoaded, and loads the avatar, falling back to the default header
     * image. When logged out, it hides the number and changes the button text.
     */
    public final void refreshJifenHeader() {
        if (LoginChecker.getInstance().isLogin(this)) {
            UserDataEntity info = LoginChecker.getInstance().getUserData(this);

            presenter.loadUserPoints();

            labelText.setText("可用积分:");
            numText.setVisibility(View.VISIBLE);

            Glide.with(this).load(info.getUserIcon())
                    .placeholder(R.mipmap.shop_default_header)
                    .error(R.mipmap.shop_default_header)
                    .into(headerImage);

            btnText.setText("赚取积分");
        } else {
            labelText.setText("可用积分：- -");
            numText.setVisibility(View.GONE);
            btnText.setText("去登录");
        }
    }


    public final void initGoodsList() {
        listRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // Starts with no data; rows arrive through replaceProducts on the first page load.
        goodsAdapter = new GoodsListAdapter(null);
        listRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                onGoodsItemClick(adapter, view, position));
    }

    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id comes from the adapter's current data at the tapped position.
        ARouter.getInstance().build("/shop/shopGoodDetail")
                .withString("id", goodsAdapter.getData().get(position).getId())
                .navigation();
    }

    public static class JbhwAdapter extends BaseQuickAdapter<ShopProductModel, BaseViewHolder> {

        public JbhwAdapter(@Nullable List<ShopProductModel> data) {
            super(R.layout.shop_rv_jifen_jbhw, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ShopProductModel item) {
            // 产品图标
            ImageView goodImg = helper.getView(R.id.iv_jbhw_pic);

            Glide.with(getContext()).load(item.getMainImgUrl())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(goodImg);

            // 产品售价
            TextView priceTv = helper.getViewOrNull(R.id.tv_jbhw_price_old);
            // The sale price is shown with trailing zeros removed and is struck through a few
            // lines below.
            priceTv.setText("¥"+ AppUtils.trimTrailingZeros(item.getSalePrice()));

            // The sold-out view is hidden when getSoldOut() is 1 and shown otherwise.
            helper.setGone(R.id.iv_jbhw_salout, item.getSoldOut() == 1);
            // 加删除线
            priceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 产品标题
            helper.setText(R.id.tv_jbhw_title, item.getName());
            // 产品销售状态
            helper.setTextColorRes(R.id.tv_jbhw_title,item.getSoldOut() == 0 ? R.color.text_hint_color : R.color.text_main_color);
            // 产品现价
            helper.setText(R.id.tv_jbhw_price, AppUtils.trimTrailingZeros(item.getPresentPrice()));

            // The credit-points value is shown as a deduction amount with trailing zeros removed.
            helper.setText(R.id.tv_jbhw_jf_discount, "积分抵扣¥" + AppUtils.trimTrailingZeros(item.getCreditPoints()));

        }
    }

    public static class HwtjAdapter extends BaseQuickAdapter<ShopProductModel, BaseViewHolder> {

        public HwtjAdapter(@Nullable List<ShopProductModel> data) {
            super(R.layout.shop_rv_jifen_hwtj, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ShopProductModel item) {

            // 产品图片
            ImageView goodImg = helper.getView(R.id.iv_hwtj_pic);

            Glide.with(getContext()).load(item.getMainImgUrl())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(goodImg);

            helper.setText(R.id.tv_hwtj_discount, "积分抵扣¥" + AppUtils.trimTrailingZeros(item.getCreditPoints()));
            helper.setText(R.id.tv_hwtj_price, "¥"+AppUtils.trimTrailingZeros(item.getPresentPrice()));

            // As in JbhwAdapter, the sold-out view is hidden when getSoldOut() is 1.
            helper.setGone(R.id.iv_hwtj_sale_out,item.getSoldOut() == 1 );

        }
    }
}
