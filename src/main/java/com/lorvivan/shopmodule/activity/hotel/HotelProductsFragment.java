/*
 * Lists the meal packages of one hotel and opens a package's detail screen when a row is tapped.
 * newInstance stores the hotel id and name in the argument bundle, and initData reads them back,
 * sets up the list with an empty adapter and calls loadProducts. loadProducts searches by the
 * hotel name, then either fills the adapter or swaps in an empty view. The click handler copies
 * the fragment's hotel id and name onto the tapped model before routing, so the detail screen
 * receives both. A cached city location, when present, is parsed into the latitude and longitude
 * fields.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.HotelModel;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.AppUtils;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;

public class HotelProductsFragment extends BaseDefaultFragment {
    public String hotelId;
    public String hotelName;
    public RecyclerView recyclerView;
    public View emptyView;
    public TextView emptyText;
    public HotelProductAdapter adapter;
    public double longitude = 0;
    public double latitude = 0;
    public LatLng location;
    /**
     * Builds the fragment with both values in its arguments. initData reads them back under the
     * same "HOTEL_NAME" and "HOTEL_ID" keys, so the keys must stay in step.
     */
    public static HotelProductsFragment newInstance(String hotelId, String hotelName) {
        HotelProductsFragment fragment = new HotelProductsFragment();
        Bundle args = new Bundle();
        args.putString("HOTEL_NAME", hotelName);
        args.putString("HOTEL_ID", hotelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View layout) {
        recyclerView = layout.findViewById(R.id.rv_hotel_list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_fragment_hotel_list;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise be given an argument bundle.
        hotelName = getArguments().getString("HOTEL_NAME");
        hotelId = getArguments().getString("HOTEL_ID");
        // The cache holds a LatLng as JSON. A null or empty string skips parsing and leaves
        // latitude and longitude at 0.
        String json = PrefsHelper.getCityLatLngCache(getActivity());
        if (!TextUtils.isEmpty(json)) {
            location = new Gson().fromJson(json, LatLng.class);
            latitude = location.latitude;
            longitude = location.longitude;

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data. loadProducts replaces the list once the search returns.
        adapter = new HotelProductAdapter(null);
        recyclerView.setAdapter(adapter);

        loadProducts();
        adapter.setOnItemClickListener((adapter, view, position) -> onHotelItemClick(adapter, view, position));
    }

    private void onHotelItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the model from the fragment's own adapter field rather than the adapter argument;
        // both refer to the adapter set in initData. The hotel id and name are written onto the
        // list item itself. The detail screen is opened through the activity with request code
        // 10086, so a result comes back to that activity.
        HotelModel hotelModel = this.adapter.getData().get(position);
        hotelModel.setHotelId(hotelId);
        hotelModel.setHotelName(hotelName);
        ARouter.getInstance()
                .build("/shop/toHotelMealDetail")
                .withSerializable("HOTEL_MODEL", hotelModel)
                .withBoolean("IS_CAN_BUY", true)
                .navigation(getActivity(), 10086);
    }

    @Override
    public void setListeners() {

    }

    public void loadProducts() {
        // Searches by hotelName only. The hotel id is attached later, in the click handler.
        ServiceApiRequests.searchHotelsByName(getActivity(), hotelName)
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new LoadingObserver<List<HotelModel>>(getActivity(), true) {
                    @Override
                    public void _onNext(List<HotelModel> hotelModels) {
                        // A non-empty result replaces the adapter's data, and an empty one goes to
                        // showEmptyView. An error leaves the list as it was.
                        if (hotelModels.size() > 0) {
                            getAdapter(HotelProductsFragment.this).setNewInstance(hotelModels);
                        } else {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {

                    }
                });
    }

    /**
     * The empty view is inflated once and reused on later calls. The adapter's data is cleared and
     * any current empty view is removed before the same view is set again.
     */
    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }
        adapter.setNewInstance(null);
        adapter.removeEmptyView();
        emptyText.setText("暂无酒店配套餐饮数据");
        adapter.setEmptyView(emptyView);
    }

    /**
     * Used from the anonymous observer in loadProducts to reach the adapter field.
     */
    public static HotelProductAdapter getAdapter(HotelProductsFragment fragment) {
        return fragment.adapter;
    }

    public static class HotelProductAdapter extends BaseQuickAdapter<HotelModel, BaseViewHolder> {

        public HotelProductAdapter(@Nullable List<HotelModel> data) {
            super(R.layout.shop_rv_hotel_product_list, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, HotelModel item) {
            // Prices are whole numbers of hundredths. For example, "12800" divided by 100.0 is
            // 128.0, which formats as "128.00" and then passes through AppUtils.trimTrailingZeros
            // before the yen sign is added. An empty price leaves the price view untouched.
            DecimalFormat df = new DecimalFormat("0.00");
            ImageView logo = holder.getView(R.id.iv_hotel_logo);
            com.bumptech.glide.Glide.with(getContext())
                    .load(item.getHotelDiscountMainPhoto())
                    .error(R.mipmap.business_ic_default_holder)
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .into(logo);

            holder.setText(R.id.tv_hotel_name,item.getHotelDiscountName());
            holder.setText(R.id.tv_hotel_dateline,item.getHotelDiscountValidity());
            holder.setText(R.id.tv_hotel_num,item.getHotelDiscountUsePeoples());
            if(!TextUtils.isEmpty(item.getHotelDiscountPrice())){
                String priceStr = df.format(Double.valueOf(item.getHotelDiscountPrice()) / 100.0);

                holder.setText(R.id.tv_hotel_price,"￥"+ AppUtils.trimTrailingZeros(priceStr));
            }

        }

    }

}
