/*
 * Static helpers that each build one backend request and return an RxJava Observable of the
 * decoded result. Most methods start from the envelope map that
 * RequestDateParam.getRequestDateParam builds for the activity, put their own parameter map under
 * the key "data", and hand the envelope to a Retrofit interface created from the client
 * RetrofitManager supplies for that activity. Every chain subscribes on the io scheduler, ends
 * with observeOn the Android main thread, and runs each response through HttpResultMapper in
 * flatMap to reach the declared result type. The class holds no state: the cached city code,
 * token, login state, phone number and app version are read from PrefsHelper, LoginChecker and
 * AppUtils at call time, so the methods need no call order between them.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.gov.melnevia.nepsp.model.http.entity.BannerModel;
import cn.gov.melnevia.nepsp.model.http.entity.ColumnGroupModel;
import cn.gov.melnevia.nepsp.model.http.entity.ColumnItemModel;
import cn.gov.melnevia.nepsp.model.http.entity.FamilyMsgModel;
import cn.gov.melnevia.nepsp.model.http.entity.IntelligentVoiceListModel;
import cn.gov.melnevia.nepsp.model.http.entity.IntelligentVoiceModel;
import cn.gov.melnevia.nepsp.model.http.entity.MsgListModel;
import cn.gov.melnevia.nepsp.model.http.entity.MsgModel;
import cn.gov.melnevia.nepsp.model.http.entity.MsgSysModel;
import cn.gov.melnevia.nepsp.model.http.entity.OrderTitleModel;
import cn.gov.melnevia.nepsp.model.http.entity.PensionModel;
import cn.gov.melnevia.nepsp.model.http.entity.ServiceModel;
import cn.gov.melnevia.nepsp.model.http.entity.StartPageModel;
import cn.gov.melnevia.nepsp.model.http.entity.VersionModel;

import com.lorvivan.business.base.model.http.entity.BaseBooleanEntity;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.usermodule.model.http.entity.LoginModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ApiRequests2 {

    /**
     * 根据关键字查询智能语音路由关键字url
     */
    public static Observable<IntelligentVoiceListModel> searchIntelligentVoice(FragmentActivity activity, String routSerName) {
        // Always asks for the first page of six matches; pageNum and pageSize are sent as the
        // strings "1" and "6", not as ints like in getMsgList, and routSerName is put as given,
        // null included.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", "1");
        param.put("pageSize", "6");
        param.put("routSerName", routSerName);
        requestMap.put("data", param);
        // The chain used throughout this class: subscribeOn(io) runs the network call on an io
        // thread, and since the last observeOn wins for everything below it, HttpResultMapper
        // inside flatMap and every subscriber run on the Android main thread, so a caller can
        // touch views in onNext directly.
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .searchIntelligentVoice(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 修改手势密码
     */
    public static Observable<Boolean> updateGesturesPassword(FragmentActivity activity, String gespwd, boolean clearGesturesPwd) {
        // The new pattern goes under gesturesPassword, and clearGesturesPwd is stored as a Boolean
        // object, not a string, so the server sees a real true or false next to it.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("gesturesPassword", gespwd);
        param.put("clearGesturesPwd", clearGesturesPwd);
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .updateGesturesPassword(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 获取新版本
     */
    public static Observable<VersionModel> getAppVersion(FragmentActivity activity) {
        // operatesystem is always "android". appversion is the version name read through
        // AppUtils each time this is called.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("operatesystem", "android");
        param.put("appversion", AppUtils.getVersionName(activity));
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .getAppVersion(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 设置/取消常用家庭成员
     */
    public static Observable<Boolean> setFamilyOption(FragmentActivity activity, String familyId, String optType) {
        // Both values are sent unchecked; whether the member is set or cancelled as a frequent
        // family member depends entirely on the optType string the caller passes.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("familyId", familyId);
        param.put("optType", optType);
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .setFamilyOption(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 手势密码登录
     */
    public static Observable<LoginModel> loginByGesturesPassword(FragmentActivity activity, String gespwd) {
        // Only the pattern is sent here, with no mobile number, whereas verifyGesturesPassword
        // adds the logged-in phone from LoginChecker to the same kind of request.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("gesturesPassword", gespwd);
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .loginByGesturesPassword(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 获取家庭成员信息
     */
    public static Observable<FamilyMsgModel> getFamilyMsg(FragmentActivity activity, String familyId) {
        // The data map carries the single key familyId, put as given.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("familyId", familyId);
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .getFamilyMsg(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 加载banners
     */
    public static Observable<List<BannerModel>> getBanners(FragmentActivity activity, String channel) {
        // status is fixed at "1" and the caller's channel becomes bannerType; for example channel
        // "home" gives data {status: "1", bannerType: "home"}.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("status", "1");
        param.put("bannerType", channel);
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .getBanners(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 加载城市列表
     */
    public static Observable<List<CityModel>> getCityList(FragmentActivity activity, String level) {
        // Unlike the other methods, no envelope map is built here: level is passed straight to the
        // ApiService call, so this request gets no "data" wrapper and none of the RequestDateParam
        // fields from this class.
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        return retrofitManager.getClient(activity).create(ApiService.class)
                .getCityList(level)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 加载栏目列表
     */
    public static Observable<List<ColumnItemModel>> getColumnItems(FragmentActivity context, @Nullable String key) {
        // Only a null key leaves out "key"; an empty string is still sent, unlike in
        // getColumnGroupsByKey. region is read from PrefsHelper on every call.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> param = new HashMap<>();
        if (key != null) {
            param.put("key", key);
        }
        param.put("region", PrefsHelper.getCityCodeCache(context));
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(context).create(ApiService.class)
                .getColumnItems(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Sends an empty data map, so the request carries only the envelope fields; no key and no
     * region are sent, unlike getColumnGroupsByKey.
     */
    public static Observable<List<ColumnGroupModel>> getColumnGroups(FragmentActivity context) {
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> param = new HashMap<>();
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(context).create(ApiService.class)
                .getColumnGroups(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * @param key 为空时不传该参数
     */
    public static Observable<List<ColumnGroupModel>> getColumnGroupsByKey(FragmentActivity context, @Nullable String key) {
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> param = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either drops key, while region is
        // still always sent; for example key "" gives data {region: cachedCode} only.
        if (!TextUtils.isEmpty(key)) {
            param.put("key", key);
        }
        param.put("region", PrefsHelper.getCityCodeCache(context));
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(context).create(ApiService.class)
                .getColumnGroupsByKey(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 智能语音信息
     */
    public static Observable<IntelligentVoiceListModel> getIntelligentVoiceList(FragmentActivity activity) {
        // Same fixed first page of six as searchIntelligentVoice, but with no routSerName filter,
        // so it lists entries instead of searching them.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", "1");
        param.put("pageSize", "6");
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .getIntelligentVoiceList(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 加载系统消息
     */
    public static Observable<MsgSysModel> getSysMsgs(FragmentActivity activity) {
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .getSysMsgs()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 加载消息详情
     */
    public static Observable<MsgModel> getMsgDetail(FragmentActivity activity, String msgId) {
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("msgId", msgId);
        requestMap.put("data", param);
        // The data map carries the single key msgId, put as given, with no channel field, unlike
        // markMsgRead.
        return RetrofitManager.getInstance()
                .getClient(activity)
                .create(ApiService.class)
                .getMsgDetail(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 获取消息列表
     */
    public static Observable<MsgListModel> getMsgList(FragmentActivity activity, int pageNum, int pageSize, String msgType) {
        // pageNum and pageSize go in as ints under pageNo and pageSize. msgType is put even when null.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("msgType", msgType);
        param.put("pageNo", pageNum);
        param.put("pageSize", pageSize);
        requestMap.put("data", param);
        return RetrofitManager.getInstance()
                .getClient(activity)
                .create(ApiService.class)
                .getMsgList(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 加载新闻列表
     * <p>
     * colId 栏目ID
     * colName 栏目名称
     * recomFlag 推荐标记 可空
     * randomFlag 是否随机 可空
     */
    public static Observable<NewsListModel> getNewsList(FragmentActivity context, int pageNum, int pageSize, @Nullable String colId,
                                                     @Nullable String colName, @Nullable String recomFlag, @Nullable String randomFlag) {
        // Optional text filters are sent only when non-empty, while the paging ints are always
        // sent; for example colId "12", the other strings null, pageNum 1, pageSize 10 and no
        // login give data {colId: "12", pageNum: 1, pageSize: 10}.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(colId))
            param.put("colId", colId);
        if (!TextUtils.isEmpty(recomFlag))
            param.put("recomFlag", recomFlag);
        if (!TextUtils.isEmpty(colName))
            param.put("colName", colName);
        if (!TextUtils.isEmpty(randomFlag))
            param.put("randomFlag", randomFlag);
        // Paging keys here are pageNum and pageSize, whereas getMsgList sends its page number
        // under pageNo.
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // userId is added only when LoginChecker reports a login, using the current user's
        // getUactId value, so logged-out requests carry no userId at all.
        if (LoginChecker.getInstance().isLogin(context))
            param.put("userId", LoginChecker.getInstance().getUser(context).getUactId());
        requestMap.put("data", param);
        // This request goes through the NewsApi interface and its getColumnNews call, not through
        // ApiService like the rest of the class.
        return RetrofitManager.getInstance().getClient(context).create(NewsApi.class)
                .getColumnNews(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 查询所有订单标题
     */
    public static Observable<List<OrderTitleModel>> getOrderTitles(FragmentActivity activity) {
        // The service is created before the envelope here, which changes nothing since the request
        // is only assembled in the return statement; this chain has no io observeOn step, yet
        // results still arrive on the main thread.
        ApiService apiService = RetrofitManager.getInstance().getClient(activity).create(ApiService.class);
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        requestMap.put("data", param);
        return apiService
                .getOrderTitles(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 查询我的待领金额
     */
    public static Observable<List<PensionModel>> getPensions(FragmentActivity activity) {
        // Sends an empty data map, so only the envelope fields identify what is asked for.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .getPensions(requestMap).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 获取开关状态
     */
    public static Observable<BaseBooleanEntity> getBooleanStatus(FragmentActivity activity) {
        // Also sends an empty data map; the switch states come back as a single BaseBooleanEntity
        // after HttpResultMapper.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .getBooleanStatus(requestMap).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 查询智能语音高频提问
     */
    public static Observable<List<IntelligentVoiceModel>> getIntelligentVoices(FragmentActivity activity) {
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        // The cap is sent as limitNum "6", a string, and not as the pageNum and pageSize pair used
        // by the other intelligent-voice requests.
        param.put("limitNum", "6");
        requestMap.put("data", param);
        return RetrofitManager.getInstance()
                .getClient(activity)
                .create(ApiService.class)
                .getIntelligentVoices(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 获取服务项
     */
    public static Observable<List<ServiceModel>> getServices(FragmentActivity activity, String logisticsId) {
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        // The logisticsId argument is sent under the key serTypeID; callers must pass the value
        // that key expects.
        param.put("serTypeID", logisticsId);
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .getServices(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 标记消息已读 -> 单条消息
     */
    public static Observable<Boolean> markMsgRead(FragmentActivity activity, String msgId) {
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("msgId", msgId);
        // channel is fixed to "android" here and in markMsgTypeRead; this call marks one msgId,
        // while markMsgTypeRead marks a whole msgType.
        param.put("channel", "android");
        requestMap.put("data", param);
        return RetrofitManager.getInstance()
                .getClient(activity)
                .create(ApiService.class)
                .markMsgRead(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 标记消息已读 -> 消息模块
     */
    public static Observable<Boolean> markMsgTypeRead(FragmentActivity activity, String msgType) {
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        // Marks by msgType instead of by single message, with the same fixed channel "android".
        param.put("msgType", msgType);
        param.put("channel", "android");
        requestMap.put("data", param);
        return RetrofitManager.getInstance()
                .getClient(activity)
                .create(ApiService.class)
                .markMsgTypeRead(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 获取启动页面
     */
    public static Observable<List<StartPageModel>> getStartPages(FragmentActivity activity, String ss) {
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        // As in getBanners, status is fixed at "1" and no other filter goes into the data map.
        param.put("status", "1");
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .getStartPages(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 校验手势密码
     */
    public static Observable<Boolean> verifyGesturesPassword(FragmentActivity activity, String gespwd) {
        // The mobile number is not a parameter. It is read from LoginChecker at call time and sent
        // with the pattern to be checked.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        String mobile = LoginChecker.getInstance().getPhone(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", mobile);
        param.put("gesturesPassword", gespwd);
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .verifyGesturesPassword(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 提交问题
     */
    public static Observable<Boolean> submitProblem(FragmentActivity activity, String description,
                                                 String image, String acct, String userCode, String mobile) {
        // Arguments map to server keys in an order that differs from the parameter list: image to
        // img, description to prbDscr, acct to crterId, userCode to crterName and mobile to
        // crterMob; swapping two same-typed String arguments at a call site would be sent silently
        // under the wrong keys.
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("img", image);
        param.put("prbDscr", description);
        param.put("crterId", acct);
        param.put("crterName", userCode);
        param.put("crterMob", mobile);
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(activity).create(ApiService.class)
                .submitProblem(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 检测登录是否过期
     */
    public static Observable<Boolean> checkAccessToken(FragmentActivity context) {
        HashMap<String, Object> requestMap = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> param = new HashMap<>();
        // The token is not a parameter: it is read from PrefsHelper when this runs and sent as
        // accessToken inside data, so calling after the token changes checks the new one.
        param.put("accessToken", PrefsHelper.getToken(context));
        requestMap.put("data", param);
        return RetrofitManager.getInstance().getClient(context).create(ApiService.class)
                .checkAccessToken(requestMap).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }
}
