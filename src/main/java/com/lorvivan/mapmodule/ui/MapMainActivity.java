/*
 * Drives the main map screen that searches for and shows nearby organisations. Cached city data or
 * the first location fix configures the MapPresenter, refreshSearch clears the map and asks it to
 * search, and the presenter answers through onOrgListLoaded, onTabsLoaded, onDistrictsLoaded and
 * onSearchResult to fill markers, tabs and filter menus. Results live in one orgList that feeds
 * both the card ViewPager and the list RecyclerView, while markerMap links each org to its marker
 * and selectedMarker holds the one highlighted marker. initBottomSheets must run before
 * initMapViewPager, and both before any result arrives, since the sheets and adapters are then
 * used without null checks.
 */
package com.lorvivan.mapmodule.ui;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.DistanceAdapter;
import com.lorvivan.mapmodule.adapter.DistanceAreaAdapter;
import com.lorvivan.mapmodule.adapter.MainTabAdapter;
import com.lorvivan.mapmodule.adapter.MapMainAdapter;
import com.lorvivan.mapmodule.adapter.MapMainViewPagerAdapter;
import com.lorvivan.mapmodule.adapter.TypeSelectAdapter;
import com.lorvivan.mapmodule.model.http.entity.DistanceDetailModel;
import com.lorvivan.mapmodule.model.http.entity.MapLocalData;
import com.lorvivan.mapmodule.model.http.entity.MapMainTabEntity;
import com.lorvivan.mapmodule.model.http.entity.MapTabEntity;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.ApiException;
import unnamed.BrightnessUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.GestureAdapter;
import unnamed.LocationResult;
import unnamed.MapPresenter;
import unnamed.MapUtils2;
import unnamed.MapMainView;
import unnamed.MarkerInfoAdapter;
import unnamed.PermissionHelper2;
import unnamed.PoiType;
import unnamed.PopupHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppUtils;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;

@Route(path = "/map/main")
public class MapMainActivity extends MapBaseActivity implements MapMainView, View.OnClickListener {
    /**
     * 门店视图
     */
    public ViewPager viewPager;
    /**
     * 分类tab
     */
    public RecyclerView tabRecycler;
    /**
     * 地图列表
     */
    public RecyclerView mapListRecycler;
    /**
     * 地图中搜索框
     */
    public TextView searchEditText;
    /**
     * 清除搜索框按钮
     */
    public View clearButton;
    /**
     * 筛选条件页,搜索后隐藏这个控件
     */
    public View filterLayout;
    /**
     * 区域码
     */
    public TextView areaCodeText;
    /**
     * 地图列表
     */
    public View listLayout;
    /**
     * 搜索结果列表页之上的切换结果列表的按钮布局
     */
    public View listButton;
    /**
     * 全部分类按钮,点击弹出分类选择框
     */
    public TextView allTypeText;
    /**
     * 优惠服务控件
     */
    public TextView discountText;
    /**
     * 距离/区域控件
     */
    public TextView areaDistanceText;
    /**
     * 列表展开箭头
     */
    public ImageView arrowImage;
    /**
     * 周边查询按钮,按当前地图范围重新搜索
     */
    public View searchAgainView;
    /**
     * 优惠服务布局
     */
    public View discountLayout;

    /**
     * Card sheet; its settled states are forwarded to the card adapter as its expand mode.
     */
    public BottomSheetBehavior<ViewPager> viewPagerSheet;
    /**
     * List sheet; its peek height is half the screen height, set in initBottomSheets.
     */
    public BottomSheetBehavior<View> listSheet;
    /**
     * Running record of list sheet state codes, appended on each change and used to spot a drag
     * that settles back to collapsed.
     */
    public StringBuilder stateLog;
    public MapPresenter presenter;
    /**
     * 地图标点信息
     */
    public List<OrgModel> orgList;
    /**
     * 门店卡片适配器
     */
    public MapMainViewPagerAdapter viewPagerAdapter;
    /**
     * Position of the first location fix, given to both adapters when they are built.
     */
    public LatLng origin;
    public DistanceAdapter distanceAdapter;
    public DistanceAreaAdapter distanceAreaAdapter;
    public List<DistanceDetailModel> distanceDetails;
    public ArrayList<DistrictItem> districts;
    /**
     * Set by a marker tap so that the map click arriving right after it does not hide the sheets;
     * onMapClick resets it.
     */
    public boolean markerClicked = false;
    /**
     * Set by the gesture listener when a drag keeps the zoom it had at touch-down; read and reset
     * when the camera stops moving.
     */
    public boolean scrolled = false;
    /**
     * Set by the gesture listener when the zoom differs from the zoom at touch-down; a zoom change
     * makes the search radius follow the visible area.
     */
    public boolean zoomed = false;
    public TypeSelectAdapter typeSelectAdapter;
    public MainTabAdapter mainTabAdapter;
    public Marker selectedMarker;
    public MapMainAdapter mapMainAdapter;
    public PopupWindow typePopup;
    /**
     * 距离 区域弹窗
     */
    public PopupWindow areaPopup;
    /**
     * 优惠服务弹窗
     */
    public PopupWindow discountPopup;

    /**
     * Cached city and ad codes from preferences, used as the fallback when no location fix is
     * available.
     */
    public String cityCode, adCode;
    /**
     * Cached city position parsed from JSON in initData; the fallback origin for routes, details
     * and distance filters.
     */
    public LatLng currentLatLng;
    /**
     * Decides whether filterLayout is hidden when a keyword search finds nothing; onTypeItemClick
     * resets it to false.
     */
    public boolean filterHidden1;
    /**
     * Set by event 10000 and consumed in onResume, which then reruns the search once.
     */
    public boolean needRefresh;
    /**
     * True while a keyword search result is shown; it keeps the bottom tab bar from following the
     * type popup and lets a single result open its card at once.
     */
    public boolean searchResult;
    /**
     * Whole-number zoom level at the last handled camera stop, compared with the new zoom to tell
     * whether the view really changed.
     */
    public int zoomLevel = defaultZoom;
    public View topView;
    public View topSearchView;
    /**
     * 机构与地图标记的对应关系
     */
    public Map<OrgModel, Marker> markerMap = new HashMap<>();
    /**
     * 是否为默认（非关键字）搜索
     */
    public boolean defaultSearch = true;
    /**
     * 区域数据加载后是否需要重新搜索
     */
    public boolean pendingRefresh;
    /**
     * 首次定位坐标
     */
    public LatLng lastLatLng;
    /**
     * 切换回地图按钮
     */
    public View tvMapView;
    /**
     * 选中tab分类搜索
     */
    public boolean tabSearch;

    /**
     * Creates the presenter as a side effect, so it exists whenever the base class first asks for
     * the layout.
     */
    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.map_activity_map_main;
    }

    /**
     * 地图位置数据初始化
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Fallback values for when location is denied or not yet known; onPermissionCancel and
        // selectTab read them when currentLocation is null.
        cityCode = PrefsHelper.getCityCache(this);
        adCode = PrefsHelper.getCityCodeCache(this);
        String s = PrefsHelper.getCityLatLngCache(this);
        Gson gson = new Gson();
        currentLatLng = gson.fromJson(s, LatLng.class);
        // Without location permission a dialog offers to grant it; cancelling runs
        // onPermissionCancel, granting runs onPermissionGranted.
        boolean locationPermission = PermissionHelper2.hasLocationPermissions(this);
        if (!locationPermission) {
            DialogHelper.createButtonsDialog(this, "申请授权", "养老地图使用您的位置向您提供周边敬老商户、吃喝玩乐及优惠信息", "取消", "授权", this::onPermissionCancel, this::onPermissionGranted)
                    .show();
        }
        super.initData(savedInstanceState);
        // Map listeners are attached only after the base initialisation, the first point in this
        // method where aMap is used.
        aMap.setOnMarkerClickListener(this::onMarkerClick);
        aMap.setOnMapClickListener(this::onMapClick);
        aMap.setAMapGestureListener(new GestureAdapter() {
            // Scroll offsets from the previous callback, and the zoom at touch-down that tells a
            // pan apart from a pinch.
            public float lastScrollX, lastScrollY, downZoom;

            @Override
            public void onDown(float x, float y) {
                super.onDown(x, y);
                downZoom = aMap.getCameraPosition().zoom;
            }

            @Override
            public void onScroll(float scrollX, float scrollY) {
                super.onScroll(scrollX, scrollY);
                // Repeated callbacks with the same offsets are ignored; a real move counts as a
                // pan if the zoom is unchanged since touch-down, otherwise as a zoom.
                if (lastScrollX != scrollX || lastScrollY != scrollY) {
                    if (aMap.getCameraPosition().zoom == downZoom) {
                        scrolled = true;
                    } else {
                        zoomed = true;
                    }
                    lastScrollX = scrollX;
                    lastScrollY = scrollY;
                }
            }

            @Override
            public void onUp(float x, float y) {
                super.onUp(x, y);
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // While the user drags the map and the cards are showing, the cards are collapsed
                // and the list is hidden so the map stays visible.
                if (scrolled && viewPagerSheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    viewPagerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Cleared on each stop; set again below only when the view moved with no keyword,
                // so onDistrictsLoaded can rerun the search.
                pendingRefresh = false;
                if ((scrolled || zoomed) && defaultSearch) {
                    float zoom = cameraPosition.zoom;
                    // At zoom 10 or less only the level is recorded; the early return also skips
                    // the flag reset at the end, so scrolled and zoomed stay set into the next
                    // camera stop.
                    if (zoom <= 10){
                        zoomLevel = (int) zoom;
                        return;
                    }
                    // Distance in metres from the first location fix to the new centre; any move
                    // away from that point, or a new whole zoom level, counts as a change.
                    float v = AMapUtils.calculateLineDistance(lastLatLng, cameraPosition.target);
                    if ((int) cameraPosition.zoom != zoomLevel || v > 0) {
                        zoomLevel = (int) cameraPosition.zoom;
                        // With a keyword the user is offered the search-again button; without one
                        // a refresh is left pending until the district data returns.
                        if (!presenter.isKeywordEmpty()) {
                            if (searchAgainView.getVisibility() != View.VISIBLE) {
                                searchAgainView.setVisibility(View.VISIBLE);
                            }
                        }else {
                            pendingRefresh = true;
                        }
                    }
                }
                if (scrolled) {
                    // A pan hands the new centre to the presenter; true is the same flag passed
                    // when the search-again button recentres the search.
                    presenter.onLocationChanged(cameraPosition.target.latitude, cameraPosition.target.longitude, true);
                }
                if (zoomed) {
                    // Measures from the screen's left edge at mid-height to the camera target,
                    // about half the visible map width in metres. Dividing by 100 and truncating
                    // gives the radius passed to the presenter, so 2,350 m becomes 23.
                    float dis = AMapUtils.calculateLineDistance(aMap.getProjection().fromScreenLocation(new Point(0, BrightnessUtils.getScreenHeight(MapMainActivity.this) / 2)), aMap.getCameraPosition().target);
                    presenter.setDistance((int) (dis / 100));
                    // A zoom-derived radius replaces any picked distance, so the distance menu
                    // loses its selection.
                    distanceAdapter.setSelectedPosition(-1);
                    distanceAdapter.notifyDataSetChanged();
                    Object tag = areaDistanceText.getTag();
                    // Tag "1" marks a label taken from the distance menu; only that label goes
                    // back to the default text, while a district name (tag "0") stays.
                    if (tag != null && "1".equals(tag)) {
                        areaDistanceText.setText("距离/区域");
                        areaDistanceText.setTag(null);
                    }
                }
                // Both gesture flags are cleared so the next camera stop caused by code, not by
                // the user, does not repeat this work.
                scrolled = false;
                zoomed = false;
            }
        });
        districts = new ArrayList<>();
        // Created with no data; onTabsLoaded fills it with the tab names in the same order as the
        // bottom tab bar.
        typeSelectAdapter = new TypeSelectAdapter(null);
        typeSelectAdapter.setOnItemClickListener((adapter, view, position) -> onTypeItemClick(adapter, view, position));
        aMap.setInfoWindowAdapter(new MarkerInfoAdapter(this));
    }

    /**
     * 地图视图初始化
     */
    @Override
    public void initView() {
        super.initView();
        tabRecycler = findViewById(R.id.rv_bottom);
        searchEditText = findViewById(R.id.map_et_search);
        clearButton = findViewById(R.id.iv_clear);
        filterLayout = findViewById(R.id.icl_filter);
        viewPager = findViewById(R.id.viewpager);
        listButton = findViewById(R.id.map_tv_list);
        allTypeText = findViewById(R.id.tv_all_type);
        areaDistanceText = findViewById(R.id.tv_area_distance);
        discountText = findViewById(R.id.tv_discount);
        discountLayout = findViewById(R.id.ll_discount);
        searchAgainView = findViewById(R.id.tv_search_again);
        areaCodeText = findViewById(R.id.map_area_code);
        arrowImage = findViewById(R.id.iv_arrow);
        listLayout = findViewById(R.id.ll_list);
        mapListRecycler = findViewById(R.id.rv_map_list);
        tvMapView = findViewById(R.id.ll_tv_map);
        // Only the result list gets its layout manager here; the tab bar gets a horizontal one in
        // initTabRecycler once tabs arrive.
        mapListRecycler.setLayoutManager(new LinearLayoutManager(this));
        topView = findViewById(R.id.map_top);
        topSearchView = findViewById(R.id.map_top_search);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void showHint(String hint) {
        AppUtils.showToast(this, hint);
    }

    /**
     * 定位初始化完成，搜索周边敬老机构
     *
     * @param latLng
     */
    @Override
    public void onFirstLocation(LatLng latLng) {
        super.onFirstLocation(latLng);
        lastLatLng = latLng;
        origin = latLng;

        // A cached city preference takes priority over the fixed location's city for the
        // presenter's city code.
        String cityCode = PrefsHelper.getCityCache(this);
        presenter.loadMainTabs(currentLocation.getCity());
        initBottomSheets();
        initMapViewPager();
        areaCodeText.setText(currentLocation.getAdCode());
        presenter.setDistance(200);

        presenter.setCityCode(TextUtils.isEmpty(cityCode) ? currentLocation.getCity() : cityCode);
        presenter.setLocation(currentLocation.getCityCode(), currentLocation.getAdCode(), PoiType.POI_ALL_TYPE.getKeywords(),
                currentLocation.getLatitude(), currentLocation.getLongitude());

        refreshSearch(false, true);
        viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 88 && resultCode == 101 && data != null) {
            // The map is wiped and every marker reference dropped before the chosen org becomes
            // the only entry in orgList.
            aMap.clear();
            allTypeText.setVisibility(View.VISIBLE);
            allTypeText.setText("全部");
            orgList.clear();
            if (selectedMarker != null) {
                selectedMarker.remove();
                selectedMarker = null;
            }
            OrgModel orgModel = data.getParcelableExtra("OrgModel");

            String keyword = "";
            if (orgModel != null) {
                // An org of type "其他" moves the bottom tab highlight back to the first, all-types
                // tab.
                if (orgModel.getOrgOfficeType().equals("其他")) {//切换到全部
                    if (mainTabAdapter != null) {
                        mainTabAdapter.setSelectedPosition(0);
                        mainTabAdapter.notifyDataSetChanged();
                    }
                }
                selectedMarker = createOrgMarker(orgModel, true);
                selectedMarker.showInfoWindow();

                markerMap.put(orgModel, selectedMarker);
                moveCamera(new LatLng(orgModel.getOrgOfficeLat(), orgModel.getOrgOfficeLon()));

                orgList.add(orgModel);
                keyword = orgModel.getOrgOfficeName();
                presenter.setKeyword(keyword);
            }
            // A picked org is not a default search, so camera moves no longer mark a refresh as
            // pending or show search-again.
            defaultSearch = false;
            listButton.setVisibility(orgList.size() > 0 ? View.VISIBLE : View.GONE);
            searchEditText.setText(keyword);
            viewPagerAdapter.notifyDataSetChanged();
            mapMainAdapter.notifyDataSetChanged();
            //单条直接展开viewpager
            viewPagerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        if (requestCode == 88 && resultCode == 100 && data != null) {//关键字搜索
            // A keyword result is marked so a single hit is opened as a card in updateOrgs and the
            // tab bar stays put on type changes.
            searchResult = true;
            orgList.clear();
            allTypeText.setVisibility(View.VISIBLE);
            allTypeText.setText("全部");
            viewPagerAdapter.notifyDataSetChanged();
            mapMainAdapter.notifyDataSetChanged();
            String keyword = data.getStringExtra("keyword");
            if (currentLocation != null) {
                searchEditText.setText(keyword);
                presenter.setKeyword(keyword);
                // With no district chosen the search is centred on the user's position; with a
                // district set only the radius changes, to 30.
                if (presenter.isDistrictEmpty()) {
                    presenter.onLocationChanged(currentLocation.getLatitude(), currentLocation.getLongitude(), false);
                } else {
                    presenter.setDistance(30);
                }
                zoomToDefault();
                refreshSearch(false, true);
                viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The voice button opens the search screen with a voice flag; both search entries need a
        // location because openSearch reads it.
        if (v.getId() == R.id.map_ic_voice && currentLocation != null) {
            Intent intent = new Intent();
            intent.putExtra("voice", "1");
            openSearch(intent);
        }
        if ((v.getId() == R.id.map_et_search || v.getId() == R.id.map_tv_default) && currentLocation != null) {
            Intent intent = new Intent();
            openSearch(intent);
        }
        if (v.getId() == R.id.map_tv_list) {//显示地图列表
            // The list button does nothing until there are results, which also keeps orgList.get
            // below in range.
            if (orgList == null || orgList.size() == 0) {
                return;
            }
            // With both sheets hidden the list opens collapsed, scrolled to the top, and the
            // camera centres on the org of the current card; with cards expanded the list opens
            // over them, and with cards collapsed the list hides.
            if (viewPagerSheet.getState() == BottomSheetBehavior.STATE_HIDDEN && listSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                mapListRecycler.scrollToPosition(0);
                listSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

                //地图移动到当前viewpage显示中心点
                int currentItem = viewPager.getCurrentItem();
                OrgModel orgModel = orgList.get(currentItem);
                moveCameraWithZoom(new LatLng(orgModel.getOrgOfficeLat(), orgModel.getOrgOfficeLon()), defaultZoom);

            } else if (viewPagerSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                listSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (viewPagerSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
        if (v.getId() == R.id.iv_clear || v.getId() == R.id.map_iv_cancel) {//清除搜索内容 取消按钮
            // Clearing the search restores the default search at the user's position with an empty
            // keyword and all types, hides both sheets and brings back the filter bar.
            defaultSearch = true;
            searchAgainView.setVisibility(View.GONE);
            searchEditText.setText("");
            presenter.setLocation(currentLocation.getCityCode(), currentLocation.getAdCode(), PoiType.POI_ALL_TYPE.getKeywords(),
                    currentLocation.getLatitude(), currentLocation.getLongitude());
            presenter.setKeyword("");
            refreshSearch(true, true);
            viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            filterLayout.setVisibility(View.VISIBLE);
            searchResult = false;
            tabSearch = false;
        }
        if (v.getId() == R.id.tv_all_type) {
            // The type popup is built on first use around typeSelectAdapter, then each tap toggles
            // it.
            if (typePopup == null) {
                typePopup = PopupHelper.createTypePopup(this, typeSelectAdapter);
            }
            if (typePopup.isShowing()) {
                typePopup.dismiss();
            } else {
                typePopup.showAsDropDown(allTypeText);
            }
        }
        if (v.getId() == R.id.tv_search_again) {
            // Same radius rule as after a zoom gesture: half the visible width in metres divided
            // by 100, centred on the current camera target.
            float distance = AMapUtils.calculateLineDistance(aMap.getProjection().fromScreenLocation(new Point(0, BrightnessUtils.getScreenHeight(this) / 2)), aMap.getCameraPosition().target);
            presenter.setDistance((int) (distance / 100));
            presenter.onLocationChanged(aMap.getCameraPosition().target.latitude, aMap.getCameraPosition().target.longitude, true);
            refreshSearch(true, true);
            searchAgainView.setVisibility(View.GONE);
        }
        if (v.getId() == R.id.tv_area_distance) {// 距离 区域弹窗
            // The distance/area popup cannot be built until districts are loaded; the first tap
            // only asks the presenter for them and returns, and onDistrictsLoaded builds and may
            // show the popup.
            if (areaPopup == null) {
                if (districts == null || districts.size() == 0) {
                    presenter.fetchDistricts(true, false, "");
                    return;
                } else {
                    initDistanceAdapters();
                }
            }
            if (areaPopup.isShowing()) {
                areaPopup.dismiss();
            } else {
                areaPopup.showAsDropDown(v);
            }
        }
        if (v.getId() == R.id.tv_discount) {//优惠服务
            // Built on first use; its item taps go to onDiscountItemClick.
            if (discountPopup == null) {
                discountPopup = PopupHelper.createDiscountPopup(this, discountText, this::onDiscountItemClick);
            }
            if (discountPopup.isShowing()) {
                discountPopup.dismiss();
            } else {
                discountPopup.showAsDropDown(v);
            }
        }
        if (v.getId() == R.id.map_welfare) {
            AppUtils.showToast(this, "福利待上线，敬请期待");
        }
        if (v.getId() == R.id.iv_arrow) {
            // The arrow steps the list from expanded to hidden and from collapsed to expanded;
            // other states are left alone.
            if (listSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else if (listSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                listSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        if (v.getId() == R.id.ll_tv_map) {
            // Switching back to the map replaces the list with expanded cards and selects the
            // first org.
            tvMapView.setVisibility(View.GONE);
            listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            viewPagerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            if (orgList != null) {
                selectOrg(orgList.get(0), 0);
            }
        }
        if (v.getId() == R.id.map_tv_loc && currentLocation != null) {
            // The locate button recentres at zoom 14 and searches again with a radius of 3.
            moveCameraWithZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 14);
            presenter.setDistance(3);
            refreshSearch(true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus registration in setListeners.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes this screen, bypassing the default back handling.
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

    /**
     * 监听订阅事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Event 10102 carries an org whose collected state changed elsewhere; the matching entry,
        // found by office id, takes the new value and both adapters redraw.
        if (event.getCode() == 10102) {
            Object data = event.getData();
            if (data instanceof OrgModel) {
                OrgModel model = (OrgModel) data;
                if (orgList.size() > 0) {
                    int i = orgList.indexOf(model);
                    boolean collected = false;
                    for (OrgModel orgModel : orgList) {
                        if (model.getOrgOfficeId().equals(orgModel.getOrgOfficeId())) {
                            orgModel.setIsCollected(model.getIsCollected());
                            collected = true;
                            break;
                        }
                    }
                    if (collected) {
                        viewPagerAdapter.notifyDataSetChanged();
                        mapMainAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        if (event.getCode() == 10000) {
            // Event 10000 hides the sheets and defers a fresh search to the next onResume.
            needRefresh = true;
            viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (event.getCode() == 10099) {
            // Event 10099 marks every shown org as not collected.
            for (OrgModel orgModel : orgList) {
                orgModel.setIsCollected(0);//全部重置为未收藏
            }
            viewPagerAdapter.notifyDataSetChanged();
            mapMainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            refreshSearch(true, true);
        }
    }

    /**
     * Every search starts by removing all overlays from the map, which updateOrgs later redraws
     * from the new results. The city sent is the located city when known, else the cached code;
     * refresh and showProgress are passed through to the presenter unchanged.
     */
    public final void refreshSearch(boolean refresh, boolean showProgress) {
        aMap.clear();
        String cc;
        if (currentLocation != null) {
            cc = currentLocation.getCity();
        } else {
            cc = cityCode;
        }
        presenter.setCityCode(cc);
        presenter.searchOrgs(refresh, showProgress);
    }

    /**
     * tab view选中item并 将tab item移动到中心
     *
     * @param recyclerView
     * @param item
     */
    public void scrollToCenter(RecyclerView recyclerView, View item) {
        // Scrolls by the item's left edge minus the left edge a centred item would have. With a
        // 1080 px screen, a 200 px item whose left is at 700 scrolls by 700 - (540 - 100) = 260
        // px, leaving it at 440 to 640, centred.
        int itemWidth = item.getWidth();
        //获取屏幕宽度
        int mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        int itemRight = item.getLeft();
        //计算距离中心需要偏移的距离
        int offsetX = itemRight - (mScreenWidth / 2 - itemWidth / 2);
        //移动到中心
        recyclerView.scrollBy(offsetX, 0);
    }

    /**
     * Draws the org as the highlighted marker, opens its info window and records it in markerMap;
     * callers clear any earlier selection first.
     */
    public final void showMarker(OrgModel orgModel) {
        selectedMarker = createOrgMarker(orgModel, true);
        selectedMarker.showInfoWindow();
        markerMap.put(orgModel, selectedMarker);
    }

    /**
     * Needs a non-null currentLocation, which both callers in onClick check; the result comes back
     * to onActivityResult as request 88.
     */
    public final void openSearch(Intent intent) {
        intent.setClass(this, MapSearchActivity.class);
        intent.putExtra("latitude", currentLocation.getLatitude());
        intent.putExtra("longitude", currentLocation.getLongitude());
        intent.putExtra("cityCode", currentLocation.getCityCode());
        intent.putExtra("areaCode", currentLocation.getAdCode());
        startActivityForResult(intent, 88);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Swiping to a card removes that org's plain marker and the previous highlight,
            // redraws the org as highlighted and centres the camera on it at the default zoom.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                OrgModel orgModel = orgList.get(position);
                Double lat = orgModel.getOrgOfficeLat();
                Double lon = orgModel.getOrgOfficeLon();
                Marker marker = markerMap.get(orgModel);
                if (marker != null) {
                    marker.remove();
                }
                clearSelectedMarker();//清除上一个标记
                // Keys stay in markerMap even after clearSelectedMarker maps them to null, so any
                // org from the last result set is still redrawn here.
                if (markerMap.containsKey(orgModel)) {
                    showMarker(orgModel);
                }
                moveCameraWithZoom(new LatLng(lat, lon), defaultZoom);
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty search text shows the normal top bar and hides the clear button; any
                // text shows the search top bar and the clear button.
                boolean empty = TextUtils.isEmpty(s.toString());
                clearButton.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                topSearchView.setVisibility(empty ? View.GONE : View.VISIBLE);
                topView.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
            }
        });
        EventBus.getDefault().register(this);
    }

    /**
     * Highlights the org, shows its card expanded and hides the list. When position differs from
     * the current page, setCurrentItem also fires onPageSelected, which redraws the marker and
     * moves the camera a second time.
     */
    public final void selectOrg(OrgModel orgModel, int position) {
        //显示当前滑动定位marker
        clearSelectedMarker();
        showMarker(orgModel);
        viewPager.setCurrentItem(position, false);
        viewPagerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        moveCameraWithZoom(new LatLng(orgModel.getOrgOfficeLat(), orgModel.getOrgOfficeLon()), defaultZoom);
    }

    @Override
    public void showNotice(String notice) {
        AppUtils.showToast(this, notice);
    }

    /**
     * The marker's snippet holds the org as JSON; a copy parsed from it is the map key, so the
     * original entry is set to null only if OrgModel equality treats the two as equal, and
     * otherwise a new entry is added.
     */
    public final void clearSelectedMarker() {
        if (selectedMarker != null) {
            OrgModel org = new Gson().fromJson(selectedMarker.getSnippet(), OrgModel.class);
            selectedMarker.remove();
            selectedMarker = null;
            markerMap.put(org, null);
        }
    }

    public void initPresenter() {
        presenter = new MapPresenter(this, this);
    }

    public final void initBottomSheets() {
        viewPagerSheet = BottomSheetBehavior.from(viewPager);
        listSheet = BottomSheetBehavior.from(listLayout);
        int screenHeight = BrightnessUtils.getScreenHeight(this);
        // The list peeks at half the screen height when collapsed.
        listSheet.setPeekHeight(BrightnessUtils.getScreenHeight(this) / 2);
        viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        viewPagerSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {
                // Only settled states reach the card adapter; dragging and settling are ignored.
                if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewPagerAdapter.setExpandMode(newState);
                }
            }

            @Override
            public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {

            }
        });
        stateLog = new StringBuilder();
        listSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {
                // The back-to-map button shows whenever the list is visible or being dragged and
                // hides with the list.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {//隐藏切换地图按钮
                    tvMapView.setVisibility(View.INVISIBLE);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    //显示切换地图按钮
                    tvMapView.setVisibility(View.VISIBLE);
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    tvMapView.setVisibility(View.VISIBLE);
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    arrowImage.setImageResource(R.mipmap.business_arrow_down);
                } else {
                    arrowImage.setImageResource(R.mipmap.business_arrow_up);
                }
                // States are appended as their int codes, so "124" means dragging, settling,
                // collapsed in a row: a drag that settled back to collapsed hides the list. The
                // log is emptied only when this fires.
                stateLog.append(newState);
                if (stateLog.toString().contains("124")) {//地图列表 上滑下滑，隐藏
                    listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    stateLog.delete(0, stateLog.length());
                }
            }

            @Override
            public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * 收藏成功
     * @param position
     */
    @Override
    public void onCollectSuccess(int position) {
        AppUtils.showToast(this, "收藏成功");
        // position indexes orgList, as passed to the presenter from the card's collect tap.
        orgList.get(position).setIsCollected(1);
        viewPagerAdapter.notifyDataSetChanged();
        mapMainAdapter.notifyDataSetChanged();
    }

    /**
     * 取消收藏成功
     * @param position
     */
    @Override
    public void onCancelCollectSuccess(Boolean flag, int position) {
        AppUtils.showToast(this, "已取消收藏");
        orgList.get(position).setIsCollected(0);
        viewPagerAdapter.notifyDataSetChanged();

        mapMainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowMessage(ApiException e, boolean showMessage) {
        if (showMessage) {
            AppUtils.showToast(this, e.getMessage());
        }
    }

    /**
     * 加载地图viewpager适配器
     */
    public final void initMapViewPager() {
        orgList = new ArrayList<>();
        // Creates a fresh orgList, the list both adapters are built with, so later result updates
        // change this list in place.
        int dimension = (int) this.getResources().getDimension(R.dimen.x6);
        viewPager.setPageMargin(dimension);
        viewPagerAdapter = new MapMainViewPagerAdapter(this, origin, orgList, viewPagerSheet.getState(), new MapMainViewPagerAdapter.OnItemActionListener() {
            @Override
            public void onCollectClick(OrgModel model, int position) {
                // Collecting needs a login; an org with collected value 0 is collected, any other
                // value cancels, and the presenter answers with onCollectSuccess or
                // onCancelCollectSuccess.
                if (LoginChecker.getInstance().checkLogin(MapMainActivity.this, true)) {
                    if (model.getIsCollected() == 0) {
                        presenter.collectLocation("2", model.getOrgOfficeLat(), model.getOrgOfficeLon(), model.getOrgOfficeId(), position);
                    } else {
                        presenter.cancelCollect(model.getOrgOfficeId(), position);
                    }
                }
            }

            @Override
            public void onGuideClick(OrgModel model) {
                String orgOfficeName = model.getOrgOfficeName();
                PoiItem end = new PoiItem(orgOfficeName,
                        new LatLonPoint(model.getOrgOfficeLat(), model.getOrgOfficeLon()),
                        orgOfficeName, orgOfficeName);
                PoiItem start;
                // The route starts at the located position, or at the cached city position when no
                // fix exists.
                if (currentLocation != null) {
                    start = new PoiItem("我的位置", new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()),
                            "我的位置", "我的位置");
                } else {
                    start = new PoiItem("我的位置", new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude),
                            "我的位置", "我的位置");
                }
                ARouter.getInstance()
                        .build("/map/mapGuide")
                        .withParcelable("EndPointItem", end)
                        .withParcelable("StartPointItem", start)
                        .navigation();

            }

            @Override
            public void onItemClick(OrgModel model) {
                // A city code from the presenter is preferred, falling back to the located city
                // code when it is empty; the detail screen is opened with request 88 so its result
                // reaches onActivityResult.
                String cityCache = presenter.getCityCode();
                String cityCode = TextUtils.isEmpty(cityCache) && currentLocation != null ? currentLocation.getCityCode() : cityCache;
                ARouter.getInstance().build("/map/mapDetail")
                        .withParcelable("MyPoint", currentLocation != null ? new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()) : currentLatLng)
                        .withString("cityCode", cityCode)
                        //相当于切断了model的连接 不会改动orgList数据
                        .withParcelable("orgDetail", model).navigation(MapMainActivity.this, 88);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks run one after the other, so the second sees the state left by the
                // first.
                if (viewPagerSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewPagerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (viewPagerSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    viewPagerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        viewPager.setAdapter(viewPagerAdapter);
        //缓存三个viewpage视图
        viewPager.setOffscreenPageLimit(3);

        // The list adapter shares orgList with the card adapter, so list position and card index
        // point at the same org.
        mapMainAdapter = new MapMainAdapter(orgList, origin);
        mapListRecycler.setAdapter(mapMainAdapter);
        mapMainAdapter.setOnItemClickListener((adapter, view, position) -> this.onMapItemClick(adapter, view, position));
    }

    private void onPermissionCancel(View v) {
        // Without location the screen still works: tabs for a fixed city, the same sheet and pager
        // order as onFirstLocation, and a search around the cached city position with a radius of
        // 200.
        presenter.loadMainTabs("北京市");
        initBottomSheets();
        initMapViewPager();
        presenter.setDistance(200);

        presenter.setCityCode(cityCode);
        presenter.setLocation(adCode, adCode, PoiType.POI_ALL_TYPE.getKeywords(),
                currentLatLng.latitude, currentLatLng.longitude);
        refreshSearch(false, true);
        viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void onPermissionGranted(View v) {
        PermissionHelper2.requestLocationPermissions(this, MapMainActivity.this::onLocationResult);
    }

    private void onLocationResult(LocationResult locationResult) throws Throwable {
        // On grant the location client is restarted so a new fix can be taken.
        if (locationResult.granted) {
            locationClient.stopLocation();
            locationClient.startLocation();
        } else if ("android.permission.ACCESS_COARSE_LOCATION".equals(locationResult.name)
                && !PermissionHelper2.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
            // requestEach reports fine, then coarse; the fallback runs once, when neither was granted.
            onPermissionCancel(null);
        }
    }

    private boolean onMarkerClick(Marker marker) {
        markerClicked = true;
        try {
            // The snippet is parsed back into an org, and its index in orgList is found by office
            // id; an org not in the list falls back to index 0. Any exception from parsing or
            // lookup is swallowed and the click is still reported as not handled.
            OrgModel snippet = new Gson().fromJson(marker.getSnippet(), OrgModel.class);
            marker.remove();//移除当前marker

            int curindex = 0;
            for (int s = 0; s < orgList.size(); s++) {
                OrgModel orgModel = orgList.get(s);
                if (snippet.getOrgOfficeId().equals(orgModel.getOrgOfficeId())) {
                    curindex = s;
                    break;
                }
            }
            selectOrg(snippet, curindex);
        } catch (Exception e) {
        }
        // Returning false leaves the map's own marker-click handling in place.
        return false;
    }

    private void onMapClick(LatLng latLng) {
        // A tap on empty map hides both sheets and the highlight, unless it is the click that came
        // with a marker tap.
        if (!markerClicked) {
            viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            clearSelectedMarker();
        }
        markerClicked = false;
    }

    /**
     * 分类弹窗中选中分类
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Popup positions match the bottom tab positions because onTabsLoaded builds both from one
        // list in the same order.
        selectTab(position);

        // Outside keyword results the bottom tab bar follows the popup; a tab already laid out is
        // centred, otherwise the bar just scrolls it into view.
        if (!searchResult && tabRecycler != null && mainTabAdapter != null) {
            mainTabAdapter.setSelectedPosition(position);
            View tabView = tabRecycler.getLayoutManager() != null ? tabRecycler.getLayoutManager().findViewByPosition(position) : null;
            if (tabView != null) {
                scrollToCenter(tabRecycler, tabView);
            } else {
                tabRecycler.scrollToPosition(position);
            }
            mainTabAdapter.notifyDataSetChanged();
        }

        if (typePopup != null) {
            typePopup.dismiss();
        }
        filterHidden1 = false;
    }

    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        searchResult = false;
        // A tab tap sets tabSearch so selectTab drops any keyword and recentres before filtering
        // by type.
        tabSearch = true;
        mainTabAdapter.setSelectedPosition(position);
        selectTab(position);
        scrollToCenter(tabRecycler, view);
        mainTabAdapter.notifyDataSetChanged();
    }

    private void onDiscountItemClick(View v) {
        discountPopup.dismiss();
        // Reset restores the default label; any other option except confirm puts its own text in
        // the label. Options other than reset only show a notice and change no search.
        if (v.getId() == R.id.tv_reset) {
            discountText.setText("优惠/服务");
            return;
        }
        if (v.getId() != R.id.tv_confirm && v instanceof TextView) {
            TextView tv = (TextView) v;
            discountText.setText(tv.getText());
        }
        AppUtils.showToast(this, R.string.business_building);
    }

    private void onMapItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectOrg(mapMainAdapter.getItem(position), position);
    }

    /**
     * 距离/区域菜单初始化
     */
    public final void initDistanceAdapters() {
        // Builds both adapters and the popup together; distance and area picks clear each other's
        // selection.
        distanceDetails = MapLocalData.getDistanceDetails();
        distanceAdapter = new DistanceAdapter(distanceDetails);
        distanceAreaAdapter = new DistanceAreaAdapter(districts);

        distanceAdapter.setOnItemClickListener((adapter, view, position) -> this.onDistanceItemClick(adapter, view, position));
        distanceAreaAdapter.setOnItemClickListener((adapter, view, position) -> this.onAreaItemClick(adapter, view, position));
        areaPopup = PopupHelper.createDistancePopup(this, distanceAdapter, distanceAreaAdapter, null);
    }

    /**
     * 分类tab数据加载完成，初始化tab及分类选择适配器
     * @param list
     */
    @Override
    public void onTabsLoaded(List<MapMainTabEntity> list) {
        // Guarantees an all-types tab at index 0, which selectTab treats as no type filter.
        if (!list.get(0).getServiceName().contains("全部")) {
            list.add(0, new MapMainTabEntity("全部"));
        }
        MapTabEntity mapTabEntity = new MapTabEntity();
        List<MapTabEntity> mycheckMapTabEntities = new ArrayList<>();//适配器列表
        List<String> typeMaps = new ArrayList<>();//筛选分类
        // Builds the tab entities and the plain names in one pass so the tab bar and the type
        // popup share positions.
        for (int j = 0; j < list.size(); j++) {
            typeMaps.add(list.get(j).getServiceName());
            mycheckMapTabEntities.add(new MapTabEntity(list.get(j).getServiceName(), mapTabEntity.selectRes(list.get(j).getServiceName()),
                    mapTabEntity.normalRes(list.get(j).getServiceName()), mapTabEntity.serviceCode(list.get(j).getServiceName()), mapTabEntity.serviceName(list.get(j).getServiceName())));
        }
        mapTabEntity.setTabsData(mycheckMapTabEntities);
        initTabRecycler(mycheckMapTabEntities);
        typeSelectAdapter.setNewData(typeMaps);
    }

    /**
     * 初始化tag tabRecycler
     * @param checkMapTabEntities 菜单list
     */
    public final void initTabRecycler(List<MapTabEntity> checkMapTabEntities) {
        tabRecycler.setLayoutManager(new LinearLayoutManager(MapMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mainTabAdapter = new MainTabAdapter(checkMapTabEntities);
        tabRecycler.setAdapter(mainTabAdapter);
        mainTabAdapter.setOnItemClickListener((adapter, view, position) -> this.onTabItemClick(adapter, view, position));
    }

    @Override
    public void onDistrictsLoaded(ArrayList<DistrictItem> districts, boolean toShowPopup, boolean rebuild, DistrictItem curDistrictItem) {
        // The field list is updated in place with the new districts rather than replaced.
        this.districts.clear();
        this.districts.addAll(districts);
        // The popup and its adapters are built on first load or when a rebuild is asked for.
        if (rebuild || areaPopup == null) {
            initDistanceAdapters();
        }
        if (!presenter.isDistrictEmpty() && distanceAreaAdapter != null) {
            // Highlights the current district; indexOf gives -1, no highlight, when it is not in
            // the new list.
            distanceAreaAdapter.setSelectedPosition(this.districts.indexOf(curDistrictItem));
            distanceAreaAdapter.notifyDataSetChanged();
            if (curDistrictItem != null) {
                presenter.syncCityName(curDistrictItem.getCitycode());
                presenter.setDistrict(curDistrictItem.getName());
                presenter.syncCityName(curDistrictItem.getCitycode());
                areaDistanceText.setText(curDistrictItem.getName());
            }
        }
        // Runs the search a camera stop left pending, without a progress indicator.
        if (pendingRefresh) {
            refreshSearch(false, false);
            pendingRefresh = false;
        }
        if (toShowPopup) {
            areaPopup.showAsDropDown(areaDistanceText);
        }
    }

    /**
     * 加载地图标记
     *
     * @param orgs        查询返回数据
     * @param fitToBounds 是否范围扩大到包含所有orgs
     */
    @Override
    public void onOrgListLoaded(List<OrgModel> orgs, boolean fitToBounds) {
        updateOrgs(orgs, fitToBounds);
        // When the first result is of type "其他", the bottom tab highlight returns to all types.
        if (orgs.size() > 0) {//其他类型时选中第一个tab
            OrgModel orgModel = orgs.get(0);
            if (orgModel.getOrgOfficeType().equals("其他")) {
                if (mainTabAdapter != null) {
                    mainTabAdapter.setSelectedPosition(0);
                    mainTabAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void onAreaItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Picking a district clears the distance pick, searches within radius 30 around the
        // district centre using its city code, zooms to 13, and tags the label "0" so a later zoom
        // gesture keeps it.
        distanceAreaAdapter.setSelectedPosition(position);
        distanceAreaAdapter.notifyDataSetChanged();
        distanceAdapter.setSelectedPosition(-1);
        distanceAdapter.notifyDataSetChanged();
        DistrictItem districtItem = districts.get(position);
        presenter.setDistance(30);
        presenter.setAdCode(districtItem.getCitycode());
        presenter.setDistrict(districtItem.getName());
        presenter.onLocationChanged(districtItem.getCenter().getLatitude(), districtItem.getCenter().getLongitude(), false);
        areaDistanceText.setText(districtItem.getName());
        areaDistanceText.setTag("0");
        moveCameraWithZoom(MapUtils2.toLatLng(districtItem.getCenter()), 13);
        refreshSearch(false, true);
        viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (areaPopup != null) {
            areaPopup.dismiss();
        }
    }

    private void onDistanceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Picking a distance clears the district and ad code, centres on the user (or the cached
        // city position) at the default zoom, and tags the label "1" so a zoom gesture can reset
        // it.
        distanceAdapter.setSelectedPosition(position);
        distanceAdapter.notifyDataSetChanged();
        distanceAreaAdapter.setSelectedPosition(-1);
        distanceAreaAdapter.notifyDataSetChanged();
        DistanceDetailModel model = distanceDetails.get(position);
        areaDistanceText.setText(model.getDistanceStr());
        areaDistanceText.setTag("1");
        presenter.setDistance(model.getDistance());
        presenter.setAdCode("");
        presenter.setDistrict("");
        LatLng target = currentLocation != null ? new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()) : currentLatLng;
        presenter.onLocationChanged(target.latitude, target.longitude, false);
        moveCameraWithZoom(target, defaultZoom);
        refreshSearch(false, true);
        viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (areaPopup != null) {
            areaPopup.dismiss();
        }
    }

    @Override
    public void onSearchResult(Boolean isClick) {
        // When the presenter reports a search that found nothing, a radius under 500000 is widened
        // by integer division then doubling (250 becomes 4) and searched again; otherwise a
        // not-found notice shows and the radius goes back to 2.
        if (isClick) {
            if (presenter.getDistance() < 500000) {
                if (presenter.getDistance() == -1) {
                    presenter.setDistance(2);
                }
                presenter.setDistance((presenter.getDistance() / 100) * 2);
                presenter.searchOrgs(true, true);
            } else {
                // In keyword results the filter bar is shown again unless filterHidden1 is set.
                if (searchResult) {
                    filterLayout.setVisibility(filterHidden1 ? View.GONE : View.VISIBLE);
                }
                AppUtils.showToast(this, "抱歉，没有找到地点信息");
                presenter.setDistance(2);
            }
        }
    }

    public final void selectTab(int position) {
        // The popup highlight always follows the position, even when the tab bar does not.
        if (typeSelectAdapter != null) {
            typeSelectAdapter.setSelectedPosition(position);
            typeSelectAdapter.notifyDataSetChanged();
        }
        // Position 0 is all types and hides the type label; any other position takes the type code
        // and name from the tab at that position and tags the label "1".
        if (position == 0) {
            allTypeText.setVisibility(View.GONE);
            presenter.setTypeCode(PoiType.POI_ALL_TYPE.getKeywords());
            allTypeText.setTag(null);
        } else {
            // A bottom tab tap first drops the keyword and recentres on the user, or on the cached
            // city position when there is no fix.
            if(tabSearch){
                defaultSearch = true;
                searchAgainView.setVisibility(View.GONE);
                searchEditText.setText("");
                if(currentLocation != null){
                    presenter.setLocation(currentLocation.getCityCode(), currentLocation.getAdCode(), PoiType.POI_ALL_TYPE.getKeywords(),
                            currentLocation.getLatitude(), currentLocation.getLongitude());
                }else {
                    presenter.setLocation(adCode, adCode, PoiType.POI_ALL_TYPE.getKeywords(),
                            currentLatLng.latitude, currentLatLng.longitude);
                }
                presenter.setKeyword("");
            }
            List<MapTabEntity> data = mainTabAdapter.getData();
            presenter.setTypeCode(data.get(position).getServiceCode());
            allTypeText.setVisibility(View.VISIBLE);
            allTypeText.setText("全部" + data.get(position).getTabName());
            allTypeText.setTag("1");

        }
        // Every type change searches again and hides both sheets.
        refreshSearch(false, true);
        viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public final void updateOrgs(List<OrgModel> orgs, boolean zoomToFit) {
        // Rebuilds markerMap with a plain marker for every new org; the map itself was cleared
        // when refreshSearch began.
        markerMap.clear();
        for (OrgModel org : orgs) {
            Marker marker = createOrgMarker(org, false);
            markerMap.put(org, marker);
        }
        // Resets the pager to the first card before orgList is refilled, and drops any highlighted
        // marker.
        viewPager.setCurrentItem(0);
        orgList.clear();

        if (selectedMarker != null) {
            selectedMarker.remove();
            selectedMarker = null;
        }
        // A keyword search with exactly one hit clears the plain markers and shows only that org
        // highlighted, centred, with its card open.
        if (searchResult && orgs.size() == 1) {
            aMap.clear();
            if (selectedMarker != null) {
                selectedMarker.remove();
                selectedMarker = null;
            }
            OrgModel orgModel = orgs.get(0);
            selectedMarker = createOrgMarker(orgModel, true);
            selectedMarker.showInfoWindow();
            markerMap.put(orgModel, selectedMarker);
            moveCamera(new LatLng(orgModel.getOrgOfficeLat(), orgModel.getOrgOfficeLon()));
            //单条直接展开viewpager
            viewPagerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        orgList.addAll(orgs);

        // The list button is hidden with no results, and both sheets are hidden too.
        listButton.setVisibility(orgList.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        viewPagerAdapter.notifyDataSetChanged();
        mapMainAdapter.notifyDataSetChanged();
        if (orgList.size() == 0) {
            viewPagerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            listSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (zoomToFit) {
            zoomToOrgs(orgs);
        }
    }

    public final void zoomToOrgs(List<OrgModel> orgs) {
        // Fits the camera to a box around every org, leaving 100 px of padding on each side.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (OrgModel org : orgs) {
            builder.include(new LatLng(org.getOrgOfficeLat(), org.getOrgOfficeLon()));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }
}
