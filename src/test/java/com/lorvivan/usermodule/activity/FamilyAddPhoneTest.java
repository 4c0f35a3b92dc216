/*
 * Drives adding a relative by phone number, then by name and ID card, against the test backend, as
 * a signed-in user. The first attempt uses a name that does not match the phone's account and must
 * store nothing. The second uses the right name and must record an invited relation pointing at
 * the relative's account. Finally the result page closes from its complete button.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.R;

import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.backend.Backend;
import stub.backend.FamilyEndpoints;
import stub.backend.Users;
import unnamed.DeviceUtils;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A relative added by phone, then name and ID card; a wrong name is refused, the right one
 * invites the relative's account and the result page names the relative.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyAddPhoneTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Users users = backend().state().users();

    @Test
    public void aRelativeAddedByPhoneIsInvited() {
        Users.User mother = users.add("13900007512", "王秀英", "110101194807087529", "abc12345");
        Users.User me = users.add("13900007511", "张伟", "110101195203041233", "abc12345");
        // Signing in means a backend token for this device saved under "token", plus the user
        // saved locally after a JSON round trip into UserDataEntity.
        PrefsHelper.putString(app, "token", users.signIn(me, DeviceUtils.getDeviceId(app)));
        LoginChecker.getInstance().saveUser(app, Backend.GSON.fromJson(Backend.GSON.toJson(me), UserDataEntity.class));

        ARouter.getInstance().build("/user/familyAddPhone").navigation(app);
        FamilyAddPhoneActivity p = SignedIn.awaitNext(app, FamilyAddPhoneActivity.class).get();
        ((EditText) p.findViewById(R.id.user_et_phone)).setText("139 0000 7512");
        p.findViewById(R.id.user_tv_relate).performClick();
        // relateDialog exists only after the relation field is clicked, so the test waits for it
        // before confirming the default relation.
        until(() -> p.relateDialog != null && p.relateDialog.isShowing(), 10000);
        p.relateDialog.findViewById(R.id.tv_confirm).performClick();
        p.findViewById(R.id.user_btn_next).performClick();

        FamilyAddPhoneIDActivity a = SignedIn.awaitNext(app, FamilyAddPhoneIDActivity.class).get();
        ((EditText) a.findViewById(R.id.user_et_id_card)).setText("110101194807087529");
        ((EditText) a.findViewById(R.id.user_et_name)).setText("王秀兰");
        a.findViewById(R.id.user_btn_next).performClick();
        until(() -> toastShown("手机号与姓名、身份证号码不匹配"), 10000);
        // The mismatch is refused before anything is stored, so the user still has no relation.
        assertTrue(FamilyEndpoints.families(backend()).of(me.uactId).isEmpty());

        ((EditText) a.findViewById(R.id.user_et_name)).setText("王秀英");
        a.findViewById(R.id.user_btn_next).performClick();
        FamilyAddResultActivity result = SignedIn.awaitNext(app, FamilyAddResultActivity.class).get();
        List<String> shown = texts(result);
        // The result page shows the sent state and names the relative in its message.
        assertTrue(shown.contains("已发送"));
        assertTrue(shown.contains("已给【王秀英】发送添加请求，待对方短信确认后即可绑定成功"));
        FamilyEndpoints.Relation r = FamilyEndpoints.families(backend()).of(me.uactId).get(0);
        assertEquals(mother.uactId, r.toUactId);
        // The relation points at the relative's account ID and is marked invited rather than
        // bound.
        assertTrue(r.invited);

        result.findViewById(R.id.user_btn_complete).performClick();
        // Pressing complete finishes the result page at once, so no wait is needed.
        assertTrue(result.isFinishing());
    }
}
