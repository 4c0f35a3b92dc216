/*
 * Drives adding a relative from the family list through the ID card page and a simulated face
 * result, against the test backend's users, families and messages. signIn stores a backend token
 * and a local copy of the user, so each test can act first as the adding user and then as the
 * relative. addByIdCard performs the shared UI path and returns the open add page, and the caller
 * waits for whatever screen follows. The tests then check the family relations, the relative's
 * inbox and the message links that the backend recorded. Between them they cover a relative bound
 * at once, a duplicate add, an invitation resent and accepted, and an expired invitation.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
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
import android.widget.EditText;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.R;

import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stub.backend.Backend;
import stub.backend.EpsEndpoints;
import stub.backend.FamilyEndpoints;
import stub.backend.MessageEndpoints;
import stub.backend.Users;
import unnamed.DeviceUtils;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A relative added by ID card and face from the family accounts screen, bound at once
 * or invited by a message the relative's account receives (sent again from the list), whose card
 * the list then shows; a relation added twice; an invitation
 * answered after it expired stays unanswered.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyAccountsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Users are created in the backend state shared through TestSupport, so every account a test
     * adds is visible to the endpoints the screens call.
     */
    private final Users users = backend().state().users();

    private Users.User signIn(Users.User u) {
        // The token comes from the backend's signIn for this device's ID and is saved under
        // "token", where the app's requests read it.
        PrefsHelper.putString(app, "token", users.signIn(u, DeviceUtils.getDeviceId(app)));
        // The backend user is round-tripped through JSON into the app's UserDataEntity, so the
        // locally saved user carries the same fields as the backend record.
        LoginChecker.getInstance().saveUser(app, Backend.GSON.fromJson(Backend.GSON.toJson(u), UserDataEntity.class));
        return u;
    }

    /** From the family accounts screen (as 我的 opens it) through the ID card and face page. */
    private ActivityController<FamilyAddIdCardActivity> addByIdCard(String name, String idCard) throws IOException {
        // Camera and storage permissions are granted before the screens open, so the flow can
        // reach the face page.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/user/familyList").navigation(app);
        FamilyListActivity l = SignedIn.awaitNext(app, FamilyListActivity.class).get();
        // The list counts as loaded once either the empty view shows or the adapter has rows; the
        // clicks below are made only after that.
        until(() -> l.emptyView.isShown() || l.adapter.getData().size() > 0, 10000);
        // Picks the ll_phone option and presses add, which on this path opens the ID card page.
        l.findViewById(R.id.ll_phone).performClick();
        l.findViewById(R.id.user_btn_add).performClick();
        ActivityController<FamilyAddIdCardActivity> add = SignedIn.awaitNext(app, FamilyAddIdCardActivity.class);
        FamilyAddIdCardActivity a = add.get();
        ((EditText) a.findViewById(R.id.user_et_name)).setText(name);
        ((EditText) a.findViewById(R.id.user_et_id_card)).setText(idCard);
        a.findViewById(R.id.user_tv_relate).performClick();
        // relateDialog is null until the relation field is clicked, so the test waits for it to
        // exist and show before it confirms the default relation.
        until(() -> a.relateDialog != null && a.relateDialog.isShowing(), 10000);
        a.relateDialog.findViewById(R.id.tv_confirm).performClick();
        a.findViewById(R.id.user_btn_complete).performClick();
        // Completing the form starts the face page for a result, and the request code must be 9999
        // for the result below to be routed back to this page.
        ShadowActivity.IntentForResult face = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(9999, face.requestCode);
        // Behind the liveness licence check: the face page hands back its photo.
        File photo = new File(app.getCacheDir(), "relative.png");
        // A 120×160 PNG of one flat colour is written to the cache, and its path is returned as
        // FACE_TEMP_PATH with RESULT_OK, standing for the captured face.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 170, 140));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(face.intent, Activity.RESULT_OK, new Intent().putExtra("FACE_TEMP_PATH", photo.getPath()));
        // The add page is still open; the caller closes it and awaits whichever page the face
        // result leads to.
        return add;
    }

    @Test
    public void aRelativeWithoutAnAccountIsBoundAtOnce() throws IOException {
        // signIn returns its argument, so creating the account and signing in fit on one line.
        Users.User me = signIn(users.add("13900007401", "张明", "110101195203041233", "abc12345"));
        try (ActivityController<FamilyAddIdCardActivity> add = addByIdCard("张建国", "110101194505067418");
             ActivityController<FamilyAddResultActivity> result = SignedIn.awaitNext(app, FamilyAddResultActivity.class)) {
            List<String> shown = texts(result.get());
            assertTrue(shown.contains("恭喜您绑定亲友成功"));
            // The newline is part of the expected text, so the assertion matches the string
            // exactly as the result page shows it.
            assertTrue(shown.contains("对方还未领取电子老年证，请\n为对方领取"));
        }
        // Reads the single relation now stored for the user and checks it names the relative's ID
        // card.
        FamilyEndpoints.Relation r = FamilyEndpoints.families(backend()).of(me.uactId).get(0);
        assertEquals("110101194505067418", r.toIdCard);

        // The same relative again.
        try (ActivityController<FamilyAddIdCardActivity> again = addByIdCard("张建国", "110101194505067418")) {
            // Adding the same ID card again ends in the duplicate toast instead of a result page,
            // and the count below proves no second relation was stored.
            until(() -> toastShown("该亲属已是您的亲情账号"), 10000);
            assertEquals(1, FamilyEndpoints.families(backend()).of(me.uactId).size());
        }
    }

    @Test
    public void aRelativeWithAnAccountAcceptsTheInvitationMessage() throws IOException {
        // The relative is created with an account but is not signed in, so this add turns into an
        // invitation rather than an immediate bind.
        Users.User mother = users.add("13900007412", "王秀英", "110101194807087449", "abc12345");
        Users.User me = signIn(users.add("13900007411", "张伟", "110101195203041233", "abc12345"));
        try (ActivityController<FamilyAddIdCardActivity> add = addByIdCard("王秀英", "110101194807087449")) {
            SignedIn.awaitNext(app, FamilyAddResultActivity.class).close();
        }
        ARouter.getInstance().build("/user/familyList").navigation(app);
        // A minute later the invitation can be sent again.
        FamilyEndpoints.families(backend()).of(me.uactId).get(0).sentAt -= 61_000;
        FamilyListActivity pending = SignedIn.awaitNext(app, FamilyListActivity.class).get();
        // A pending relation shows 待确认, and the resend button is clicked only after that row has
        // appeared.
        until(() -> texts(pending).contains("待确认"), 10000);
        pending.findViewById(R.id.tv_ass_send_msg).performClick();
        until(() -> toastShown("已发送"), 10000);
        // Two messages: the invitation from the add and the one resent just now.
        assertEquals(2, MessageEndpoints.messages(backend()).inbox(mother.uactId).size());
        // Each resend uses one retry, so one resend leaves RETRIES − 1.
        assertEquals(FamilyEndpoints.RETRIES - 1, FamilyEndpoints.families(backend()).of(me.uactId).get(0).retryNum);

        // From here on the app acts as the relative, who answers the newest message in their
        // inbox.
        signIn(mother);
        List<MessageEndpoints.Msg> inbox = MessageEndpoints.messages(backend()).inbox(mother.uactId);
        MessageEndpoints.Msg invitation = inbox.get(inbox.size() - 1);
        assertTrue(invitation.cont.startsWith("张伟邀请您成为家庭成员"));
        // The detail screen is opened directly through the router with the invitation's message
        // ID.
        ARouter.getInstance().build("/ylz/messageDetail").withString("msgId", invitation.msgId)
                .withString("msgType", "3").navigation(app);
        try (ActivityController<cn.gov.melnevia.nepsp.activity.MessageDetailActivity> d =
                     SignedIn.awaitNext(app, cn.gov.melnevia.nepsp.activity.MessageDetailActivity.class)) {
            // The agree button is shown only once the detail has loaded, so the click waits for
            // it.
            until(() -> d.get().findViewById(cn.gov.melnevia.nepsp.R.id.tv_agree).isShown(), 10000);
            d.get().findViewById(cn.gov.melnevia.nepsp.R.id.tv_agree).performClick();
            until(() -> texts(d.get()).contains("已同意"), 10000);
        }

        // Back as the adding user; the card is issued after the invitation was accepted, so the
        // list must fetch it on this load.
        signIn(me);
        EpsEndpoints.Card card = EpsEndpoints.cards(backend()).issue("110101194807087449", "王秀英");
        ARouter.getInstance().build("/user/familyList").navigation(app);
        FamilyListActivity bound = SignedIn.awaitNext(app, FamilyListActivity.class).get();
        until(() -> texts(bound).contains(card.showCardNo), 10000);
        assertTrue(texts(bound).contains("王秀英"));
        // Once bound, the relative's row shows the card number and no longer shows the pending
        // marker.
        assertTrue(!texts(bound).contains("待确认"));
    }

    @Test
    public void anExpiredInvitationCannotBeAccepted() throws IOException {
        Users.User father = users.add("13900007422", "赵国强", "110101194702033452", "abc12345");
        signIn(users.add("13900007421", "赵磊", "110101195203041233", "abc12345"));
        try (ActivityController<FamilyAddIdCardActivity> add = addByIdCard("赵国强", "110101194702033452")) {
            SignedIn.awaitNext(app, FamilyAddResultActivity.class).close();
        }
        List<MessageEndpoints.Msg> inbox = MessageEndpoints.messages(backend()).inbox(father.uactId);
        MessageEndpoints.Msg invitation = inbox.get(inbox.size() - 1);
        // The invitation's link is made to expire one second in the past, before the relative
        // opens it.
        MessageEndpoints.messages(backend()).link(invitation.relationId).expireAt =
                System.currentTimeMillis() - 1000;

        signIn(father);
        ARouter.getInstance().build("/ylz/messageDetail").withString("msgId", invitation.msgId)
                .withString("msgType", "3").navigation(app);
        try (ActivityController<cn.gov.melnevia.nepsp.activity.MessageDetailActivity> d =
                     SignedIn.awaitNext(app, cn.gov.melnevia.nepsp.activity.MessageDetailActivity.class)) {
            until(() -> d.get().findViewById(cn.gov.melnevia.nepsp.R.id.tv_agree).isShown(), 10000);
            // The call count before the click lets the wait below look only at requests made after
            // it.
            int before = backend().calls().size();
            d.get().findViewById(cn.gov.melnevia.nepsp.R.id.tv_agree).performClick();
            until(() -> backend().calls().subList(before, backend().calls().size()).stream()
                    .anyMatch(c -> c.path().equals("nun/api/family/familyAddByMessage")), 10000);
            // Running the main looper's pending tasks lets the response handlers finish, so the
            // negative checks below see the final screen and not one that has not updated yet.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(!texts(d.get()).contains("已同意"));
            // The link's state read back is "02" after the refused answer, which the test takes as
            // the invitation staying unanswered.
            assertEquals("02", MessageEndpoints.messages(backend()).link(invitation.relationId).linkState);
        }
    }
}
