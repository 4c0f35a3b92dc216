/*
 * Adds eleven activity routes of the "map" group to the atlas map passed to loadInto, one put per
 * route. Each put pairs a path string with a RouteMeta built from the activity class, the
 * lower-cased path and the group name. Entries are independent of each other, and the method
 * neither reads nor clears the map, so a put on an existing key replaces its value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvivan.mapmodule.ui.MapAroundSearchActivity;
import com.lorvivan.mapmodule.ui.MapGuideActivity;
import com.lorvivan.mapmodule.ui.MapGuideBusActivity;
import com.lorvivan.mapmodule.ui.MapGuideSearchActivity;
import com.lorvivan.mapmodule.ui.MapImageListActivity;
import com.lorvivan.mapmodule.ui.MapImgBrowserActivity;
import com.lorvivan.mapmodule.ui.MapMainActivity;
import com.lorvivan.mapmodule.ui.MapOrgDetailActivity;
import com.lorvivan.mapmodule.ui.MapSelectPointActivity;
import com.lorvivan.mapmodule.ui.quanyi.MapQYDetailActivity;
import com.lorvivan.mapmodule.ui.quanyi.MapQYListActivity;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry here uses null parameter types, priority -1 and extra Integer.MIN_VALUE; only
    // the class, the key and the path vary.
    atlas.put("/map/main", RouteMeta.build(RouteType.ACTIVITY, MapMainActivity.class, "/map/main", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/mapDetail", RouteMeta.build(RouteType.ACTIVITY, MapOrgDetailActivity.class, "/map/mapdetail", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/mapDetailImgList", RouteMeta.build(RouteType.ACTIVITY, MapImageListActivity.class, "/map/mapdetailimglist", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/mapGuide", RouteMeta.build(RouteType.ACTIVITY, MapGuideActivity.class, "/map/mapguide", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/mapGuideBus", RouteMeta.build(RouteType.ACTIVITY, MapGuideBusActivity.class, "/map/mapguidebus", "map", null, -1, Integer.MIN_VALUE));
    // The key name and the activity class differ in wording here: /map/mapHospital and its detail
    // route resolve to classes from the quanyi package.
    atlas.put("/map/mapHospital", RouteMeta.build(RouteType.ACTIVITY, MapQYListActivity.class, "/map/maphospital", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/mapHospitalDetail", RouteMeta.build(RouteType.ACTIVITY, MapQYDetailActivity.class, "/map/maphospitaldetail", "map", null, -1, Integer.MIN_VALUE));
    // This key has three segments, yet the group stays "map", the first segment; the stored path
    // is /map/mapimg/browser.
    atlas.put("/map/mapImg/Browser", RouteMeta.build(RouteType.ACTIVITY, MapImgBrowserActivity.class, "/map/mapimg/browser", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/mapSearch", RouteMeta.build(RouteType.ACTIVITY, MapGuideSearchActivity.class, "/map/mapsearch", "map", null, -1, Integer.MIN_VALUE));
    // Key /map/mapSearchAround differs from the stored path /map/mapsearcharound only by case.
    atlas.put("/map/mapSearchAround", RouteMeta.build(RouteType.ACTIVITY, MapAroundSearchActivity.class, "/map/mapsearcharound", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/mapSelect", RouteMeta.build(RouteType.ACTIVITY, MapSelectPointActivity.class, "/map/mapselect", "map", null, -1, Integer.MIN_VALUE));
  }
}
