package unnamed;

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
import com.lorvivan.business.base.model.http.entity.BaseHttpBean;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.usermodule.model.http.entity.LoginModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface. Paths are relative and resolve against the base URL. A return type of
 * ApiCall needs a matching call adapter factory.
 */
public interface ApiService {

    /**
     * Each HashMap body is written by the converter Retrofit is built with, so its keys and values
     * must be ones that converter can serialize.
     */
    @POST("nun/api/login/gesturesPasswordLogin")
    ApiCall<BaseHttpBean<LoginModel>> gesturePasswordLogin(@Body HashMap<String, Object> param);

    /**
     * Retrofit leaves a null level out of the query string.
     */
    @GET("common/cusc/api/usersearch/getRegnNamebyLV")
    ApiCall<BaseHttpBean<List<CityModel>>> getCitiesByLevel(@Query("level") String level);

    @POST("nun/app/appVersion/getNewAppVersion")
    ApiCall<BaseHttpBean<VersionModel>> getNewAppVersion(@Body HashMap<String, Object> param);

    /**
     * Sends a POST with no request body.
     */
    @POST("ngcmn/wbst/msgtype/list")
    ApiCall<BaseHttpBean<MsgSysModel>> getMsgTypeList();

    @POST("ngcmn/wbst/msg/record/list")
    ApiCall<BaseHttpBean<MsgListModel>> getMsgRecordList(@Body HashMap<String, Object> param);

    @POST("ngcmn/wbst/msg/getWbstMsgDetail")
    ApiCall<BaseHttpBean<MsgModel>> getMsgDetail(@Body HashMap<String, Object> param);

    @POST("ngcmn/wbst/msg/editstas")
    ApiCall<BaseHttpBean<Boolean>> editMsgStatus(@Body HashMap<String, Object> param);

    @POST("ngcmn/wbst/msgtype/editstas")
    ApiCall<BaseHttpBean<Boolean>> editMsgTypeStatus(@Body HashMap<String, Object> param);

    @POST("nun/app/prb/add")
    ApiCall<BaseHttpBean<Boolean>> addRecord(@Body HashMap<String, Object> param);

    @POST("cms/api/open/app/qryStartPageForApp")
    ApiCall<BaseHttpBean<List<StartPageModel>>> getStartPages(@Body HashMap<String, Object> param);

    @POST("cin/rout/ser/selectHotRoutInfo")
    ApiCall<BaseHttpBean<IntelligentVoiceListModel>> getHotRouteList(@Body HashMap<String, Object> param);

    @POST("cin/rout/ser/selectRoutInfoByRandom")
    ApiCall<BaseHttpBean<List<IntelligentVoiceModel>>> getRandomRoutes(@Body HashMap<String, Object> param);

    @POST("cin/rout/ser/selectRoutInfoByName")
    ApiCall<BaseHttpBean<IntelligentVoiceListModel>> getRoutesByName(@Body HashMap<String, Object> param);

    @POST("offlineshopping/orderDict/getOrderDictList")
    ApiCall<BaseHttpBean<List<OrderTitleModel>>> getOrderTitles(@Body HashMap<String, Object> param);

    @POST("cms/api/open/app/qryBannerForApp")
    ApiCall<BaseHttpBean<List<BannerModel>>> getBanners(@Body HashMap<String, Object> param);

    @POST("cms/iep/web/cms/cmscol/selectCmsColumnByDTO")
    ApiCall<BaseHttpBean<List<ColumnGroupModel>>> getColumnsByDto(@Body HashMap<String, Object> param);

    @POST("offlineshopping/mili/findRandomProduct")
    ApiCall<BaseHttpBean<List<PensionModel>>> getRandomProducts(@Body HashMap<String, Object> param);

    @POST("cms/iep/web/cms/cmscol/selectCmsCol")
    ApiCall<BaseHttpBean<List<ColumnGroupModel>>> getColumnGroups(@Body HashMap<String, Object> param);

    @POST("cms/iep/web/cms/cmscont/selectCmsContByColId")
    ApiCall<BaseHttpBean<List<ColumnItemModel>>> getColumnContent(@Body HashMap<String, Object> param);

    @POST("cms/cmc/queryServerListByType")
    ApiCall<BaseHttpBean<List<ServiceModel>>> getServerList(@Body HashMap<String, Object> param);

    /**
     * These two calls and the gesture login use the same prefix. Changing the base URL moves all
     * three together.
     */
    @POST("nun/api/acct/gesturesPwdVerify")
    ApiCall<BaseHttpBean<Boolean>> verifyGesturePassword(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/doGesturePwd")
    ApiCall<BaseHttpBean<Boolean>> doGesturePassword(@Body HashMap<String, Object> param);

    @POST("nun/api/family/familyAddByMessage")
    ApiCall<BaseHttpBean<Boolean>> addFamilyByMessage(@Body HashMap<String, Object> param);

    @POST("nun/api/family/getFromAccoutByfamilyId")
    ApiCall<BaseHttpBean<FamilyMsgModel>> getFamilyMsg(@Body HashMap<String, Object> param);

    @POST("cms/iep/web/cms/cmscont/getRealNameAuth")
    ApiCall<BaseHttpBean<BaseBooleanEntity>> getRealNameAuth(@Body HashMap<String, Object> param);

    /**
     * Replies come wrapped in BaseHttpBean, so callers unwrap the payload from it.
     */
    @POST("nun/api/acct/syncUserInfoToYsh")
    ApiCall<BaseHttpBean<Boolean>> syncUserInfo(@Body HashMap<String, Object> param);
}
