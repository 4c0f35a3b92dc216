/*
 * Shows one hotel's header, with its name, address, distance and photo, and a single-page pager of
 * HotelProductsFragment. initData takes the HotelDetailModel from the HOTEL_MODEL extra and reads
 * a cached location stored as LatLng JSON. When the model has no positive distance and a location
 * exists, loadHotelDetail fetches a fresh model with that location. Otherwise it binds the passed
 * model directly. bindHotelInfo is the single place that fills the views, stores hotelId and
 * hotelTitle, and builds the pager that reads them. The toolbar restyles as the app bar collapses,
 * the map button opens a map detail route, and a result with request code 10086 rebinds a returned
 * model.
 */
package com.lorvivan.shopmodule.activity.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.HotelDetailModel;

import unnamed.ApiException;
import unnamed.AppBarStateChangeListener;
import unnamed.DialogHelper;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.MapUtils2;
import unnamed.PoiType;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;

@Route(path = "/shop/toHotelDetail")
public class HotelDetailActivity extends BaseDefaultActivity {
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public ViewPager hotelViewPager;
    public ImageView hotelLogoView;
    public TextView hotelNameView;
    public TextView hotelAddressView;
    public TextView hotelDistanceView;
    public TextView mapButton;
    /**
     * Replaced by the fetched model or by one returned in onActivityResult; the map button reads
     * whichever model is current.
     */
    public HotelDetailModel hotelModel;
    /**
     * hotelId and hotelTitle are set in bindHotelInfo and read by the pager when it creates its
     * fragment.
     */
    public String hotelId;
    public String hotelTitle;
    /**
     * Null when no location is cached, and loadHotelDetail then skips the request.
     */
    public LatLng currentLocation;

    @Override
    public int getActivityLayoutID() {
        // This is the same call the collapsed and intermediate toolbar states make; the expanded
        // state passes false.
        setStatusBar(true);
        return R.layout.shop_activity_hotel_detail_two;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hotelModel = (HotelDetailModel) getIntent().getSerializableExtra("HOTEL_MODEL");
        String latLngCache = PrefsHelper.getCityLatLngCache(this);
        if (!TextUtils.isEmpty(latLngCache)) {
            currentLocation = new Gson().fromJson(latLngCache, LatLng.class);
        }
        // With no model nothing is bound and the pager never gets an adapter.
        if (hotelModel != null) {
            // A null or non-positive distance counts as not yet computed: 0 or null leads to
            // loadHotelDetail, while 1500 is bound as is.
            if (hotelModel.getDistance() == null || hotelModel.getDistance() <= 0) {
                loadHotelDetail();
            } else {
                bindHotelInfo(hotelModel);
            }
        }
    }

    @Override
    public void initView() {
        hotelViewPager = findViewById(R.id.viewPager);
        appBarLayout = findViewById(R.id.appBarLayout);
        toolbar = findViewById(R.id.toolbar);
        hotelLogoView = findViewById(R.id.iv_hotel_logo);
        hotelNameView = findViewById(R.id.tv_hotel_name);
        hotelAddressView = findViewById(R.id.tv_hotel_address);
        hotelDistanceView = findViewById(R.id.tv_hotel_distance);
        mapButton = findViewById(R.id.tv_hotel_map);
    }

    public final void initTabTitle() {
        // A new adapter is built on each bind, so a rebind replaces the page with one made from
        // the latest hotelId and hotelTitle.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 1;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A new fragment is built from the field values at the moment the pager asks for
                // the page.
                return HotelProductsFragment.newInstance(hotelId, hotelTitle);
            }
        };
        hotelViewPager.setOffscreenPageLimit(1);
        hotelViewPager.setAdapter(fragmentStatePagerAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10086 with returned data is handled; any other result leaves the
        // screen as it is.
        if (requestCode == 10086 && data != null) {
            hotelModel = (HotelDetailModel) data.getSerializableExtra("HOTEL_MODEL");
            bindHotelInfo(hotelModel);
        }
    }

    @Override
    public void setListeners() {
        toolbar.setNavigationOnClickListener(v -> finish());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The title view is looked up on every state change; it lives inside the toolbar
                // layout.
                TextView titleView = toolbar.findViewById(R.id.tv_title);
                // Expanded gives a transparent bar, the round back icon and an empty title.
                // Collapsed and every other state give a white bar, the dark icon and the "酒店详情"
                // title.
                if (State.EXPANDED == state) {
                    //设置title为EXPANDED
                    toolbar.setBackgroundColor(HotelDetailActivity.this.getResources().getColor(R.color.transparent));
                    toolbar.setNavigationIcon(R.mipmap.business_ic_back_round);
                    titleView.setText("");
                    setStatusBar(false);
                } else if (State.COLLAPSED == state) {
                    //设置title为COLLAPSED
                    toolbar.setBackgroundColor(HotelDetailActivity.this.getResources().getColor(R.color.white));
                    toolbar.setNavigationIcon(R.mipmap.business_ic_back_black_1);
                    titleView.setText("酒店详情");
                    titleView.setTextColor(HotelDetailActivity.this.getResources().getColor(R.color.text_main_color));
                    setStatusBar(true);
                } else {
                    toolbar.setBackgroundColor(HotelDetailActivity.this.getResources().getColor(R.color.white));
                    toolbar.setNavigationIcon(R.mipmap.business_ic_back_black_1);
                    titleView.setText("酒店详情");
                    titleView.setTextColor(HotelDetailActivity.this.getResources().getColor(R.color.text_main_color));
                    setStatusBar(true);
                }
            }
        });
        findViewById(R.id.tv_hotel_stay).setOnClickListener(v -> {
            // The stay button only ever shows this notice dialog.
            DialogHelper.createQyTitleDialog(this, "当前所在地区暂未开通该服务", "正在开通中，敬请期待", null);
        });
        mapButton.setOnClickListener(v -> {
            openHotelMap(v);
        });
    }

    public final void loadHotelDetail() {
        // The request passes the cached location. The response replaces the model, and the
        // distance it carries is what bindHotelInfo formats.
        // Without a cached location the passed model is shown without its distance.
        if (currentLocation == null) {
            bindHotelInfo(hotelModel);
            // The view is hidden after binding because bindHotelInfo always sets the distance
            // text.
            hotelDistanceView.setVisibility(View.GONE);
            return;
        }
        // Needs a non-null hotelModel, which initData guarantees before calling this.
        ServiceApiRequests.fetchHotelDetail(this, hotelModel.getHotelId(), currentLocation.latitude, currentLocation.longitude)
                .to(LifecycleBinder.bindUntilDestroy(HotelDetailActivity.this))
                .subscribe(new LoadingObserver<HotelDetailModel>(this, false) {
                    @Override
                    public void _onNext(HotelDetailModel data) {
                        hotelModel = data;
                        bindHotelInfo(hotelModel);
                    }

                    @Override
                    public void _onError(ApiException e) {

                    }
                });
    }

    public final void bindHotelInfo(HotelDetailModel hotelModel) {
        if (hotelModel != null) {
            hotelNameView.setText(hotelModel.getHotelName());
            hotelAddressView.setText(hotelModel.getAddress());
            // The distance is formatted by MapUtils2 and prefixed with "距您".
            hotelDistanceView.setText("距您" + MapUtils2.formatDistance(hotelModel.getDistance()));
            Glide.with(this).load(hotelModel.getHotelPhoto()).into(hotelLogoView);
            // Stored before initTabTitle so the fragment that the new adapter creates gets this
            // hotel's id and name.
            hotelId = hotelModel.getHotelId();
            hotelTitle = hotelModel.getHotelName();
            initTabTitle();
        }
    }

    /**
     * Copies the hotel's name, address, photo, coordinates and discount id into an OrgModel. It
     * marks the model with data source 1 and the accommodation POI type, then passes it as a
     * parcelable to the map detail route.
     */
    private void openHotelMap(View view) {
        OrgModel orgModel = new OrgModel();
        orgModel.setOrgOfficeName(hotelModel.getHotelName());
        orgModel.setOrgOfficeAddr(hotelModel.getAddress());
        orgModel.setOrgOfficeId(hotelModel.getHotelDiscountId());
        orgModel.setDataSource(1);
        orgModel.setPhotos(hotelModel.getHotelPhoto());
        orgModel.setOrgOfficeLat(hotelModel.getLat());
        orgModel.setOrgOfficeLon(hotelModel.getLon());
        orgModel.setOrgOfficeType(PoiType.POI_ACCOMMODATION_TYPE.getValue());
        ARouter.getInstance().build("/map/mapHospitalDetail").withParcelable("OrgModel", orgModel).navigation();
    }

    @Override
    public boolean showTitle() {
        // Returns false, so the heading comes from the toolbar's own tv_title, which the scroll
        // listener fills.
        return false;
    }
}
