/*
 * Abstract base for map screens: sets up an AMap map with its own my-location style and a
 * repeating location client, and provides helpers to move or zoom the camera and to build
 * organization markers. initView must find the MapView before initData calls mapView.onCreate and
 * reads the map from it. Each successful fix is stored in currentLocation and posted on EventBus
 * with the city; the first fix also centres the camera at defaultZoom and calls the
 * onFirstLocation hook. Location updates stop on pause, restart on resume, and the map and client
 * are released on destroy.
 */
package com.lorvivan.mapmodule.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import unnamed.PoiType;
import unnamed.EventMessage;
import org.greenrobot.eventbus.EventBus;

public abstract class MapBaseActivity extends BaseDefaultActivity implements AMapLocationListener {

    public MapView mapView;
    public AMap aMap;
    public UiSettings uiSettings;
    /**
     * One MarkerOptions is reused for every marker; createOrgMarker overwrites position, title,
     * snippet, icon and info window flag on each call.
     */
    public MarkerOptions markerOptions = new MarkerOptions();
    public AMapLocationClient locationClient;
    /**
     * Null until the first successful fix, and while null the locate button does nothing.
     */
    public AMapLocation currentLocation;
    /**
     * Makes camera centring and onFirstLocation happen once per activity instance.
     */
    public boolean firstLocation = true;
    //定位图标默认地图缩放级别
    public int defaultZoom = 17;

    @Override
    public int getActivityLayoutID() {
        return R.layout.map_activity_map_main;
    }

    /**
     * The snippet holds the whole org as Gson JSON, so it can be rebuilt from the marker. The icon
     * comes from an inflated layout: a badge when the org has discount entries, the name, and a
     * pin picked by comparing the office type with PoiType labels, the larger pin when checked.
     */
    public Marker createOrgMarker(OrgModel org, boolean checked){
        LatLng latLng = new LatLng(org.getOrgOfficeLat(), org.getOrgOfficeLon());
        markerOptions.position(latLng);
        markerOptions.title(org.getOrgOfficeName());
        markerOptions.snippet(new Gson().toJson(org));
        View markView = LayoutInflater.from(this).inflate(R.layout.map_layout_mark, null);
        if(org.getEcOrgOfficeDiscountsDOS()!=null && org.getEcOrgOfficeDiscountsDOS().size()>0){
            markView.findViewById(R.id.map_iv_lucky).setVisibility(View.VISIBLE);
        }
        TextView name = markView.findViewById(R.id.map_tv_name);
        name.setText(org.getOrgOfficeName());
        ImageView ladingTime = markView.findViewById(R.id.map_iv_loc);
        if (PoiType.POI_HELP_MEALS_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_help_meals_big : R.mipmap.map_ic_map_loc_help_meals);
        } else if (PoiType.POI_DAY_CARE_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_day_sun_big : R.mipmap.map_ic_map_loc_day_sun);
        } else if (PoiType.POI_SUPER_MARKET_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_market_big : R.mipmap.map_ic_map_loc_market);
        } else if (PoiType.POI_FOOD_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_food_big : R.mipmap.map_ic_map_loc_food);
        } else if (PoiType.POI_SCENE_TYPE.getLabel().equals(org.getOrgOfficeType()) || PoiType.POI_SCENE_TYPE.getValue().equals(org.getOrgOfficeType())) {
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_sence_big : R.mipmap.map_ic_map_loc_sence);
        } else if (PoiType.POI_HOSPITAL_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_hospital_big : R.mipmap.map_ic_map_loc_hospital);
        } else if (PoiType.POI_PHARMACY_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_pharmacy_big : R.mipmap.map_ic_map_loc_pharmacy);
        } else if (PoiType.POI_ACCOMMODATION_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_hotel_big : R.mipmap.map_ic_map_loc_hotel);
        } else if (PoiType.POI_GOVERNMENT_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_government_big : R.mipmap.map_ic_map_loc_government);
        } else if (PoiType.POI_NURSE_HOME_TYPE.getLabel().equals(org.getOrgOfficeType())) {
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_nurse_big : R.mipmap.map_ic_map_loc_nurse);
        } else {
            // Types that match none of the branches get the default pin.
            ladingTime.setImageResource(checked ? R.mipmap.map_ic_map_loc_default_big : R.mipmap.map_ic_map_loc_default);
        }
        markerOptions.infoWindowEnable(true);
        // The view is turned into a bitmap, so changing markView later does not change the marker.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markView);
        markerOptions.icon(bitmapDescriptor);
        // Needs aMap, which initData sets.
        return aMap.addMarker(markerOptions);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // MapView has to get onCreate before getMap is used.
        mapView.onCreate(savedInstanceState);
        // Map setup runs only while aMap is still null.
        if (aMap == null) {
            aMap = mapView.getMap();
            // Starts at zoom 14; the first fix then zooms to defaultZoom (17).
            zoomTo(14);
            uiSettings = aMap.getUiSettings();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // The location dot refreshes every 1000 ms and turns with the heading without centring
            // the map.
            myLocationStyle.interval(1000);
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_current_location));
            // Alpha 0 hides the accuracy circle's outline and fill.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setMyLocationEnabled(true);
            uiSettings.setScaleControlsEnabled(true);
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
        }
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this);
        //定位设置
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Continuous fixes every 5000 ms, with cached fixes allowed.
        option.setLocationCacheEnable(true);
        option.setInterval(5000);
        option.setOnceLocation(false);
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    @Override
    public void initView() {
        mapView = findViewById(R.id.map);
    }

    @Override
    public void setListeners() {
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    public void finishPage() {
        finish();
    }

    /**
     * Moves the centre with animation and keeps the current zoom.
     */
    public void moveCamera(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latLng.latitude, latLng.longitude)));
    }

    public void moveCameraWithZoom(LatLng latLng, int zoom) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), zoom));
    }

    public void zoomToDefault() {
        zoomTo(defaultZoom);
    }

    /**
     * Changes only the zoom level and keeps the current centre.
     */
    public void zoomTo(int zoom) {
        aMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    public void onClick(View v) {
        if (v.getId() == R.id.map_iv_back) {
            finishPage();
        }
        // The locate button centres on the last fix at zoom 17.
        if (v.getId() == R.id.map_tv_loc && this.currentLocation != null) {
            moveCameraWithZoom(new LatLng(this.currentLocation.getLatitude(), this.currentLocation.getLongitude()), 17);
        }
    }

    /**
     * 页面销毁时,销毁地图,释放资源
     */
    @Override
    public void onDestroy() {
        // Destroys the MapView, clears markers and overlays, then stops and releases the location
        // client.
        super.onDestroy();
        mapView.onDestroy();
        if (aMap != null) {
            aMap.clear();
        }
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to finishPage, so an override of finishPage also
        // applies to it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only error code 0 updates currentLocation and posts the event.
            if (aMapLocation.getErrorCode() == 0) {
                this.currentLocation = aMapLocation;
                if (firstLocation) {
                    firstLocation = false;
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    moveCameraWithZoom(latLng, defaultZoom);
                    onFirstLocation(latLng);
                }
                // Every successful fix posts event code 11000 with the city name.
                EventBus.getDefault().post(new EventMessage(11000, aMapLocation.getCity()));
            } else {
                String errText = "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo();
            }
        }
    }

    /**
     * Called once with the first successful fix; empty by default.
     */
    public void onFirstLocation(LatLng latLng) {
    }


    @Override
    public void onPause() {
        // Location updates pause with the activity and start again in onResume.
        super.onPause();
        mapView.onPause();
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }
}
