package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import cn.gov.melnevia.nepsp.activity.LockSetupActivity;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvivan.usermodule.activity.AuthComplexActivity;
import com.lorvivan.usermodule.activity.AuthOCRActivity;
import com.lorvivan.usermodule.activity.AuthRedirectActivity;
import com.lorvivan.usermodule.activity.AuthSimpleActivity;
import com.lorvivan.usermodule.activity.AuthSucActivity;
import com.lorvivan.usermodule.activity.ForgetPwdCheckActivity;
import com.lorvivan.usermodule.activity.ForgetPwdIDCardActivity;
import com.lorvivan.usermodule.activity.ForgetPwdPhoneActivity;
import com.lorvivan.usermodule.activity.ForgetPwdResetActivity;
import com.lorvivan.usermodule.activity.LoginActivity;
import com.lorvivan.usermodule.activity.PhoneChangeActivity;
import com.lorvivan.usermodule.activity.PhoneChangeCheckActivity;
import com.lorvivan.usermodule.activity.quanyi.QuanYiNoActivity;
import com.lorvivan.usermodule.activity.EPSQrCodeTabActivity;
import com.lorvivan.usermodule.activity.SingleImageActivity;
import com.lorvivan.usermodule.activity.EPSScanResultActivity;
import com.lorvivan.usermodule.activity.EPSCardFloatActivity;
import com.lorvivan.usermodule.activity.EPSRegisterStep2Activity;
import com.lorvivan.usermodule.activity.FingerSettingActivity;
import com.lorvivan.usermodule.activity.PersonInfoEditActivity;
import com.lorvivan.usermodule.activity.wallet.BankOCRActivity;
import com.lorvivan.usermodule.activity.OldCardAuthActivity;
import com.lorvivan.usermodule.activity.FamilyAddPhoneIDActivity;
import com.lorvivan.usermodule.activity.FamilyAddPhoneActivity;
import com.lorvivan.usermodule.activity.FamilyManageActivity;
import com.lorvivan.usermodule.activity.FamilyAddByListActivity;
import com.lorvivan.usermodule.activity.EPSSupportEditActivity;
import com.lorvivan.usermodule.activity.SupportListActivity;
import com.lorvivan.usermodule.activity.FamilyAddResultActivity;
import com.lorvivan.usermodule.activity.FamilyAddIdCardActivity;
import com.lorvivan.usermodule.activity.FamilyStartActivity;
import com.lorvivan.usermodule.activity.FamilyListActivity;
import com.lorvivan.usermodule.activity.EPSRegisterStepResultActivity;
import com.lorvivan.usermodule.activity.EPSRegisterStep3Activity;
import com.lorvivan.usermodule.activity.EPSRegisterStep1Activity;
import com.lorvivan.usermodule.activity.EPSCardLocalPhotoActivity;
import com.lorvivan.usermodule.activity.EPSCardSetPhotoActivity;
import com.lorvivan.usermodule.activity.cancel.CancellationActivity;
import com.lorvivan.usermodule.activity.cancel.CancellationResultActivity;
import com.lorvivan.usermodule.activity.wallet.MyBanksActivity;
import com.lorvivan.usermodule.activity.wallet.AddBankActivity;
import com.lorvivan.usermodule.activity.wallet.OpenBankPayActivity;
import com.lorvivan.usermodule.activity.wallet.BankVerifyCodeActivity;
import com.lorvivan.usermodule.activity.wallet.BankBindSucActivity;
import com.lorvivan.usermodule.activity.wallet.BankDetailActivity;
import com.lorvivan.usermodule.activity.wallet.MyBankOrderByActivity;
import com.lorvivan.usermodule.activity.quanyi.PersonQuanYiActivity;
import com.lorvivan.usermodule.activity.quanyi.QuanYiHasActivity;
import com.lorvivan.usermodule.activity.quanyi.OldMoneyListActivity;
import com.lorvivan.usermodule.activity.quanyi.HighAgeActivity;
import com.lorvivan.usermodule.activity.quanyi.ConsumeActivity;
import com.lorvivan.usermodule.activity.quanyi.YouDaiActivity;

import java.util.Map;

/**
 * Loads the "user" routes of the user module into the shared atlas.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/addBank", RouteMeta.build(RouteType.ACTIVITY, AddBankActivity.class, "/user/addbank", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/authIdentity", RouteMeta.build(RouteType.ACTIVITY, AuthComplexActivity.class, "/user/authidentity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/authOCR", RouteMeta.build(RouteType.ACTIVITY, AuthOCRActivity.class, "/user/authocr", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/authSelect", RouteMeta.build(RouteType.ACTIVITY, AuthRedirectActivity.class, "/user/authselect", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/authSimple", RouteMeta.build(RouteType.ACTIVITY, AuthSimpleActivity.class, "/user/authsimple", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/authSuc", RouteMeta.build(RouteType.ACTIVITY, AuthSucActivity.class, "/user/authsuc", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/bankOCRResult", RouteMeta.build(RouteType.ACTIVITY, BankOCRActivity.class, "/user/bankocrresult", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAccountManage", RouteMeta.build(RouteType.ACTIVITY, FamilyManageActivity.class, "/user/familyaccountmanage", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAddIdCard", RouteMeta.build(RouteType.ACTIVITY, FamilyAddIdCardActivity.class, "/user/familyaddidcard", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAddPhone", RouteMeta.build(RouteType.ACTIVITY, FamilyAddPhoneActivity.class, "/user/familyaddphone", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAddPhoneId", RouteMeta.build(RouteType.ACTIVITY, FamilyAddPhoneIDActivity.class, "/user/familyaddphoneid", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAddResult", RouteMeta.build(RouteType.ACTIVITY, FamilyAddResultActivity.class, "/user/familyaddresult", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAllList", RouteMeta.build(RouteType.ACTIVITY, FamilyAddByListActivity.class, "/user/familyalllist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyList", RouteMeta.build(RouteType.ACTIVITY, FamilyListActivity.class, "/user/familylist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyNewList", RouteMeta.build(RouteType.ACTIVITY, FamilyStartActivity.class, "/user/familynewlist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/bankBindSuc", RouteMeta.build(RouteType.ACTIVITY, BankBindSucActivity.class, "/user/bankbindsuc", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/bankOpenPay", RouteMeta.build(RouteType.ACTIVITY, OpenBankPayActivity.class, "/user/bankopenpay", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/bankVerifyCode", RouteMeta.build(RouteType.ACTIVITY, BankVerifyCodeActivity.class, "/user/bankverifycode", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/cancellationApply", RouteMeta.build(RouteType.ACTIVITY, CancellationActivity.class, "/user/cancellationapply", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/cancellationResult", RouteMeta.build(RouteType.ACTIVITY, CancellationResultActivity.class, "/user/cancellationresult", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/consumeList", RouteMeta.build(RouteType.ACTIVITY, ConsumeActivity.class, "/user/consumelist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/forgetCheck", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdCheckActivity.class, "/user/forgetcheck", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/forgetIdCard", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdIDCardActivity.class, "/user/forgetidcard", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/forgetInput", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdPhoneActivity.class, "/user/forgetinput", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/forgetReset", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdResetActivity.class, "/user/forgetreset", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/hasRightList", RouteMeta.build(RouteType.ACTIVITY, QuanYiHasActivity.class, "/user/hasrightlist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/highAge", RouteMeta.build(RouteType.ACTIVITY, HighAgeActivity.class, "/user/highage", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myBankDetail", RouteMeta.build(RouteType.ACTIVITY, BankDetailActivity.class, "/user/mybankdetail", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myBankList", RouteMeta.build(RouteType.ACTIVITY, MyBanksActivity.class, "/user/mybanklist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myBankOrderBy", RouteMeta.build(RouteType.ACTIVITY, MyBankOrderByActivity.class, "/user/mybankorderby", "user", null, -1, Integer.MIN_VALUE));
    // MineFragment (我的证照) and the points task 申领电子… open the electronic elder card under this path.
    atlas.put("/user/myCards", RouteMeta.build(RouteType.ACTIVITY, EPSQrCodeTabActivity.class, "/user/mycards", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/noRightList", RouteMeta.build(RouteType.ACTIVITY, QuanYiNoActivity.class, "/user/norightlist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/oldManCard", RouteMeta.build(RouteType.ACTIVITY, EPSQrCodeTabActivity.class, "/user/oldmancard", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/personInfoEdit", RouteMeta.build(RouteType.ACTIVITY, PersonInfoEditActivity.class, "/user/personinfoedit", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/personCheck", RouteMeta.build(RouteType.ACTIVITY, OldMoneyListActivity.class, "/user/personcheck", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/personRight", RouteMeta.build(RouteType.ACTIVITY, PersonQuanYiActivity.class, "/user/personright", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/oldManCardAuth", RouteMeta.build(RouteType.ACTIVITY, OldCardAuthActivity.class, "/user/oldmancardauth", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/phoneChangeCheckPhone", RouteMeta.build(RouteType.ACTIVITY, PhoneChangeCheckActivity.class, "/user/phonechangecheckphone", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/phoneChangePhone", RouteMeta.build(RouteType.ACTIVITY, PhoneChangeActivity.class, "/user/phonechangephone", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/phoneManage", RouteMeta.build(RouteType.ACTIVITY, PhoneChangeCheckActivity.class, "/user/phonemanage", "user", null, -1, Integer.MIN_VALUE));
    // SettingActivity opens the fingerprint login setting under this path.
    atlas.put("/user/pwdFingerSetting", RouteMeta.build(RouteType.ACTIVITY, FingerSettingActivity.class, "/user/pwdfingersetting", "user", null, -1, Integer.MIN_VALUE));
    // SettingActivity opens the gesture setting under this path.
    atlas.put("/user/pwdGestureSetting", RouteMeta.build(RouteType.ACTIVITY, LockSetupActivity.class, "/user/pwdgesturesetting", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/pwdLoginManage", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdPhoneActivity.class, "/user/pwdloginmanage", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/regOMCBaseInfo", RouteMeta.build(RouteType.ACTIVITY, EPSRegisterStep1Activity.class, "/user/regomcbaseinfo", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/regOMCEmergencyContract", RouteMeta.build(RouteType.ACTIVITY, EPSRegisterStep2Activity.class, "/user/regomcemergencycontract", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/regOMCPapers", RouteMeta.build(RouteType.ACTIVITY, EPSRegisterStep3Activity.class, "/user/regomcpapers", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/regOMCResult", RouteMeta.build(RouteType.ACTIVITY, EPSRegisterStepResultActivity.class, "/user/regomcresult", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/regOMCSetPhoto", RouteMeta.build(RouteType.ACTIVITY, EPSCardSetPhotoActivity.class, "/user/regomcsetphoto", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/regOMCUploadPhoto", RouteMeta.build(RouteType.ACTIVITY, EPSCardLocalPhotoActivity.class, "/user/regomcuploadphoto", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/scanOldManCardResult", RouteMeta.build(RouteType.ACTIVITY, EPSScanResultActivity.class, "/user/scanoldmancardresult", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/showEPSCard", RouteMeta.build(RouteType.ACTIVITY, EPSCardFloatActivity.class, "/user/showepscard", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/singleImage", RouteMeta.build(RouteType.ACTIVITY, SingleImageActivity.class, "/user/singleimage", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/supportAddOrEdit", RouteMeta.build(RouteType.ACTIVITY, EPSSupportEditActivity.class, "/user/supportaddoredit", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/supportList", RouteMeta.build(RouteType.ACTIVITY, SupportListActivity.class, "/user/supportlist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/treatList", RouteMeta.build(RouteType.ACTIVITY, YouDaiActivity.class, "/user/treatlist", "user", null, -1, Integer.MIN_VALUE));
  }
}
