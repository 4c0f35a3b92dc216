/*
 * Drives the shop home screen: a banner, a category menu, a brand grid, a hot-product row, a
 * nearby-store row, three shortcut images and a paged two-column goods grid. initData sends every
 * request through the ShopClassifyPresenter created in getLayoutId. The presenter answers through
 * the ShopClassifyView callbacks, which route each result by module type or by the isHot flag to
 * the method that builds that section's adapter. The goods grid shares the products list with its
 * adapter, and the loading flag keeps at most one load-more request open at a time. Taps navigate
 * through ARouter, and an EventBus location message fills the city label that the city picker
 * reads back.
 */
package com.lorvivan.shopmodule.fragment.shop;

import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.adapter.GoodsListAdapter;
import com.lorvivan.shopmodule.adapter.ShopBannerAdapter;
import com.lorvivan.shopmodule.model.http.entity.BannerGroupModel;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel.LocalStoreModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel.ESProductModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClickUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.NetworkUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopClassifyPresenter;
import unnamed.ShopClassifyView;

public class ShopHomeFragment extends BaseDefaultFragment implements ShopClassifyView {
    /**
     * Backing list of the banner adapter; initBannerList replaces it with a new list on each call.
     */
    public ArrayList<ShopProductModel> bannerItems;
    public Banner<ShopProductModel, ShopBannerAdapter> banner;
    public ShopBannerAdapter bannerAdapter;
    public RecyclerView brandRecycler;
    public ImageView czgOneIcon;
    public ImageView czgThreeIcon;
    public ImageView czgTwoIcon;
    /**
     * Inflated once by showEmpty and reused on later empty results; emptyText is the text view
     * inside it.
     */
    public View emptyView;
    public TextView emptyText;
    public RectangleIndicator bannerIndicator;
    public GoodsListAdapter goodsAdapter;
    public ShopClassifyPresenter presenter;
    public RecyclerView goodsRecycler;
    public RecyclerView hotRecycler;
    /**
     * True while a goods page requested by onLoadMore is pending; it is set in onLoadMore and
     * cleared in onProductListResult and showEmpty, so repeated load-more gestures send no second
     * request.
     */
    public boolean loading;
    public TextView localText;
    public RecyclerView menuRecycler;
    public TextView moreText;
    public TextView msgText;
    /**
     * Shown both for an empty first page and for a null goods result.
     */
    public String emptyMessage = "暂无数据";
    public SmartRefreshLayout refreshLayout;
    public RecyclerView storeRecycler;
    public TextView searchText;
    public ImageView backIcon;
    public ImageView voiceIcon;
    /**
     * showProducts hands this same list instance to goodsAdapter, so appendProducts can grow the
     * grid by adding here and notifying the adapter.
     */
    public List<ESProductModel> products = new ArrayList();

    private void onBackClick(View view) {
        // Closes the host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Opens search in text mode; onVoiceClick uses the same route with the flag set.
     */
    public static void onSearchClick(View v) {
        ARouter.getInstance().build("/shop/shopSearch").withBoolean("IS_VOICE", false).navigation();
    }

    /**
     * Opens search with IS_VOICE true.
     */
    public static void onVoiceClick(View v) {
        ARouter.getInstance().build("/shop/shopSearch").withBoolean("IS_VOICE", true).navigation();
    }

    private void onLocalClick(View view) {
        // The tag, not the visible label text, holds the city name set by onMessageEvent.
        Object tagObj = this.localText.getTag();
        // A null tag gives an empty currentCity.
        String city = tagObj == null ? "" : tagObj.toString();
        // Passes request code 99, so the city picker is launched for a result through the
        // activity.
        ARouter.getInstance().build("/ylz/selectCity").withString("currentCity", city).navigation(getActivity(), 99);
    }

    public static void onMoreClick(View v) {
        // Skips navigation when ClickUtils.isFastClick returns true for this view's id;
        // CURRENT_TAG 0 is used here, while the shortcut images pass 1 to 3.
        if (!ClickUtils.isFastClick(R.id.tv_shop_czg_more)) {
            ARouter.getInstance().build("/shop/shopWorthBuy").withInt("CURRENT_TAG", 0).navigation();
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        int nextPage;
        // When offline, the gesture ends as failed and loading is left unchanged, so a later pull
        // can retry.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            refreshLayout.finishLoadMore(false);
        } else if (!this.loading) {
            this.loading = true;
            // next page is derived from the number of items already loaded (20 per page)
            int size = this.products.size();
            int fullPages = size / 20;
            int pageAfterFull = fullPages + 1;
            // A partial last page adds one more: 40 items give 40/20 + 1 = page 3, 45 items give 2
            // + 1 + 1 = page 4, and an empty list gives page 1.
            if (size % 20 != 0) {
                nextPage = pageAfterFull + 1;
            } else {
                nextPage = pageAfterFull;
            }
            // The page size of 20 matches the 20 used in the arithmetic above and in the
            // totalCount check of onProductListResult; isHot false routes the reply into the goods
            // grid.
            this.presenter.requestProductList(20, nextPage, "", "", false);
        }
    }

    public static void onBannerClick(Object data, int position) {
        ShopProductModel bannerModel = (ShopProductModel) data;
        // Does nothing for a null item or for one with an empty target URL; otherwise opens that
        // URL in the web view route.
        if (bannerModel != null && !TextUtils.isEmpty(bannerModel.getTargetUrl())) {
            ARouter.getInstance().build("/web/webview").withString("url", bannerModel.getTargetUrl()).navigation();
        }
    }

    /**
     * The three shortcut images open the worth-buy screen with CURRENT_TAG 3, 1 and 2
     * respectively.
     */
    public static void onCzgThreeClick(View v) {
        ARouter.getInstance().build("/shop/shopWorthBuy").withInt("CURRENT_TAG", 3).navigation();
    }

    public static void onCzgOneClick(View v) {
        ARouter.getInstance().build("/shop/shopWorthBuy").withInt("CURRENT_TAG", 1).navigation();
    }

    public static void onCzgTwoClick(View v) {
        ARouter.getInstance().build("/shop/shopWorthBuy").withInt("CURRENT_TAG", 2).navigation();
    }

    public static void onBrandItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's own data, which is the products list once showProducts has run,
        // so position maps directly to the tapped item.
        List<ESProductModel> data = this.goodsAdapter.getData();
        ESProductModel productModel = data.get(position);
        ARouter.getInstance().build("/shop/shopGoodDetail").withString("id", productModel.getId()).navigation();
    }

    public static void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every menu item opens the same classify screen; the tapped item is not passed on.
        ARouter.getInstance().build("/shop/shopClassify").navigation();
    }

    public static void onStoreItemClick(List storeModels, BaseQuickAdapter adapter, View view, int position) {
        // Looks up the store in the list captured when the adapter was built, not in the adapter
        // data, and passes its id as STORE_ID.
        ARouter.getInstance().build("/shop/shopStoreDetail").withString("STORE_ID", ((LocalStoreModel) storeModels.get(position)).getId()).navigation();
    }

    @Override
    public void onProductListResult(ShopProductListModel model, int requestPage, boolean isHot) {
        // Hot results take this early return, so they leave loading and the refresh footer
        // untouched.
        if (isHot) {
            initHotList(model.getEsProducts());
            return;
        }
        // Everything below handles goods pages; the flag and footer are reset first so that every
        // outcome, including an error, allows the next load-more.
        this.loading = false;
        this.refreshLayout.finishLoadMore();
        hideLoading();
        this.refreshLayout.setEnableLoadMore(true);
        if (model == null) {
            showError(this.emptyMessage);
        } else if (model.getPageNum() < requestPage && requestPage > 1) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            List<ESProductModel> esProducts = model.getEsProducts();
            // Page 1 or lower replaces the grid; later pages append to it.
            if (model.getPageNum() <= 1) {
                showProducts(esProducts);
            } else {
                appendProducts(esProducts);
            }
            // Paging stops on the last page, or when fewer than 20 items exist in total:
            // totalCount 12 stops after page 1 even if totalPage is reported larger.
            if (model.getPageNum() >= model.getTotalPage() || model.getTotalCount() < 20) {
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public void showProducts(List<ESProductModel> esProducts) {
        // A null or empty first page switches to the empty state.
        if (esProducts == null || esProducts.size() == 0) {
            showEmpty(this.emptyMessage);
            return;
        }
        // Fills the shared list in place, so the adapter and appendProducts keep working on the
        // same object.
        List<ESProductModel> list = this.products;
        list.clear();
        list.addAll(esProducts);
        this.goodsAdapter.setNewInstance(list);
        this.goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty(String error) {
        // Closes any open load-more gesture and clears loading, just as a normal result would.
        this.refreshLayout.finishLoadMore();
        hideLoading();
        this.loading = false;
        // The empty layout is inflated with no parent the first time only and reused afterwards.
        if (this.emptyView == null) {
            this.emptyView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            this.emptyText = this.emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }
        List<ESProductModel> list = this.products;
        if (list != null) {
            list.clear();
            this.goodsAdapter.notifyDataSetChanged();
        }
        // The previous empty view is detached before the same view is set again with the new text.
        this.goodsAdapter.removeEmptyView();
        this.emptyText.setText(error);
        this.goodsAdapter.setEmptyView(this.emptyView);
        // Load-more stays off until the next goods result turns it back on.
        this.refreshLayout.setEnableLoadMore(false);
    }

    public void appendProducts(List<ESProductModel> otherProducts) {
        // A null page is ignored; otherwise the items go into the shared list, which relies on
        // showProducts having given that list to the adapter.
        if (otherProducts != null) {
            this.products.addAll(otherProducts);
            this.goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStoreListResult(LocalStoreListModel model, int requestPage) {
        // The whole store list goes to initStoreList, which builds a new horizontal adapter each
        // time; requestPage is not used.
        List<LocalStoreModel> shopModelList = model.getList();
        initStoreList(shopModelList);
    }

    @Override
    public int getLayoutId() {
        // Creates the presenter as a side effect; nothing else in this class calls initPresenter,
        // and initData and onLoadMore both use the presenter.
        initPresenter();
        return R.layout.shop_fragment_home;
    }

    public void initPresenter() {
        this.presenter = new ShopClassifyPresenter(getActivity(), this);
    }

    @Override
    public void initView(View view) {
        // Only looks up views; adapters and listeners are attached later in initListener, initData
        // and the init*List methods.
        this.refreshLayout = view.findViewById(R.id.smRefresh);
        this.backIcon = view.findViewById(R.id.iv_home_back);
        this.localText = view.findViewById(R.id.tv_shop_home_local);
        this.msgText = view.findViewById(R.id.tv_home_msg);
        this.searchText = view.findViewById(R.id.tv_search);
        this.voiceIcon = view.findViewById(R.id.iv_voice);
        this.banner = view.findViewById(R.id.banner);
        this.bannerIndicator = view.findViewById(R.id.indicator);
        this.menuRecycler = view.findViewById(R.id.rv_shop_menu);
        this.goodsRecycler = view.findViewById(R.id.rv_shop_list);
        this.brandRecycler = view.findViewById(R.id.rv_shop_jxpp);
        this.hotRecycler = view.findViewById(R.id.rv_shop_bdh);
        this.storeRecycler = view.findViewById(R.id.rv_Shop_zbmd);
        this.moreText = view.findViewById(R.id.tv_shop_czg_more);
        this.czgOneIcon = view.findViewById(R.id.iv_shop_czg_one);
        this.czgTwoIcon = view.findViewById(R.id.iv_shop_czg_two);
        this.czgThreeIcon = view.findViewById(R.id.iv_shop_czg_three);
    }

    @Override
    public void initListener() {
        // Registered here and unregistered in onDestroyView, so location events reach the fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        this.backIcon.setOnClickListener(view -> onBackClick(view));
        this.searchText.setOnClickListener(view -> onSearchClick(view));
        this.voiceIcon.setOnClickListener(view -> onVoiceClick(view));
        this.localText.setOnClickListener(view -> onLocalClick(view));
        this.moreText.setOnClickListener(view -> onMoreClick(view));
        // Load-more is the only gesture, because initData turns pull-to-refresh off.
        this.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onModuleListResult(List<ShopProductModel> result, int type) {
        // The module type picks the section: 4 builds the brand grid, 8 the menu and 5 the banner,
        // matching the requests in initData; other types are ignored.
        if (type == 4) {
            initBrandList(result);
        } else if (type == 8) {
            initMenuList(result);
        } else if (type == 5) {
            initBannerList(result);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With pull-to-refresh off, the goods grid is only ever extended by load-more.
        this.refreshLayout.setEnableRefresh(false);
        this.presenter.requestModuleList(4, "", "");
        this.presenter.requestModuleList(5, "", "");
        this.presenter.requestModuleList(8, "", "");
        // Hot row: 3 items of page 1 with isHot true, which onProductListResult routes to
        // initHotList instead of the goods grid.
        this.presenter.requestProductList(3, 1, "110114", "", true);
        // Nearby stores: 5 items of page 1, answered through onStoreListResult.
        this.presenter.requestStoreList(5, 1, "110114");
        // First goods page of 20 items; its reply goes through the same onProductListResult path
        // as later pages.
        this.presenter.requestProductList(20, 1, "", "", false);
        initCzgListeners();
        // Builds the goods adapter that showProducts, showEmpty and appendProducts update.
        initGoodsList();
    }

    public final void initBrandList(List<ShopProductModel> brandModels) {
        // Every call builds a new 3-column grid and adapter, replacing any earlier one.
        this.brandRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ShopHomeBrandAdapter adapter = new ShopHomeBrandAdapter(brandModels);
        this.brandRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onBrandItemClick(baseQuickAdapter, view, position));
    }

    public final void initHotList(List<ESProductModel> hotModels) {
        this.hotRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // No click listener is attached to hot items.
        ShopHomeHotProductAdapter adapter = new ShopHomeHotProductAdapter(hotModels);
        this.hotRecycler.setAdapter(adapter);
    }

    public final void initStoreList(List<LocalStoreModel> shopModelList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.storeRecycler.setLayoutManager(linearLayoutManager);
        // A single horizontal row; the click lambda captures shopModelList for onStoreItemClick.
        ShopHomeStoreAdapter adapter = new ShopHomeStoreAdapter(shopModelList);
        this.storeRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onStoreItemClick(shopModelList, baseQuickAdapter, view, position));
    }

    public final void initBannerList(List<ShopProductModel> bannerModels) {
        // A new list and adapter are made on each call, so a repeated banner result replaces the
        // slides rather than merging with them.
        this.bannerItems = new ArrayList<>();
        this.bannerAdapter = new ShopBannerAdapter(this.bannerItems);
        // With false, the indicator stays where the layout places it instead of being attached
        // inside the banner.
        this.banner.setIndicator(this.bannerIndicator, false);
        // Auto-scroll interval of 4000 ms, so each slide shows for 4 seconds.
        this.banner.setLoopTime(4000L);
        this.banner.setAdapter(this.bannerAdapter);
        this.banner.setCurrentItem(0);
        this.bannerAdapter.setOnBannerListener((data, position) -> onBannerClick(data, position));
        // The adapter is attached to the still-empty list first, then the list is filled and the
        // adapter notified.
        this.bannerItems.clear();
        this.bannerItems.addAll(bannerModels);
        this.bannerAdapter.notifyDataSetChanged();
    }

    public final void initGoodsList() {
        this.goodsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Starts with no data; showProducts later hands it the products list.
        this.goodsAdapter = new GoodsListAdapter(null);
        this.goodsRecycler.setAdapter(this.goodsAdapter);
        this.goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(adapter, view, position));
    }

    public final void initCzgListeners() {
        this.czgOneIcon.setOnClickListener(view -> onCzgOneClick(view));
        this.czgTwoIcon.setOnClickListener(view -> onCzgTwoClick(view));
        this.czgThreeIcon.setOnClickListener(view -> onCzgThreeClick(view));
    }

    public final void initMenuList(List<ShopProductModel> menuModels) {
        // Uses a 4-column grid for the category menu.
        this.menuRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ShopHomeMenuAdapter adapter = new ShopHomeMenuAdapter(menuModels);
        this.menuRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onMenuItemClick(baseQuickAdapter, view, position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner's loop when the fragment is destroyed; the null check covers
        // destruction before initView has set the field.
        Banner<ShopProductModel, ShopBannerAdapter> currentBanner = this.banner;
        if (currentBanner != null) {
            currentBanner.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Code 11000 carries a located city name in its content.
        if (eventMessage.getCode() == 11000) {
            String name = eventMessage.getContent();
            if (TextUtils.isEmpty(name)) {
                // For an empty name, the tag is cleared and the label shows the failure text, so
                // onLocalClick sends an empty currentCity rather than that text.
                this.localText.setTag(null);
                name = "定位失败";
            } else {
                this.localText.setTag(name);
            }
            this.localText.setText(name);
        }
    }

    /**
     * Binds category-menu cells with the module name and picture.
     */
    public static class ShopHomeMenuAdapter extends BaseQuickAdapter<ShopProductModel, BaseViewHolder> {
        public ShopHomeMenuAdapter(@Nullable List<ShopProductModel> data) {
            super(R.layout.shop_rv_home_menu, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ShopProductModel shopProductModel) {
            holder.setText(R.id.tv_shop_name, shopProductModel.getModuleName());
            ImageView image = holder.getView(R.id.iv_shop_menu);
            String shopMenuUrl = shopProductModel.getModulePic();
            // Glide is bound to the adapter's context; the same default image is shown while
            // loading and if loading fails.
            Glide.with(getContext()).load(shopMenuUrl).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(image);
        }
    }

    /**
     * Binds nearby-store cards with the store name and picture, using the same placeholder
     * handling as the menu.
     */
    public static class ShopHomeStoreAdapter extends BaseQuickAdapter<LocalStoreModel, BaseViewHolder> {
        public ShopHomeStoreAdapter(@Nullable List<LocalStoreModel> data) {
            super(R.layout.shop_rv_home_zbmd, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, LocalStoreModel shopModel) {
            holder.setText(R.id.tv_zbmd, shopModel.getStoresName());
            ImageView image = holder.getView(R.id.iv_shop_home_zbmd);
            String shopMenuUrl = shopModel.getStoresPic();
            Glide.with(getContext()).load(shopMenuUrl).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(image);
        }
    }

    /**
     * Binds brand cells with the name and brand logo.
     */
    public static class ShopHomeBrandAdapter extends BaseQuickAdapter<ShopProductModel, BaseViewHolder> {
        public ShopHomeBrandAdapter(@Nullable List<ShopProductModel> data) {
            super(R.layout.shop_rv_home_jxpp, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ShopProductModel shopProductModel) {
            holder.setText(R.id.tv_jxpp, shopProductModel.getName());
            ImageView image = holder.getView(R.id.iv_jxpp_logo);
            String brandPic = shopProductModel.getBrandLogo();
            Glide.with(getContext()).load(brandPic).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(image);
        }
    }

    /**
     * Binds hot-product cells with the price and main image only; no name is shown.
     */
    public static class ShopHomeHotProductAdapter extends BaseQuickAdapter<ESProductModel, BaseViewHolder> {
        public ShopHomeHotProductAdapter(@Nullable List<ESProductModel> data) {
            super(R.layout.shop_rv_home_bdh, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ESProductModel shopProductModel) {
            // The price is the ¥ sign followed by getSalePrice() as returned, with no formatting.
            holder.setText(R.id.tv_bdh_price, "¥" + shopProductModel.getSalePrice());
            ImageView image = holder.getView(R.id.iv_bdh);
            String bannerPic = shopProductModel.getMainImgUrl();
            Glide.with(getContext()).load(bannerPic).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(image);
        }
    }
}
