/*
 * Declares the app's remote calls as a Retrofit interface: each method maps to one relative HTTP
 * endpoint, and every response is parsed into a BaseHttpBean wrapper around the typed payload. All
 * but two calls are POSTs whose body is the caller's HashMap, serialized by whatever converter the
 * Retrofit instance uses, so the keys and values each endpoint expects are set by callers, not
 * here. Results arrive as RxJava Observables; with Retrofit's RxJava call adapter, the request is
 * made only when the Observable is subscribed to, and each new subscription makes it again.
 */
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

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface. Paths are relative and resolve against the base URL. A return type of
 * Observable needs a matching call adapter factory.
 */
public interface ApiService {

    /**
     * Gesture-password sign-in yields a full LoginModel, unlike the verify and update gesture
     * calls further down, which return only a Boolean.
     */
    @POST("nun/api/login/gesturesPasswordLogin")
    Observable<BaseHttpBean<LoginModel>> loginByGesturesPassword(@Body HashMap<String, Object> param);

    /**
     * This is the only GET. level is sent as a URL query parameter rather than in a body, and
     * Retrofit leaves a null level out of the URL.
     */
    @GET("common/cusc/api/usersearch/getRegnNamebyLV")
    Observable<BaseHttpBean<List<CityModel>>> getCityList(@Query("level") String level);

    @POST("nun/app/appVersion/getNewAppVersion")
    Observable<BaseHttpBean<VersionModel>> getAppVersion(@Body HashMap<String, Object> param);

    /**
     * This POST declares no body parameter, so callers pass nothing and get a MsgSysModel payload
     * back.
     */
    @POST("ngcmn/wbst/msgtype/list")
    Observable<BaseHttpBean<MsgSysModel>> getSysMsgs();

    @POST("ngcmn/wbst/msg/record/list")
    Observable<BaseHttpBean<MsgListModel>> getMsgList(@Body HashMap<String, Object> param);

    @POST("ngcmn/wbst/msg/getWbstMsgDetail")
    Observable<BaseHttpBean<MsgModel>> getMsgDetail(@Body HashMap<String, Object> param);

    /**
     * The mark-read calls, for single messages here and for message types next, report their
     * outcome as a Boolean payload, as do the other write calls in this interface.
     */
    @POST("ngcmn/wbst/msg/editstas")
    Observable<BaseHttpBean<Boolean>> markMsgRead(@Body HashMap<String, Object> param);

    @POST("ngcmn/wbst/msgtype/editstas")
    Observable<BaseHttpBean<Boolean>> markMsgTypeRead(@Body HashMap<String, Object> param);

    @POST("nun/app/prb/add")
    Observable<BaseHttpBean<Boolean>> submitProblem(@Body HashMap<String, Object> param);

    @POST("cms/api/open/app/qryStartPageForApp")
    Observable<BaseHttpBean<List<StartPageModel>>> getStartPages(@Body HashMap<String, Object> param);

    /**
     * The hot-list and name-search calls share IntelligentVoiceListModel, while the random call
     * between them returns a bare list of IntelligentVoiceModel.
     */
    @POST("cin/rout/ser/selectHotRoutInfo")
    Observable<BaseHttpBean<IntelligentVoiceListModel>> getIntelligentVoiceList(@Body HashMap<String, Object> param);

    @POST("cin/rout/ser/selectRoutInfoByRandom")
    Observable<BaseHttpBean<List<IntelligentVoiceModel>>> getIntelligentVoices(@Body HashMap<String, Object> param);

    @POST("cin/rout/ser/selectRoutInfoByName")
    Observable<BaseHttpBean<IntelligentVoiceListModel>> searchIntelligentVoice(@Body HashMap<String, Object> param);

    @POST("offlineshopping/orderDict/getOrderDictList")
    Observable<BaseHttpBean<List<OrderTitleModel>>> getOrderTitles(@Body HashMap<String, Object> param);

    @POST("cms/api/open/app/qryBannerForApp")
    Observable<BaseHttpBean<List<BannerModel>>> getBanners(@Body HashMap<String, Object> param);

    /**
     * Two different endpoints yield the same List<ColumnGroupModel> payload, so the model type
     * alone does not tell which query produced a result.
     */
    @POST("cms/iep/web/cms/cmscol/selectCmsColumnByDTO")
    Observable<BaseHttpBean<List<ColumnGroupModel>>> getColumnGroupsByKey(@Body HashMap<String, Object> param);

    @POST("offlineshopping/mili/findRandomProduct")
    Observable<BaseHttpBean<List<PensionModel>>> getPensions(@Body HashMap<String, Object> param);

    @POST("cms/iep/web/cms/cmscol/selectCmsCol")
    Observable<BaseHttpBean<List<ColumnGroupModel>>> getColumnGroups(@Body HashMap<String, Object> param);

    @POST("cms/iep/web/cms/cmscont/selectCmsContByColId")
    Observable<BaseHttpBean<List<ColumnItemModel>>> getColumnItems(@Body HashMap<String, Object> param);

    @POST("cms/cmc/queryServerListByType")
    Observable<BaseHttpBean<List<ServiceModel>>> getServices(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/gesturesPwdVerify")
    Observable<BaseHttpBean<Boolean>> verifyGesturesPassword(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/doGesturePwd")
    Observable<BaseHttpBean<Boolean>> updateGesturesPassword(@Body HashMap<String, Object> param);

    @POST("nun/api/family/familyAddByMessage")
    Observable<BaseHttpBean<Boolean>> setFamilyOption(@Body HashMap<String, Object> param);

    @POST("nun/api/family/getFromAccoutByfamilyId")
    Observable<BaseHttpBean<FamilyMsgModel>> getFamilyMsg(@Body HashMap<String, Object> param);

    /**
     * This call returns a BaseBooleanEntity payload rather than the bare Boolean used by the write
     * calls.
     */
    @POST("cms/iep/web/cms/cmscont/getRealNameAuth")
    Observable<BaseHttpBean<BaseBooleanEntity>> getBooleanStatus(@Body HashMap<String, Object> param);

    /**
     * Like the write calls above, it takes a map body and yields a Boolean payload.
     */
    @POST("nun/api/acct/syncUserInfoToYsh")
    Observable<BaseHttpBean<Boolean>> checkAccessToken(@Body HashMap<String, Object> param);
}
