/*
 * Shows the hotels that a given hotel id applies to, filtered by city, meal period and weekday,
 * and lets the user open a hotel on the map or pick it. The presenter first loads the filter
 * dictionaries, which onFilterLoaded turns into option lists for the three dialogs. It also loads
 * the hotel list, which onHotelListLoaded hands to the adapter. Each dialog callback stores the
 * chosen code in cityCode, mealValue or weekCodes and reloads the list with all three current
 * filters plus the cached city coordinates. The launch flags decide whether picking a hotel
 * returns it to the caller or opens its detail page.
 */
package com.lorvivan.shopmodule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.dialog.SelectCityDialog;
import com.lorvivan.shopmodule.model.http.entity.HotelDetailListModel;
import com.lorvivan.shopmodule.model.http.entity.HotelDetailModel;
import com.lorvivan.shopmodule.model.http.entity.HotelFilterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.HotelPresenter;
import unnamed.HotelView;
import unnamed.PoiType;
import unnamed.PrefsHelper;
import unnamed.RefundOption;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description: 适用酒店
 */
public class HotelUseFragment extends BaseDefaultFragment implements HotelView {
    public TextView cityText, mealText, weekText;
    public RecyclerView hotelList;

    public HotelPresenter presenter;

    /**
     * Current filter values sent with every list request; they stay null until the user makes a
     * choice, and weekCodes becomes "" when seven weekdays are checked.
     */
    public String cityCode, mealValue, weekCodes, hotelId;
    public HotelAdapter hotelAdapter;

    /**
     * Launch flags read back from the arguments in initData; onHotelClick uses them to decide what
     * tapping a hotel does.
     */
    public boolean fromType, fromOrder;

    /**
     * Filled by onFilterLoaded, each list starting with an "all" entry at index 0 whose code is
     * empty.
     */
    public List<RefundOption> cityOptions = new ArrayList<>();
    public List<RefundOption> mealOptions = new ArrayList<>();
    public List<RefundOption> weekOptions = new ArrayList<>();

    /**
     * The empty-state view is inflated on the first empty result and then reused.
     */
    public View emptyView;
    public TextView emptyTextView;
    //纬度
    public double latitude = 0.0;
    //经度
    public double longitude = 0.0;
    /**
     * Parsed from the cached city position; when there is no cache, latitude and longitude keep
     * their 0.0 defaults.
     */
    public LatLng location;

    /**
     * Packs the hotel id and the two flags under the keys that initData reads back.
     */
    public static HotelUseFragment newInstance(String hotelId, boolean fromType, boolean fromOrder) {
        HotelUseFragment fragment = new HotelUseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("HOTEL_ID", hotelId);
        bundle.putBoolean("FROM_TYPE", fromType);
        bundle.putBoolean("FROM_ORDER", fromOrder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Creates the presenter as a side effect; initData calls presenter, so this has to run
        // before it.
        initPresenter();
        return R.layout.shop_fragment_hotel_use;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hotelId = getArguments().getString("HOTEL_ID");
        fromType = getArguments().getBoolean("FROM_TYPE", false);
        fromOrder = getArguments().getBoolean("FROM_ORDER", false);

        // The cache holds the city position as LatLng JSON; with an empty cache the requests go
        // out with 0.0, 0.0.
        String cityLatLng = PrefsHelper.getCityLatLngCache(getActivity());
        if (!TextUtils.isEmpty(cityLatLng)) {
            Gson gson = new Gson();
            location = gson.fromJson(cityLatLng, LatLng.class);
            latitude = location.latitude;
            longitude = location.longitude;
        }

        // The first list request sends the filter fields while they are still null, since no
        // choice has been made yet.
        presenter.loadFilter(hotelId);
        presenter.loadHotelList(hotelId, cityCode, mealValue, weekCodes, latitude, longitude);
        hotelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; rows arrive through onHotelListLoaded.
        hotelList.setAdapter(hotelAdapter = new HotelAdapter(null, fromType, fromOrder));
    }

    @Override
    public void initListener() {
        cityText.setOnClickListener(this::showCityDialog);
        mealText.setOnClickListener(this::showMealDialog);
        weekText.setOnClickListener(this::showWeekDialog);
    }

    @Override
    public void initView(View view) {
        cityText = view.findViewById(R.id.tv_filter_city);
        mealText = view.findViewById(R.id.tv_filter_meal);
        weekText = view.findViewById(R.id.tv_filter_week);
        hotelList = view.findViewById(R.id.rv_list);
    }

    /**
     * Lists hotels, each row with its own nested meal list, and keeps the launch flags so that
     * onHotelClick can pick what a tap does.
     */
    public static class HotelAdapter extends BaseQuickAdapter<HotelDetailListModel, BaseViewHolder> {
        public boolean fromOrder, fromType;

        public HotelAdapter(@Nullable List<HotelDetailListModel> data, boolean fromType, boolean fromOrder) {
            super(R.layout.shop_rv_hotel_detail_list, data);
            this.fromOrder = fromOrder;
            this.fromType = fromType;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, HotelDetailListModel item) {
            ImageView itemImage = holder.getView(R.id.iv_hotel_detail);
            Glide.with(getContext())
                    .load(item.getHotelPhoto())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(itemImage);

            holder.setText(R.id.tv_hotel_detail_name, item.getHotelName());
            holder.setText(R.id.tv_hotel_detail_address, item.getAddress());
            // A fresh layout manager and MealAdapter are set on every bind, so a recycled row
            // shows the meals of its new item.
            RecyclerView mealList = holder.getView(R.id.rv_meal_list);
            mealList.setLayoutManager(new LinearLayoutManager(getContext()));
            mealList.setAdapter(new MealAdapter(item.getList()));

            //地图查看
            holder.getView(R.id.tv_hotel_detail_map).setOnClickListener(view -> openMap(item, view));

            //选择酒店
            holder.getView(R.id.constraint_hotel_detail_list).setOnClickListener(view -> onHotelClick(item, view));
        }

        /**
         * Converts the hotel into the OrgModel that the map detail route expects, with data source
         * 1 and the accommodation POI type, and passes it as a parcelable.
         */
        public static void openMap(HotelDetailListModel item, View view) {
            OrgModel addressModel = new OrgModel();
            addressModel.setOrgOfficeName(item.getHotelName());
            addressModel.setOrgOfficeAddr(item.getAddress());
            addressModel.setOrgOfficeId(item.getHotelDiscountId());
            addressModel.setDataSource(1);
            addressModel.setPhotos(item.getHotelPhoto());
            addressModel.setOrgOfficeLat(item.getLat());
            addressModel.setOrgOfficeLon(item.getLon());
            addressModel.setOrgOfficeType(PoiType.POI_ACCOMMODATION_TYPE.getValue());

            ARouter.getInstance().build("/map/mapHospitalDetail")
                    .withParcelable("OrgModel", addressModel)
                    .navigation();
        }

        /**
         * Uses the first meal entry as the model handed on. From an order, the detail page always
         * opens. Otherwise, with fromType set, the entry is returned to the calling activity under
         * result code 10086 and that activity finishes; without fromType, the detail page opens.
         */
        private void onHotelClick(HotelDetailListModel item, View view) {
            List<HotelDetailModel> list = item.getList();
            HotelDetailModel detailModel = list.get(0);
            if (!fromOrder) {
                if (fromType) {
                    Intent intent = new Intent();
                    intent.putExtra("HOTEL_MODEL", detailModel);
                    ((FragmentActivity) getContext()).setResult(10086, intent);
                    ((FragmentActivity) getContext()).finish();
                } else {
                    ARouter.getInstance().build("/shop/toHotelDetail")
                            .withSerializable("HOTEL_MODEL", detailModel)
                            .navigation();
                }
            } else {
                ARouter.getInstance().build("/shop/toHotelDetail")
                        .withSerializable("HOTEL_MODEL", detailModel)
                        .navigation();
            }
        }

        /**
         * Shows one row per meal entry with its location, eating time and usable days.
         */
        public static class MealAdapter extends BaseQuickAdapter<HotelDetailModel, BaseViewHolder> {

            public MealAdapter(@Nullable List<HotelDetailModel> data) {
                super(R.layout.shop_rv_hotel_meal_list, data);
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, HotelDetailModel item) {
                holder.setText(R.id.tv_meal_name, item.getHotelLocation());
                holder.setText(R.id.tv_meal_time, item.getEatTime());
                holder.setText(R.id.tv_meal_week, item.getCanUseTime());
            }
        }
    }

    // 城市筛选
    private void showCityDialog(View view) {
        // Preselects the option whose name matches the label now shown; if several match, the last
        // one wins, and with no match the first ("all cities") entry is used.
        int checkedIndex = 0;
        for (int i = 0; i < cityOptions.size(); i++) {
            RefundOption entity = cityOptions.get(i);
            if (entity.getName().equals(cityText.getText().toString().trim())) {
                checkedIndex = i;
            }
        }

        SelectCityDialog.createSingleDialog(getActivity(),
                "城市选择",
                cityOptions,
                checkedIndex,
                this::onCitySelected)
                .show();
    }

    // 城市筛选选中
    private void onCitySelected(int index, RefundOption entity) {
        // The "all cities" entry gives an empty code here.
        cityCode = entity.getCode();
        cityText.setText(entity.getName());
        presenter.loadHotelList(hotelId, cityCode, mealValue, weekCodes, latitude, longitude);
    }

    // 餐段筛选
    private void showMealDialog(View view) {
        // Same preselection as in the city dialog, matched against the meal label.
        int checkedIndex = 0;
        for (int i = 0; i < mealOptions.size(); i++) {
            RefundOption entity = mealOptions.get(i);
            if (entity.getName().equals(mealText.getText().toString().trim())) {
                checkedIndex = i;
            }
        }
        SelectCityDialog.createSingleDialog(getActivity(), "餐段",
                mealOptions,
                checkedIndex,
                this::onMealSelected)
                .show();
    }


    // 餐段筛选选中
    private void onMealSelected(int index, RefundOption entity) {
        mealValue = entity.getCode();
        mealText.setText(entity.getName());
        presenter.loadHotelList(hotelId, cityCode, mealValue, weekCodes, latitude,longitude);
    }

    // 星期筛选
    private void showWeekDialog(View view) {
        // Opens a multi-select dialog over weekOptions with no preselected index; the chosen
        // entries come back as a list to onWeekSelected.
        SelectCityDialog.createMultiDialog(getActivity(),
                "选择星期",
                weekOptions,
                this::onWeekSelected)
                .show();
    }

    // 星期筛选选中
    private void onWeekSelected(List<RefundOption> list) {
        // Collects the names and codes of the checked entries in list order.
        List<String> names = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        for (RefundOption entity : list) {
            if (entity.isChecked()) {
                names.add(entity.getName());
                codes.add(entity.getCode());
            }
        }
        // Seven checked entries count as every day: weekCodes is cleared to "" and the label reads
        // "全部星期". Otherwise the values are comma-joined; for example, Mon and Fri checked give
        // weekCodes "Mon,Fri" and the label "星期一,星期五".
        if (names.size() == 7) {
            weekCodes = "";
            weekText.setText("全部星期");
        } else {
            weekCodes = codes.stream().collect(Collectors.joining(","));
            weekText.setText(names.stream().collect(Collectors.joining(",")));
        }
        presenter.loadHotelList(hotelId, cityCode, mealValue, weekCodes, latitude, longitude);
    }

    @Override
    public void onFilterLoaded(HotelFilterModel model) {
        // Each list gets an "all" entry with an empty code first; entries are appended, not
        // replaced, so every call adds to the existing lists.
        cityOptions.add(new RefundOption("全部城市", ""));
        for (HotelDetailModel item : model.getCityDic()) {
            cityOptions.add(new RefundOption(item.getCityName(), item.getCityCode()));
        }
        mealOptions.add(new RefundOption("全部餐段", ""));
        for (HotelDetailModel item : model.getLocationDic()) {
            RefundOption option = new RefundOption();
            option.setName(item.getEatTime());
            option.setCode(item.getEatTime());
            // Meal periods use the eating time as both label and code.
            mealOptions.add(new RefundOption(item.getEatTime(), item.getEatTime()));
        }
        // The "all weekdays" entry starts checked and every real weekday starts unchecked.
        weekOptions.add(new RefundOption("全部星期", "", true));
        for (int i = 0; i < model.getWeekdayDic().size(); i++) {
            weekOptions.add(new RefundOption(getWeekName(model.getWeekdayDic().get(i)), model.getWeekdayDic().get(i), false));
        }
    }

    /**
     * Maps the short weekday codes to their Chinese names; any other value yields an empty string.
     */
    public String getWeekName(String value) {
        String weekName = "";
        switch (value) {
            case "Mon":
                weekName = "星期一";
                break;
            case "Tues":
                weekName = "星期二";
                break;
            case "Wed":
                weekName = "星期三";
                break;
            case "Thur":
                weekName = "星期四";
                break;
            case "Fri":
                weekName = "星期五";
                break;
            case "Sat":
                weekName = "星期六";
                break;
            case "Sun":
                weekName = "星期日";
                break;
        }
        return weekName;
    }

    @Override
    public void onHotelListLoaded(List<HotelDetailListModel> list) {
        // A non-empty result replaces the adapter data; an empty one goes to showEmptyState, which
        // clears the data and shows the empty view.
        if (list.size() > 0) {
            hotelAdapter.setNewInstance(list);
        } else {
            showEmptyState();
        }
    }

    /**
     * Clears the data and removes any earlier empty view before setting the shared one, so the
     * view is attached once only.
     */
    public void showEmptyState() {
        if (null == emptyView) {
            emptyView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyTextView = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }
        hotelAdapter.setNewInstance(null);
        hotelAdapter.removeEmptyView();
        emptyTextView.setText("暂无适用酒店数据");
        hotelAdapter.setEmptyView(emptyView);
    }

    /**
     * Builds the presenter with this fragment as its HotelView, which receives onFilterLoaded and
     * onHotelListLoaded.
     */
    public void initPresenter() {
        presenter = new HotelPresenter(getActivity(), this);
    }
}
