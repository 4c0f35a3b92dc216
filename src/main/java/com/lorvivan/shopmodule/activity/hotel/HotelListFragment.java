/*
 * Shows hotels near a cached city location in a vertical list and opens a hotel's detail page when
 * a row is tapped. initData sets up the RecyclerView and adapter, then calls loadHotelList, which
 * reads the cached coordinates, requests nearby hotels, and either fills the adapter or falls back
 * to showEmptyView. The adapter field must exist before loadHotelList or showEmptyView runs,
 * because both write into it. Each row binds a photo, name and address from a HotelDetailModel.
 */
package com.lorvivan.shopmodule.activity.hotel;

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

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.HotelDetailModel;

import java.util.List;

import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;

public class HotelListFragment extends BaseDefaultFragment {
    public RecyclerView recyclerView;
    public HotelListAdapter adapter;
    /**
     * Last location parsed from the cache. It keeps its previous value when the cache is empty.
     */
    public LatLng location;
    private void openHotelDetail(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's adapter field rather than the callback parameter of the same
        // name. The position indexes the adapter's current data list.
        HotelDetailModel model = this.adapter.getData().get(position);
        ARouter.getInstance().build("/shop/toHotelDetail")
                .withSerializable("HOTEL_MODEL", model)
                .navigation();

    }
    @Override
    public void initView(View parentView) {
        recyclerView = parentView.findViewById(R.id.rv_hotel_list);
    }
    public final void loadHotelList() {
        String cityLatLngCache = PrefsHelper.getCityLatLngCache(getActivity());
        // The cache holds a LatLng as JSON. When it is empty, location is not overwritten, so on a
        // first call it stays null and the empty view is shown without any request.
        if (!TextUtils.isEmpty(cityLatLngCache)) {
            Gson gson = new Gson();
            location = gson.fromJson(cityLatLngCache, LatLng.class);
        }
        if (location == null) {
            showEmptyView();
            return;
        }
        ServiceApiRequests.fetchNearbyHotels(getActivity(), location.latitude, location.longitude)
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new LoadingObserver<List<HotelDetailModel>>(getActivity(), true) {
                    @Override
                    public void _onNext(List<HotelDetailModel> dataList) {
                        // A non-empty result replaces the adapter's data. An empty result shows
                        // the empty view instead, so the user sees a message rather than a blank
                        // list.
                        if (dataList.size() > 0) {
                            adapter.setNewInstance(dataList);
                        } else {
                            // 添加空数据视图
                            showEmptyView();

                        }
                    }

                    @Override
                    public void _onError(ApiException e) {

                    }
                });
    }

    /**
     * Inflated on the first showEmptyView call and reused by later calls.
     */
    public View emptyView;
    public TextView emptyText;

    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }
        // Clearing the data lets the adapter show its empty view. Any attached empty view is
        // removed before the cached one is set again with the no-hotel message.
        adapter.setNewInstance(null);
        adapter.removeEmptyView();
        emptyText.setText("暂无适用酒店数据");
        adapter.setEmptyView(emptyView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_fragment_hotel_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created with null data before loadHotelList runs, since that method and showEmptyView
        // both call into the adapter.
        adapter = new HotelListAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> openHotelDetail(adapter, view, position));
        loadHotelList();
    }

    @Override
    public void onLazyLoad() {

    }
    public static class HotelListAdapter extends BaseQuickAdapter<HotelDetailModel, BaseViewHolder> {
        public HotelListAdapter(@Nullable List<HotelDetailModel> data) {
            super(R.layout.shop_rv_hotel_list, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, HotelDetailModel item) {
            ImageView logo = helper.getView(R.id.iv_hotel_logo);

            // The same default image serves as the placeholder while loading and as the fallback
            // when the load fails.
            Glide.with(getContext())
                    .load(item.getHotelPhoto())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(logo);

            helper.setText(R.id.tv_hotel_name, item.getHotelName())
                    .setText(R.id.tv_hotel_address, item.getAddress());
        }
    }

}
