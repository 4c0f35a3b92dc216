package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import cn.gov.melnevia.nepsp.activity.LockSetupActivity;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvivan.usermodule.activity.AuthComplexActivity;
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

import java.util.Map;

/**
 * Loads the "user" routes of the user module into the shared atlas.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/authIdentity", RouteMeta.build(RouteType.ACTIVITY, AuthComplexActivity.class, "/user/authidentity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/authSelect", RouteMeta.build(RouteType.ACTIVITY, AuthRedirectActivity.class, "/user/authselect", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/authSimple", RouteMeta.build(RouteType.ACTIVITY, AuthSimpleActivity.class, "/user/authsimple", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/authSuc", RouteMeta.build(RouteType.ACTIVITY, AuthSucActivity.class, "/user/authsuc", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAccountManage", RouteMeta.build(RouteType.ACTIVITY, FamilyManageActivity.class, "/user/familyaccountmanage", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAddIdCard", RouteMeta.build(RouteType.ACTIVITY, FamilyAddIdCardActivity.class, "/user/familyaddidcard", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAddPhone", RouteMeta.build(RouteType.ACTIVITY, FamilyAddPhoneActivity.class, "/user/familyaddphone", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAddPhoneId", RouteMeta.build(RouteType.ACTIVITY, FamilyAddPhoneIDActivity.class, "/user/familyaddphoneid", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAddResult", RouteMeta.build(RouteType.ACTIVITY, FamilyAddResultActivity.class, "/user/familyaddresult", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyAllList", RouteMeta.build(RouteType.ACTIVITY, FamilyAddByListActivity.class, "/user/familyalllist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyList", RouteMeta.build(RouteType.ACTIVITY, FamilyListActivity.class, "/user/familylist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/familyNewList", RouteMeta.build(RouteType.ACTIVITY, FamilyStartActivity.class, "/user/familynewlist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/forgetCheck", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdCheckActivity.class, "/user/forgetcheck", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/forgetIdCard", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdIDCardActivity.class, "/user/forgetidcard", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/forgetInput", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdPhoneActivity.class, "/user/forgetinput", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/forgetReset", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdResetActivity.class, "/user/forgetreset", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/noRightList", RouteMeta.build(RouteType.ACTIVITY, QuanYiNoActivity.class, "/user/norightlist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/oldManCard", RouteMeta.build(RouteType.ACTIVITY, EPSQrCodeTabActivity.class, "/user/oldmancard", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/oldManCardAuth", RouteMeta.build(RouteType.ACTIVITY, OldCardAuthActivity.class, "/user/oldmancardauth", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/phoneChangeCheckPhone", RouteMeta.build(RouteType.ACTIVITY, PhoneChangeCheckActivity.class, "/user/phonechangecheckphone", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/phoneChangePhone", RouteMeta.build(RouteType.ACTIVITY, PhoneChangeActivity.class, "/user/phonechangephone", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/phoneManage", RouteMeta.build(RouteType.ACTIVITY, PhoneChangeCheckActivity.class, "/user/phonemanage", "user", null, -1, Integer.MIN_VALUE));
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
  }
}
