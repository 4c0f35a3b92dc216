/*
 * Shows one organization, fetched by id, as a one-row list whose card shows a photo, distance,
 * specialty clinics, address and collect state, plus actions to call, get a route, share and
 * collect. initData fetches the OrgModel and hands it to the adapter, so the adapter built in
 * initView must exist by the time the result arrives. A location client started in initView stores
 * each successful fix in currentLocation and rebinds the rows, so distances refresh with every
 * fix. The adapter's click handlers read currentLocation and write the activity's telephones and
 * presenter state, and imageUrl links binding to sharing.
 */
package com.lorvivan.mapmodule.ui.quanyi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.MapHospitalModel;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LoginChecker;
import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.ShareHelper;
import unnamed.DialogHelper;
import unnamed.MapRequests;
import unnamed.MapUtils2;
import unnamed.LifecycleBinder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.OrgView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.FavoritePresenter;

/**
 * 体检预约列表
 */
@Route(path = "/map/mapHospital")
public class MapQYListActivity extends BaseDefaultActivity implements OrgView, AMapLocationListener {

    public RecyclerView recyclerView;
    public ListAdapter adapter;
    /**
     * Numbers from the most recent order click; the dial dialog's position indexes straight into
     * this array, so it must not change while that dialog is open.
     */
    public String[] telephones;

    public FavoritePresenter presenter;
    public AMapLocationClient locationClient;
    /**
     * Latest fix with error code 0, or null before the first one. Row clicks, distances and routes
     * each do nothing without it.
     */
    public AMapLocation currentLocation;
    public String cityCode = "110101";
    /**
     * Default id, used only when the intent carries no non-empty "orgId" extra.
     */
    public String orgId = "dbf6be2894f04630b1255f8b4c5f0ccc";

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here, during layout lookup, so it already exists when any
        // collect click reaches it.
        initPresenter();
        return R.layout.map_activity_tijian_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("orgId"))) {
            orgId = getIntent().getStringExtra("orgId");
        }
        // Binding until destroy disposes the request with the activity. On error only a toast
        // appears and the adapter keeps no data, so the empty view stays visible.
        MapRequests.getOrgDetail(this, orgId)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<OrgModel>(this, true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(MapQYListActivity.this, e.getMessage());
                    }

                    @Override
                    public void _onNext(OrgModel orgModel) {
                        List<OrgModel> orgModels = new ArrayList<>();
                        orgModels.add(orgModel);
                        // The single result becomes a one-element list, replacing whatever the
                        // adapter held.
                        adapter.setNewInstance(orgModels);
                    }
                });
    }

    @Override
    public void initView() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationCacheEnable(true);
        // Continuous updates every 5000 ms, with cached fixes allowed, rather than a single fix.
        option.setInterval(5000);
        option.setOnceLocation(false);
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            // Stopping before starting makes the client restart with the option just set.
            locationClient.stopLocation();
            locationClient.startLocation();
        }

        setTitle("预约体检");

        recyclerView = findViewById(R.id.rv_hospital);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; initData fills it once the request returns.
        adapter = new ListAdapter(null);
        recyclerView.setAdapter(adapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.business_view_empty, null);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Taps before the first fix are ignored. The detail screen gets the tapped
                // OrgModel and the fix's own city code, not the cityCode field.
                if (null != currentLocation) {
                    ARouter.getInstance().build("/map/mapDetail")
                            .withParcelable("MyPoint", new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                            .withString("cityCode", currentLocation.getCityCode())
                            .withString("from", "tijian")
                            .withParcelable("orgDetail", MapQYListActivity.this.adapter.getData().get(position))
                            .navigation(MapQYListActivity.this);
                }
            }
        });
    }

    @Override
    public void setListeners() {

    }

    public void initPresenter() {
        presenter = new FavoritePresenter(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != locationClient) {
            locationClient.stopLocation();
            // Updates are stopped before the client is released.
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // A fix with error code 0 is stored and every row is rebound so distances use it. A
            // failed fix leaves the previous location in place.
            if (amapLocation.getErrorCode() == 0) {
                currentLocation = amapLocation;
                adapter.notifyDataSetChanged();
            } else {
                // the error details are assembled but not reported anywhere
                String error = "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo();
            }
        }
        // A null callback clears the stored fix. No rebind happens here, so rows keep their old
        // distance until something else redraws them.
        if (null == amapLocation) {
            currentLocation = amapLocation;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != locationClient) {
            // No location updates run while the screen is paused. onResume restarts them.
            locationClient.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    @Override
    public void setLoading(Boolean active) {
        // The flag is ignored. Each call shows the collect-success toast, and setSubmitEnabled
        // below likewise always shows the uncollect toast.
        AppUtils.showToast(this, "收藏成功");
    }

    @Override
    public void setSubmitEnabled(Boolean active) {
        AppUtils.showToast(this, "已取消收藏");
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showOrg(OrgModel data) {

    }

    @Override
    public void showMessage(String msg) {

    }

    public class ListAdapter extends BaseQuickAdapter<OrgModel, BaseViewHolder> {

        /**
         * Shared by all rows. It holds the first photo of the last bound row that had photos, and
         * a row without photos keeps the previous value, which is also the image sent by
         * onShareClick.
         */
        public String imageUrl = "";

        public ListAdapter(@Nullable List<OrgModel> data) {
            super(R.layout.map_rv_item_hospital, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, OrgModel item) {
            // When the office detail yields no model, binding stops here and the row's views keep
            // their earlier content.
            MapHospitalModel model = MapHospitalModel.getInstance(item.getOrgOfficeInfoDetail());
            if (null == model) {
                return;
            }

            ImageView imageView = helper.getView(R.id.iv_hospital);
            // Any nonzero isCollected counts as collected.
            int collectIconRes = item.getIsCollected() != 0 ? R.mipmap.map_ic_banner_collect : R.mipmap.map_ic_banner_un_collect;
            TextView tv_hosp_collect = helper.getView(R.id.tv_hosp_collect);

            if (!TextUtils.isEmpty(model.getHospital_photos())) {
                // Photos are comma-separated and only the first is used, for example "a.jpg,b.jpg"
                // gives "a.jpg".
                String[] hospitalPhotos = model.getHospital_photos().split(",");
                if (hospitalPhotos != null && hospitalPhotos.length > 0) {
                    imageUrl = hospitalPhotos[0];
                }
            }
            tv_hosp_collect.setCompoundDrawablesWithIntrinsicBounds(0, collectIconRes, 0, 0);
            Glide.with(helper.itemView.getContext()).load(imageUrl).placeholder(R.mipmap.icon_beijing_hospital).into(imageView);

            if (null != currentLocation) {
                // The hospital coordinates are strings, and Double.parseDouble throws
                // NumberFormatException if either is not numeric. The result is cached on the item
                // and shown unrounded with a metre suffix.
                double distance = MapUtils2.calculateDistance(currentLocation.getLatitude(), currentLocation.getLongitude(),
                        Double.parseDouble(model.getHospital_lat()), Double.parseDouble(model.getHospital_lon()));
                item.setDistance(distance);
                helper.setText(R.id.tv_hosp_distance, "距离您 " + distance + "米");
            } else {
                // Without any fix, no distance is shown.
                helper.setText(R.id.tv_hosp_distance, "");
            }
            helper.setText(R.id.tv_hosp_tese, "特色科室:" + model.getHospital_clinic());
            helper.setText(R.id.tv_hosp_address, item.getOrgOfficeAddrDetail());
            helper.setText(R.id.tv_hosp_name, model.getHospital_name());

            // Listeners are set again on each bind, so recycled views act on the item now bound to
            // them.
            helper.getView(R.id.tv_hosp_taxi).setOnClickListener(v -> onTaxiClick(v));
            helper.getView(R.id.tv_hosp_collect).setOnClickListener(v -> onCollectClick(item, v));
            helper.getView(R.id.tv_hosp_share).setOnClickListener(v -> onShareClick(item, v));
            helper.getView(R.id.tv_hosp_line).setOnClickListener(v -> onLineClick(item, v));
            helper.getView(R.id.tv_hosp_order).setOnClickListener(v -> onOrderClick(item, v));
        }

        private void onTaxiClick(View view) {
            AppUtils.showToast(MapQYListActivity.this, R.string.business_building);
        }

        private void onOrderClick(OrgModel model, View view) {
            // A null or empty number shows a toast and opens no dialog.
            if (TextUtils.isEmpty(model.getOrgOfficeTel())) {
                AppUtils.showToast(MapQYListActivity.this, "暂无电话");
                return;
            }
            // Commas take precedence over slashes. "111,222/333" splits only on commas, into "111"
            // and "222/333".
            if (model.getOrgOfficeTel().contains(",")) {
                telephones = model.getOrgOfficeTel().split(",");
            } else if (model.getOrgOfficeTel().contains("/")) {
                telephones = model.getOrgOfficeTel().split("/");
            } else {
                telephones = new String[]{model.getOrgOfficeTel()};
            }
            DialogHelper.showSelectListDialog(MapQYListActivity.this, telephones, (adapter, itemView, position) -> onTelephoneItemClick(adapter, itemView, position));
        }

        private void onTelephoneItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Split can leave empty entries, for example "111,,222" has an empty middle entry,
            // which gets a toast instead of a dial. Trailing empty entries are dropped by split.
            String item = telephones[position];
            if (TextUtils.isEmpty(item)) {
                AppUtils.showToast(MapQYListActivity.this, "号码错误");
                return;
            }
            AppUtils.dialPhone(MapQYListActivity.this, item);
        }

        private void onLineClick(OrgModel model, View view) {
            // Without a fix the route screen is not opened. The office name fills the end point's
            // id, title and snippet, using the office's own lat/lon fields rather than the parsed
            // hospital coordinates.
            if (null != currentLocation) {

                String addrDetail = model.getOrgOfficeName();
                PoiItem endPoint = new PoiItem(addrDetail, new LatLonPoint(model.getOrgOfficeLat(), model.getOrgOfficeLon()), addrDetail, addrDetail);
                PoiItem startPoint = new PoiItem("我的位置", MapUtils2.toLatLonPoint(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())), "我的位置", "我的位置");

                ARouter.getInstance().build("/map/mapGuide")
                        .withParcelable("EndPointItem", endPoint)
                        .withParcelable("StartPointItem", startPoint)
                        .navigation();
            }
        }

        private void onShareClick(OrgModel model, View view) {
            // For office id "42" this gives webBaseUrl followed by
            // "map/hospital-details/42?isShare=1".
            String url = Config.webBaseUrl + "map/hospital-details/" + model.getOrgOfficeId() + "?isShare=1";
            ShareEntity entity = new ShareEntity();
            entity.setTitle(model.getOrgOfficeName());
            entity.setUrl(url);
            entity.setImageUrl(imageUrl);
            entity.setOrgOfficeId(model.getOrgOfficeId());
            entity.setArticleId("");
            entity.setVideo(false);
            entity.setContent(model.getOrgOfficeName()+",地址："+model.getOrgOfficeAddrDetail());
            ShareHelper.share(MapQYListActivity.this, entity);
        }

        private void onCollectClick(OrgModel model, View view) {
            // Only a passing login check changes anything. The flag is flipped locally before the
            // presenter request, and notifyDataSetChanged redraws the icon from the new value
            // right away.
            if (LoginChecker.getInstance().checkLogin(MapQYListActivity.this, true)) {
                if (model.getIsCollected() == 0) {
                    model.setIsCollected(1);
                    presenter.collect("2", model.getOrgOfficeLat(), model.getOrgOfficeLon(), model.getOrgOfficeId());
                } else {
                    model.setIsCollected(0);
                    presenter.uncollect(model.getOrgOfficeId());
                }
                notifyDataSetChanged();
            }
        }
    }
}
