/*
 * Wraps the app's backend calls as RxJava Observables for Android screens. Every method gets the
 * UserApiService from RetrofitManager for the given activity, then builds or forwards a request
 * map. It subscribes on io or on a new thread, switches to the main thread with observeOn, and
 * flatMaps the response through a new HttpResultMapper, so the mapping and everything downstream
 * run on the main thread. Methods with typed arguments start from
 * RequestDateParam.getRequestDateParam(ctx) and put their fields under the "data" key, usually as
 * a nested map; most methods that take a HashMap pass it on unchanged. Request maps are built
 * before the Observable is returned, so LoginChecker lookups and idCard upper-casing happen at
 * call time, and a null input there throws from the method itself.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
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
import com.lorvivan.usermodule.model.http.entity.EPSCardModel;
import com.lorvivan.usermodule.model.http.entity.EPSCardModel2;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 所有接口请求方法
 */
public class ApiRequests {

    // ---- 1. 登录/认证 ----
    public static Observable<LoginModel> login(FragmentActivity ctx, HashMap<String, Object> params) {
        // The caller's map goes to the service as given, so the caller owns the whole request body
        // and nothing from RequestDateParam is added. subscribeOn(io) places the subscription on
        // the io pool. observeOn(mainThread) then moves every emission, errors included, to the
        // main thread, so HttpResultMapper and the subscriber both run there. Each call creates
        // its own HttpResultMapper instance.
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Same pipeline as login, but it calls the service's loginWithParams and accepts any Activity
     * rather than only a FragmentActivity. The map is forwarded as given.
     */
    public static Observable<LoginModel> loginWithParams(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .loginWithParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Code-based variant of login. As with login, the caller supplies the complete request map,
     * because this method adds no fields.
     */
    public static Observable<LoginModel> loginByCode(FragmentActivity ctx, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .loginByCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Asks for an SMS code for one number. The body is the base map from RequestDateParam with a
     * nested map under "data": mobile m gives {base fields…, data: {mobile: m}}.
     */
    public static Observable<Boolean> sendSmsCode(FragmentActivity ctx, String mobile) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        // The base map is fetched first and "data" is put afterwards, so any "data" entry it
        // already held is replaced by this call's map.
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("mobile", mobile);
        params.put("data", data);
        // Emits whatever Boolean HttpResultMapper produces from the response. A failure in the
        // call or in the mapper reaches the subscriber as onError on the main thread.
        return api.sendSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * requestId and smsCode travel side by side in "data" and are not checked here. A HashMap
     * accepts null values, so a null argument goes into the map as it is.
     */
    public static Observable<Boolean> verifySmsCode(FragmentActivity ctx, String requestId, String smsCode) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("requestId", requestId);
        data.put("smsCode", smsCode);
        params.put("data", data);
        return api.verifySmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Unlike the SMS pair above, this subscribes on Schedulers.newThread(), which starts a
     * dedicated thread for each subscription instead of reusing the io pool.
     */
    public static Observable<Boolean> sendPhoneCode(FragmentActivity ctx, String toUserPhone) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("toUserPhone", toUserPhone);
        params.put("data", data);
        // No operator sits between observeOn(io) and observeOn(mainThread), so emissions still end
        // on the main thread as in the io-based methods. Only the thread that performs the
        // subscription differs.
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .sendPhoneCode(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Uses the same toUserPhone key as sendPhoneCode and adds the code under toCode; the
     * subscription pattern is the newThread one as well.
     */
    public static Observable<Boolean> verifyPhoneCode(FragmentActivity ctx, String toUserPhone, String toCode) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("toUserPhone", toUserPhone);
        data.put("toCode", toCode);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .verifyPhoneCode(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 2. 用户信息 ----
    public static Observable<UserDataEntity> getUserDataWithCallback(FragmentActivity ctx, HashMap<String, Object> params, Consumer<UserDataEntity> callback) {
        // doOnNext comes after the mapper, so callback gets the mapped UserDataEntity on the main
        // thread before the subscriber's onNext. If callback throws, RxJava turns that into
        // onError and the subscriber never sees the value. The callback fires only once the
        // returned Observable is subscribed.
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getUserData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>())
                .doOnNext(callback);
    }

    /**
     * Forwards a caller-built map and emits the Boolean result. No user fields are read from
     * LoginChecker here.
     */
    public static Observable<Boolean> updateProfile(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .updateProfile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Same shape as updateProfile; only the service method differs.
     */
    public static Observable<Boolean> updateStatus(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .updateStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Sends the new number and the verification code in one request. Neither value is checked for
     * emptiness before sending.
     */
    public static Observable<Boolean> changeMobile(FragmentActivity ctx, String newMobile, String verifyCode) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("newMobile", newMobile);
        data.put("verifyCode", verifyCode);
        params.put("data", data);
        return api.changeMobile(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Real-name submission: userName, gend and brdy are forwarded untouched; only idCard is
     * transformed.
     */
    public static Observable<Boolean> submitRealName(FragmentActivity ctx, String userName, String idCard, String gend, String brdy) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("userName", userName);
        // toUpperCase turns a trailing lowercase letter into a capital, so "…x" is sent as "…X".
        // It is called while the map is built, so a null idCard throws NullPointerException from
        // this method rather than through the Observable.
        data.put("idCard", idCard.toUpperCase());
        data.put("gend", gend);
        data.put("brdy", brdy);
        params.put("data", data);
        return api.submitRealName(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Forwards the caller's map unchanged. Unlike submitRealName, no upper-casing or key renaming
     * is applied.
     */
    public static Observable<Boolean> submitVerify(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .submitVerify(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Parameter names differ from the keys sent: userName becomes psnName, idCard becomes certNo
     * and mobile becomes userId. idCard is not upper-cased here, unlike submitRealName and
     * checkAccount. The response is typed as UserPenCountModel.
     */
    public static Observable<UserPenCountModel> submitUserCert(FragmentActivity ctx, String userName, String idCard, String image64, String mobile) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("psnName", userName);
        data.put("certNo", idCard);
        data.put("image64", image64);
        data.put("userId", mobile);
        params.put("data", data);
        return api.submitUserCert(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * userName is sent under "name". idCard is upper-cased while the map is built, so it must be
     * non-null.
     */
    public static Observable<CheckAccModel> checkAccount(FragmentActivity ctx, String userName, String idCard) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("name", userName);
        data.put("idCard", idCard.toUpperCase());
        params.put("data", data);
        return api.checkAccount(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Reads the stored user through LoginChecker.getUserData at call time, not at subscription
     * time.
     */
    public static Observable<Boolean> checkAccountBound(FragmentActivity ctx) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        UserDataEntity user = LoginChecker.getInstance().getUserData(ctx);
        // uactId is added only when a user exists and its uactId is non-empty. Otherwise the
        // request still goes out, with an empty "data" map.
        if (user != null && !TextUtils.isEmpty(user.getUactId())) {
            data.put("uactId", user.getUactId());
        }
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .checkAccountBound(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Requires LoginChecker.getUser(ctx) to return a user, because getUactId() is called on it
     * directly while the map is built. The id is sent as "userId".
     */
    public static Observable<UnReadMsgModel> getUnreadMsg(FragmentActivity ctx) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("userId", LoginChecker.getInstance().getUser(ctx).getUactId());
        params.put("data", data);
        return api.getUnreadMsg(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Marks one message as read and tags the request with the fixed channel "android". It uses the
     * newThread subscription pattern of sendPhoneCode.
     */
    public static Observable<Boolean> markMsgRead(FragmentActivity ctx, String msgId) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("msgId", msgId);
        data.put("channel", "android");
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .markMsgRead(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * The account id comes from the caller rather than from LoginChecker, and it is sent under
     * "userId".
     */
    public static Observable<UserPenCountModel> getUserPenCount(FragmentActivity ctx, String uactId) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("userId", uactId);
        params.put("data", data);
        return api.getUserPenCount(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Same precondition as getUnreadMsg: a user must be stored in LoginChecker, since its uactId
     * is read directly into "userId".
     */
    public static Observable<UserPointModel> getUserPoint(FragmentActivity ctx) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("userId", LoginChecker.getInstance().getUser(ctx).getUactId());
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getUserPoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 3. 头像 ----
    public static Observable<HeadIconUpLoadModel> uploadHeadIcon(FragmentActivity ctx, String base64Image, String imageExtension) {
        // Uploads a head image given as a base64 string, with its extension sent under imageExt.
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("base64String", base64Image);
        data.put("imageExt", imageExtension);
        // imageName is the current epoch-millisecond time as a Long, not a String, so calls made
        // in different milliseconds send different names.
        data.put("imageName", System.currentTimeMillis());
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .uploadHeadIcon(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 4. 家庭成员 ----
    public static Observable<List<SupportModel>> getSupportList(FragmentActivity ctx, int supportType) {
        // Fetches the support list, with an optional relation filter.
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        // -1 means no filter. With -1, "data" stays an empty map, while supportType 2 sends
        // {relationType: 2} as an Integer.
        if (supportType != -1) {
            data.put("relationType", supportType);
        }
        params.put("data", data);
        return api.getSupportList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Forwards the caller-built map unchanged and emits the Boolean result.
     */
    public static Observable<Boolean> updateSupportInfo(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .updateSupportInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Builds the body from a SupportModel's getters, so supportModel must be non-null.
     */
    public static Observable<SupportAddSucModel> addSupport(FragmentActivity ctx, SupportModel supportModel) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        // supportId is sent only when non-empty. A model without an id gives a body with no
        // supportId key at all, rather than an empty string.
        if (!TextUtils.isEmpty(supportModel.getSupportId())) {
            data.put("supportId", supportModel.getSupportId());
        }
        // The next six fields are always put, even when null, since HashMap accepts null values.
        // idCard is not upper-cased here.
        data.put("supportName", supportModel.getSupportName());
        data.put("idCard", supportModel.getIdCard());
        data.put("phone", supportModel.getPhone());
        data.put("relationId", supportModel.getRelationId());
        data.put("supRelName", supportModel.getSupRelName());
        data.put("supType", supportModel.getSupType());
        // dataStas follows the same rule as supportId: it is left out when null or empty.
        if (!TextUtils.isEmpty(supportModel.getDataStas())) {
            data.put("dataStas", supportModel.getDataStas());
        }
        params.put("data", data);
        return api.addSupport(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * The caller's list is placed under supList next to a fixed regChnl of "android". The map
     * holds the list reference itself, so changing the list before the body is serialized changes
     * what is sent.
     */
    public static Observable<Boolean> submitSupports(FragmentActivity ctx, List<SupportModel> supports) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("regChnl", "android");
        data.put("supList", supports);
        params.put("data", data);
        return api.submitSupports(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Sends an empty "data" map instead of leaving the key out, so the body keeps the same shape
     * as the other typed methods.
     */
    public static Observable<List<RelationModel>> getRelationList(FragmentActivity ctx) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        params.put("data", new HashMap<String, Object>());
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getRelationList(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * The filter is a String here, unlike getSupportList's int. A null or empty familyRelatedType
     * leaves "data" empty.
     */
    public static Observable<List<RelationListModel>> getRelationListByType(FragmentActivity ctx, String familyRelatedType) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        if (!TextUtils.isEmpty(familyRelatedType)) {
            data.put("relationType", familyRelatedType);
        }
        params.put("data", data);
        return api.getRelationListByType(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Sends three values: the current user's uactId from LoginChecker (getUser must return a
     * user), the target account as toAcct, and relationType under relationId.
     */
    public static Observable<Boolean> bindRelation(FragmentActivity ctx, String userName, String relationType) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("uactId", LoginChecker.getInstance().getUser(ctx).getUactId());
        data.put("toAcct", userName);
        data.put("relationId", relationType);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .bindRelation(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * mobile is sent as tel and idName as toName, and regChnl is fixed to "android". idCard is
     * upper-cased while the map is built, so it must be non-null.
     */
    public static Observable<Boolean> addRelationMember(FragmentActivity ctx, String mobile, String relationType, String idName, String idCard) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("toName", idName);
        data.put("idCard", idCard.toUpperCase());
        data.put("tel", mobile);
        data.put("regChnl", "android");
        data.put("relationId", relationType);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .addRelationMember(params)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * code is sent as familyId and cid as toUactId, together with regChnl "android".
     */
    public static Observable<Boolean> joinFamily(FragmentActivity ctx, String code, String cid) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("regChnl", "android");
        data.put("familyId", code);
        data.put("toUactId", cid);
        params.put("data", data);
        return api.joinFamily(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * type is sent as an Integer under selectType, with no range check here.
     */
    public static Observable<Boolean> updateSelectType(FragmentActivity ctx, int type) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("selectType", type);
        params.put("data", data);
        return api.updateSelectType(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Paged query keyed to the current user, so a stored user is required. PageNum 1 and size 20
     * send {uactId, pageNum: 1, pageSize: 20}.
     */
    public static Observable<FamilyAccountListModel> getFamilyAccountList(FragmentActivity ctx, int PageNum, int size) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("uactId", LoginChecker.getInstance().getUser(ctx).getUactId());
        data.put("pageNum", PageNum);
        data.put("pageSize", size);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getFamilyAccountList(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Adds a family member's ID card together with a face image and relation details.
     */
    public static Observable<FamilyIdCardAddModel> addFamilyIdCard(FragmentActivity ctx, String toName, String idCard, String relationId, String supType, String faceImg) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        // Unlike getUnreadMsg, a missing user is allowed here. fromName and fromUactId are then
        // simply left out, and the rest of the body is still sent.
        UserDataEntity user = LoginChecker.getInstance().getUser(ctx);
        if (user != null) {
            data.put("fromName", user.getPsnName());
            data.put("fromUactId", user.getUactId());
        }
        data.put("toName", toName);
        // idCard must be non-null, because it is upper-cased while the map is built.
        data.put("idCard", idCard.toUpperCase());
        data.put("regChnl", "android");
        data.put("relationId", relationId);
        data.put("faceImg", faceImg);
        // relationCertWay is the fixed string "00" on every call.
        data.put("relationCertWay", "00");
        data.put("supType", supType);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .addFamilyIdCard(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * iUactId is sent as familyId. The user's name and ID card come from
     * LoginChecker.getUser(ctx), and getPsnName() and getIdCard().toUpperCase() are called on them
     * at build time. Both the user and its idCard must therefore be non-null.
     */
    public static Observable<Boolean> submitFaceVerify(FragmentActivity ctx, String iUactId, String base64Image) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        UserDataEntity userData = LoginChecker.getInstance().getUser(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("familyId", iUactId);
        data.put("faceImg", base64Image);
        data.put("userName", userData.getPsnName());
        data.put("idCard", userData.getIdCard().toUpperCase());
        params.put("data", data);
        return api.submitFaceVerify(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 5. 卡片 ----
    public static Observable<List<BankListModel>> getBankCardList(FragmentActivity ctx) {
        // No filter fields are needed, so "data" is an empty map.
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        params.put("data", new HashMap<String, Object>());
        return api.getBankCardList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * bankCardNo is sent under bankCardNum and mobile under phone. The emitted value is a String
     * rather than a model.
     */
    public static Observable<String> bindBankCard(FragmentActivity ctx, String bankCardNo, String mobile) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("bankCardNum", bankCardNo);
        data.put("phone", mobile);
        params.put("data", data);
        return api.bindBankCard(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Looks up one card by number, using the same bankCardNum key as bindBankCard.
     */
    public static Observable<BankListModel> getBankCardInfo(FragmentActivity ctx, String bankCardNo) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("bankCardNum", bankCardNo);
        params.put("data", data);
        return api.getBankCardInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Here "data" holds the list itself rather than a map wrapping it, so the body shape differs
     * from every other typed method in this class.
     */
    public static Observable<Boolean> saveBankList(FragmentActivity ctx, List<BankListModel> bankListModels) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        params.put("data", bankListModels);
        return api.saveBankList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * bankRecordId is sent as recordId.
     */
    public static Observable<BankListModel> getBankRecord(FragmentActivity ctx, String bankRecordId) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("recordId", bankRecordId);
        params.put("data", data);
        return api.getBankRecord(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 6. OCR/识别 ----
    public static Observable<OcrModel> recognizeImage(FragmentActivity ctx, String base64Image) {
        // The base64 image goes under image64, the same key that submitUserCert and getOcrBankCard
        // use. The result type is OcrModel.
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("image64", base64Image);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .recognizeImage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Same body as recognizeImage, but it calls a different service method and emits an
     * OCRBankModel.
     */
    public static Observable<OCRBankModel> getOcrBankCard(FragmentActivity ctx, String base64Image) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("image64", base64Image);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getOcrBankCard(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * idCard is sent as idNo without upper-casing, next to userName.
     */
    public static Observable<OtherActiveModel> getOtherActiveInfo(FragmentActivity ctx, String idCard, String userName) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("idNo", idCard);
        data.put("userName", userName);
        params.put("data", data);
        return api.getOtherActiveInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 7. EPS ----
    public static Observable<EPSQrModel> getEpsQrCode(Activity activity, HashMap<String, Object> params) {
        // Each EPS method from here through getAuthResult forwards a caller-built map unchanged.
        // They differ only in the service method called and the type emitted, and the caller owns
        // the full body.
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .getEpsQrCode(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * decodeEpsOne and decodeEpsTwo call separate service methods and emit different models,
     * EPSDecode1Model and EPSDecode2Model.
     */
    public static Observable<EPSDecode1Model> decodeEpsOne(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .decodeEpsOne(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    public static Observable<EPSDecode2Model> decodeEpsTwo(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .decodeEpsTwo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Emits EPSCardModel; getEpsCardTwo below emits EPSCardModel2 instead.
     */
    public static Observable<EPSCardModel> getEpsCard(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .getEpsCard(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    public static Observable<EPSCardModel2> getEpsCardTwo(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .getEpsCardTwo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Emits a plain String instead of a model.
     */
    public static Observable<String> getEpsCertText(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .getEpsCertText(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Takes a FragmentActivity, like the typed methods, but still forwards the map as given.
     */
    public static Observable<EPSAuthCodeModel> getEpsAuthCode(FragmentActivity ctx, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getEpsAuthCode(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Same emitted type as getEpsAuthCode, but a separate service method.
     */
    public static Observable<EPSAuthCodeModel> getEpsAuthCodeByIdNo(FragmentActivity ctx, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getEpsAuthCodeByIdNo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    public static Observable<EPSAuthCodeModel> getEpsAuthCodeTwo(FragmentActivity ctx, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getEpsAuthCodeTwo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * getEpsCardByMap and getEpsCardByMap2 both emit EPSCardModel, like getEpsCard, while each
     * calls a different service method.
     */
    public static Observable<EPSCardModel> getEpsCardByMap(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .getEpsCardByMap(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    public static Observable<EPSCardModel> getEpsCardByMap2(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .getEpsCardByMap2(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Emits only a Boolean, not card data.
     */
    public static Observable<Boolean> getEpsCardInfo(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .getEpsCardInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Emits AuthResultModel using the same forwarding pattern.
     */
    public static Observable<AuthResultModel> getAuthResult(Activity activity, HashMap<String, Object> params) {
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .getAuthResult(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 8. 新闻/视频 ----
    public static Observable<NewsListModel> getNewsList(FragmentActivity ctx, int colType, int pageNum, int PageSize, String keyWords) {
        // Paged news query. pageNum, colType and pageSize are always sent, but keyWords goes under
        // the singular key keyWord and only when non-empty. For example, colType 1, pageNum 2,
        // PageSize 10 and keyWords null send {pageNum: 2, colType: 1, pageSize: 10}.
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("colType", colType);
        data.put("pageSize", PageSize);
        if (!TextUtils.isEmpty(keyWords)) {
            data.put("keyWord", keyWords);
        }
        params.put("data", data);
        return api.getNewsList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Builds the same body as getNewsList, sends it to the video endpoint and emits
     * VideoListModel.
     */
    public static Observable<VideoListModel> getVideoList(FragmentActivity ctx, int colType, int pageNum, int PageSize, String keyWords) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("colType", colType);
        data.put("pageSize", PageSize);
        if (!TextUtils.isEmpty(keyWords)) {
            data.put("keyWord", keyWords);
        }
        params.put("data", data);
        return api.getVideoList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * The caller's list goes under requestColSingleDTOList inside "data". The map keeps the list
     * reference, not a copy.
     */
    public static Observable<Boolean> updateCollects(FragmentActivity ctx, List<CollectUpdateModel> collects) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("requestColSingleDTOList", collects);
        params.put("data", data);
        return api.updateCollects(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 9. 关联/联系人 ----
    public static Observable<List<CityModel>> getCityList(Activity activity, HashMap<String, Object> params) {
        // Emits the city list through the same io-to-main pipeline. The service method is called
        // without arguments.
        return RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .getCityList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Uses an empty "data" map, like getRelationList, and emits an AssociateListModel.
     */
    public static Observable<AssociateListModel> getAssociateList(FragmentActivity ctx) {
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        params.put("data", new HashMap<String, Object>());
        return api.getAssociateList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * uactId from the caller is sent as userId. It uses the newThread subscription pattern.
     */
    public static Observable<List<MsgTipModel>> getMsgTips(FragmentActivity ctx, String uactId) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("userId", uactId);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getMsgTips(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * associateId is sent as toUactId, and date is passed through as given alongside the page
     * number and size. No date format is enforced here.
     */
    public static Observable<AssociateRecordListModel> getAssociateRecordList(FragmentActivity ctx, int PageNum, int PageSize, String associateId, String date) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("toUactId", associateId);
        data.put("date", date);
        data.put("pageNum", PageNum);
        data.put("pageSize", PageSize);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getAssociateRecordList(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * date is sent under the key "month", not "date", with uactId as toUactId. The result is a
     * list of strings.
     */
    public static Observable<List<String>> getAssociateMonths(FragmentActivity ctx, String uactId, String date) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("toUactId", uactId);
        data.put("month", date);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getAssociateMonths(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 10. 地图/定位 ----
    public static Observable<OrgListModel> getNearbyOrgs(FragmentActivity ctx, int pageNum, int pageSize, double latitude, double longitude) {
        // latitude is sent as lat and longitude as lon, both boxed as Double. Callers must keep
        // the argument order, latitude then longitude, because both are doubles and a swap
        // compiles silently.
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        data.put("lon", longitude);
        data.put("lat", latitude);
        params.put("data", data);
        return api.getNearbyOrgs(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 11. 图片上传 ----
    public static Observable<ImagePathModel> uploadPhoto(FragmentActivity ctx, String photoBase64) {
        // Uploads a base64 photo under photoBase64 and emits an ImagePathModel.
        UserApiService api = RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class);
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        Map<String, Object> data = new HashMap<>();
        data.put("photoBase64", photoBase64);
        params.put("data", data);
        return api.uploadPhoto(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    // ---- 12. 米粒相关接口 ----
    /**
     * 获取米粒用户信息
     */
    public static Observable<MiLiUserInfoModel> getMiLiUserInfo(FragmentActivity ctx) {
        // Sends an empty "data" map and uses the newThread subscription pattern described at
        // sendPhoneCode.
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(ctx);
        params.put("data", new HashMap<String, Object>());
        return RetrofitManager.getInstance().getRetrofit(ctx).create(UserApiService.class)
                .getMiLiUserInfo(params).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }
}
