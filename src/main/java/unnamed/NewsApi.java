/*
 * Declares the news, rights and collection HTTP endpoints as a Retrofit interface. Each method
 * maps one relative path to a call that returns an RxJava Observable of BaseHttpBean. All methods
 * except getSecurityInfo post a HashMap as the request body; getSecurityInfo sends its map as GET
 * query parameters. Two string constants build web page addresses from Config.webBaseUrl.
 */
package unnamed;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.newsmodule.model.http.entity.ActivistModel;
import com.lorvivan.newsmodule.model.http.entity.LatestNewsModel;
import com.lorvivan.newsmodule.model.http.entity.MenuModel;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.model.http.entity.NewsTitleModel;
import com.lorvivan.newsmodule.model.http.entity.SecurityModel;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit supplies the implementation. With an RxJava call adapter, a request is sent on
 * subscription, and each new subscription sends it again.
 */
public interface NewsApi {
    /**
     * Interface fields are implicitly static and final, so this value is fixed from
     * Config.webBaseUrl when the interface is first initialised.
     */
    String APP_DETAIL_URL = Config.webBaseUrl + "discovery/app-detail/";

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
     * Method names need not match the path they call; for example, getConfigValue posts to
     * updateClikCont, so check the path before reusing a method.
     */
    @POST("cms/iep/web/cms/cmscont/getTopList")
    Observable<BaseHttpBean<List<NewsModel>>> getCityColumnNews(@Body HashMap<String, Object> paramsMap);

    /**
     * Returns one NewsModel, while getCityColumnNews returns a list of them.
     */
    @POST("cms/iep/web/cms/cmscont/getContById")
    Observable<BaseHttpBean<NewsModel>> getNewsDetail(@Body HashMap<String, Object> paramsMap);

    /**
     * 获取栏目信息
     * @param paramsMap 参数
     * @return 栏目Title集合
     */
    @POST("cms/iep/web/cms/cmscol/queryColList")
    Observable<BaseHttpBean<List<NewsTitleModel>>> getCityColumns(@Body HashMap<String, Object> paramsMap);


    /**
     * 获取最新栏目数据
     *
     * @param paramsMap 参数
     * @return 最新栏目新闻列表数据
     */
    @POST("cms/iep/web/cms/cmscont/getCmsReflushList")
    Observable<BaseHttpBean<LatestNewsModel>> getLatestNews(@Body HashMap<String, Object> paramsMap);


    /**
     * 获取热点栏目数据
     *
     * @param paramsMap 参数
     * @return 热点栏目新闻列表数据
     */
    @POST("cms/iep/web/cms/cmscont/getCmsHotList")
    Observable<BaseHttpBean<List<NewsModel>>> getHomeNews(@Body HashMap<String, Object> paramsMap);

    /**
     * 查询谣言类资讯
     *
     * @param paramsMap 参数
     * @return 资讯列表数据
     */
    @POST("cms/iep/web/cms/cmscont/selectRumorByDTO")
    Observable<BaseHttpBean<NewsListModel>> getRecommendNews(@Body HashMap<String, Object> paramsMap);



    /**
     * 根据栏目id获取栏目列表数据
     *
     * @param paramsMap 参数
     * @return 栏目列表数据
     */
    @POST("cms/iep/web/cms/cmscont/selectArtiListByColId")
    Observable<BaseHttpBean<NewsListModel>> searchNews(@Body HashMap<String, Object> paramsMap);

    /**
     * 获取维权信息
     */
    @GET("cms/iep/web/cms/cmscont/selectSeniorRights")
    Observable<BaseHttpBean<SecurityModel>> getSecurityInfo(@QueryMap HashMap<String, Object> paramsMap);



    /**
     * 获取视频列表数据
     *
     * @param paramsMap 参数
     * @return 视频列表数据
     */
    @POST("cms/iep/web/cms/cmscont/getVideoList")
    Observable<BaseHttpBean<NewsListModel>> getNewsListByContent(@Body HashMap<String, Object> paramsMap);

    /**
     * 更新浏览量
     *
     * @param paramsMap 参数
     */
    @POST("cms/iep/web/cms/cmscont/updateClikCont")
    Observable<BaseHttpBean<String>> getConfigValue(@Body HashMap<String, Object> paramsMap);

    /**
     * 进行收藏或者分享操作
     */
    @POST("cms/iep/web/cms/cmscont/updateCollectOrShare")
    Observable<BaseHttpBean<Boolean>> removeColumns(@Body HashMap<String, Object> paramsMap);

    /**
     * 进行点赞操作
     */
    @POST("cms/iep/web/cms/cmscont/giveAlike")
    Observable<BaseHttpBean<Boolean>> likeNews(@Body HashMap<String, Object> paramsMap);


    /**
     * 获取分类列表
     */
    @POST("cms/iep/web/cms/cmscont/getCategoryList")
    Observable<BaseHttpBean<NewsListModel>> getContentComments(@Body HashMap<String, Object> paramsMap);

    /**
     * 维权统计
     */
    @POST("cms/upholdRights/findCount")
    Observable<BaseHttpBean<ActivistModel>> queryActivist(@Body HashMap<String, Object> paramsMap);


    /**
     * Wrapped in BaseHttpBean like every other endpoint; here the payload is a plain list of
     * strings.
     */
    @POST("cms/iep/web/cms/cmscont/findLenWord")
    Observable<BaseHttpBean<List<String>>> getSearchHints(@Body HashMap<String, Object> paramsMap);


    /**
     * 随机视频推荐
     */
    @POST("cms/iep/web/cms/cmscont/getRandomVideo")
    Observable<BaseHttpBean<NewsListModel>> getTheatreNews(@Body HashMap<String, Object> paramsMap);

    /**
     * 根据关键字查询新闻
     */
    @POST("cms/iep/web/cms/cmscont/selectArtiListByKey")
    Observable<BaseHttpBean<NewsListModel>> getColumnNews(@Body HashMap<String, Object> paramsMap);

    /**
     * 根据类型获取维权电话
     */
    @POST("cms/upholdRights/getPhoneByType")
    Observable<BaseHttpBean<String>> getUpholdRightsStatus(@Body HashMap<String,Object> paramsMap);

    /**
     * 单位接口
     */
    @POST("offlineshopping/hospital/getInfos")
    Observable<BaseHttpBean<MenuModel>> getMenu(@Body HashMap<String,Object> paramsMap);


    /*--------------------收藏模块-------------------------------*/
    /**
     * 进行收藏操作
     */
    @POST("nun/api/userCollect/saveCollect")
    Observable<BaseHttpBean<Boolean>> uploadColumnLocation(@Body HashMap<String, Object> paramsMap);

    /**
     * 取消收藏
     */
    @POST("nun/api/userCollect/updateCollect")
    Observable<BaseHttpBean<Boolean>> setNewsFlag(@Body HashMap<String, Object> paramsMap);

    /**
     * Built from the same base as APP_DETAIL_URL, with a different path.
     */
    String DETAIL_URL = Config.webBaseUrl + "discovery/detail/";// 详情
}
