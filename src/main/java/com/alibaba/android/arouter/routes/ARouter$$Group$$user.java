package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvivan.usermodule.activity.LoginActivity;
import com.lorvivan.usermodule.activity.quanyi.QuanYiNoActivity;

import java.util.Map;

/**
 * Loads the "user" routes of the user module into the shared atlas.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/noRightList", RouteMeta.build(RouteType.ACTIVITY, QuanYiNoActivity.class, "/user/norightlist", "user", null, -1, Integer.MIN_VALUE));
  }
}
