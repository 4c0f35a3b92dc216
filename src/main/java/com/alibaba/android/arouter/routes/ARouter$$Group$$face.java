/*
 * Fills a caller-supplied map with three activity routes of the "face" group; loadInto only puts
 * entries, so any key already in the map has its value replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvivan.facecommon.BankUnBindActivity;
import com.lorvivan.facecommon.SilentLiveCheckActivity;
import com.lorvivan.facecommon.SilentLivenessActivity;

import java.util.Map;

public class ARouter$$Group$$face implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the path stored in RouteMeta is lower-cased, e.g. key
    // /face/faceCheck, path /face/facecheck.
    atlas.put("/face/faceCheck", RouteMeta.build(RouteType.ACTIVITY, SilentLiveCheckActivity.class, "/face/facecheck", "face", null, -1, Integer.MIN_VALUE));
    atlas.put("/face/faceIdentity", RouteMeta.build(RouteType.ACTIVITY, SilentLivenessActivity.class, "/face/faceidentity", "face", null, -1, Integer.MIN_VALUE));
    atlas.put("/face/faceUnbindBank", RouteMeta.build(RouteType.ACTIVITY, BankUnBindActivity.class, "/face/faceunbindbank", "face", null, -1, Integer.MIN_VALUE));
  }
}
