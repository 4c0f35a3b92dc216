/*
 * Shows a shop's product list in a RecyclerView, filtered by the arguments passed to newInstance,
 * and pages in 20 items at a time. getLayoutId builds the presenter, initData reads the arguments
 * and asks for page 1, and the presenter answers through onLoadSuccess, showError, showEmpty or
 * showNoData. Those callbacks fill the shared products list that every ProductAdapter renders.
 * Load-more works out the next page from how many items are loaded, while the sort tabs and
 * EventBus filter events reload page 1. The layout toggle swaps the layout manager and adapter
 * over the same list.
 */
package com.lorvivan.shopmodule.fragment.shop;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.ShopListFilter;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.NetworkUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopGoodsListView;
import unnamed.ShopProductListPresenter;

/**
 * Acts as the view side of ShopGoodsListView; all state is in public fields shared by presenter
 * callbacks, click handlers and the adapter.
 */
public class ShopGoodsFragment extends BaseDefaultFragment implements ShopGoodsListView {
    //商品区域
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    //排列方式修改按钮
    public ImageView changeIcon;
    public ImageView backToTopButton;
    //当前是否为网格模式
    public boolean isGridLayout = true;
    public ProductAdapter adapter;
    /**
     * The one backing list handed to every ProductAdapter this class creates, so it is changed in
     * place (clear/addAll) and never reassigned, and adapters built later by toggleLayoutMode show
     * the same items.
     */
    public List<ShopProductListModel.ESProductModel> products = new ArrayList<>();

    public TextView comprehensiveTab;
    public TextView salesTab;
    public TextView priceTab;
    /**
     * Flips on each price-tab click and is reset to false by the other two tabs, so the first
     * price click after another tab always picks "22".
     */
    public boolean priceAscending;

    public ShopProductListPresenter presenter;

    public String brandIds;
    public String priceRange;
    public String areaCode;
    public String cityCode;
    /**
     * Stays null until a sort tab is clicked, so the first request and any filter reload before
     * that send a null sort.
     */
    public String sortType;
    public String keyword;
    public String categoryId;
    public String supplierId;
    public List<String> productIds;
    public int creditPoints;
    /**
     * initData replaces this with a search-specific message when fromSearch is set.
     */
    public String emptyMessage = "暂无数据";
    public boolean fromSearch;

    /**
     * The bundle keys must match what initData reads: the keyword goes under "name", the id list
     * under "ids" and the credit flag under "isCreditPoints".
     */
    public static ShopGoodsFragment newInstance(String brandIds, String priceRange, String areaCode, String cityCode, String categoryId, String name, int isCreditPoints,String supplierId, ArrayList<String> productIds, boolean isFromSearch) {
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("brandIds", brandIds);
        bundle.putString("priceRange", priceRange);
        bundle.putString("areaCode", areaCode);
        bundle.putString("cityCode", cityCode);
        bundle.putString("categoryId", categoryId);
        bundle.putString("name", name);
        bundle.putInt("isCreditPoints", isCreditPoints);
        bundle.putString("supplierId", supplierId);
        bundle.putStringArrayList("ids", productIds);
        bundle.putBoolean("isFromSearch", isFromSearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Gives the selected tab fake-bold text, the bottom indicator and the main text color. Because
     * it resets all four relative drawables, any tab loses its end arrow here, which is why the
     * sort handlers set the price arrow again afterwards.
     */
    public final void updateTabStyle(TextView tabView, boolean isSelected) {
        TextPaint paint = tabView.getPaint();
        paint.setFakeBoldText(isSelected);
        tabView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, isSelected ? R.mipmap.ic_bottom_tag : 0);
        tabView.setCompoundDrawablePadding(8);
        tabView.setTextColor(requireActivity().getResources().getColor(isSelected ? R.color.text_main_color : R.color.text_hint_color));
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(com.lorvivan.business.base.R.id.refresh_base);
        changeIcon = view.findViewById(R.id.iv_change);
        backToTopButton = view.findViewById(R.id.iv_shop_top);
        comprehensiveTab = view.findViewById(R.id.tv_shop_zh);
        salesTab = view.findViewById(R.id.tv_shop_xl);
        priceTab = view.findViewById(R.id.tv_shop_jg);
        recyclerView = view.findViewById(com.lorvivan.business.base.R.id.rv_list_base);

        // Pull-to-refresh stays off for good, and load-more is turned on only after the first
        // successful response in onLoadSuccess.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setPadding(14, 22, 14, 0);

        updateTabStyle(comprehensiveTab, true);
    }

    /**
     * Guards against duplicate page requests: onLoadMore sets it before loadPage, and
     * onLoadSuccess or showError clear it.
     */
    public boolean loading;

    @Override
    public void onLoadSuccess(ShopProductListModel response, int totalPage) {
        changeIcon.setEnabled(true);
        loading = false;
        finishRefreshing();
        hideLoading();
        refreshLayout.setEnableLoadMore(true);
        if (response != null) {
            if (response.getPageNum() >= totalPage || totalPage <= 1) {
                List<ShopProductListModel.ESProductModel> data = response.getEsProducts();
                // Page 1 (or lower) replaces the list through setProducts, which also routes empty
                // results to the empty view; later pages are appended.
                if (response.getPageNum() <= 1) {
                    setProducts(data);
                } else {
                    appendProducts(data);
                }
                // Load-more ends on the last page, or when the total is under the page size of 20;
                // for example, totalCount 15 fits on one page.
                if (response.getPageNum() >= response.getTotalPage() || response.getTotalCount() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null response is treated as an error and shown with the current emptyMessage.
            showError(emptyMessage);
        }
    }

    @Override
    public void showError(String msg) {
        loading = false;
        finishRefreshing();
        hideLoading();
        if (errorView == null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            errorView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_error, null);
            errorTextView = errorView.findViewById(com.lorvivan.business.base.R.id.tv_error);
            errorIcon = errorView.findViewById(com.lorvivan.business.base.R.id.iv_refresh);
            errorIcon.setImageResource(
                    NetworkUtils.isNetworkAvailable(getActivity()) ? com.lorvivan.business.base.R.mipmap.business_ic_error : com.lorvivan.business.base.R.mipmap.busiiness_ic_no_network);
            errorRetryTextView = errorView.findViewById(com.lorvivan.business.base.R.id.tv_refresh);
            errorRetryTextView.setText("点击重试");
        }
        // Both retry targets check the network first and only show a toast when offline; otherwise
        // they call onRetry from the base fragment.
        errorIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    AppUtils.showToast(getActivity(), "网络连接不可用");
                    return;
                }
                onRetry();
            }
        });
        errorRetryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    AppUtils.showToast(getActivity(), "网络连接不可用");
                    return;
                }
                onRetry();
            }
        });

        // Emptying the shared list is what leaves the adapter with no rows, so the error view set
        // below is shown.
        if (products != null) {
            products.clear();
        }
        adapter.notifyDataSetChanged();

        // Hides the cached empty view so that only the error view is visible.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        errorView.setVisibility(View.VISIBLE);
        // When offline, the no-network text always replaces msg.
        errorTextView.setText(NetworkUtils.isNetworkAvailable(getActivity()) ? msg : "网络连接不可用");
        adapter.setEmptyView(errorView);
    }

    public TextView errorTextView;
    public ImageView errorIcon;
    public TextView errorRetryTextView;
    public View errorView;
    public View emptyView;
    public TextView emptyTextView;

    @Override
    public void showEmpty(String msg) {
        finishRefreshing();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyTextView = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
            if (fromSearch) {
                ImageView emptyImage = emptyView.findViewById(com.lorvivan.business.base.R.id.iv_refresh);
                emptyImage.setImageResource(R.mipmap.shop_icon_empty);
            }
        }
        // Removes whatever empty view was attached before, such as the error view, before
        // attaching this one.
        adapter.removeEmptyView();
        emptyTextView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        products.clear();
        adapter.setNewInstance(null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public int getLayoutId() {
        createPresenter();
        return R.layout.shop_fragment_goods_list;
    }

    @Override
    public void showNoData() {
        showEmpty(emptyMessage);
        changeIcon.setEnabled(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        brandIds = getArguments().getString("brandIds");
        priceRange = getArguments().getString("priceRange");
        areaCode = getArguments().getString("areaCode");
        cityCode = getArguments().getString("cityCode");
        keyword = getArguments().getString("name");
        categoryId = getArguments().getString("categoryId");
        supplierId = getArguments().getString("supplierId");
        productIds = getArguments().getStringArrayList("ids");
        creditPoints = getArguments().getInt("isCreditPoints", 0);
        fromSearch = getArguments().getBoolean("isFromSearch", false);
        emptyMessage = fromSearch ? "抱歉，没有找到商品～" : "暂无数据";
        // The page-1 request is issued before the layout manager and adapter below are set up.
        presenter.loadProductList(20, 1, brandIds, priceRange, areaCode, cityCode, sortType, categoryId, keyword, supplierId, productIds, creditPoints);
        // Starts with a 2-column GridLayoutManager and the grid item layout, matching isGridLayout
        // = true; the toggle's grid mode uses StaggeredGridLayoutManager instead.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ProductAdapter(R.layout.shop_rv_goods_item_grid, products);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> openGoodsDetail(baseQuickAdapter, view, position));
    }

    /**
     * Binds ESProductModel items to whichever item layout it is built with, and serves both the
     * list and grid modes.
     */
    public static class ProductAdapter extends BaseQuickAdapter<ShopProductListModel.ESProductModel, BaseViewHolder> {

        public ProductAdapter(int layoutResId, @Nullable List<ShopProductListModel.ESProductModel> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ShopProductListModel.ESProductModel item) {
            ImageView photoView = helper.getView(R.id.iv_shop_item_photo);
            Glide.with(getContext())
                    .load(item.getMainImgUrl()).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(photoView);
            helper.setText(R.id.tv_shop_item_title, item.getName());
            helper.setGone(R.id.iv_shop_sale_out, item.getSoldOut() == 1);
            if (item.getIsCreditPoints() == 1) {
                helper.setGone(R.id.tv_shop_item_jf_tag, false);
                helper.setText(R.id.tv_shop_item_price, AppUtils.trimTrailingZeros(item.getSalePrice()));
                helper.setText(R.id.tv_shop_item_jf_tag, "积分抵扣" + "¥" + AppUtils.trimTrailingZeros(item.getCreditPoints()));
            } else {
                helper.setGone(R.id.tv_shop_item_jf_tag, true);
                helper.setText(R.id.tv_shop_item_price, AppUtils.trimTrailingZeros(item.getSalePrice()));
            }
        }
    }

    @Override
    public void bindListeners() {
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        changeIcon.setOnClickListener(v -> toggleLayoutMode(v));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Screen height is read again on every scroll event and used as the threshold
                // unit.
                int screenHeight = requireActivity().getWindowManager().getDefaultDisplay().getHeight(); // 屏幕高

                // scrollDistance adds up dy, including negative values when scrolling up, and the
                // button shows past 1.5 screens; for example, a 2000 px screen needs more than
                // 3000 px of downward scroll.
                scrollDistance += dy;
                if (scrollDistance > screenHeight * 1.5)
                    backToTopButton.setVisibility(View.VISIBLE);
                else {
                    backToTopButton.setVisibility(View.INVISIBLE);
                }
            }
        });
        backToTopButton.setOnClickListener(this::onBackToTopClicked);
        comprehensiveTab.setOnClickListener(this::onComprehensiveSortClick);
        salesTab.setOnClickListener(this::onSalesSortClick);
        priceTab.setOnClickListener(this::onPriceSortClick);
    }

    /**
     * 回到顶部
     */
    private void onBackToTopClicked(View view) {
        // Posting defers the smooth scroll to the view's message queue instead of running it
        // inside the click.
        recyclerView.post(() -> scrollToTop());
    }

    public int scrollDistance;

    private void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Each switch builds a new layout manager and a new adapter over the same products list,
     * attaches a new item click listener and updates the icon. scrollDistance is reset because the
     * new adapter starts at the top.
     */
    private void toggleLayoutMode(View view) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add(i + "");
        }
        if (isGridLayout) {
            //列表
            isGridLayout = false;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new ProductAdapter(R.layout.shop_rv_goods_item, products);
        } else {
            //大图
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new ProductAdapter(R.layout.shop_rv_goods_item_grid, products);
            isGridLayout = true;
        }
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> openGoodsDetailFromList(baseQuickAdapter, itemView, position));
        changeIcon.setImageResource(isGridLayout ? R.mipmap.shop_ic_grid : R.mipmap.shop_ic_horizon);
        recyclerView.setAdapter(adapter);
        scrollDistance = 0;
    }

    /**
     * When offline, load-more ends as failed (finishLoadMore(false)) without sending a request. A
     * request is sent only if none is already pending.
     */
    private void onLoadMore(RefreshLayout layout) {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            refreshLayout.finishLoadMore(false);
            return;
        }
        if (!loading) {
            loading = true;
            loadPage();
        }
    }

    /**
     * Only load-more is finished, since pull-to-refresh is disabled in initView.
     */
    public final void finishRefreshing() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Selecting "11" or "12" resets the price state and puts the neutral price arrow back after
     * updateTabStyle cleared it. The reload to page 1 skips the loading guard.
     */
    private void onComprehensiveSortClick(View view) {
        updateTabStyle(comprehensiveTab, true);
        updateTabStyle(salesTab, false);
        updateTabStyle(priceTab, false);
        priceTab.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.shop_ic_price_1, 0);
        priceAscending = false;
        sortType = "11";
        presenter.loadProductList(20, 1, brandIds, priceRange, areaCode, cityCode, sortType, categoryId, keyword, supplierId, productIds, creditPoints);
    }

    private void onSalesSortClick(View view) {
        updateTabStyle(comprehensiveTab, false);
        updateTabStyle(salesTab, true);
        updateTabStyle(priceTab, false);
        priceTab.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.shop_ic_price_1, 0);
        priceAscending = false;
        sortType = "12";
        presenter.loadProductList(20, 1, brandIds, priceRange, areaCode, cityCode, sortType, categoryId, keyword, supplierId, productIds, creditPoints);
    }

    /**
     * Alternates sortType between "22" and "21", with icons shop_ic_price_2 and shop_ic_price_3.
     * The bottom indicator is passed again because this call replaces the drawables that
     * updateTabStyle just set.
     */
    private void onPriceSortClick(View view) {
        updateTabStyle(comprehensiveTab, false);
        updateTabStyle(salesTab, false);
        updateTabStyle(priceTab, true);
        if (!priceAscending) {
            priceAscending = true;
            priceTab.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.shop_ic_price_2, R.mipmap.ic_bottom_tag);
            sortType = "22";
        } else {
            priceAscending = false;
            priceTab.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.shop_ic_price_3, R.mipmap.ic_bottom_tag);
            sortType = "21";
        }

        presenter.loadProductList(20, 1, brandIds, priceRange, areaCode, cityCode, sortType, categoryId, keyword, supplierId, productIds, creditPoints);
    }

    /**
     * Works out the next page from the loaded count with a page size of 20. Traces: size 0 gives
     * 1, 20 gives 2, 40 gives 3, 15 gives 1 then 2, and 35 gives 2 then 3.
     */
    public final void loadPage() {
        int size = products.size();
        int pageNow = 0;
        if (size / 20 == 0) {
            pageNow = 1;
        } else {
            pageNow = size / 20 + 1;
        }
        if (size % 20 != 0) {
            pageNow = pageNow + 1;
        }
        presenter.loadProductList(20, pageNow, brandIds, priceRange, areaCode, cityCode, sortType, categoryId, keyword, supplierId, productIds, creditPoints);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 筛选条件变更后重新加载第一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        // Only code 8001 is handled. Key "CZG" updates priceRange, "CLASSIFY" updates categoryId,
        // and any other key keeps the filters; every 8001 event reloads page 1 with the current
        // sortType.
        if (messageEvent.getCode() == 8001) {
            ShopListFilter shopListFilter = (ShopListFilter) messageEvent.getData();
            String key = messageEvent.getKey();
            if (key.equals("CZG")) {
                priceRange = shopListFilter.getPriceRange();
            } else if (key.equals("CLASSIFY")) {
                categoryId = shopListFilter.getCategoryId();
            }
            presenter.loadProductList(20, 1, brandIds, priceRange, areaCode, cityCode, sortType, categoryId, keyword, supplierId, productIds, creditPoints);
        }
    }

    /**
     * A null or empty page goes to the adapter and then to showEmpty. Otherwise the items are
     * copied into the shared list, and setNewInstance reattaches it in case showEmpty had detached
     * it.
     */
    public void setProducts(List<ShopProductListModel.ESProductModel> products) {
        if (products == null || products.size() == 0) {
            adapter.setNewInstance(products);
            showEmpty(emptyMessage);
            return;
        }
        this.products.clear();
        this.products.addAll(products);
        adapter.setNewInstance(this.products);
        adapter.notifyDataSetChanged();
    }

    /**
     * A null page is ignored; otherwise the whole adapter is refreshed instead of only the
     * inserted range.
     */
    public void appendProducts(List<ShopProductListModel.ESProductModel> products) {
        if (products == null) {
            return;
        }
        this.products.addAll(products);
        adapter.notifyDataSetChanged();
    }

    public void createPresenter() {
        presenter = new ShopProductListPresenter(getActivity(), this);
    }

    /**
     * Used by adapters created in toggleLayoutMode. It opens the detail route with the id of the
     * tapped item from the adapter's current data.
     */
    private void openGoodsDetailFromList(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ARouter.getInstance().build("/shop/shopGoodDetail")
                .withString("id", adapter.getData().get(position).getId()).navigation();
    }
    /**
     * Used by the first adapter from initData; it does the same navigation as
     * openGoodsDetailFromList.
     */
    private void openGoodsDetail(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ARouter.getInstance().build("/shop/shopGoodDetail")
                .withString("id", adapter.getData().get(position).getId()).navigation();
    }
}
