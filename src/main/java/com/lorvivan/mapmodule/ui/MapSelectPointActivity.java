/*
 * Map screen for picking a route start or end point: a marker is held at a screen spot while the
 * map moves beneath it, and each time the camera stops, the marker bounces and places near the new
 * center are requested and listed. Tapping a list entry selects it and animates the camera there
 * without running the nearby search again. The launching intent supplies the existing start and
 * end points and which one is being chosen. aMap, currentLocation and firstLocation come from
 * MapBaseActivity; onLocationChanged sets currentLocation, which is needed before any nearby
 * search runs.
 */
package com.lorvivan.mapmodule.ui;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.PoiAddressAdapter;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.PoiSearchPresenter;
import unnamed.PoiView;

@Route(path = "/map/mapSelect")
public class MapSelectPointActivity extends MapBaseActivity implements PoiView {
    public Marker centerMarker;
    public MarkerOptions markerOptions2 = new MarkerOptions();
    public TextView locationTextView;
    public RecyclerView addressRecyclerView;
    public PoiAddressAdapter addressAdapter;
    public PoiSearchPresenter presenter;
    public boolean isUserSelecting = false;//是否由点击列表项引起的地图移动

    public int selectType;//为 1 时是终点，否则是起点

    public int myIndex;//标记当前点的索引

    public void createPresenter() {
        this.presenter = new PoiSearchPresenter(this, this);
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is created first because initView and the later callbacks use it.
        createPresenter();
        return R.layout.map_activity_map_select_point;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // This runs after every camera move, whether from a drag, the locate button or a
                // list tap.
                bounceCenterMarker();

                // A list tap sets isUserSelecting, so that move keeps the current list instead of
                // replacing it; without a location, no search is made, since the city code comes
                // from it.
                if (currentLocation != null && !isUserSelecting) {
                    presenter.searchNearby(cameraPosition.target, currentLocation.getCityCode());
                }
                // Reset after each move so the next drag searches again.
                isUserSelecting = false;
            }
        });

        View markerView = LayoutInflater.from(this).inflate(R.layout.map_layout_mark, null);
        markerOptions2.icon(BitmapDescriptorFactory.fromView(markerView));

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The extras are read only once the map has loaded, because showMarkerAt needs the
                // map's projection and camera.
                LatLng start = getIntent().getParcelableExtra("StartPoint");
                LatLng end = getIntent().getParcelableExtra("EndPoint");
                selectType = getIntent().getIntExtra("selectType", 0);
                myIndex = getIntent().getIntExtra("myIndex", 0);

                // With selectType 1 the center marker is labelled 终 and placed at the end point,
                // otherwise it is labelled 起 at the start point; a missing point falls back to the
                // camera center.
                showMarkerAt(selectType == 1 ? "终" : "起", selectType == 1 ? end : start);
                // Each given point also gets its own marker, in addition to the center marker.
                if (start != null) {
                    addMarker(start, "起");
                }

                if (end != null) {
                    addMarker(end, "终");
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        locationTextView = findViewById(R.id.map_tv_loc);
        addressRecyclerView = findViewById(R.id.rv_address_poi);

        addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        addressAdapter = new PoiAddressAdapter(null);
        addressRecyclerView.setAdapter(addressAdapter);

        // Registers map_iv_set so taps on it reach onAddressChildClick.
        addressAdapter.addChildClickViewIds(R.id.map_iv_set);

        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> onAddressChildClick(adapter, view, position));
        addressAdapter.setOnItemClickListener((adapter, view, position) -> onAddressItemClick(adapter, view, position));
    }

    private void onAddressChildClick(BaseQuickAdapter adapter, View view, int position) {
        PoiItem item = addressAdapter.getItem(position);
    }

    private void onAddressItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Set before the camera moves, so onCameraChangeFinish for this move skips the nearby
        // search.
        isUserSelecting = true;
        addressAdapter.setSelectedPosition(position);
        LatLonPoint latLonPoint = addressAdapter.getItem(position).getLatLonPoint();
        LatLng target = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        moveCamera(target);
    }

    @Override
    public void showPoiList(ArrayList<PoiItem> data) {
        addressRecyclerView.smoothScrollToPosition(0);
        // For a new result list, selection returns to the first row to match the scroll back to
        // the top.
        addressAdapter.setSelectedPosition(0);
        addressRecyclerView.setVisibility(View.VISIBLE);
        addressAdapter.setNewInstance(data);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means a valid location; only then is currentLocation replaced.
            if (amapLocation.getErrorCode() == 0) {
                currentLocation = amapLocation;
                // firstLocation makes the camera center on the device only for the first location;
                // later updates just refresh currentLocation.
                if (firstLocation) {
                    firstLocation = false;
                    moveCamera(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
                }
            } else {
                //ErrCode是错误码，errInfo是错误信息
                new StringBuilder().append("location Error, ErrCode:")
                        .append(amapLocation.getErrorCode()).append(", errInfo:")
                        .append(amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void finishPage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    public void moveCamera(LatLng latLng) {
        // The camera is animated, and onCameraChangeFinish fires when it stops; onFinish
        // re-enables the text view that the locate button disables.
        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latLng.latitude, latLng.longitude)), new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                locationTextView.setEnabled(true);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.map_tv_title) {
            finishPage();
        }
        // The locate button is ignored until a location exists; the text view stays disabled until
        // the camera animation ends.
        if (v.getId() == R.id.map_iv_loc && currentLocation != null) {
            locationTextView.setEnabled(false);
            moveCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finishPage for the exit transition and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    public final Marker addMarker(final LatLng latLng, String label) {
        // The shared options object is rewritten on every call, so each marker takes this call's
        // position and a freshly inflated label view as its icon.
        markerOptions2.position(latLng);
        View markerView = LayoutInflater.from(this).inflate(R.layout.map_layout_mark_search_1, null);
        ((TextView) markerView.findViewById(R.id.map_tv_num)).setText(label);
        markerOptions2.icon(BitmapDescriptorFactory.fromView(markerView));
        return aMap.addMarker(markerOptions2);
    }

    public final void showMarkerAt(String label, LatLng latLng) {
        if (latLng == null) {
            // Without a point, the marker is placed at the current camera center.
            latLng = aMap.getCameraPosition().target;
        }
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        centerMarker = addMarker(latLng, label);
        // Pinning the marker by pixels keeps it at this screen point while the map moves beneath
        // it, so the camera target always sits under it.
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // A z-index of 1.0 draws it above markers with a lower z-index.
        centerMarker.setZIndex(1.0f);
        bounceCenterMarker();
    }

    public void bounceCenterMarker() {
        // There is nothing to animate until showMarkerAt has created the marker, for example if
        // the camera settles before the map has loaded.
        if (centerMarker == null) {
            return;
        }

        LatLng center = centerMarker.getPosition();
        Point screenPosition = aMap.getProjection().toScreenLocation(center);
        // Screen y grows downward, so subtracting 20 dp of pixels targets a point above the
        // marker; for example, y 800 becomes 740 when 20 dp is 60 px.
        screenPosition.y -= AppUtils.dpToPx(this, 20.0F);

        LatLng endLatLng = aMap.getProjection().fromScreenLocation(screenPosition);

        // The marker is moved to that point over 300 ms, slowing near the end.
        Animation animation = new TranslateAnimation(endLatLng);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(300);
        centerMarker.setAnimation(animation);
        centerMarker.startAnimation();
    }
}
