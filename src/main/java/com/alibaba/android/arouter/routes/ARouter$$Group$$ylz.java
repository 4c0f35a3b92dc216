package com.alibaba.android.arouter.routes;

import cn.gov.melnevia.nepsp.activity.AboutActivity;
import cn.gov.melnevia.nepsp.activity.FeedBackActivity;
import cn.gov.melnevia.nepsp.activity.FingerLockActivity;
import cn.gov.melnevia.nepsp.activity.LockSetupActivity;
import cn.gov.melnevia.nepsp.activity.MainActivity;
import cn.gov.melnevia.nepsp.activity.SplashActivity;
import cn.gov.melnevia.nepsp.activity.setting.ConfigServerActivity;
import cn.gov.melnevia.nepsp.activity.setting.FontSettingActivity;
import cn.gov.melnevia.nepsp.activity.setting.LockActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Loads the "ylz" routes of the app shell into the shared atlas.
 */
public class ARouter$$Group$$ylz implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ylz/appInfo", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/ylz/appinfo", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/configServer", RouteMeta.build(RouteType.ACTIVITY, ConfigServerActivity.class, "/ylz/configserver", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/ylz/feedback", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/fingerCheck", RouteMeta.build(RouteType.ACTIVITY, FingerLockActivity.class, "/ylz/fingercheck", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/fontSetting", RouteMeta.build(RouteType.ACTIVITY, FontSettingActivity.class, "/ylz/fontsetting", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/gestureLock", RouteMeta.build(RouteType.ACTIVITY, LockActivity.class, "/ylz/gesturelock", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/gestureSetup", RouteMeta.build(RouteType.ACTIVITY, LockSetupActivity.class, "/ylz/gesturesetup", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/ylz/main", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/ylz/splash", "ylz", null, -1, Integer.MIN_VALUE));
  }
}
