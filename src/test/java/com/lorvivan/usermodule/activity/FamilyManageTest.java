/*
 * Drives two family-management flows against the test backend's family records for a certified
 * user. certified signs in a user and gives both the backend record and the locally saved user the
 * same ID card, with crtfStas set to "1". One test seeds a supported person, selects it from the
 * list page and expects an invitation result and a stored relation. The other seeds a bound
 * relation, ends it from the manage page, answers the face step with a generated photo, and
 * expects the list and the backend to be empty afterwards.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.FamilyEndpoints;
import stub.backend.Users;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Adding a family member from the supported persons (the start page's default choice), and a relation ended
 * after the user's face check.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyManageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the backend's family records, used both to seed data before the screens open and to
     * read results afterwards.
     */
    private final FamilyEndpoints.Families families = FamilyEndpoints.families(backend());

    private Users.User certified(String tel) {
        Users.User u = SignedIn.user(app, tel);
        u.idCard = "110101195203041233";
        // The locally saved user is updated as well, so the screens see the same ID card and
        // crtfStas value that the backend user now has.
        UserDataEntity local = LoginChecker.getInstance().getUser(app);
        local.setIdCard(u.idCard);
        local.setCrtfStas("1");
        LoginChecker.getInstance().saveUser(app, local);
        return u;
    }

    @Test
    public void addFromTheSupportedPersons() {
        Users.User me = certified("13900007601");
        // Seeds a supported person for the user; the add-by-list page shows it as the row the test
        // selects.
        families.support(backend(), me.uactId, "钱玉兰", "110101194807087828", "01", "母亲");
        ARouter.getInstance().build("/user/familyNewList").navigation(app);
        FamilyStartActivity start = SignedIn.awaitNext(app, FamilyStartActivity.class).get();
        start.findViewById(R.id.user_btn_add).performClick();
        FamilyAddByListActivity byList = SignedIn.awaitNext(app, FamilyAddByListActivity.class).get();
        RecyclerView rows = byList.findViewById(R.id.rv_support);
        // Rows are bound only after layout, so the test waits for an adapter and a holder at
        // position 0 before reading or clicking them.
        until(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null, 10000);
        assertTrue(texts(byList).contains("钱玉兰"));
        byList.findViewById(R.id.tv_associate_bind).performClick();
        // Pressing bind with no row selected gives the prompt toast; it is checked without
        // waiting, so the toast must appear within the click itself.
        assertTrue(cn.gov.melnevia.nepsp.TestSupport.toastShown("请选择要绑定的亲友"));
        // The row is selected through its constraint_ass view, and bind is pressed again with that
        // selection.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.constraint_ass).performClick();
        byList.findViewById(R.id.tv_associate_bind).performClick();
        try (ActivityController<FamilyAddResultActivity> result = SignedIn.awaitNext(app, FamilyAddResultActivity.class)) {
            assertTrue(texts(result.get()).contains("已给【钱玉兰】发送添加请求，待对方短信确认后即可绑定成功"));
        }
        // The stored relation carries the supported person's name.
        assertEquals("钱玉兰", families.of(me.uactId).get(0).toName);
    }

    @Test
    public void endARelationAfterTheFaceCheck() throws IOException {
        Users.User me = certified("13900007611");
        // Seeds a relation that is already bound, so the manage page has one row to end.
        families.bind(backend(), me.uactId, "周建华", "110101194505068015", "1");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/user/familyAccountManage").navigation(app);
        FamilyManageActivity manage = SignedIn.awaitNext(app, FamilyManageActivity.class).get();
        // The manage page shows the name with its middle character replaced by *, and that masked
        // text is awaited as the sign that the rows have loaded.
        until(() -> texts(manage).contains("周*华"), 10000);
        assertTrue(texts(manage).contains("父亲"));
        RecyclerView rows = manage.findViewById(R.id.rv_relate);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_tv_un_bind).performClick();
        // The unbind button opens a confirm dialog; its right button confirms and starts the face
        // page for a result.
        ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
        ShadowActivity.IntentForResult face = shadowOf(manage).getNextStartedActivityForResult();
        // Request code 99 must match, or the result delivered below would not reach the unbind
        // step.
        assertEquals(99, face.requestCode);
        // Behind the liveness licence check: the face page hands back the user's photo.
        File photo = new File(app.getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(210, 180, 150));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The face step gets a 120×160 single-colour PNG path as FACE_TEMP_PATH with RESULT_OK,
        // after which the unbind request runs.
        shadowOf(manage).receiveResult(face.intent, Activity.RESULT_OK, new Intent().putExtra("FACE_TEMP_PATH", photo.getPath()));
        // The adapter emptying is awaited first, and the backend is then checked to confirm the
        // relation itself was removed.
        until(() -> manage.adapter.getData().isEmpty(), 10000);
        assertTrue(families.of(me.uactId).isEmpty());
    }
}
