/*
 * Wraps PreferenceStore with static getter and setter pairs, one pair per app setting. Each pair
 * is tied by a fixed key literal, so a value is read back only through calls that use the same
 * literal. Most entries are strings or booleans, and one is a float. The biometric-login, re-login
 * and gesture-line flags build their key from the stored id plus a suffix, so they depend on setId
 * and move whenever the id changes. putCache, getCache, putString and getStringFromKey take raw
 * keys through the same calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

public class PrefsHelper {

    /**
     * 按指定键存储字符串
     */
    public static void putCache(Context context, String key, String stringExtra) {
        // Uses the same PreferenceStore.putString call as the fixed-key setters, so a key such as
        // "token" here reaches the entry that setToken writes.
        PreferenceStore.putString(context, key, stringExtra);
    }

    /**
     * 按指定键读取字符串
     */
    public static String getCache(Context context, String key) {
        // Adds no default of its own; an absent key yields whatever PreferenceStore.getString
        // returns.
        return PreferenceStore.getString(context, key);
    }

    /**
     * 存储随身城市
     *
     * @param context
     * @param cityList
     */
    public static void setResentCityList(Context context, String cityList) {
        // The whole list arrives already packed into one string. Callers must join and split it
        // themselves; nothing here merges it with the earlier value.
        PreferenceStore.putString(context, "KEY_RESENT_CITY_LIST", cityList);
    }

    /**
     * 获取随身城市
     */
    public static String getResentCityList(Context context) {
        return PreferenceStore.getString(context, "KEY_RESENT_CITY_LIST");
    }

    /**
     * 获取首页服务菜单
     */
    public static String getHomeServiceMenu(Context context) {
        // No setter for KEY_HOME_SERVICE_MENU appears in this class, so the value must be written
        // through putString or putCache with that key.
        return PreferenceStore.getString(context, "KEY_HOME_SERVICE_MENU");
    }

    /**
     * 存储搜索历史
     *
     * @param context
     * @param searchKey
     */
    public static void setSearchHist(Context context, String searchKey) {
        // Stores one string as given; any history list must be serialized by the caller, and
        // getSearchHist returns it unchanged.
        PreferenceStore.putString(context, "KEY_SEARCH_HIST", searchKey);
    }

    /**
     * 获取搜索历史
     */
    public static String getSearchHist(Context context) {
        return PreferenceStore.getString(context, "KEY_SEARCH_HIST");
    }

    public static void setTipPlayWifi(Context context, boolean tip) {

        PreferenceStore.putBoolean(context, "KEY_TIP_PLAY_WIFI", tip);
    }

    public static boolean isTipPlayWifi(Context context) {

        // Passes false as the fallback, so an unset flag reads as false.
        return PreferenceStore.getBoolean(context, "KEY_TIP_PLAY_WIFI", false);
    }

    /**
     * 是否是第一次申请权限
     */
    public static void setFirstPermission(Context appContext, boolean isFirst) {
        PreferenceStore.putBoolean(appContext, "KEY_IS_FIRST_PERMISSION", isFirst);
    }

    /**
     * 是否是第一次申请权限
     */
    public static Boolean isFirstPermission(Context appContext) {

        // With nothing stored, this passes false as the fallback, so the answer stays false until
        // setFirstPermission is called with true. The primitive result is autoboxed to Boolean.
        return PreferenceStore.getBoolean(appContext, "KEY_IS_FIRST_PERMISSION", false);
    }

    /**
     * 字体放大
     */
    public static void setFontSize(Activity context, float fontSize) {
        // Accepts only an Activity, while getFontSize takes any Context; both use KEY_FONT_SIZE.
        PreferenceStore.putFloat(context, "KEY_FONT_SIZE", fontSize);
    }

    /**
     * 字体放大
     */
    public static float getFontSize(Context context) {
        // Passes 1 as the fallback, so an unset size reads as 1.
        return PreferenceStore.getFloat(context, "KEY_FONT_SIZE", 1);
    }

    /**
     * 用户登录状态
     */
    public static boolean isUserLogin(Context context) {
        // Uses the lowercase literal "user_login" rather than the KEY_ style used elsewhere;
        // setUserLogin must keep the same literal.
        return PreferenceStore.getBoolean(context, "user_login", false);
    }

    public static void setUserLogin(Context context, boolean isLogin) {
        PreferenceStore.putBoolean(context, "user_login", isLogin);
    }

    /**
     * 保存同意隐私协议
     */
    public static void setPrivacyAgreed(Activity activity) {

        // Writes the literal "1.0". isPrivacyAgreed compares against that same literal, so both
        // must change together.
        PreferenceStore.putString(activity, "KEY_PRIVACY", "1.0");
    }

    /**
     * 存储最后一次登录用户的令牌
     */
    public static void setToken(Activity activity, String token) {
        // Uses the bare key "token", which getToken reads and which putString(context, "token",
        // ...) would also overwrite.
        PreferenceStore.putString(activity, "token",  token);

    }

    /**
     * 获取最后一次登录用户的令牌
     */
    public static String getToken(Context applicationContext) {
        return PreferenceStore.getString(applicationContext, "token");
    }

    /**
     * 尚未同意当前版本隐私协议时返回 true
     */
    public static boolean isPrivacyAgreed(Activity activity) {
        String privacy = PreferenceStore.getString(activity, "KEY_PRIVACY");
        // Stored "1.0" gives false; an unset value or any other text, for example "0.9", gives
        // true.
        return TextUtils.isEmpty(privacy) || !"1.0".equals(privacy);
    }

    /**
     * 私人权益默认展示状态
     */
    public static void setPersonQuanyi(Context context, String packedArrayString) {
        // The array arrives already packed into one string, and getPersonQuanyi returns it exactly
        // as stored.
        PreferenceStore.putString(context, "KEY_PERSON_QUANYI",packedArrayString);
    }

    public static String getPersonQuanyi(Context applicationContext) {
        return PreferenceStore.getString(applicationContext, "KEY_PERSON_QUANYI");
    }

    /**
     * 服务默认展示状态
     */

    public static void setCacheService(Context context, String stringExtra) {
        // Goes through putCache rather than calling PreferenceStore directly, with the same
        // effect. Read it back with getCache or getStringFromKey using KEY_CACHE_SERVICE.
        PrefsHelper.putCache(context, "KEY_CACHE_SERVICE", stringExtra);

    }

    public static void setStartPageUrl(Activity activity, String url) {
        // Both this setter and its getter require an Activity rather than any Context.
        PreferenceStore.putString(activity, "KEY_START_PAGE_URL", url);
    }

    public static String getStartPageUrl(Activity activity) {
        return PreferenceStore.getString(activity, "KEY_START_PAGE_URL");
    }

    public static void setCacheBanner(Context activity, String value) {
        PreferenceStore.putString(activity, "KEY_CACHE_BANNER", value);
    }

    public static String getCacheBanner(Context activity) {

        return PreferenceStore.getString(activity, "KEY_CACHE_BANNER");
    }

    public static String getLastUser(Context context) {
        // Uses the lowercase literal "last_user", which setLastUser writes as well.
        return PreferenceStore.getString(context, "last_user");
    }

    public static void setLastUser(Context applicationContext, String lastUser) {
        PreferenceStore.putString(applicationContext, "last_user", lastUser);
    }

    /**
     * 存储最后一次登录用户的session
     */
    public static void setUserSessionId(Context applicationContext, String id) {
        // Plain key, not prefixed by the id, so it holds a single session value across users.
        PreferenceStore.putString(applicationContext, "KEY_USER_SESSION_ID", id);
    }

    /**
     * 获取最后一次登录用户的session
     */
    public static String getUserSessionId(Context applicationContext) {
        return PreferenceStore.getString(applicationContext, "KEY_USER_SESSION_ID");
    }

    /**
     * 生物识别登录
     */
    public static void setFingerLogin(Context applicationContext, boolean isShow) {

        // The key is the stored id followed by the suffix; for example, id "42" gives
        // "42KEY_FINGER_LOGIN". Each id therefore keeps its own flag, and setId must run first for
        // the value to land under the intended user.
        PreferenceStore.putBoolean(applicationContext, PrefsHelper.getId(applicationContext) + "KEY_FINGER_LOGIN", isShow);
    }

    public static boolean isFingerLogin(Context applicationContext) {
        // Reads the same id-prefixed key. After setId changes the id, this reads the new id's
        // flag, which is false while that key is unset.
        return PreferenceStore.getBoolean(applicationContext, PrefsHelper.getId(applicationContext) + "KEY_FINGER_LOGIN", false);
    }

    public static void setId(Context applicationContext, String id) {
        // Changing this id moves the finger-login, re-login and gesture-line flags to a new set of
        // keys. Values under the old id stay stored but are no longer read.
        PreferenceStore.putString(applicationContext, "id", id);
    }

    public static String getId(Context applicationContext) {
        return PreferenceStore.getString(applicationContext, "id");
    }

    /**
     * 重新登录
     */
    public static void setReLogin(Context applicationContext, boolean isShow) {

        // Uses the same id-prefixed scheme as setFingerLogin, with the suffix KEY_RE_LOGIN.
        PreferenceStore.putBoolean(applicationContext,PrefsHelper.getId(applicationContext) + "KEY_RE_LOGIN", isShow);
    }

    public static boolean isReLogin(Context applicationContext) {
        return PreferenceStore.getBoolean(applicationContext, PrefsHelper.getId(applicationContext) + "KEY_RE_LOGIN", false);
    }
    /**
     * 是否显示手势隐藏线
     */
    public static void setGestureHideLine(Context applicationContext, boolean isShow) {

        // Uses the same id-prefixed scheme, with the suffix KEY_GESTURE_HIDE_LINE; unset reads as
        // false.
        PreferenceStore.putBoolean(applicationContext,PrefsHelper.getId(applicationContext) + "KEY_GESTURE_HIDE_LINE", isShow);
    }

    public static boolean isGestureHideLine(Context applicationContext) {
        return PreferenceStore.getBoolean(applicationContext, PrefsHelper.getId(applicationContext) + "KEY_GESTURE_HIDE_LINE", false);
    }
    /**
     * 职业搜索历史
     */
    public static void setJobSearchHistory(FragmentActivity activity, String history) {
        // Like the other history setters, it stores one caller-serialized string under its own
        // key.
        PreferenceStore.putString(activity, "KEY_JOB_SEARCH_HISTORY", history);
    }

    public static String getJobSearchHistory(FragmentActivity activity) {
        return PreferenceStore.getString(activity, "KEY_JOB_SEARCH_HISTORY");
    }
    /**
     * 历史选择地址
     * @param activity
     * @param address
     */
    public static void setHistSelectPoint(FragmentActivity activity, String address) {
        PreferenceStore.putString(activity, "KEY_HIST_SELECT_POINT", address);
    }

    public static String getHistSelectPoint(FragmentActivity activity) {
        return PreferenceStore.getString(activity, "KEY_HIST_SELECT_POINT");
    }
    /**
     * 商圈历史搜索
     */
    public static void setShopSearchHistory(FragmentActivity activity, String history) {
        PreferenceStore.putString(activity, "KEY_SHOP_SEARCH_HISTORY", history);
    }

    public static String getShopSearchHistory(FragmentActivity activity) {
        return PreferenceStore.getString(activity, "KEY_SHOP_SEARCH_HISTORY");
    }
    public static String getStringFromKey(Context context, String key){
        // Generic read by raw key. It pairs with putString and also reads keys written by the
        // named string setters.
        return PreferenceStore.getString(context, key);
    }
    public static void putString(Context context, String key,String value){
        // Has the same effect as putCache.
        PreferenceStore.putString(context, key, value);
    }
    /**
     * 查找界面历史记录
     */
    public static void setHistFindSearch(FragmentActivity activity, String searchKey) {
        PreferenceStore.putString(activity, "KEY_HIST_FIND_SEARCH", searchKey);
    }

    public static String getHistFindSearch(FragmentActivity activity) {
        return PreferenceStore.getString(activity, "KEY_HIST_FIND_SEARCH");
    }
    /**
     * 收藏的搜索历史
     */
    public static void setCollectSearchHist(Context context, String history) {
        PreferenceStore.putString(context, "KEY_COLLECT_SEARCH_HIST", history);
    }

    public static String getCollectSearchHist(Context context) {
        return PreferenceStore.getString(context, "KEY_COLLECT_SEARCH_HIST");
    }
    /**
     * eps卡的识别模式是否是自己操作的
     */
    public static void setEpsCardFromMyself(Context context, boolean value) {
        // Stored separately from KEY_EPS_CARD_FROM_SCAN, so both flags can be true at once;
        // nothing here keeps them exclusive.
        PreferenceStore.putBoolean(context, "KEY_EPS_CARD_FROM_MYSELF", value);
    }

    /**
     * eps卡的识别模式是否是自己操作的
     */
    public static boolean isEpsCardFromMyself(Context context) {
        return PreferenceStore.getBoolean(context, "KEY_EPS_CARD_FROM_MYSELF", false);
    }
    /**
     * eps卡的识别模式是否是扫码的
     */
    public static void setEpsCardFromScan(Context context, boolean value) {
        // Written independently of the myself flag; a caller switching modes must clear the other
        // flag itself.
        PreferenceStore.putBoolean(context, "KEY_EPS_CARD_FROM_SCAN", value);
    }

    /**
     * eps卡的识别模式是否是扫码的
     */
    public static boolean isEpsCardFromScan(Context context) {
        return PreferenceStore.getBoolean(context, "KEY_EPS_CARD_FROM_SCAN", false);
    }
    /**
     * 新闻的title
     * @param activity
     * @param commonWebTitle
     */
    public static void setNewsTitle(FragmentActivity activity, String commonWebTitle) {
        // The title pairs take a FragmentActivity, so they cannot be called with a plain Context.
        PreferenceStore.putString(activity, "KEY_NEWS_TITLE",commonWebTitle);
    }

    public static String getNewsTitle(FragmentActivity activity) {
        return PreferenceStore.getString(activity,"KEY_NEWS_TITLE");
    }
    /**
     * 服务的title
     * @param activity
     * @param commonWebTitle
     */
    public static void setServiceTitle(FragmentActivity activity, String commonWebTitle) {
        PreferenceStore.putString(activity, "KEY_SERVICE_TITLE",commonWebTitle);
    }
    /**
     * 服务是否停止
     */
    public static void setServiceStop(FragmentActivity activity, boolean stopped) {
        // isServiceStop reads this key with false as the fallback and boxes the result as Boolean.
        PreferenceStore.putBoolean(activity, "KEY_SERVICE_STOP",stopped);
    }
    public static Boolean isServiceStop(FragmentActivity activity) {
        return PreferenceStore.getBoolean(activity, "KEY_SERVICE_STOP",false);
    }

    public static String getServiceTitle(FragmentActivity activity) {
        return PreferenceStore.getString(activity, "KEY_SERVICE_TITLE");
    }
    /**
     * 查找界面的城市
     * @param stringCity
     */
    public static void setCityCache(Context context, String stringCity) {

        // City name, code and coordinates live under separate keys, and each setter writes only
        // its own key, so they stay matched only when callers write all of them.
        PreferenceStore.putString(context, "KEY_CITY_CACHE", stringCity);
    }

    public static String getCityCache(Context context) {
        return PreferenceStore.getString(context, "KEY_CITY_CACHE");
    }
    /**
     * 查找界面的城市编码
     * @param stringCityCode
     */
    public static void setCityCodeCache(Context context, String stringCityCode) {
        PreferenceStore.putString(context, "KEY_CITY_CODE_CACHE", stringCityCode);
    }

    public static String getCityCodeCache(Context context) {
        return PreferenceStore.getString(context, "KEY_CITY_CODE_CACHE");
    }
    /**
     * 查找界面的城市经纬度
     * @param stringCityLatLng
     */
    public static void setCityLatLngCache(Context context, String stringCityLatLng) {
        PreferenceStore.putString(context, "KEY_CITY_LATLNG_CACHE", stringCityLatLng);
    }

    public static String getCityLatLngCache(Context context) {
        return PreferenceStore.getString(context, "KEY_CITY_LATLNG_CACHE");
    }

    public static void setCityCodeThreeCache(Context context, String stringCityCodeThree) {
        // This class has no getter for this key; read it with getStringFromKey and
        // KEY_CITY_CODE_THREE_CACHE.
        PreferenceStore.putString(context, "KEY_CITY_CODE_THREE_CACHE", stringCityCodeThree);
    }

    /**
     * 保存地图搜索历史记录
     */
    public static void setMapSearchHist(Context context, String history) {
        // Stores one caller-serialized string; getMapSearchHist returns it as stored.
        PreferenceStore.putString(context, "KEY_MAP_SEARCH_HIST", history);
    }
    public static String getMapSearchHist(Context context) {
        return PreferenceStore.getString(context, "KEY_MAP_SEARCH_HIST");
    }
    /**
     * 是否拉起实名授权
     */
    public static void setFetchRealAuth(Activity activity,boolean fetch) {
        // Takes an Activity for both set and get; an unset flag reads as false.
        PreferenceStore.putBoolean(activity, "KEY_FETCH_REAL_AUTH", fetch);
    }

    public static Boolean isFetchRealAuth(Activity activity) {
        return PreferenceStore.getBoolean(activity, "KEY_FETCH_REAL_AUTH", false);
    }


    // The way real-name auth was chosen from the identity dialog (scan or manual entry).
    public static void setScanAuth(Context context, boolean value) {
        PreferenceStore.putBoolean(context, "KEY_SCAN_AUTH", value);
    }
}
