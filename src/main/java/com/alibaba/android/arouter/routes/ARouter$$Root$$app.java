/*
 * Maps each group name to the class that fills that group's routes. ARouter takes a path's first
 * segment, such as "ylz" in /ylz/splash, and loads the class found here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups; RouterHelper.init registers each before ARouter starts.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("face", ARouter$$Group$$face.class);
    routes.put("map", ARouter$$Group$$map.class);
    routes.put("news", ARouter$$Group$$news.class);
    routes.put("shop", ARouter$$Group$$shop.class);
    // Each key must equal the group string in its class's entries, e.g. "user".
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("ylz", ARouter$$Group$$ylz.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
