/*
 * Shows the offline stores for the STORE_ID extra as a paged list with pull-to-refresh and
 * load-more. Requests go through the presenter, and its callbacks decide whether a page replaces
 * or extends the stores list that the adapter displays. Error and empty states clear that list and
 * swap in an empty view. The loading flag keeps refresh and load-more from issuing overlapping
 * requests and is cleared by the success, error and empty paths. Each row offers a dial button and
 * a map-guide button.
 */
package com.lorvivan.shopmodule.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.R;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.SupplierModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.MapUtils2;
import unnamed.NetworkUtils;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StoreListPresenter;
import unnamed.StoreListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * @Describe 线下实体门店全部
 */
@Route(path = "/shop/shopStoreList")
public class ShopStoreListActivity extends BaseDefaultActivity implements StoreListView {

    public RecyclerView listView;
    public SmartRefreshLayout refreshLayout;
    public StoreListPresenter presenter;
    public View errorView;
    public TextView errorText;
    public View emptyView;
    public TextView emptyText;
    /**
     * List that the load callbacks fill and the adapter is built on; changes here show after
     * notifyDataSetChanged.
     */
    public List<LocalStoreListModel.LocalStoreModel> stores = new ArrayList<>();
    /**
     * Set before a refresh or load-more request and cleared in onStoreListLoaded, showError and
     * showEmpty; while it is true, further pulls send nothing.
     */
    public boolean loading;
    /**
     * Text used both for an empty first page and for a null response.
     */
    public String emptyMessage = "暂无内容";
    public StoreAdapter storeAdapter;
    public String storeId;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created in the layout-id callback so initData can request the first
        // page.
        initPresenter();
        return R.layout.business_fragment_list_base;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        storeId = getIntent().getStringExtra("STORE_ID");
        // The first request asks for page 1 with 20 items, while refresh and load-more use 10 per
        // page.
        presenter.loadStores(storeId, null, 1, 20);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        initAdapter();
    }

    public void initAdapter() {
        // Built after the first request is sent; the callbacks update stores and then notify this
        // adapter.
        storeAdapter = new StoreAdapter(stores);
        listView.setAdapter(storeAdapter);
    }

    @Override
    public void initView() {
        setTitle("门店");
        refreshLayout = findViewById(R.id.refresh_base);
        listView = findViewById(R.id.rv_list_base);
        listView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void initPresenter() {
        presenter = new StoreListPresenter(this, this);
    }

    @Override
    public void setListeners() {
//        设置下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull while a request is pending sends nothing; otherwise page 1 is reloaded.
                if (!loading) {
                    loading = true;
                    presenter.loadStores(storeId, null, 1, 10);
                }
            }
        });
//        设置上拉加载数据较多时
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isConnected(ShopStoreListActivity.this)) {
                    if (!loading) {
                        loading = true;
                        int currentPageSize = stores.size();
                        // The next page number comes from the item count at 10 per page: 20 items
                        // give 20/10 + 1 = 3, and 25 items give 2 + 2 = 4.
                        int currentPage = (currentPageSize / 10 + (currentPageSize % 10 != 0 ? 2 : 1));
                        presenter.loadStores(storeId, null, currentPage, 10);
                    }
                } else {
                    // Offline, load-more is ended as failed without sending a request.
                    ShopStoreListActivity.this.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onStoreListLoaded(LocalStoreListModel combinesModel, int pageNo) {
        // Loading is cleared and both indicators are ended first, so every response, even a
        // discarded one, frees the next pull.
        loading = false;
        finishRefresh();
        showContent();
        refreshLayout.setEnableLoadMore(true);
        if (combinesModel != null) {
            // On a later page, a server page number below the requested one means the data ran
            // out, so the response is dropped and load-more is closed.
            if (combinesModel.getPageNum() < pageNo && pageNo > 1) {
                //如果给的数据和我的分页数据不匹配。此时给我的数据无用。
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            List<LocalStoreListModel.LocalStoreModel> combines = combinesModel.getList();
            // Page 1 or lower replaces the list through showStores; later pages are appended.
            if (combinesModel.getPageNum() <= 1) {
                showStores(combines);
            } else {
                appendStores(combines);
            }
            // Load-more closes once the pages so far exceed the total: page 3 of size 10 with 25
            // in total gives 30 > 25.
            if (combinesModel.getPageNum() * combinesModel.getPageSize() > combinesModel.getTotalCount()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null model is shown as an error with the empty message.
            showError(emptyMessage);
        }
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onSupplierLoaded(SupplierModel supplier) {

    }

    public void appendStores(List<LocalStoreListModel.LocalStoreModel> combines) {
        // Null pages are ignored; new rows go to the end of the list.
        if (combines != null) {
            stores.addAll(combines);
            storeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends both the load-more and the refresh indicator, whichever one is running.
     */
    public final void finishRefresh() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showError(String errorMsg) {
        loading = false;
        finishRefresh();
        showContent();
        // The error view is inflated once and reused. Its refresh-text visibility reflects
        // connectivity at first inflation only, while the icon and errorText are updated on every call.
        if (errorView == null) {
            errorView = LayoutInflater.from(this).inflate(R.layout.business_view_error, null);
            errorText = errorView.findViewById(R.id.tv_error);
            TextView refreshText = errorView.findViewById(R.id.tv_refresh);
            refreshText.setVisibility(NetworkUtils.isConnected(this) ? View.VISIBLE : View.INVISIBLE);
            refreshText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
        ImageView refreshImageView = errorView.findViewById(R.id.iv_refresh);
        refreshImageView.setImageResource(NetworkUtils.isConnected(this) ? R.mipmap.business_ic_error : R.mipmap.busiiness_ic_no_network);
        // Existing rows are dropped so that the error view, set as the adapter's empty view, is
        // what shows.
        if (stores != null) {
            stores.clear();
            storeAdapter.notifyDataSetChanged();
        }
        // Offline, the fixed no-network text replaces the given message.
        errorText.setText(NetworkUtils.isConnected(this) ? errorMsg : "网络连接不可用");
        storeAdapter.setEmptyView(errorView);
        // Load-more stays off until the next successful response turns it back on in
        // onStoreListLoaded.
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void showEmpty(String msg) {
        finishRefresh();
        showContent();
        loading = false;
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(R.id.tv_empty);
        }

        if (stores != null) {
            stores.clear();
            storeAdapter.notifyDataSetChanged();
        }
        // Any previous empty view, such as the error view, is removed before this one is set.
        storeAdapter.removeEmptyView();
        emptyText.setText(msg);
        storeAdapter.setEmptyView(emptyView);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 首次数据的加载
     */
    public void showStores(List<LocalStoreListModel.LocalStoreModel> combines) {
        // Only a non-empty list replaces the contents; null or empty shows the empty state
        // instead.
        if (combines != null && combines.size() != 0) {
            stores.clear();
            stores.addAll(combines);
//       刷新数组，但不是没有数据的时候更新，有内容了才能更新
            storeAdapter.setNewInstance(stores);
            storeAdapter.notifyDataSetChanged();
        } else {
            showEmpty(emptyMessage);
        }
    }

    public static class StoreAdapter extends BaseQuickAdapter<LocalStoreListModel.LocalStoreModel,BaseViewHolder>{

        public StoreAdapter( @Nullable List<LocalStoreListModel.LocalStoreModel> data) {
            super(com.lorvivan.shopmodule.R.layout.shop_rv_store_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LocalStoreListModel.LocalStoreModel item) {
            helper.setText(com.lorvivan.shopmodule.R.id.tv_more_store_name,item.getStoresName());
            helper.setText(com.lorvivan.shopmodule.R.id.tv_more_store_time,"营业时间：" + item.getStartTime() + "－" + item.getEndTime());
            // Distance is shown as given with a km suffix, followed by the address.
            helper.setText(com.lorvivan.shopmodule.R.id.tv_more_store_address,item.getDistance() + "km" + " | " + item.getStoresAddress());
            helper.getView(com.lorvivan.shopmodule.R.id.tv_more_store_phone).setOnClickListener(v -> dialStore(item,v));
            helper.getView(com.lorvivan.shopmodule.R.id.tv_more_store_guide).setOnClickListener(v -> openGuide(item,v));
        }

        /**
         * Builds a route from the cached city position, read from preferences as LatLng JSON, to
         * the store's coordinates, and opens the map guide with both points.
         */
        private void openGuide(LocalStoreListModel.LocalStoreModel item, View v) {
            String latLngJson = PrefsHelper.getCityLatLngCache(getContext());
            LatLng latLng = new Gson().fromJson(latLngJson, LatLng.class);
            PoiItem poiItem = new PoiItem(item.getStoresName(), new LatLonPoint(item.getLatitude(), item.getLongitude()), item.getStoresName(), item.getStoresName());
            PoiItem poiItemStart = new PoiItem("我的位置", MapUtils2.toLatLonPoint(latLng), "我的位置", "我的位置");
            ARouter.getInstance().build("/map/mapGuide")
                    .withParcelable("EndPointItem", poiItem)
                    .withParcelable("StartPointItem", poiItemStart)
                    .navigation();
        }

        private void dialStore(LocalStoreListModel.LocalStoreModel item, View v) {
            // Stores without a phone number show a toast instead of dialing.
            if (!TextUtils.isEmpty(item.getStoresPhone())) {
                AppUtils.dialPhone(getContext(), item.getStoresPhone());
            } else {
                AppUtils.showToast(getContext(), "暂无联系电话");
            }
        }
    }

}
