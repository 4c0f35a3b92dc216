/*
 * Shows the bus route options passed in through the intent, one route per swipeable page, with a
 * dot indicator beneath. The step list and the map overlay always show the route of the page the
 * pager last settled on. Nothing is read or built until the map reports it has loaded. onMapLoaded
 * parses the extras, wires the adapters, draws route 0 and, if a start page was requested, jumps
 * to it after a short delay. When a swipe comes to rest on a different page, showBusSteps rebuilds
 * that route's step details, fills the list with all of them and draws only the inner ones on the
 * map.
 */
package com.lorvivan.mapmodule.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.lorvivan.base.widget.XViewPager;
import com.lorvivan.business.base.view.ScaleCircleNavigator;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.GuideBusDetailAdapter;
import com.lorvivan.mapmodule.adapter.GuideBusViewPagerAdapter;
import com.lorvivan.mapmodule.model.http.entity.BusStepDetailModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.RouteOverLayBus;

/**
 * 路径规划，公交
 */
@Route(path = "/map/mapGuideBus")
public class MapGuideBusActivity extends MapBaseActivity implements AMap.OnMapLoadedListener {

    public LatLonPoint startPos;
    public LatLonPoint targetPos;
    public ArrayList<BusPath> busPaths;
    public XViewPager viewPager;
    public MagicIndicator magicIndicator;
    public RecyclerView busStepList;
    public GuideBusDetailAdapter detailAdapter;
    public View bottomLayout;

    public String currentItem;


    @Override
    public int getActivityLayoutID() {
        return R.layout.map_activity_map_guide_bus;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registering here defers all intent parsing and drawing to onMapLoaded, so the overlay
        // waits until the map has loaded.
        aMap.setOnMapLoadedListener(this);
    }

    /**
     * 初始化控件以及变量
     */
    @Override
    public void initView() {
        super.initView();
        bottomLayout = findViewById(R.id.ll_bottom);
        viewPager = findViewById(R.id.viewpager);
        magicIndicator = findViewById(R.id.magic_indicator);

        viewPager.setEnableScroll(true);

        busStepList = findViewById(R.id.rv_bus_guide_list);
        busStepList.setLayoutManager(new LinearLayoutManager(this));

        TextView mapTvLoc = findViewById(R.id.map_tv_loc);
        mapTvLoc.setVisibility(View.GONE);

        firstLocation = false;
    }

    @Override
    public void onFirstLocation(LatLng latLng) {
        super.onFirstLocation(latLng);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    @Override
    public void onMapLoaded() {

        // The page index arrives as a string; empty or "0" means stay on the first route.
        currentItem = getIntent().getStringExtra("currentItem");
        startPos = getIntent().getParcelableExtra("StartPos");
        targetPos = getIntent().getParcelableExtra("TargetPos");
        busPaths = getIntent().getParcelableArrayListExtra("BusPathModels");

        // Without a path list nothing is set up: no adapters, no page listener and no indicator.
        if (null != busPaths) {

            GuideBusViewPagerAdapter pagerAdapter = new GuideBusViewPagerAdapter(busPaths);
            viewPager.setAdapter(pagerAdapter);

            // Starts empty; showBusSteps fills it, so it must be attached before the call below.
            detailAdapter = new GuideBusDetailAdapter(null);
            busStepList.setAdapter(detailAdapter);

            // Route 0 is drawn straight away so the list and map are filled before any swipe.
            showBusSteps(0);
            if(!TextUtils.isEmpty(currentItem) && !currentItem.equals("0")){
                // After 300 ms the pager jumps to the requested page, which must be a decimal
                // index within busPaths; that page change is then drawn by the idle check in the
                // listener below.
                new Handler().postDelayed(this::selectCurrentItem, 300);
            }

            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                // Page whose route was last drawn; starting at 0 matches the showBusSteps(0) call
                // above, so coming to rest on page 0 does not redraw it.
                public int lastScrolledPage;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    int currentItem = getViewPager(MapGuideBusActivity.this).getCurrentItem();
                    // Redraw only when scrolling has stopped and the page really changed: a swipe
                    // from 0 to 2 ends idle with currentItem 2, so route 2 is drawn and 2 is
                    // remembered, while a drag that snaps back to 0 draws nothing.
                    if (state==ViewPager.SCROLL_STATE_IDLE && lastScrolledPage != currentItem) {
                        lastScrolledPage = currentItem;
                        //什么都没动，并且和上次页面不一致
                        showBusStepsAt(MapGuideBusActivity.this, currentItem);
                    }
                    // Runs on every scroll state change, not only when idle.
                    getViewPager(MapGuideBusActivity.this).requestLayout();
                }
            });

            // One dot per route, taken from the same list that backs the pager.
            setupIndicator(busPaths);

        }
    }

    public final void drawRouteSteps(List<BusStepDetailModel> mStepDetailModels) {
        // Wipes the previous route's lines and markers before the new overlay is added.
        aMap.clear();// 清理地图上的所有覆盖物
        RouteOverLayBus overlay = new RouteOverLayBus(this, aMap, mStepDetailModels, startPos, targetPos);

        overlay.removeFromMap();
        overlay.addToMap();
        // Fits the camera to the route, with a padding in pixels taken from a dimension resource.
        overlay.zoomToSpan((int) getResources().getDimension(R.dimen.x66));//重置缩放级别
    }


    /**
     * 设置导航点
     */
    public final void setupIndicator(ArrayList<BusPath> labelsBus) {

        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(this);
        circleNavigator.setCircleCount(labelsBus.size());
        circleNavigator.setNormalCircleColor(getResources().getColor(R.color.business_color_f2f2f2));
        circleNavigator.setSelectedCircleColor(getResources().getColor(R.color.business_color_ff5500));

        // Tapping a dot switches the page, which reaches the same idle redraw path as a swipe.
        circleNavigator.setCircleClickListener(this::selectPage);

        magicIndicator.setNavigator(circleNavigator);

        // Keeps the selected dot in step with the pager while scrolling.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 选中当前页
     */
    private void selectPage(int index) {
        viewPager.setCurrentItem(index);
    }

    private void selectCurrentItem() {
        viewPager.setCurrentItem(Integer.parseInt(currentItem));
    }

    public final void showBusSteps(int pos) {

        // pos must be a valid index into busPaths; all callers run after the null check in
        // onMapLoaded.
        BusPath busPath = busPaths.get(pos);

        List<BusStepDetailModel> busStepModels = GuideBusDetailAdapter.buildStepDetails(this, busPath.getSteps());
        detailAdapter.setNewInstance(busStepModels);

        // The list shows every entry, but the map gets a copy without the first and last ones; for
        // five entries, indices 1 to 3 are drawn. This needs at least two entries.
        busStepModels = new ArrayList<>(busStepModels.subList(1, busStepModels.size() - 1));

        drawRouteSteps(busStepModels);
    }

    /**
     * Static accessors let the anonymous page listener reach the activity's pager and redraw
     * method.
     */
    public static XViewPager getViewPager(MapGuideBusActivity activity) {
        return activity.viewPager;
    }

    public static void showBusStepsAt(MapGuideBusActivity activity, int currentItem) {
        activity.showBusSteps(currentItem);

    }
}
