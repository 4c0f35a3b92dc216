/*
 * Plans a route between a start and an end PoiItem in four modes (drive, bus, bike, walk) and
 * shows the chosen mode's steps, summary and map overlay. Once the first location fix arrives, or
 * the start/end changes or is swapped, selectTabByDistance picks a tab and searchAllRoutes clears
 * the cached results and fires all four asynchronous RouteSearch queries. Each on*RouteSearched
 * callback stores its result, writes the mode's duration into its tab and draws the result only if
 * that mode's tab is selected. A later tab switch goes through switchRouteMode and
 * requestRouteByMode, which reuse a cached result or query again. The four result fields,
 * busPathModels and fromAndTo are the state shared by all of these paths.
 */
package com.lorvivan.mapmodule.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.GuideBikeAdapter;
import com.lorvivan.mapmodule.adapter.GuideBusAdapter;
import com.lorvivan.mapmodule.adapter.GuideDriverAdapter;
import com.lorvivan.mapmodule.adapter.GuideWalkAdapter;
import com.lorvivan.mapmodule.model.http.entity.MBusPathModel;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BaseView;
import unnamed.DialogHelper;
import unnamed.DriveRouteLayer;
import unnamed.MapUtils2;
import unnamed.NavigationHelper;
import unnamed.PrefsHelper;
import unnamed.RideRouteLayer;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.WalkRouteLayer;

/**
 * Opened by route path with "StartPointItem" and "EndPointItem" PoiItem extras; it is the
 * RouteSearch listener for all four modes and the click handler for its own views.
 */
@Route(path = "/map/mapGuide")
public class MapGuideActivity extends MapBaseActivity
        implements BaseView, RouteSearch.OnRouteSearchListener, View.OnClickListener {

    /**
     * 起点poi
     */
    public PoiItem startPoi;
    /**
     * 终点poi
     */
    public PoiItem endPoi;
    /**
     * 路线规划类
     */
    public RouteSearch routeSearch;

    /**
     * 起点终点标记
     */
    public RouteSearch.FromAndTo fromAndTo;

    /**
     * 起点经纬度
     */
    public LatLonPoint startPoint;
    /**
     * 终点经纬度
     */

    public LatLonPoint endPoint;
    /**
     * 起点View
     */
    public TextView startPoiText;
    /**
     * 终点文本
     */
    public TextView endPoiText;

    // 加载View
    public View loadingView;

    // 等待dialog
    public Dialog progressDialog;

    /**
     * Top bar container, looked up in initView and not used again in this class.
     */
    public View topBar;

    // 切换功能导航
    public final String[] tabTitles = new String[]{"驾车", "公交", "骑行", "步行"};
    /**
     * The MODE_* values are tab positions: they follow the order of tabTitles and tabIcons, so tab
     * index, mode and title must stay in step if any of them is reordered.
     */
    public final int MODE_DRIVE = 0;
    public final int MODE_BUS = 1;
    public final int MODE_BIKE = 2;
    public final int MODE_WALK = 3;
    /**
     * Request codes passed to the search screen; onActivityResult uses them to tell whether the
     * returned PoiItem replaces the start or the end.
     */
    public final int REQUEST_START_POI = 66;
    public final int REQUEST_END_POI = 88;

    public TabLayout guideTabLayout;

    /**
     * Bus list, filled from busPathModels; when it is empty the adapter's empty view shows walking
     * distance and time instead.
     */
    public RecyclerView busRecycler;// 公交导航数据
    public View busPanel;// 公交导航布局
    public GuideBusAdapter busAdapter;
    // 公交路线实体类
    public ArrayList<MBusPathModel> busPathModels;
    public View walkPanel;//步行布局
    public GuideWalkAdapter walkAdapter;
    /**
     * Walk distance, time and redirect views live inside the bus adapter's empty view, not in the
     * walk panel.
     */
    public TextView walkDistanceText;// 无公交步行时文本显示
    public TextView walkTimeText;
    public TextView walkCostText;
    public RecyclerView walkRecycler;
    public View redirectWalkView;
    /**
     * Cached walk result; null until the walk callback succeeds, and reset by searchAllRoutes.
     */
    public WalkRouteResult walkResult;//步行导航结果

    /**
     * Icons parallel to tabTitles, index for index.
     */
    public final Integer[] tabIcons = new Integer[]{
            R.mipmap.map_guide_dirver, R.mipmap.map_guide_bus, R.mipmap.map_guide_bike,
            R.mipmap.map_guide_walk};

    public View driverPanel; // 驾车导航面板布局
    public TextView driverCostText;// 驾车费用文本
    public RecyclerView driverRecycler;// 驾车导航数据
    public GuideDriverAdapter driverAdapter;
    /**
     * Cached drive result; while null, requestRouteByMode queries again instead of drawing.
     */
    public DriveRouteResult driveResult;// 驾车模式的路线导航结果

    public View bikePanel; // 骑行导航面板布局
    public TextView bikeCostText;// 骑行费用文本
    public RecyclerView bikeRecycler;// 骑行导航数据
    public GuideBikeAdapter bikeAdapter;
    public RideRouteResult rideResult;// 骑行模式的路线导航结果
    /**
     * Destination as LatLng, set in refreshPoiViews and used to move the camera back to the end
     * point.
     */
    public LatLng targetLatLng;//终点经纬度

    /**
     * Cached bus result, reset by searchAllRoutes; openBusGuide reads its start and target
     * positions.
     */
    public BusRouteResult busResult;
    /**
     * Bottom padding in pixels handed to each overlay's zoomToSpan, read from a dimension in
     * initView.
     */
    public int bottomPadding = 0;//底部边距


    /**
     * Empty hook run just before the layout id is returned, so a subclass can act before the
     * layout is used.
     */
    public void onPreLayout() {
    }

    @Override
    public int getActivityLayoutID() {
        onPreLayout();
        return R.layout.map_activity_map_guide;
    }

    /**
     * Reads the two PoiItems from the intent, fills the text fields, then creates the loading
     * dialog and the RouteSearch with this activity as listener before building the tabs. It uses
     * startPoiText and guideTabLayout, so the views from initView must already exist. No route is
     * searched here; searching waits for onFirstLocation.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        startPoi = getIntent().getParcelableExtra("StartPointItem");
        endPoi = getIntent().getParcelableExtra("EndPointItem");
        refreshPoiViews();
        progressDialog = DialogHelper.createLoadingDialog(this, "加载中");
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        initTabTitle();
    }

    /**
     * 控件初始化
     */
    @Override
    public void initView() {
        super.initView();
        bottomPadding = (int) getResources().getDimension(R.dimen.x66);
        loadingView = findViewById(R.id.fl_loading);
        startPoiText = findViewById(R.id.et_start_poi);
        // A non-null tag marks the text field that can be tapped to pick a place; the start field
        // begins tappable and the end field untagged.
        startPoiText.setTag("1");
        endPoiText = findViewById(R.id.et_end_poi);
        topBar = findViewById(R.id.cl_top);
        guideTabLayout = findViewById(R.id.tab_guide);

        // 公交导航实例化
        busPanel = findViewById(R.id.fl_bus_guide);
        busRecycler = findViewById(R.id.rv_bus_guide);
        busRecycler.setLayoutManager(new LinearLayoutManager(this));
        busAdapter = new GuideBusAdapter(null);
        // The bus empty view is inflated with no parent because the adapter attaches it; its walk
        // fields are kept so showBusResult can fill them when no bus path exists.
        View busEmptyView = getLayoutInflater().inflate(R.layout.map_layout_guide_bus_empty, null);
        walkDistanceText = busEmptyView.findViewById(R.id.tv_walk_distance);
        walkTimeText = busEmptyView.findViewById(R.id.tv_walk_time);
        redirectWalkView = busEmptyView.findViewById(R.id.tv_redirect_walk);
        busAdapter.setEmptyView(busEmptyView);
        busRecycler.setAdapter(busAdapter);
        // Tapping a bus plan opens the bus detail screen at that row's position.
        busAdapter.setOnItemClickListener((adapter, view, position) -> openBusGuide(adapter, view, position));

        // 驾车导航实例化
        driverPanel = findViewById(R.id.icl_driver);
        driverCostText = findViewById(R.id.tv_driver_coast);
        driverRecycler = findViewById(R.id.rv_driver_guide_list);
        driverAdapter = new GuideDriverAdapter(null);
        driverRecycler.setLayoutManager(new LinearLayoutManager(this));
        driverRecycler.setAdapter(driverAdapter);

        // 步行导航实例化
        walkPanel = findViewById(R.id.icl_walk);
        walkCostText = findViewById(R.id.tv_walk_coast);
        walkRecycler = findViewById(R.id.rv_walk_list);
        walkAdapter = new GuideWalkAdapter(null);
        walkRecycler.setLayoutManager(new LinearLayoutManager(this));
        walkRecycler.setAdapter(walkAdapter);

        // 骑行导航实例化
        bikePanel = findViewById(R.id.icl_bike);
        bikeCostText = findViewById(R.id.tv_bike_coast);
        bikeRecycler = findViewById(R.id.rv_bike_guide_list);
        bikeAdapter = new GuideBikeAdapter(null);
        bikeRecycler.setLayoutManager(new LinearLayoutManager(this));
        bikeRecycler.setAdapter(bikeAdapter);

    }


    /**
     * On the first location fix a tab is chosen by straight-line distance, then all four modes are
     * searched so every tab can show its duration.
     */
    @Override
    public void onFirstLocation(LatLng firstLatLng) {
        super.onFirstLocation(firstLatLng);
        selectTabByDistance();
        searchAllRoutes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_START_POI && resultCode == RESULT_OK) {
            if (data != null) {
                startPoi = data.getParcelableExtra("PoiItem");
            }
            if (startPoi == null || data == null) {
                startPoi = new PoiItem("我的位置", new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()), "我的位置", "我的位置");
            }
            refreshPoiViews();
            selectTabByDistance();
            searchAllRoutes();
        }
        if (requestCode == REQUEST_END_POI && resultCode == RESULT_OK) {
            if (data != null) {
                endPoi = data.getParcelableExtra("PoiItem");
            }
            if (endPoi == null || data == null) {
                endPoi = new PoiItem("我的位置", new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()), "我的位置", "我的位置");
            }
            refreshPoiViews();
            selectTabByDistance();
            searchAllRoutes();
        }
    }

    /**
     * Bus callback. A null progressDialog means onDestroy has run, so the early return keeps it
     * from touching views after destruction. On success the result is cached and the bus tab time
     * is set before drawing; drawing happens only if the bus tab is selected. Other error codes
     * are shown as a toast.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        if (progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
        loadingView.setVisibility(View.GONE);
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            busResult = busRouteResult;
            // Must run before showBusResult, because it fills busPathModels, which showBusResult
            // then reuses instead of converting again.
            updateBusTabTime();
            if (guideTabLayout.getSelectedTabPosition() == MODE_BUS) {
                showBusResult();
            }
        } else {
            AppUtils.showToast(this, errorCode);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.map_iv_change) {
            // Swap: the tappable tag moves to the other field. For example, start "1" and end null
            // become start null and end "1", and setTabBackground gives the gray shape only to the
            // tagged field. The PoiItems are then exchanged and every route is searched again in
            // the new direction.
            Object tag = startPoiText.getTag();
            startPoiText.setTag(tag == null ? "1" : null);
            endPoiText.setTag(tag == null ? null : "1");
            setTabBackground(startPoiText);
            setTabBackground(endPoiText);
            PoiItem tempPoi = startPoi;
            startPoi = endPoi;
            endPoi = tempPoi;
            refreshPoiViews();
            selectTabByDistance();
            searchAllRoutes();
        }
        if (v.getId() == R.id.et_start_poi) {
            // Only the tagged field opens the search screen. If the other field already reads
            // "我的位置", canSelectMine is false, so both ends cannot be the current location.
            if (startPoiText.getTag() != null) {
                boolean canMyLoc = !"我的位置".equals(endPoiText.getText().toString());
                ARouter.getInstance().build("/map/mapSearch")
                        .withBoolean("canSelectMine", canMyLoc)
                        .withDouble("latitude", currentLocation.getLatitude())
                        .withDouble("longitude", currentLocation.getLongitude())
                        .withString("cityCode", currentLocation.getCityCode())
                        .withString("areaCode", currentLocation.getAdCode())
                        .navigation(this, REQUEST_START_POI);
            }
        }
        if (v.getId() == R.id.et_end_poi) {
            if (endPoiText.getTag() != null) {
                boolean canMyLoc = !"我的位置".equals(startPoiText.getText().toString());
                ARouter.getInstance().build("/map/mapSearch")
                        .withBoolean("canSelectMine", canMyLoc)
                        .withDouble("latitude", currentLocation.getLatitude())
                        .withDouble("longitude", currentLocation.getLongitude())
                        .withString("cityCode", currentLocation.getCityCode())
                        .withString("areaCode", currentLocation.getAdCode())
                        .navigation(this, REQUEST_END_POI);
            }
        }

        if (v.getId() == R.id.btn_bike_guide) {
            // The three navigation buttons make the same call: destination LatLng and its snippet
            // first, then the start LatLng.
            NavigationHelper.startNavigation(this, MapUtils2.toLatLng(endPoi.getLatLonPoint()), endPoi.getSnippet(), MapUtils2.toLatLng(startPoi.getLatLonPoint()), null);
        }
        if (v.getId() == R.id.btn_walk_guide) {
            NavigationHelper.startNavigation(this, MapUtils2.toLatLng(endPoi.getLatLonPoint()), endPoi.getSnippet(), MapUtils2.toLatLng(startPoi.getLatLonPoint()), null);
        }
        if (v.getId() == R.id.btn_driver_guide) {
            NavigationHelper.startNavigation(this, MapUtils2.toLatLng(endPoi.getLatLonPoint()), endPoi.getSnippet(), MapUtils2.toLatLng(startPoi.getLatLonPoint()), null);
        }
        if (v.getId() == R.id.btn_taxi) {
            AppUtils.showToast(this, R.string.business_building);

        }
        // The redirect text in the bus empty view jumps to the walk tab, whose listener then shows
        // or loads the walk route.
        if (v.getId() == R.id.tv_redirect_walk) {
            guideTabLayout.selectTab(guideTabLayout.getTabAt(MODE_WALK));
        }
        // Moves the camera back to the destination set by refreshPoiViews, at the base class's
        // defaultZoom.
        if(v.getId() == R.id.map_tv_loc_other){
            moveCameraWithZoom(targetLatLng, defaultZoom);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (routeSearch != null) {
            routeSearch.setRouteSearchListener(null);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        if (progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
        loadingView.setVisibility(View.GONE);
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            driveResult = driveRouteResult;
            updateDriveTabTime();
            if (guideTabLayout.getSelectedTabPosition() == MODE_DRIVE) {
                showDriveResult();
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        if (progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
        loadingView.setVisibility(View.GONE);
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            rideResult = rideRouteResult;
            updateRideTabTime();
            if (rideRouteResult != null && rideRouteResult.getPaths() != null
                    && rideRouteResult.getPaths().size() > 0) {
                if (guideTabLayout.getSelectedTabPosition() == MODE_BIKE) {
                    showBikeResult();
                }
            }
        } else if (errorCode == 3003) {
            runOnUiThread(() -> showBikeDistanceTip());
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        if (progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
        loadingView.setVisibility(View.GONE);
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            walkResult = walkRouteResult;
            updateWalkTabTime();
            if (guideTabLayout.getSelectedTabPosition() == MODE_WALK) {
                showWalkResult();
            } else if (guideTabLayout.getSelectedTabPosition() == MODE_BUS && busResult != null) {
                showBusResult();
            }
        } else if (errorCode == 3003) {
            runOnUiThread(() -> showWalkDistanceTip());
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        endPoiText.setOnClickListener(this);
        startPoiText.setOnClickListener(this);
        redirectWalkView.setOnClickListener(this);
    }

    /**
     * Builds one custom tab view per title with a parallel icon. Only index 0 shows its icon,
     * matching the tab that TabLayout selects when the first tab is added. That happens before the
     * listener is registered, so no route is requested while the tabs are built.
     */
    public final void initTabTitle() {
        for (int i = 0; i < tabTitles.length; i++) {
            String title = tabTitles[i];
            View titleView =
                    LayoutInflater.from(this).inflate(R.layout.map_layout_guide_tab_title, null);
            TextView titleText = titleView.findViewById(R.id.map_tv_title);
            ImageView titleIcon = titleView.findViewById(R.id.map_iv_title);
            titleText.setText(title);
            titleIcon.setImageResource(tabIcons[i]);
            TabLayout.Tab tab = guideTabLayout.newTab();
            titleIcon.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            tab.setCustomView(titleView);
            guideTabLayout.addTab(tab);
        }
        // Selecting a tab shows its icon and runs switchRouteMode for that position. Unselecting
        // hides the icon, and reselecting does nothing, so tapping the current tab never reloads.
        guideTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tabSelect(tab, true);
                switchRouteMode(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabSelect(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shows the tab's icon only while it is selected; the time text in the same custom view is
     * left as is.
     */
    public final void tabSelect(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            ImageView iconView = customView.findViewById(R.id.map_iv_title);
            iconView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置起点和终点poi和连通模式
     */
    public final void refreshPoiViews() {
        if (startPoi != null) {
            startPoint = startPoi.getLatLonPoint();
            startPoiText.setText(startPoi.getTitle());
        } else {
            startPoiText.setText("");
        }
        if (endPoi != null) {
            endPoint = endPoi.getLatLonPoint();
            endPoiText.setText(endPoi.getTitle());
            targetLatLng = MapUtils2.toLatLng(endPoint);
        } else {
            endPoiText.setText("");
        }
        if (startPoint != null && endPoint != null) {
            fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        }
    }

    /**
     * curMode 0.驾车 1.公交车 2.骑行 3.步行
     */
    public final void switchRouteMode(int mode) {
        hideGuidePanels();
        if (fromAndTo == null) {
            return;
        }
        requestRouteByMode(mode);
    }

    /**
     * Runs only when both points exist. It shows the loading view, clears every cached result and
     * busPathModels, and starts all four async queries in the order walk, ride, bus, drive. Each
     * callback hides the loading view, so it disappears when the first result arrives.
     */
    public final void searchAllRoutes() {
        if (startPoint == null) {
            return;
        }
        if (endPoint == null) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        hideGuidePanels();
        rideResult = null;
        busResult = null;
        walkResult = null;
        driveResult = null;
        busPathModels = null;
        searchWalkRoute(routeSearch);
        searchRideRoute(routeSearch);
        searchBusRoute(routeSearch);
        searchDriveRoute(routeSearch);
    }


    /**
     * Passes the row position as a string, the bus result's start and target, and the converted
     * path list, so the detail screen can page through the same plans shown here.
     */
    private void openBusGuide(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/map/mapGuideBus")
                .withString("currentItem", String.valueOf(position))
                .withParcelable("StartPos", busResult.getStartPos())
                .withParcelable("TargetPos", busResult.getTargetPos())
                .withParcelableArrayList("BusPathModels", busPathModels)
                .navigation();
    }

    /**
     * Called on the UI thread from the ride callback; the toast is skipped if the user has since
     * left the bike tab.
     */
    private void showBikeDistanceTip() {
        // 仅在当前选中骑行时提示
        if (guideTabLayout.getSelectedTabPosition() == MODE_BIKE) {
            AppUtils.showToast(this, "距离太远了，建议使用其他交通工具");
        }
    }

    private void showWalkDistanceTip() {
        // 仅在当前选中步行时提示
        if (guideTabLayout.getSelectedTabPosition() == MODE_WALK) {
            AppUtils.showToast(this, "距离太远了，建议使用其他交通工具");
        }
    }

    /**
     * 公交计算数据并请求
     */
    public final void searchBusRoute(RouteSearch routeSearch) {
        String cityCode = "";
        if (currentLocation != null && !TextUtils.isEmpty(currentLocation.getCityCode())) {
            cityCode = currentLocation.getCityCode();
        } else {
            cityCode = PrefsHelper.getCityCodeCache(this);
        }
        RouteSearch.BusRouteQuery query =
                new RouteSearch.BusRouteQuery(fromAndTo, 0, cityCode, 0);
        routeSearch.calculateBusRouteAsyn(query);
    }

    /**
     * 驾车模式数据加载
     */
    public final void searchDriveRoute(RouteSearch routeSearch) {
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                1, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    /**
     * 骑行模式数据加载
     */
    public final void searchRideRoute(RouteSearch routeSearch) {
        // Ride and walk queries take only fromAndTo; they inherit the same precondition that both
        // points were set by refreshPoiViews.
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
        routeSearch.calculateRideRouteAsyn(query);
    }

    /**
     * 步行模式数据加载
     */
    public final void searchWalkRoute(RouteSearch routeSearch) {
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        // 异步路径规划步行模式查询
        routeSearch.calculateWalkRouteAsyn(query);
    }

    /**
     * 请求数据
     */
    public final void requestRouteByMode(int mode) {
        switch (mode) {
            case MODE_DRIVE:
                if (driveResult == null) {
                    progressDialog.show();
                    loadingView.setVisibility(View.VISIBLE);
                    searchDriveRoute(routeSearch);
                } else {
                    showDriveResult();
                }
                break;
            case MODE_BUS:
                if (busResult == null) {
                    progressDialog.show();
                    searchBusRoute(routeSearch);
                } else {
                    showBusResult();
                }
                break;
            case MODE_WALK:
                if (walkResult == null) {
                    progressDialog.show();
                    loadingView.setVisibility(View.VISIBLE);
                    searchWalkRoute(routeSearch);
                } else {
                    showWalkResult();
                }
                break;
            case MODE_BIKE:
                if (rideResult == null) {
                    progressDialog.show();
                    loadingView.setVisibility(View.VISIBLE);
                    searchRideRoute(routeSearch);
                } else {
                    showBikeResult();
                }
            default:
                break;
        }
    }

    /**
     * Writes a formatted duration into the tab's time text; a missing tab or custom view is
     * skipped. The long is cast to int before formatting.
     */
    public final void setTabDuration(int tabIndex, long duration) {
        TabLayout.Tab tab = guideTabLayout.getTabAt(tabIndex);
        if (tab != null && tab.getCustomView() != null) {
            TextView durationText =
                    tab.getCustomView().findViewById(R.id.map_tv_time);
            durationText.setText(MapUtils2.formatDuration((int) duration));
        }
    }

    public final void hideGuidePanels() {
        busPanel.setVisibility(View.GONE);
        driverPanel.setVisibility(View.GONE);
        walkPanel.setVisibility(View.GONE);
        bikePanel.setVisibility(View.GONE);
    }

    /**
     * Uses the first ride path only, and writes its duration to tab 2; an empty or missing result
     * leaves the tab text unchanged.
     */
    public final void updateRideTabTime() {
        if (rideResult == null || rideResult.getPaths() == null
                || rideResult.getPaths().size() <= 0) {
            return;
        }
        RidePath ridePath = rideResult.getPaths().get(0);
        setTabDuration(2, ridePath.getDuration());
    }

    /**
     * Shows only the bus panel and clears the map; no bus line is drawn. When busPathModels is
     * still null it either converts the bus paths or, if there are none, fills the empty view with
     * the first walk path's distance and time. Handing a null list to the adapter leaves it empty,
     * which shows that view.
     */
    public final void showBusResult() {
        busPanel.setVisibility(View.VISIBLE);
        driverPanel.setVisibility(View.GONE);
        walkPanel.setVisibility(View.GONE);
        bikePanel.setVisibility(View.GONE);
        aMap.clear();
        // 公交路线返回结果
        if (busPathModels == null) {
            if (busResult.getPaths() == null || busResult.getPaths().size() == 0) {
                // 没有获得公交路线
                busPathModels = null;
                // 获得步行路线
                if (walkResult != null && walkResult.getPaths() != null
                        && walkResult.getPaths().size() > 0) {
                    WalkPath walkPath = walkResult.getPaths().get(0);
                    int walkDistnace = (int) walkPath.getDistance();
                    int walkDuration = (int) walkPath.getDuration();
                    walkDistanceText.setText("距离" + MapUtils2.formatDistance(walkDistnace));
                    walkTimeText.setText("步行" + MapUtils2.formatDuration(walkDuration));
                }
            } else {
                busPathModels = new ArrayList<>(GuideBusAdapter.convertPaths( busResult.getPaths()));
            }
        }
        busAdapter.setNewInstance(busPathModels);
    }

    /**
     * Converts the bus paths and stores them for showBusResult. Tab 1 gets the duration of each
     * model flagged least-time, so if several are flagged the last one wins. With no paths,
     * neither busPathModels nor the tab is touched.
     */
    public final void updateBusTabTime() {
        if (busResult.getPaths() == null || busResult.getPaths().size() == 0) {
            // 没有获得公交路线
        } else {
            busPathModels = new ArrayList<>(GuideBusAdapter.convertPaths(busResult.getPaths()));
            for (MBusPathModel pathModel : busPathModels) {
                if (pathModel.isLeastTime()) {
                    setTabDuration(1, pathModel.getDuration());
                }
            }
        }
    }

    /**
     * Clears the map and panels, then returns early if there is no drive path, which leaves
     * nothing visible. Otherwise it draws the first path's overlay without node icons and with a
     * colorful line, zooms to fit it above bottomPadding, and fills the summary and step list.
     */
    public final void showDriveResult() {
        aMap.clear();
        hideGuidePanels();
        if (driveResult == null || driveResult.getPaths() == null
                || driveResult.getPaths().size() <= 0) {
            return;
        }
        driverPanel.setVisibility(View.VISIBLE);
        walkPanel.setVisibility(View.GONE);
        bikePanel.setVisibility(View.GONE);
        busPanel.setVisibility(View.GONE);
        // 只取第一条路线
        final DrivePath drivePath = driveResult.getPaths().get(0);
        DriveRouteLayer drivingRouteOverlay =
                new DriveRouteLayer(this, aMap, drivePath, driveResult.getStartPos(),
                        driveResult.getTargetPos(), null);
        drivingRouteOverlay.setNodeIconVisible(false);
        drivingRouteOverlay.setColorfulLine(true);
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.zoomToSpan(bottomPadding);
        int distance = (int) drivePath.getDistance();
        int duration = (int) drivePath.getDuration();
        // The text looks like "全程A，预计B". The span starts two characters past the index of "预计", so
        // only B is colored and enlarged. For example, if A has 3 characters, "预计" sits at index 6
        // and the span runs from 8 to the end.
        String des = String.format("全程%1$s，预计%2$s", MapUtils2.formatDistance(distance), MapUtils2.formatDuration(duration));
        SpannableString spannableString = new SpannableString(des);
        int length = des.indexOf("预计");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_main_color));
        spannableString.setSpan(foregroundColorSpan, length + 2, des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (getResources().getDimension(R.dimen.sp22)));
        spannableString.setSpan(absoluteSizeSpan, length + 2, des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        driverCostText.setText(spannableString);
        // Replaces the step list with steps built from the first path, so rows from a previous
        // route are not kept.
        driverAdapter.setNewInstance(GuideDriverAdapter.buildDriveSteps(drivePath.getSteps()));
    }


    /**
     * Writes the first drive path's duration to tab 0; nothing happens without a path.
     */
    public final void updateDriveTabTime() {
        if (driveResult == null || driveResult.getPaths() == null
                || driveResult.getPaths().size() <= 0) {
            return;
        }
        final DrivePath drivePath = driveResult.getPaths().get(0);
        setTabDuration(0, drivePath.getDuration());
    }

    /**
     * The tagged, tappable field gets the gray rounded background; the other gets resource 0,
     * which removes its background.
     */
    public final void setTabBackground(TextView tabTab) {
        tabTab.setBackgroundResource(tabTab.getTag() == null ? 0 : R.drawable.business_shape_gray_x8);
    }

    /**
     * Same flow as showDriveResult for the first ride path, drawn with RideRouteLayer into the
     * bike panel; the summary is split by the same "预计" offset.
     */
    public final void showBikeResult() {
        hideGuidePanels();
        aMap.clear();
        if (rideResult == null || rideResult.getPaths() == null
                || rideResult.getPaths().size() <= 0) {
            return;
        }

        driverPanel.setVisibility(View.GONE);
        walkPanel.setVisibility(View.GONE);
        bikePanel.setVisibility(View.VISIBLE);
        busPanel.setVisibility(View.GONE);

        RidePath ridePath = rideResult.getPaths().get(0);
        RideRouteLayer rideRouteOverlay =
                new RideRouteLayer(this, aMap, ridePath,
                        rideResult.getStartPos(), rideResult.getTargetPos());
        rideRouteOverlay.removeFromMap();
        rideRouteOverlay.setNodeIconVisible(false);
        rideRouteOverlay.addToMap();
        rideRouteOverlay.zoomToSpan(bottomPadding);
        int distance = (int) ridePath.getDistance();
        int duration = (int) ridePath.getDuration();
        String des = String.format("全程%1$s，预计%2$s", MapUtils2.formatDistance(distance), MapUtils2.formatDuration(duration));
        SpannableString spannableString = new SpannableString(des);
        int length = des.indexOf("预计");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_main_color));
        spannableString.setSpan(foregroundColorSpan, length + 2, des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (getResources().getDimension(R.dimen.sp22)));
        spannableString.setSpan(absoluteSizeSpan, length + 2, des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bikeCostText.setText(spannableString);
        bikeAdapter.setNewInstance(GuideBikeAdapter.convertSteps(ridePath.getSteps()));
    }

    /**
     * Chooses the tab from the straight-line distance returned by MapUtils2.calculateDistance:
     * 1000 or less selects walk, more selects bus (800 selects walk, 1500 selects bus). Selecting
     * a different tab triggers its listener, while the tab already selected stays as it is.
     */
    public final void selectTabByDistance() {
        float distance = MapUtils2.calculateDistance(startPoint, endPoint);
        if (distance <= 1000.0F) {
            guideTabLayout.selectTab(guideTabLayout.getTabAt(MODE_WALK));
        } else {
            guideTabLayout.selectTab(guideTabLayout.getTabAt(MODE_BUS));
        }
    }


    /**
     * Same flow for the first walk path, drawn with WalkRouteLayer into the walk panel, with its
     * steps built by GuideWalkAdapter.
     */
    public final void showWalkResult() {
        hideGuidePanels();
        aMap.clear();
        if (walkResult == null || walkResult.getPaths() == null
                || walkResult.getPaths().size() <= 0) {
            return;
        }

        driverPanel.setVisibility(View.GONE);
        walkPanel.setVisibility(View.VISIBLE);
        bikePanel.setVisibility(View.GONE);
        busPanel.setVisibility(View.GONE);
        WalkPath walkPath = walkResult.getPaths().get(0);
        WalkRouteLayer walkRouteOverlay =
                new WalkRouteLayer(this, aMap, walkPath,
                        walkResult.getStartPos(), walkResult.getTargetPos());
        walkRouteOverlay.removeFromMap();
        walkRouteOverlay.setNodeIconVisible(false);
        walkRouteOverlay.addToMap();
        walkRouteOverlay.zoomToSpan(bottomPadding);
        int dis = (int) walkPath.getDistance();
        int dur = (int) walkPath.getDuration();
        String des = String.format("全程%1$s，预计%2$s", MapUtils2.formatDistance(dis), MapUtils2.formatDuration(dur));
        SpannableString spannableString = new SpannableString(des);
        int length = des.indexOf("预计");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_main_color));
        spannableString.setSpan(foregroundColorSpan, length + 2, des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (getResources().getDimension(R.dimen.sp22)));
        spannableString.setSpan(absoluteSizeSpan, length + 2, des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        walkCostText.setText(spannableString);
        walkAdapter.setNewInstance(GuideWalkAdapter.buildWalkSteps(walkPath.getSteps()));
    }

    /**
     * Writes the first walk path's duration to the walk tab (index 3); an empty result leaves the
     * tab unchanged.
     */
    public final void updateWalkTabTime() {
        if (walkResult == null || walkResult.getPaths() == null
                || walkResult.getPaths().size() <= 0) {
            return;
        }
        WalkPath walkPath = walkResult.getPaths().get(0);
        setTabDuration(MODE_WALK, walkPath.getDuration());
    }
}
