/*
 * Lists the stores of one supermarket, received as the market extra, near the user's cached city
 * location, and starts route guidance to a tapped store. The list base class drives loading
 * through the presenter made in createPresenter, which is kept in storePresenter. initData calls
 * super.initData first, then fills that presenter with the market ids, the cached coordinates and
 * a city code before the first refresh. Rows and the guidance destination show the same
 * market-plus-store name.
 */
package com.lorvivan.shopmodule.activity.invoice;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.ListWhiteActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.MarketModel;
import com.lorvivan.shopmodule.model.http.entity.StoreListModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityStack;
import unnamed.ListPresenter;
import unnamed.MapUtils2;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StoreListPresenter;

@Route(path = "/shop/storeList")
public class StoreListActivity extends ListWhiteActivity<MarketModel, StoreListModel> {
    public MarketAdapter storeAdapter;
    public LatLng currentLocation;
    public MarketModel market;
    public StoreListPresenter storePresenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // market is read here and used without null checks in initData, onItemClick and every row,
        // so callers must pass it.
        this.market = (MarketModel) getIntent().getSerializableExtra("market");
        // Without a cached city location the empty view is shown and nothing is requested.
        this.currentLocation = new Gson().fromJson(PrefsHelper.getCityLatLngCache(this), LatLng.class);
        if (currentLocation == null) {
            showEmpty(emptyMessage);
            return;
        }
        // city-level code: first four digits of the cached code followed by "00"
        String cityCode = PrefsHelper.getCityCodeCache(this).substring(0, 4) + "00";
        // For a cached code of 110105 the code passed here is 110100; the cached code needs at
        // least four characters or substring throws.
        storePresenter.setSearchParams(market.getSupermarketId(), market.getSupermarketStoreId(),
                String.valueOf(currentLocation.latitude), String.valueOf(currentLocation.longitude), cityCode);
        // Loading starts from page 1 with 20 items per page.
        storePresenter.setPage(1, 20);
        onRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("全部门店");
        showClose(true, view -> ActivityStack.getInstance().closeAll());
    }

    @Override
    public BaseQuickAdapter<MarketModel, BaseViewHolder> createAdapter(List<MarketModel> list) {
        // The adapter is attached to the RecyclerView here as well as returned, and kept in
        // storeAdapter, which onItemClick checks before doing anything.
        this.storeAdapter = new MarketAdapter(list);
        recyclerView.setAdapter(this.storeAdapter);
        return this.storeAdapter;
    }

    @Override
    public ListPresenter<StoreListModel> createPresenter() {
        StoreListPresenter storeListPresenter = new StoreListPresenter(this, this);
        this.storePresenter = storeListPresenter;
        return storeListPresenter;
    }

    @Override
    public void onItemClick(MarketModel marketModel) {
        if (this.storeAdapter != null) {
            StringBuilder sb = new StringBuilder();
            // The destination name combines the market name and the tapped store's name in
            // full-width parentheses, the same text the row shows, and fills all three text fields
            // of the end PoiItem.
            sb.append(market.getSupermarketName());
            sb.append("（");
            sb.append(marketModel.getSupermarketStoreName());
            sb.append("）");
            String storeName = sb.toString();
            ARouter.getInstance().build("/map/mapGuide")
                    .withParcelable("EndPointItem", new PoiItem(storeName, new LatLonPoint(marketModel.getLat(), marketModel.getLon()), storeName, storeName))
                    .withParcelable("StartPointItem", new PoiItem("我的位置", new LatLonPoint(this.currentLocation.latitude, this.currentLocation.longitude), "我的位置", "我的位置"))
                    .navigation();
        }
    }

    public class MarketAdapter extends BaseQuickAdapter<MarketModel, BaseViewHolder> {
        public MarketAdapter(@Nullable List<MarketModel> list) {
            super(R.layout.shop_rv_market_store_list, list);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, MarketModel marketModel) {
            baseViewHolder.setText(R.id.tv_market_item_name, StoreListActivity.this.market.getSupermarketName() + "（" + marketModel.getSupermarketStoreName() + "）");
            // Distance is truncated to an int before formatting, then joined with the address by a
            // vertical bar.
            baseViewHolder.setText(R.id.tv_market_item_address, MapUtils2.formatDistance(marketModel.getDistance().intValue()) + " | " + marketModel.getAddress());
        }
    }
}
