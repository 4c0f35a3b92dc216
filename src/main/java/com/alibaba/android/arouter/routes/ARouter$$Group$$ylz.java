/*
 * Registers the "ylz" group's routes in the same form as the user group: a mixed-case key, a
 * lowercase copy of the path inside each RouteMeta, no parameter types, priority -1 and extra
 * Integer.MIN_VALUE. Each key here opens a distinct activity of the app package. LockSetupActivity
 * is reached both here as /ylz/gestureSetup and in the user group as /user/pwdGestureSetting.
 */
package com.alibaba.android.arouter.routes;

import cn.gov.melnevia.nepsp.activity.AboutActivity;
import cn.gov.melnevia.nepsp.activity.CitySelectActivity;
import cn.gov.melnevia.nepsp.activity.FeedBackActivity;
import cn.gov.melnevia.nepsp.activity.FingerLockActivity;
import cn.gov.melnevia.nepsp.activity.IntelligentVoiceActivity;
import cn.gov.melnevia.nepsp.activity.LockSetupActivity;
import cn.gov.melnevia.nepsp.activity.MainActivity;
import cn.gov.melnevia.nepsp.activity.MessageCenterActivity;
import cn.gov.melnevia.nepsp.activity.MessageDetailActivity;
import cn.gov.melnevia.nepsp.activity.MessageListActivity;
import cn.gov.melnevia.nepsp.activity.SplashActivity;
import cn.gov.melnevia.nepsp.activity.setting.ConfigServerActivity;
import cn.gov.melnevia.nepsp.activity.setting.FontSettingActivity;
import cn.gov.melnevia.nepsp.activity.setting.LockActivity;
import cn.gov.melnevia.nepsp.activity.setting.SettingActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import cn.gov.melnevia.nepsp.activity.ScanActivity;
import cn.gov.melnevia.nepsp.activity.SearchActivity;
import cn.gov.melnevia.nepsp.activity.BarCodeFloatActivity;
import cn.gov.melnevia.nepsp.activity.OrderListActivity;
import cn.gov.melnevia.nepsp.activity.QrCdeFloatActivity;

import java.util.Map;

/**
 * Loads the "ylz" routes of the app shell into the shared atlas.
 */
public class ARouter$$Group$$ylz implements IRouteGroup {
  /**
   * ARouter fills this group on first use of a /ylz/ path, because the root maps "ylz" to this
   * class.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // appInfo opens AboutActivity and appSetting opens SettingActivity. Keys and class names
    // differ, so search by class.
    atlas.put("/ylz/appInfo", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/ylz/appinfo", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/appSetting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/ylz/appsetting", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/configServer", RouteMeta.build(RouteType.ACTIVITY, ConfigServerActivity.class, "/ylz/configserver", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/ylz/feedback", "ylz", null, -1, Integer.MIN_VALUE));
    // fingerCheck opens FingerLockActivity and gestureLock opens LockActivity from the setting
    // package. Neither shares a class with gestureSetup.
    atlas.put("/ylz/fingerCheck", RouteMeta.build(RouteType.ACTIVITY, FingerLockActivity.class, "/ylz/fingercheck", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/fontSetting", RouteMeta.build(RouteType.ACTIVITY, FontSettingActivity.class, "/ylz/fontsetting", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/gestureLock", RouteMeta.build(RouteType.ACTIVITY, LockActivity.class, "/ylz/gesturelock", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/gestureSetup", RouteMeta.build(RouteType.ACTIVITY, LockSetupActivity.class, "/ylz/gesturesetup", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/intelligentVoice", RouteMeta.build(RouteType.ACTIVITY, IntelligentVoiceActivity.class, "/ylz/intelligentvoice", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/ylz/main", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/messageCenter", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/ylz/messagecenter", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/messageDetail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/ylz/messagedetail", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/messageList", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/ylz/messagelist", "ylz", null, -1, Integer.MIN_VALUE));
    // orderList opens OrderListActivity, the page whose tabs OrderTitleModel describes.
    atlas.put("/ylz/orderList", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/ylz/orderlist", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/scanCode", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/ylz/scancode", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/ylz/search", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/selectCity", RouteMeta.build(RouteType.ACTIVITY, CitySelectActivity.class, "/ylz/selectcity", "ylz", null, -1, Integer.MIN_VALUE));
    // showBQrCode opens QrCdeFloatActivity and showBarCode opens BarCodeFloatActivity; keep the
    // class spelling as it is when searching.
    atlas.put("/ylz/showBQrCode", RouteMeta.build(RouteType.ACTIVITY, QrCdeFloatActivity.class, "/ylz/showbqrcode", "ylz", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylz/showBarCode", RouteMeta.build(RouteType.ACTIVITY, BarCodeFloatActivity.class, "/ylz/showbarcode", "ylz", null, -1, Integer.MIN_VALUE));
    // MyCustomNotificationClickActivity navigates to this key with a "url" string extra. Renaming
    // the key would stop notification taps from reaching SplashActivity.
    atlas.put("/ylz/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/ylz/splash", "ylz", null, -1, Integer.MIN_VALUE));
  }
}
