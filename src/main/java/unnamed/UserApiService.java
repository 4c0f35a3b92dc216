/*
 * Declares the user module's HTTP calls as Retrofit POST endpoints. Each one takes a single
 * HashMap request body, except getCityList, which takes none, and yields an RxJava Observable of a
 * BaseHttpBean that wraps that call's payload type. Paths are relative and fall under nun/api
 * (login, account, family, points, support, associates, favourites), ngcmn/wbst/msg (messages),
 * offlineshopping (bank cards, MiLi user info), common (OCR, uploads, regions) and eac/api/eps (a
 * set of card steps). With Retrofit's RxJava adapter, nothing is sent until a caller subscribes.
 */
package unnamed;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.mapmodule.model.http.entity.OrgListModel;
import com.lorvivan.newsmodule.model.http.entity.NewsListModel;
import com.lorvivan.newsmodule.model.http.entity.VideoListModel;
import com.lorvivan.usermodule.model.http.entity.AssociateListModel;
import com.lorvivan.usermodule.model.http.entity.AssociateRecordListModel;
import com.lorvivan.usermodule.model.http.entity.AuthResultModel;
import com.lorvivan.usermodule.model.http.entity.CheckAccModel;
import com.lorvivan.usermodule.model.http.entity.CollectUpdateModel;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.EPSCardModel2;
import com.lorvivan.usermodule.model.http.entity.EPSCardModel;
import com.lorvivan.usermodule.model.http.entity.EPSDecode1Model;
import com.lorvivan.usermodule.model.http.entity.EPSDecode2Model;
import com.lorvivan.usermodule.model.http.entity.EPSQrModel;
import com.lorvivan.usermodule.model.http.entity.FamilyAccountListModel;
import com.lorvivan.usermodule.model.http.entity.FamilyIdCardAddModel;
import com.lorvivan.usermodule.model.http.entity.HeadIconUpLoadModel;
import com.lorvivan.usermodule.model.http.entity.ImagePathModel;
import com.lorvivan.usermodule.model.http.entity.LoginModel;
import com.lorvivan.usermodule.model.http.entity.MiLiUserInfoModel;
import com.lorvivan.usermodule.model.http.entity.MsgTipModel;
import com.lorvivan.usermodule.model.http.entity.OcrModel;
import com.lorvivan.usermodule.model.http.entity.OtherActiveModel;
import com.lorvivan.usermodule.model.http.entity.RelationListModel;
import com.lorvivan.usermodule.model.http.entity.RelationModel;
import com.lorvivan.usermodule.model.http.entity.SupportAddSucModel;
import com.lorvivan.usermodule.model.http.entity.SupportModel;
import com.lorvivan.usermodule.model.http.entity.UnReadMsgModel;
import com.lorvivan.usermodule.model.http.entity.UserPenCountModel;
import com.lorvivan.usermodule.model.http.entity.UserPointModel;
import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;
import com.lorvivan.usermodule.model.http.entity.bank.OCRBankModel;
import com.lorvivan.business.base.model.http.entity.BaseHttpBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for the user module (login, account, family, cards, favourites) on
 * Config.baseUrl. Bodies are the common envelope with the call fields under "data".
 */
public interface UserApiService {

    /**
     * Password sign-in. login, loginWithParams and loginByCode all return a LoginModel, so a
     * caller can handle the result of each sign-in route the same way.
     */
    @POST("nun/api/login/pwdLogin")
    Observable<BaseHttpBean<LoginModel>> login(@Body HashMap<String, Object> param);

    /**
     * Posts to login/login, the path without a method suffix. The body is an untyped map, so which
     * keys it needs is set only by the server.
     */
    @POST("nun/api/login/login")
    Observable<BaseHttpBean<LoginModel>> loginWithParams(@Body HashMap<String, Object> param);

    @POST("nun/api/login/smsLogin")
    Observable<BaseHttpBean<LoginModel>> loginByCode(@Body HashMap<String, Object> param);

    /**
     * Named sendSmsCode but posted to login/checkAccount. When matching client calls to server
     * routes, search by path rather than by method name.
     */
    @POST("nun/api/login/checkAccount")
    Observable<BaseHttpBean<Boolean>> sendSmsCode(@Body HashMap<String, Object> param);

    /**
     * The login pair sends and checks codes under login/. sendPhoneCode and verifyPhoneCode below
     * use their own paths under family/.
     */
    @POST("nun/api/login/verifySmsCode")
    Observable<BaseHttpBean<Boolean>> verifySmsCode(@Body HashMap<String, Object> param);

    @POST("nun/api/family/sendPhoneCode")
    Observable<BaseHttpBean<Boolean>> sendPhoneCode(@Body HashMap<String, Object> param);

    @POST("nun/api/family/verifyPhoneCode")
    Observable<BaseHttpBean<Boolean>> verifyPhoneCode(@Body HashMap<String, Object> param);

    /**
     * Returns UserDataEntity, the same type that UserService.getUserData hands to other modules.
     */
    @POST("nun/api/acct/getUserInfo")
    Observable<BaseHttpBean<UserDataEntity>> getUserData(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/updateUserInfo")
    Observable<BaseHttpBean<Boolean>> updateProfile(@Body HashMap<String, Object> param);

    /**
     * Named updateStatus but posted to acct/checkSmsCode. It returns only a Boolean.
     */
    @POST("nun/api/acct/checkSmsCode")
    Observable<BaseHttpBean<Boolean>> updateStatus(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/resetPwd")
    Observable<BaseHttpBean<Boolean>> resetPassword(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/changeMobile")
    Observable<BaseHttpBean<Boolean>> changeMobile(@Body HashMap<String, Object> param);

    /**
     * realName and realNameIdentity are two separate endpoints, and each answers only a Boolean.
     */
    @POST("nun/api/acct/realName")
    Observable<BaseHttpBean<Boolean>> submitRealName(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/realNameIdentity")
    Observable<BaseHttpBean<Boolean>> submitVerify(@Body HashMap<String, Object> param);

    /**
     * Returns UserPenCountModel, the same payload type as getUserPenCount below, although the path
     * is acct/userCert.
     */
    @POST("nun/api/acct/userCert")
    Observable<BaseHttpBean<UserPenCountModel>> submitUserCert(@Body HashMap<String, Object> param);

    /**
     * Posts to acct/checkIdCard and returns a CheckAccModel rather than the Boolean that
     * checkAccountBound gives.
     */
    @POST("nun/api/acct/checkIdCard")
    Observable<BaseHttpBean<CheckAccModel>> checkAccount(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/checkAcctBound")
    Observable<BaseHttpBean<Boolean>> checkAccountBound(@Body HashMap<String, Object> param);

    /**
     * Message calls sit under ngcmn/wbst/msg instead of nun/api. Because the paths are relative,
     * they still resolve against the same Retrofit base URL.
     */
    @POST("ngcmn/wbst/msg/unreadCount")
    Observable<BaseHttpBean<UnReadMsgModel>> getUnreadMsg(@Body HashMap<String, Object> param);

    @POST("ngcmn/wbst/msg/read")
    Observable<BaseHttpBean<Boolean>> markMsgRead(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/getUserPenCount")
    Observable<BaseHttpBean<UserPenCountModel>> getUserPenCount(@Body HashMap<String, Object> param);

    @POST("nun/api/point/getUserPoint")
    Observable<BaseHttpBean<UserPointModel>> getUserPoint(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/uploadHeadIcon")
    Observable<BaseHttpBean<HeadIconUpLoadModel>> uploadHeadIcon(@Body HashMap<String, Object> param);

    /**
     * Support calls: list returns a List of SupportModel, add returns SupportAddSucModel, and
     * update and submitList answer only Booleans.
     */
    @POST("nun/api/support/list")
    Observable<BaseHttpBean<List<SupportModel>>> getSupportList(@Body HashMap<String, Object> param);

    @POST("nun/api/support/update")
    Observable<BaseHttpBean<Boolean>> updateSupportInfo(@Body HashMap<String, Object> param);

    @POST("nun/api/support/add")
    Observable<BaseHttpBean<SupportAddSucModel>> addSupport(@Body HashMap<String, Object> param);

    @POST("nun/api/support/submitList")
    Observable<BaseHttpBean<Boolean>> submitSupports(@Body HashMap<String, Object> param);

    /**
     * relationList and relationListByType return different element types: RelationModel and
     * RelationListModel.
     */
    @POST("nun/api/family/relationList")
    Observable<BaseHttpBean<List<RelationModel>>> getRelationList(@Body HashMap<String, Object> param);

    @POST("nun/api/family/relationListByType")
    Observable<BaseHttpBean<List<RelationListModel>>> getRelationListByType(@Body HashMap<String, Object> param);

    @POST("nun/api/family/bindRelation")
    Observable<BaseHttpBean<Boolean>> bindRelation(@Body HashMap<String, Object> param);

    @POST("nun/api/family/addByPhone")
    Observable<BaseHttpBean<Boolean>> addRelationMember(@Body HashMap<String, Object> param);

    @POST("nun/api/family/joinFamily")
    Observable<BaseHttpBean<Boolean>> joinFamily(@Body HashMap<String, Object> param);

    @POST("nun/api/family/updateSelectType")
    Observable<BaseHttpBean<Boolean>> updateSelectType(@Body HashMap<String, Object> param);

    /**
     * Both family lookups return a single model object, not a list.
     */
    @POST("nun/api/family/accountList")
    Observable<BaseHttpBean<FamilyAccountListModel>> getFamilyAccountList(@Body HashMap<String, Object> param);

    @POST("nun/api/family/addByIdCard")
    Observable<BaseHttpBean<FamilyIdCardAddModel>> addFamilyIdCard(@Body HashMap<String, Object> param);

    @POST("nun/api/family/faceVerify")
    Observable<BaseHttpBean<Boolean>> submitFaceVerify(@Body HashMap<String, Object> param);

    /**
     * Bank card calls use the offlineshopping prefix. bindBankCard's payload is a String, while
     * getBankCardInfo and getBankRecord each return a single BankListModel.
     */
    @POST("offlineshopping/bankCardUseRecord/getBankCardList")
    Observable<BaseHttpBean<List<BankListModel>>> getBankCardList(@Body HashMap<String, Object> param);

    @POST("offlineshopping/bankCardUseRecord/bindBankCard")
    Observable<BaseHttpBean<String>> bindBankCard(@Body HashMap<String, Object> param);

    @POST("offlineshopping/bankCardUseRecord/getBankCardInfo")
    Observable<BaseHttpBean<BankListModel>> getBankCardInfo(@Body HashMap<String, Object> param);

    /**
     * Named saveBankList but posted to saveBankOrder, and it answers a Boolean.
     */
    @POST("offlineshopping/bankCardUseRecord/saveBankOrder")
    Observable<BaseHttpBean<Boolean>> saveBankList(@Body HashMap<String, Object> param);

    @POST("offlineshopping/bankCardUseRecord/getBankRecord")
    Observable<BaseHttpBean<BankListModel>> getBankRecord(@Body HashMap<String, Object> param);

    /**
     * ID-card OCR yields OcrModel, and bank-card OCR below yields OCRBankModel.
     */
    @POST("common/ocr/idCard")
    Observable<BaseHttpBean<OcrModel>> recognizeImage(@Body HashMap<String, Object> param);

    @POST("common/ocr/bankCard")
    Observable<BaseHttpBean<OCRBankModel>> getOcrBankCard(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/getOtherActiveInfo")
    Observable<BaseHttpBean<OtherActiveModel>> getOtherActiveInfo(@Body HashMap<String, Object> param);

    /**
     * The eps calls come in one/two variants. decodeOne and decodeTwo have distinct result types.
     * getAuthCode and getAuthCodeTwo share EPSAuthCodeModel. bindCard and bindCardTwo share
     * EPSCardModel.
     */
    @POST("eac/api/eps/getQrCode")
    Observable<BaseHttpBean<EPSQrModel>> getEpsQrCode(@Body HashMap<String, Object> param);

    @POST("eac/api/eps/decodeOne")
    Observable<BaseHttpBean<EPSDecode1Model>> decodeEpsOne(@Body HashMap<String, Object> param);

    @POST("eac/api/eps/decodeTwo")
    Observable<BaseHttpBean<EPSDecode2Model>> decodeEpsTwo(@Body HashMap<String, Object> param);

    /**
     * getEpsCard posts to submitCard. getEpsCardTwo posts to getCardTwo and returns EPSCardModel2
     * instead.
     */
    @POST("eac/api/eps/submitCard")
    Observable<BaseHttpBean<EPSCardModel>> getEpsCard(@Body HashMap<String, Object> param);

    @POST("eac/api/eps/getCardTwo")
    Observable<BaseHttpBean<EPSCardModel2>> getEpsCardTwo(@Body HashMap<String, Object> param);

    @POST("eac/api/eps/getCertText")
    Observable<BaseHttpBean<String>> getEpsCertText(@Body HashMap<String, Object> param);

    @POST("eac/api/eps/getAuthCode")
    Observable<BaseHttpBean<EPSAuthCodeModel>> getEpsAuthCode(@Body HashMap<String, Object> param);

    @POST("eac/api/eps/getAuthCodeTwo")
    Observable<BaseHttpBean<EPSAuthCodeModel>> getEpsAuthCodeTwo(@Body HashMap<String, Object> param);

    /**
     * getEpsCardByMap and getEpsCardByMap2 post to bindCard and bindCardTwo.
     */
    @POST("eac/api/eps/bindCard")
    Observable<BaseHttpBean<EPSCardModel>> getEpsCardByMap(@Body HashMap<String, Object> param);

    @POST("eac/api/eps/bindCardTwo")
    Observable<BaseHttpBean<EPSCardModel>> getEpsCardByMap2(@Body HashMap<String, Object> param);

    /**
     * Posted to getCardInfo, yet the payload is only a Boolean, not card details.
     */
    @POST("eac/api/eps/getCardInfo")
    Observable<BaseHttpBean<Boolean>> getEpsCardInfo(@Body HashMap<String, Object> param);

    @POST("nun/api/acct/getAuthResult")
    Observable<BaseHttpBean<AuthResultModel>> getAuthResult(@Body HashMap<String, Object> param);

    /**
     * The favourite news and video lists reuse the news module's list models. updateCollects
     * answers a Boolean.
     */
    @POST("nun/api/userCollect/newsList")
    Observable<BaseHttpBean<NewsListModel>> getNewsList(@Body HashMap<String, Object> param);

    @POST("nun/api/userCollect/videoList")
    Observable<BaseHttpBean<VideoListModel>> getVideoList(@Body HashMap<String, Object> param);

    @POST("nun/api/userCollect/updateCollect")
    Observable<BaseHttpBean<Boolean>> updateCollects(@Body HashMap<String, Object> param);

    @POST("common/cusc/api/usersearch/getRegnTree")
    Observable<BaseHttpBean<List<CityModel>>> getCityList();

    @POST("nun/api/associate/list")
    Observable<BaseHttpBean<AssociateListModel>> getAssociateList(@Body HashMap<String, Object> param);

    @POST("ngcmn/wbst/msg/tips")
    Observable<BaseHttpBean<List<MsgTipModel>>> getMsgTips(@Body HashMap<String, Object> param);

    @POST("nun/api/associate/recordList")
    Observable<BaseHttpBean<AssociateRecordListModel>> getAssociateRecordList(@Body HashMap<String, Object> param);

    /**
     * The months come back as plain strings, in whatever format the server uses.
     */
    @POST("nun/api/associate/recordMonths")
    Observable<BaseHttpBean<List<String>>> getAssociateMonths(@Body HashMap<String, Object> param);

    /**
     * Named getNearbyOrgs but posted to userCollect/orgList, and it returns the map module's
     * OrgListModel.
     */
    @POST("nun/api/userCollect/orgList")
    Observable<BaseHttpBean<OrgListModel>> getNearbyOrgs(@Body HashMap<String, Object> param);

    @POST("common/file/uploadPhoto")
    Observable<BaseHttpBean<ImagePathModel>> uploadPhoto(@Body HashMap<String, Object> param);

    @POST("offlineshopping/mili/getUserInfo")
    Observable<BaseHttpBean<MiLiUserInfoModel>> getMiLiUserInfo(@Body HashMap<String, Object> param);

    /**
     * A third way to get an EPSAuthCodeModel, posted to getAuthCodeByIdNo.
     */
    @POST("eac/api/eps/getAuthCodeByIdNo")
    Observable<BaseHttpBean<EPSAuthCodeModel>> getEpsAuthCodeByIdNo(@Body HashMap<String, Object> param);
}
