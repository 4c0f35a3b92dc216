/*
 * Checks the route screen. From the main map a nearby place gives a walking route with its steps.
 * Its navigation button asks for a navigation app until one is installed, and then hands off a
 * navigation URI. A far place opened directly gives bus plans, and tapping one opens a screen with
 * its stations.
 */
package com.lorvivan.mapmodule.ui;

import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.lorvivan.mapmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A route from the user to a place: on foot for a near place with its steps, handed to an
 * installed navigation app; by bus for a far one, with the plan's stations.
 */
@RunWith(RobolectricTestRunner.class)
public class MapGuideActivityTest {

    @Test
    public void nearPlaceOnFootThenHandOffToNavigationApp() {
        MapTests.grantLocation();
        // The main map is opened without extras and shows places near the granted location.
        Activity map = MapTests.open("/map/main", null);
        MapTests.waitFor(map, "东华门社区养老助餐点");
        // "路线" is tapped on the place card in the pager, which starts the route screen.
        MapTests.tap(map.findViewById(R.id.viewpager), "路线");
        Activity guide = MapTests.start(shadowOf(MapTests.app()).getNextStartedActivity());
        // "全程" appears once the route has been worked out. A near place gets a walking route with
        // an arrival step.
        MapTests.waitFor(guide, "全程");
        assertTrue(MapTests.shows(guide, "步行"));
        assertTrue(MapTests.shows(guide, "到达终点"));

        MapTests.tap(guide.findViewById(R.id.icl_walk), "导航");
        // With no navigation app installed, tapping navigate only shows the toast.
        until(() -> toastShown("请先安装百度地图或腾讯地图"), 3000);
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // After the package is installed, the same tap starts that app through its navi URI.
        shadowOf(MapTests.app().getPackageManager()).installPackage(baidu);
        MapTests.tap(guide.findViewById(R.id.icl_walk), "导航");
        Intent navi = shadowOf(guide).getNextStartedActivity();
        assertTrue(navi.getDataString().startsWith("baidumap://map/navi?location="));
    }

    @Test
    public void farPlaceByBusWithItsStations() {
        MapTests.grantLocation();
        Bundle route = new Bundle();
        route.putParcelable("StartPointItem", new PoiItem("我的位置", new LatLonPoint(39.9087, 116.3975), "我的位置", "我的位置"));
        // The two points are about 1.6 km apart north to south and 5.5 km east to west, roughly
        // 5.7 km in all, which is far enough for bus plans.
        route.putParcelable("EndPointItem", new PoiItem("双井社区助餐点", new LatLonPoint(39.894010, 116.462022), "双井社区助餐点", "双井社区助餐点"));
        Activity guide = MapTests.open("/map/mapGuide", route);
        MapTests.waitFor(guide, "专线");
        assertTrue(MapTests.shows(guide, "2元"));
        // The first plan row whose text starts with "专线" is tapped, which opens that plan's
        // details.
        MapTests.tap(guide.findViewById(R.id.rv_bus_guide), MapTests.textStarting(guide.findViewById(R.id.rv_bus_guide), "专线"));
        Activity bus = MapTests.start(shadowOf(MapTests.app()).getNextStartedActivity());
        MapTests.waitFor(bus, "出发");
        // The details list the plan's stations.
        MapTests.waitFor(bus, "站");
    }
}
