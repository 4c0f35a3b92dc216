/*
 * Builds and sends the news module's HTTP requests as RxJava Observables. Each static method takes
 * the envelope map from RequestDateParam.getRequestDateParam and puts a nested map under its
 * "data" key, filled from the arguments, the login state or the cached city values. It then
 * creates a NewsApi endpoint through RetrofitManager and calls the matching method. The request is
 * subscribed on a background scheduler and observed on the Android main thread, where
 * HttpResultMapper flat-maps each raw response into the typed result stream. The class holds no
 * fields, and each call builds a new data map.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.newsmodule.model.http.entity.ActivistModel;
import com.lorvivan.newsmodule.model.http.entity.LatestNewsModel;
import com.lorvivan.newsmodule.model.http.entity.MenuModel;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.model.http.entity.NewsTitleModel;
import com.lorvivan.newsmodule.model.http.entity.SecurityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 新闻相关接口
 */
public class NewsApi2 {
    /**
     * 获取首页的新闻专题
     */
    public static Observable<List<NewsModel>> getHomeNews(FragmentActivity context) {
        NewsApi newsApi = RetrofitManager.getInstance().with(context).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        // An empty map is still put under "data", so the key is present even when the endpoint
        // takes no parameters.
        requestDateParam.put("data", new HashMap<>());
        // subscribeOn(io) moves the subscription and request off the main thread. Because flatMap
        // comes after observeOn(mainThread), HttpResultMapper's work and the subscriber both run
        // on the main thread.
        return newsApi.getHomeNews(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<List<NewsModel>>());
    }

    /**
     * 获取资讯列表
     */
    public static Observable<NewsListModel> getColumnNews(FragmentActivity context, int pageNum, int pageSize, String colId, String colName) {
        // Every value, including the login state, is read when this method is called and not when
        // the returned Observable is subscribed, so a login change in between is not seen.
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map dataParam = new HashMap<>();
        // colId and colName are each optional, and null or empty strings are left out rather than
        // sent. For example, colId "12" with colName "" sends only colId.
        if (!TextUtils.isEmpty(colId)) {
            dataParam.put("colId", colId);
        }
        if (!TextUtils.isEmpty(colName)) {
            dataParam.put("colName", colName);
        }
        dataParam.put("pageNum", pageNum);
        dataParam.put("pageSize", pageSize);
        // userId is added only when isLogin reports a login. The result of getUser is dereferenced
        // without a null check, so this relies on isLogin being true only when a user is stored.
        if (LoginChecker.getInstance().isLogin(context)) {
            dataParam.put("userId", LoginChecker.getInstance().getUser(context).getUactId());
        }
        requestDateParam.put("data", dataParam);
        // The request is subscribed on a new thread. The observeOn(io) hop is followed by
        // observeOn(mainThread), so the mapper and the subscriber end up on the main thread, as in
        // the other methods.
        return RetrofitManager.getInstance().with(context).create(NewsApi.class).getColumnNews(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<NewsListModel>());
    }


    /**
     * 获取资讯详情
     */
    public static Observable<NewsModel> getNewsDetail(FragmentActivity context, String id, String shareFlag) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map dataParam = new HashMap<>();
        // The id argument is sent under the key contId.
        dataParam.put("contId", id);
        if (LoginChecker.getInstance().isLogin(context)) {
            dataParam.put("userId", LoginChecker.getInstance().getUser(context).getUactId());
        }
        // shareFlag must be non-null because equals is called on it. Only the value "1" is
        // forwarded, and any other value, such as "0", leaves the key out.
        if (shareFlag.equals("1")) {
            dataParam.put("shareFlag", shareFlag);
        }
        requestDateParam.put("data", dataParam);
        return RetrofitManager.getInstance().with(context).create(NewsApi.class).getNewsDetail(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<NewsModel>());
    }

    /**
     * 获取推荐新闻
     */
    public static Observable<NewsListModel> getRecommendNews(FragmentActivity context, int pageNum, int pageSize) {
        NewsApi newsApi = RetrofitManager.getInstance().with(context).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map dataParam = new HashMap<>();
        // Only paging values go into data. Unlike getColumnNews, no userId is attached even when a
        // user is logged in.
        dataParam.put("pageNum", pageNum);
        dataParam.put("pageSize", pageSize);
        requestDateParam.put("data", dataParam);
        return newsApi.getRecommendNews(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<NewsListModel>());
    }

    /**
     * 获取最新新闻
     */
    public static Observable<LatestNewsModel> getLatestNews(FragmentActivity context, String currentNewsId, String type) {
        NewsApi newsApi = RetrofitManager.getInstance().with(context).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map dataParam = new HashMap<>();
        // The current news id is sent under the key randStr, and only when it is non-empty.
        if (!TextUtils.isEmpty(currentNewsId)) {
            dataParam.put("randStr", currentNewsId);
        }
        // colId is always put; a null type is stored as a null value in the map.
        dataParam.put("colId", type);
        // The city name and code come from the PrefsHelper cache as it stands at call time. The
        // code goes under the key cityCodg.
        dataParam.put("cityName", PrefsHelper.getCityCache(context));
        dataParam.put("cityCodg", PrefsHelper.getCityCodeCache(context));
        requestDateParam.put("data", dataParam);
        return newsApi.getLatestNews(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<LatestNewsModel>());
    }

    /**
     * 获取地区订阅的专题
     */
    public static Observable<List<NewsModel>> getCityColumnNews(FragmentActivity context, String currentNewsId) {
        NewsApi newsApi = RetrofitManager.getInstance().with(context).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map dataParam = new HashMap<>();
        String cityCode = PrefsHelper.getCityCodeCache(context);
        // The city code is used only when one is cached and currentNewsId is longer than four
        // characters. With a cached code, "10023" sends cityCodg while "1002" sends colId "1002".
        // Because && short-circuits, currentNewsId may be null only when no city code is cached.
        if (!TextUtils.isEmpty(cityCode) && currentNewsId.length() > 4) {
            dataParam.put("cityCodg", cityCode);
        } else {
            dataParam.put("colId", currentNewsId);
        }
        requestDateParam.put("data", dataParam);
        return newsApi.getCityColumnNews(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<List<NewsModel>>());
    }

    /**
     * 获取专题新闻列表
     */
    public static Observable<NewsListModel> getTheatreNews(FragmentActivity context, final int pageNum, final int pageSize, final String currentNewsId, String topicFlag) {
        NewsApi newsApi = RetrofitManager.getInstance().with(context).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map dataParam = new HashMap<>();
        // currentNewsId is sent as contId, together with the paging values.
        dataParam.put("contId", currentNewsId);
        dataParam.put("pageNum", pageNum);
        dataParam.put("pageSize", pageSize);
        // topicFlag is sent under the key theatreFlag and is left out when null or empty.
        if (!TextUtils.isEmpty(topicFlag)) {
            dataParam.put("theatreFlag", topicFlag);
        }
        // The same login-dependent userId rule as in getColumnNews applies here.
        if (LoginChecker.getInstance().isLogin(context)) {
            dataParam.put("userId", LoginChecker.getInstance().getUser(context).getUactId());
        }

        requestDateParam.put("data", dataParam);
        return newsApi.getTheatreNews(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<NewsListModel>());
    }

    /**
     * 获取安全信息
     */
    public static Observable<SecurityModel> getSecurityInfo(FragmentActivity context) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        // No parameters are sent, and the reply is mapped to a SecurityModel.
        requestDateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().with(context).create(NewsApi.class).getSecurityInfo(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<SecurityModel>());
    }

    /**
     * 通过活动id获取新闻资讯列表
     */
    public static Observable<NewsListModel> getNewsListByContent(FragmentActivity activity, String eventId, int pageNum, int pageSize) {
        NewsApi newsApi = RetrofitManager.getInstance().with(activity).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        // The user is fetched directly and null-checked, so userId is attached whenever a stored
        // user has a non-empty id, without consulting isLogin.
        UserDataEntity user = LoginChecker.getInstance().getUser(activity);
        Map dataParam = new HashMap<>();
        dataParam.put("pageNum", pageNum);
        // The event id is sent under the key contId.
        dataParam.put("contId", eventId);
        if (user != null && !TextUtils.isEmpty(user.getUactId())) {
            dataParam.put("userId", user.getUactId());
        }
        dataParam.put("pageSize", pageSize);
        requestDateParam.put("data", dataParam);
        return newsApi.getNewsListByContent(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<NewsListModel>());
    }


    /**
     * 获取内容评论列表
     */
    public static Observable<NewsListModel> getContentComments(FragmentActivity activity, String contId, int pageNum, int pageSize) {
        NewsApi newsApi = RetrofitManager.getInstance().with(activity).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        // The data has the same shape as in getNewsListByContent: contId, paging and an optional
        // userId. Only the endpoint called differs.
        UserDataEntity user = LoginChecker.getInstance().getUser(activity);
        Map dataParam = new HashMap<>();
        dataParam.put("pageNum", pageNum);
        dataParam.put("contId", contId);
        if (user != null && !TextUtils.isEmpty(user.getUactId())) {
            dataParam.put("userId", user.getUactId());
        }
        dataParam.put("pageSize", pageSize);
        requestDateParam.put("data", dataParam);
        return newsApi.getContentComments(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<NewsListModel>());
    }

    /**
     * 设置推荐状态
     */
    public static Observable<Boolean> setNewsFlag(FragmentActivity activity, String contId, int flag) {
        NewsApi newsApi = RetrofitManager.getInstance().with(activity).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        UserDataEntity user = LoginChecker.getInstance().getUser(activity);
        Map dataParam = new HashMap<>();
        // flag is sent as the int given. contId and the optional userId are resolved as in
        // getNewsListByContent.
        dataParam.put("flag", flag);
        dataParam.put("contId", contId);
        if (user != null && !TextUtils.isEmpty(user.getUactId())) {
            dataParam.put("userId", user.getUactId());
        }
        requestDateParam.put("data", dataParam);
        return newsApi.setNewsFlag(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<Boolean>());
    }

    /**
     * 获取栏目信息
     */
    public static Observable<MenuModel> getMenu(FragmentActivity activity) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        // The menu request takes no parameters, so data holds an empty map.
        requestDateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().with(activity).create(NewsApi.class).getMenu(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<MenuModel>());
    }

    /**
     * 获取城市相关的栏目信息
     */
    public static Observable<List<NewsTitleModel>> getCityColumns(FragmentActivity activity) {
        NewsApi newsApi = RetrofitManager.getInstance().with(activity).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map dataParam = new HashMap<>();
        // cityName must be non-null, since contains is called on it below.
        String cityName = PrefsHelper.getCityCache(activity);
        dataParam.put("cityName", cityName);
        // Any cached name containing 北京 is sent with the fixed code "110100". Every other name is
        // sent with the cached city code.
        if (cityName.contains("北京")) {
            dataParam.put("cityCodg", "110100");
        } else {
            dataParam.put("cityCodg", PrefsHelper.getCityCodeCache(activity));
        }
        requestDateParam.put("data", dataParam);
        // When subscribeOn is called twice, RxJava uses the call nearest the source. The
        // subscription therefore runs on the newThread scheduler, and the io call does not change
        // it.
        return newsApi.getCityColumns(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<List<NewsTitleModel>>());
    }

    /**
     * 获取搜索关键字
     */
    public static Observable<List<String>> getSearchHints(FragmentActivity activity, String keyword) {
        NewsApi newsApi = RetrofitManager.getInstance().with(activity).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map dataParam = new HashMap<>();
        // The keyword is trimmed and is left out when null or empty. A whitespace-only keyword
        // such as "  " passes the isEmpty check and is sent as an empty string after trimming.
        if (!TextUtils.isEmpty(keyword)) {
            dataParam.put("keyWord", keyword.trim());
        }
        requestDateParam.put("data", dataParam);
        return newsApi.getSearchHints(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<List<String>>());
    }

    /**
     * 搜索新闻资讯
     */
    public static Observable<NewsListModel> searchNews(FragmentActivity activity, String keyWord, int pageNum, int pageSize) {
        NewsApi newsApi = RetrofitManager.getInstance().with(activity).create(NewsApi.class);
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map dataParam = new HashMap<>();
        // Unlike getSearchHints, the keyword is sent untrimmed, including when it is null or
        // empty.
        dataParam.put("keyWord", keyWord);
        dataParam.put("pageNum", pageNum);
        dataParam.put("pageSize", pageSize);
        requestDateParam.put("data", dataParam);
        return newsApi.searchNews(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<NewsListModel>());
    }

    /**
     * 按key获取配置值
     */
    public static Observable<String> getConfigValue(FragmentActivity activity, String key) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map dataParam = new HashMap<>();
        // The key is sent as given, and the reply is mapped to a plain String.
        dataParam.put("key", key);

        requestDateParam.put("data", dataParam);

        return RetrofitManager.getInstance().with(activity).create(NewsApi.class).getConfigValue(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<String>());
    }

    /**
     * 描述：上传位置，经纬度均为-1时不上传坐标
     */
    public static Observable<Boolean> uploadColumnLocation(FragmentActivity activity, String colType, double longitude, double latitude, String colId) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map dataParam = new HashMap<>();
        dataParam.put("colId", colId);
        dataParam.put("colType", colType);
        // The coordinate is skipped only when both values equal -1.0. A single -1.0 is still sent:
        // latitude 30.0 with longitude -1.0 gives "30.0,-1.0".
        if (longitude != -1.0 || latitude != -1.0) {
            // Latitude comes first, then longitude, joined by a comma, so 39.9 and 116.4 give
            // "39.9,116.4". The digits in %1s and %2s are minimum widths, and the text of a double
            // is always longer than two characters, so no padding is added.
            dataParam.put("coordinate", String.format("%1s,%2s", latitude, longitude));
        }
        requestDateParam.put("data", dataParam);
        return RetrofitManager.getInstance().with(activity).create(NewsApi.class).uploadColumnLocation(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<Boolean>());
    }

    /**
     * 点赞或取消赞
     *
     * @param activity  请求上下文
     * @param contId    欲操作所使用的id
     * @param giveAlike 点赞标志位
     * @param userId    用户id
     */
    public static Observable<Boolean> likeNews(FragmentActivity activity, String contId, String giveAlike, String userId) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map dataParam = new HashMap<>();
        dataParam.put("contId", contId);
        dataParam.put("giveAlike", giveAlike);
        // The caller supplies userId directly rather than it being read from LoginChecker, and a
        // null value is stored as is.
        dataParam.put("userId", userId);
        requestDateParam.put("data", dataParam);
        return RetrofitManager.getInstance().with(activity).create(NewsApi.class).likeNews(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<Boolean>());
    }

    /**
     * 删除关注/收藏
     */
    public static Observable<Boolean> removeColumns(FragmentActivity activity, String... code) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map dataParam = new HashMap<>();
        List list = new ArrayList();
        // Each code becomes one entry with delFlag "1". For example, removeColumns(a, "7", "9")
        // sends two maps, for colId 7 and colId 9, under requestColSingleDTOList. With no codes,
        // an empty list is still sent.
        for (String bean : code) {
            Map dtoMap = new HashMap<>();
            dtoMap.put("colId", bean);
            dtoMap.put("delFlag", "1");
            list.add(dtoMap);
        }
        dataParam.put("requestColSingleDTOList", list);
        requestDateParam.put("data", dataParam);
        return RetrofitManager.getInstance().with(activity).create(NewsApi.class).removeColumns(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<Boolean>());
    }

    /**
     * 获取活动信息
     */
    public static Observable<ActivistModel> queryActivist(FragmentActivity activity, String contId) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map dataParam = new HashMap<>();
        // The contId argument is sent under the key queryType.
        dataParam.put("queryType", contId);
        requestDateParam.put("data", dataParam);
        return RetrofitManager.getInstance().with(activity).create(NewsApi.class).queryActivist(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<ActivistModel>());
    }

    /**
     * 获取维权状态
     *
     * @param upholdRightsTypeCod 维权类型编码
     */
    public static Observable<String> getUpholdRightsStatus(FragmentActivity activity, int upholdRightsTypeCod) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map dataParam = new HashMap<>();
        // The type code is sent under the full key upholdRightsTypeCode, and the reply is mapped
        // to a String status.
        dataParam.put("upholdRightsTypeCode", upholdRightsTypeCod);
        requestDateParam.put("data", dataParam);
        return RetrofitManager.getInstance().with(activity).create(NewsApi.class).getUpholdRightsStatus(requestDateParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<String>());
    }
}
