package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvivan.webview.PayWebViewActivity;
import com.lorvivan.webview.WebViewActivity;

import java.util.Map;

/**
 * Loads the "web" routes (the in-app web view and the cashier page) into the shared atlas.
 */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/payWebview", RouteMeta.build(RouteType.ACTIVITY, PayWebViewActivity.class, "/web/paywebview", "web", null, -1, Integer.MIN_VALUE));
    atlas.put("/web/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/web/webview", "web", null, -1, Integer.MIN_VALUE));
  }
}
