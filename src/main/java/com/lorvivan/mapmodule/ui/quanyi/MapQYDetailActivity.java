/*
 * Shows one organisation, passed in the intent's "OrgModel" extra, on an AMap map as a custom
 * marker with its info window open, plus a bottom-sheet ViewPager card. A location client keeps
 * updating currentLocation so the card's route-guidance action and the locate button have a start
 * point. initData relies on mapView and viewPager found by initView, and on the presenter that
 * getActivityLayoutID creates. Favorite toggles go from the card through FavoritePresenter, and
 * the results come back through the OrgView callbacks. Those callbacks update the single org in
 * orgList, refresh the pager and post EventMessage 10102.
 */
package com.lorvivan.mapmodule.ui.quanyi;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.MapMainViewPagerAdapter;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.PoiType;
import unnamed.LoginChecker;
import unnamed.InfoWindowAdapter;
import unnamed.EventMessage;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.OrgView;
import unnamed.FavoritePresenter;

@Route(path = "/map/mapHospitalDetail" )
public class MapQYDetailActivity extends BaseDefaultActivity implements
        AMapLocationListener, View.OnClickListener, OrgView {
    /**
     * Its lifecycle is forwarded by hand: onCreate in initData, then onResume, onPause and
     * onDestroy.
     */
    public MapView mapView;
    /**
     * Stays null until initData; the null check there runs the one-time map setup only once per
     * instance.
     */
    public AMap aMap;
    public UiSettings uiSettings;

    /**
     * Built in initData, stopped in onPause, restarted in onResume, stopped and destroyed in
     * onDestroy.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Last fix with error code 0, or null until the first one arrives; used for guidance, item
     * click and recentering.
     */
    public AMapLocation currentLocation;

    /**
     * Read from the UserPrefs JSON cache and handed to the pager adapter; stays null when the
     * cache string is empty.
     */
    public LatLng cachedLatLng;
    /**
     * Always holds exactly one element here, which is why the favorite callbacks update index 0.
     */
    public List<OrgModel> orgList;
    public boolean isFirstLocation = true;
    /**
     * Used by addOrgMarker's camera move, so it overrides the earlier setZoomLevel(14); the camera
     * first animates to 14, then to the marker at 16.
     */
    public int zoomLevel = 16;

    public ViewPager viewPager;
    public MapMainViewPagerAdapter pagerAdapter;

    public BottomSheetBehavior<ViewPager> bottomSheetBehavior;

    /**
     * One shared instance; each addOrgMarker call overwrites its position, title, icon and
     * info-window flag before adding a marker.
     */
    public MarkerOptions markerOptions = new MarkerOptions();
    public FavoritePresenter presenter;

    /**
     * Called by the presenter after collect; it marks the only org collected (1), redraws the
     * pager and posts EventMessage 10102 with no payload.
     */
    @Override
    public void setLoading(Boolean loading) {
        AppUtils.showToast(this, "收藏成功");
        orgList.get(0).setIsCollected(1);
        pagerAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new EventMessage(10102, null));
    }

    /**
     * Counterpart for uncollect: it sets the flag back to 0, redraws the pager and posts the same
     * event.
     */
    @Override
    public void setSubmitEnabled(Boolean result) {
        AppUtils.showToast(this, "已取消收藏");
        orgList.get(0).setIsCollected(0);
        pagerAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new EventMessage(10102, null));
    }

    @Override
    public void showMessage(String msg) {
        AppUtils.showToast(this, msg);
    }

    @Override
    public void showError(String msg) {
        AppUtils.showToast(this, msg);
    }

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.map_activity_qy_detail;
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMap returns a usable map.
        mapView.onCreate(savedInstanceState);

        if (null == aMap) {
            aMap = mapView.getMap();
            setZoomLevel(14);
            uiSettings = aMap.getUiSettings();
            MyLocationStyle style = new MyLocationStyle();
            style.interval(1000);      // 设置连续定位模式下的定位间隔(定位完成后持续定位，即myLocationStyle.myLocationType设置为MyLocationStyle.LOCATION_TYPE_LOCATE、MyLocationStyle.LOCATION_TYPE_FOLLOW、MyLocationStyle.LOCATION_TYPE_MAP_ROTATE时有效)，单位是毫秒，默认为1000ms。
            style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
            style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_current_location));
            // Alpha 0 for the stroke and the fill hides the accuracy circle, so only the custom
            // location icon is drawn.
            style.strokeColor(Color.argb(0, 0, 0, 0));
            style.radiusFillColor(Color.argb(0, 0, 0, 0));
            aMap.setMyLocationStyle(style);

            // The built-in locate and zoom buttons are off; recentering is handled in onClick for
            // R.id.map_tv_loc.
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setMyLocationEnabled(true); // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

            // Supplies the view that marker.showInfoWindow() displays below.
            aMap.setInfoWindowAdapter(new InfoWindowAdapter(this));
            uiSettings.setScaleControlsEnabled(true);// 显示底部的比例尺
            uiSettings.setRotateGesturesEnabled(false);//禁止地图旋转
            uiSettings.setTiltGesturesEnabled(false);// 禁止倾斜

            // An empty cache leaves cachedLatLng null; otherwise the JSON is parsed straight into
            // a LatLng.
            String stringExtra = PrefsHelper.getCityLatLngCache(this);
            if (!TextUtils.isEmpty(stringExtra)) {
                cachedLatLng = new Gson().fromJson(stringExtra, LatLng.class);
            }
            // Precondition: the launching intent must carry an OrgModel under "OrgModel", because
            // its name is read right away.
            OrgModel orgmodel = getIntent().getParcelableExtra("OrgModel");
            setTitle(orgmodel.getOrgOfficeName());
            orgList = new ArrayList<OrgModel>();
            orgList.add(orgmodel);
            // focus=true selects the large icon variant; the call also moves the camera onto the
            // org.
            Marker marker = addOrgMarker(orgmodel, true);
            marker.showInfoWindow();

            // Must come after orgList is filled, because the pager adapter is built from it.
            initBottomSheet();
        }

        // Created outside the aMap null check, so every initData call builds a fresh client.
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this);
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        // Continuous mode: a fix every 5000 ms with the location cache allowed, instead of a
        // single fix.
        clientOption.setLocationCacheEnable(true);
        clientOption.setInterval(5000);
        clientOption.setOnceLocation(false);
        if (null != locationClient) {
            locationClient.setLocationOption(clientOption);
            // Stopping first makes startLocation a clean restart with the new options.
            locationClient.stopLocation();
            // 开始定位
            locationClient.startLocation();
        }
    }

    @Override
    public void initView() {
        mapView = findViewById(R.id.map);
        viewPager = findViewById(R.id.viewpager);
    }

    /**
     * 移动镜头到指定位置
     * @param zoom 变化的级别
     * @param latLng 中心点坐标
     */
    public void moveCamera(LatLng latLng, int zoom) {
        // Builds a new LatLng from the given coordinates and animates the camera to that centre
        // and zoom.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latLng.latitude, latLng.longitude), zoom));
    }

    /**
     * Picks an icon pair by comparing the org type against each PoiType label in turn; focus
     * chooses the _big variant, and an unmatched type falls to the default pair. Example: a
     * pharmacy label with focus=false gives map_ic_map_loc_pharmacy.
     */
    public Marker addOrgMarker(OrgModel org, boolean focus ){
        LatLng latLng = new LatLng(org.getOrgOfficeLat(),org.getOrgOfficeLon());
        markerOptions.position(latLng);
        markerOptions.title(org.getOrgOfficeName());
        // Inflated without a parent, only to be rendered into the marker bitmap below.
        View inflate = LayoutInflater.from(this).inflate(R.layout.map_layout_mark, null, false);
        // The lucky badge is shown only for a non-null, non-empty discounts list; otherwise it
        // keeps its layout visibility.
        if (org.getEcOrgOfficeDiscountsDOS()!=null && org.getEcOrgOfficeDiscountsDOS().size()>0){
            inflate.findViewById(R.id.map_iv_lucky).setVisibility(View.VISIBLE);
        }
        ((TextView) inflate.findViewById(R.id.map_tv_name)).setText(org.getOrgOfficeName());

        ImageView mapIvLoc = inflate.findViewById(R.id.map_iv_loc);
        if (PoiType.POI_HELP_MEALS_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_help_meals_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_help_meals);
            }
        } else if (PoiType.POI_DAY_CARE_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_day_sun_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_day_sun);
            }
        } else if (PoiType.POI_SUPER_MARKET_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_market_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_market);
            }
        } else if (PoiType.POI_FOOD_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_food_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_food);
            }
        }else if (PoiType.POI_SCENE_TYPE.getLabel().equals(org.getOrgOfficeType()) || PoiType.POI_SCENE_TYPE.getValue().equals(org.getOrgOfficeType())) {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_sence_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_sence);
            }
        }else if (PoiType.POI_HOSPITAL_TYPE.getLabel().equals(org.getOrgOfficeType()) ) {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_hospital_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_hospital);
            }
        }
        else if (PoiType.POI_PHARMACY_TYPE.getLabel().equals(org.getOrgOfficeType()) ) {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_pharmacy_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_pharmacy);
            }
        }else if (PoiType.POI_ACCOMMODATION_TYPE.getLabel().equals(org.getOrgOfficeType()) ) {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_hotel_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_hotel);
            }
        }
        else if (PoiType.POI_GOVERNMENT_TYPE.getLabel().equals(org.getOrgOfficeType()) ) {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_government_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_government);
            }
        }
        else if (PoiType.POI_NURSE_HOME_TYPE.getLabel().equals(org.getOrgOfficeType()) ) {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_nurse_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_nurse);
            }
        }else {
            if (focus){
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_default_big);
            }else{
                mapIvLoc.setImageResource(R.mipmap.map_ic_map_loc_default);
            }
        }

         // The camera moves before the marker is added, at zoomLevel rather than the zoom passed
         // elsewhere.
         moveCamera(latLng,zoomLevel);

        markerOptions.infoWindowEnable(true);
        // BitmapDescriptorFactory.fromView turns the inflated view into the icon image.
        markerOptions.icon(BitmapDescriptorFactory.fromView(inflate));
       // The marker is returned so the caller can open its info window.
       return  aMap.addMarker(markerOptions);
    }

    /**
     * Requires bottomSheetBehavior to be set first, since its current state is passed to the
     * adapter.
     */
    public final void initPagerAdapter() {
        pagerAdapter = new MapMainViewPagerAdapter(this, cachedLatLng, orgList,
                bottomSheetBehavior.getState(), new MapMainViewPagerAdapter.OnItemActionListener() {
            @Override
            public void onCollectClick(OrgModel org, int position) {
                // Runs only when checkLogin passes; isCollected 0 sends collect with "2", the
                // coordinates and the id, and any other value sends uncollect.
                if (LoginChecker.getInstance().checkLogin(MapQYDetailActivity.this, true)) {
                    // The result arrives later in setLoading or setSubmitEnabled, not here.
                    if(org.getIsCollected() == 0) {
                        presenter.collect("2",org.getOrgOfficeLat(),org.getOrgOfficeLon(),org.getOrgOfficeId());
                    }else{
                        presenter.uncollect(org.getOrgOfficeId());
                    }
                }
            }

            @Override
            public void onGuideClick(OrgModel org) {
                String name = org.getOrgOfficeName();
                // The org name serves as the end point's title and snippet; the start point is the
                // last fix under the label 我的位置, and both go to /map/mapGuide as parcelables.
                PoiItem endPoint = new PoiItem(name, new LatLonPoint(org.getOrgOfficeLat(),org.getOrgOfficeLon()), name, name);
                if (null == currentLocation) {
                    return;
                }
                PoiItem startPoint = new PoiItem("我的位置", new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()), "我的位置", "我的位置");

                ARouter.getInstance().build("/map/mapGuide")
                        .withParcelable("EndPointItem", endPoint)
                        .withParcelable("StartPointItem", startPoint)
                        .navigation();
            }

            @Override
            public void onItemClick(OrgModel org) {
                String adCode = "";
                if(TextUtils.isEmpty(adCode) && null != currentLocation) {
                    // An empty adCode is filled from the current city code before the activity
                    // finishes.
                    adCode = currentLocation.getCityCode();
                }
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap reads the behavior's live state.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {//折叠
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {//展开
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        viewPager.setAdapter(pagerAdapter);
    }

    public final void initBottomSheet() {
        // BottomSheetBehavior.from requires viewPager's layout params to carry a
        // BottomSheetBehavior, which a CoordinatorLayout child has.
        bottomSheetBehavior = BottomSheetBehavior.from(viewPager);
        // The sheet is expanded before the adapter is built, so the adapter receives the expanded
        // state.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        initPagerAdapter();
    }

    @Override
    public void showOrg(OrgModel orgModel) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Recenters on the last fix at zoom 17; before the first successful fix the tap does
        // nothing.
        if (id == R.id.map_tv_loc) {
            if(null != currentLocation) {
                moveCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 17);

            }
        }
    }

    public void initPresenter() {
        // The activity is passed both as the context and as the OrgView that receives results.
        presenter = new FavoritePresenter(this, this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is destroyed and its overlays cleared; then the location client is stopped and
        // released.
        mapView.onDestroy();
        if (null != aMap) {
            aMap.clear();
        }
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 updates currentLocation; a failed fix leaves the previous one in
        // place.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                currentLocation = aMapLocation;
                if (isFirstLocation) {
                    // Cleared on the first successful fix, so this branch runs once.
                    isFirstLocation = false;
                    // 记录已经首次定位的状态
                    LatLng latLng = new LatLng( aMapLocation.getLatitude(),aMapLocation.getLongitude());
                }
            } else {
                //定位失败
                StringBuilder errText = new StringBuilder();
                errText.append("location Error, ");
                errText.append("ErrCode:");
                errText.append(aMapLocation.getErrorCode());
                errText.append(", ");
                errText.append("errInfo:");
                errText.append(aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Updates stop while the activity is not in the foreground.
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (null != locationClient) {
            // Stop then start restarts continuous updates with the options set in initData.
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    /**
     * 设置地图显示的缩放级别
     * @param zoom  缩放级别
     */
    public void setZoomLevel(int zoom) {
        // Animates only the zoom and keeps the current centre; requires aMap to be set.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
    }

}
