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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface for the CMS and collection endpoints. Paths have no leading slash, so they
 * resolve relative to the base URL path. Every call takes its parameters in one HashMap.
 */
public interface NewsApi {
    /**
     * The trailing slash lets a detail path segment be appended directly.
     */
    String APP_DETAIL_URL = Config.webBaseUrl + "discovery/app-detail/";

    /**
     * Every response is wrapped in BaseHttpBean. POST calls send the map as the request body.
     * selectSeniorRights is the only GET, and its map becomes query parameters.
     */
    @POST("cms/iep/web/cms/cmscont/getTopList")
    oa1<BaseHttpBean<List<NewsModel>>> getTopList(@Body HashMap<String, Object> paramsMap);

    @POST("cms/iep/web/cms/cmscont/getContById")
    oa1<BaseHttpBean<NewsModel>> getContentById(@Body HashMap<String, Object> paramsMap);

    /**
     * 获取栏目信息
     * @param paramsMap 参数
     * @return 栏目Title集合
     */
    @POST("cms/iep/web/cms/cmscol/queryColList")
    oa1<BaseHttpBean<List<NewsTitleModel>>> queryColList(@Body HashMap<String, Object> paramsMap);


    /**
     * 获取最新栏目数据
     *
     * @param paramsMap 参数
     * @return 最新栏目新闻列表数据
     */
    @POST("cms/iep/web/cms/cmscont/getCmsReflushList")
    oa1<BaseHttpBean<LatestNewsModel>> getCmsReflushList(@Body HashMap<String, Object> paramsMap);


    /**
     * 获取热点栏目数据
     *
     * @param paramsMap 参数
     * @return 热点栏目新闻列表数据
     */
    @POST("cms/iep/web/cms/cmscont/getCmsHotList")
    oa1<BaseHttpBean<List<NewsModel>>> getCmsHotList(@Body HashMap<String, Object> paramsMap);

    /**
     * 查询谣言类资讯
     *
     * @param paramsMap 参数
     * @return 资讯列表数据
     */
    @POST("cms/iep/web/cms/cmscont/selectRumorByDTO")
    oa1<BaseHttpBean<NewsListModel>> selectRumorByDTO(@Body HashMap<String, Object> paramsMap);



    /**
     * 根据栏目id获取栏目列表数据
     *
     * @param paramsMap 参数
     * @return 栏目列表数据
     */
    @POST("cms/iep/web/cms/cmscont/selectArtiListByColId")
    oa1<BaseHttpBean<NewsListModel>> selectArtiListByColId(@Body HashMap<String, Object> paramsMap);

    /**
     * 获取维权信息
     */
    @GET("cms/iep/web/cms/cmscont/selectSeniorRights")
    oa1<BaseHttpBean<SecurityModel>> selectSeniorRights(@QueryMap HashMap<String, Object> paramsMap);



    /**
     * 获取视频列表数据
     *
     * @param paramsMap 参数
     * @return 视频列表数据
     */
    @POST("cms/iep/web/cms/cmscont/getVideoList")
    oa1<BaseHttpBean<NewsListModel>> getVideoList(@Body HashMap<String, Object> paramsMap);

    /**
     * 更新浏览量
     *
     * @param paramsMap 参数
     */
    @POST("cms/iep/web/cms/cmscont/updateClikCont")
    oa1<BaseHttpBean<String>> updateClickCount(@Body HashMap<String, Object> paramsMap);

    /**
     * 进行收藏或者分享操作
     */
    @POST("cms/iep/web/cms/cmscont/updateCollectOrShare")
    oa1<BaseHttpBean<Boolean>> updateCollectOrShare(@Body HashMap<String, Object> paramsMap);

    /**
     * 进行点赞操作
     */
    @POST("cms/iep/web/cms/cmscont/giveAlike")
    oa1<BaseHttpBean<Boolean>> giveAlike(@Body HashMap<String, Object> paramsMap);


    /**
     * 获取分类列表
     */
    @POST("cms/iep/web/cms/cmscont/getCategoryList")
    oa1<BaseHttpBean<NewsListModel>> getCategoryList(@Body HashMap<String, Object> paramsMap);

    /**
     * 维权统计
     */
    @POST("cms/upholdRights/findCount")
    oa1<BaseHttpBean<ActivistModel>> findCount(@Body HashMap<String, Object> paramsMap);


    @POST("cms/iep/web/cms/cmscont/findLenWord")
    oa1<BaseHttpBean<List<String>>> findLenWord(@Body HashMap<String, Object> paramsMap);


    /**
     * 随机视频推荐
     */
    @POST("cms/iep/web/cms/cmscont/getRandomVideo")
    oa1<BaseHttpBean<NewsListModel>> getRandomVideo(@Body HashMap<String, Object> paramsMap);

    /**
     * 根据关键字查询新闻
     */
    @POST("cms/iep/web/cms/cmscont/selectArtiListByKey")
    oa1<BaseHttpBean<NewsListModel>> selectArtiListByKey(@Body HashMap<String, Object> paramsMap);

    /**
     * 根据类型获取维权电话
     */
    @POST("cms/upholdRights/getPhoneByType")
    oa1<BaseHttpBean<String>> getPhoneByType(@Body HashMap<String,Object> paramsMap);

    /**
     * 单位接口
     */
    @POST("offlineshopping/hospital/getInfos")
    oa1<BaseHttpBean<MenuModel>> getInfos(@Body HashMap<String,Object> paramsMap);


    /*--------------------收藏模块-------------------------------*/
    /**
     * 进行收藏操作
     */
    @POST("nun/api/userCollect/saveCollect")
    oa1<BaseHttpBean<Boolean>> saveCollect(@Body HashMap<String, Object> paramsMap);

    /**
     * 取消收藏
     */
    @POST("nun/api/userCollect/updateCollect")
    oa1<BaseHttpBean<Boolean>> updateCollect(@Body HashMap<String, Object> paramsMap);

    /**
     * Like APP_DETAIL_URL, this ends with a slash so a segment can be appended.
     */
    String DETAIL_URL = Config.webBaseUrl + "discovery/detail/";// 详情
}
