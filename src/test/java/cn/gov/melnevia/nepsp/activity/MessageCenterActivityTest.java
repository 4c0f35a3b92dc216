package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import stub.backend.MessageEndpoints;
import stub.backend.Users;

import unnamed.LoginChecker;

/**
 * The message centre's categories with unread counts, a message read in its detail page;
 * A family-binding invitation opened from the list and agreed to.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    /**
     * Precondition: the route must start an activity. Otherwise getNextStartedActivity returns
     * null and the getComponent call fails with a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open(String route, String msgId, String msgType) {
        Application app = RuntimeEnvironment.getApplication();
        // msgId and msgType are put as extras on every call, so the centre route receives them as
        // null.
        ARouter.getInstance().build(route).withString("msgId", msgId).withString("msgType", msgType).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            // The class is loaded from the Intent's component, so T is whatever activity the route
            // starts. Because the cast is unchecked, a wrong T at the call site only fails when
            // the result is used.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            // A missing class becomes an assertion failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void unreadCountsThenReadingAMessage() {
        // Two unread type 1 notices are seeded, so the centre should show a count of 2 and keep
        // the other badge hidden.
        Users.User u = SignedIn.user(RuntimeEnvironment.getApplication(), "13900008001");
        MessageEndpoints.Messages messages = MessageEndpoints.messages(backend());
        MessageEndpoints.Msg notice = messages.send(u.uactId, 1, "春节服务安排", "春节期间线上服务照常办理", "国家老龄服务平台");
        messages.send(u.uactId, 1, "系统升级通知", "本周六凌晨系统升级", "国家老龄服务平台");
        try (ActivityController<MessageCenterActivity> c = open("/ylz/messageCenter", null, null)) {
            MessageCenterActivity centre = c.get();
            // Waiting for the second notice's body text shows that the list has loaded.
            until(() -> texts(centre).contains("本周六凌晨系统升级"), 10000);
            assertEquals("2", centre.systemNoticeCount.getText().toString());
            // No messages of the service type were sent, so its badge stays INVISIBLE rather than
            // showing zero.
            assertEquals(View.INVISIBLE, centre.serviceCount.getVisibility());

            try (ActivityController<MessageDetailActivity> d = open("/ylz/messageDetail", notice.msgId, "1")) {
                until(() -> texts(d.get()).contains("春节期间线上服务照常办理"), 10000);
                assertTrue(texts(d.get()).contains("国家老龄服务平台"));
                // Opening the detail must both mark the stub message read and set the centre's
                // pendingRefresh. Without the second condition, the resume below might not reload.
                until(() -> notice.readStas == 1 && centre.pendingRefresh, 10000);
            }
            // Pause then resume lets the centre reload. With one of the two notices read, the
            // count drops from 2 to 1.
            c.pause().resume();
            until(() -> "1".contentEquals(centre.systemNoticeCount.getText()), 10000);
        }
    }

    @Test
    public void aCategoryListMarkedAllRead() {
        Users.User u = SignedIn.user(RuntimeEnvironment.getApplication(), "13900008003");
        MessageEndpoints.Messages messages = MessageEndpoints.messages(backend());
        MessageEndpoints.Msg first = messages.send(u.uactId, 2, "挂号成功", "您已成功预约明日门诊", "医院");
        MessageEndpoints.Msg second = messages.send(u.uactId, 2, "就诊提醒", "请按时就诊", "医院");
        try (ActivityController<MessageCenterActivity> c = open("/ylz/messageCenter", null, null)) {
            MessageCenterActivity centre = c.get();
            until(() -> texts(centre).contains("请按时就诊"), 10000);
            // Taps a category entry by its raw view id. The list Intent it starts is taken and
            // built by hand.
            centre.onClick(centre.findViewById(2131296524));
            Intent listIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            try (ActivityController<MessageListActivity> l = Robolectric.buildActivity(MessageListActivity.class, listIntent).setup()) {
                MessageListActivity list = l.get();
                until(() -> list.dataList.size() == 2, 10000);
                assertTrue(texts(list).contains("服务通知"));
                // The message sent second is expected at index 0.
                assertEquals("就诊提醒", list.dataList.get(0).getTtl());
                list.markAllReadButton.performClick();
                // Marking everything read asks for confirmation in a dialog, and its right button
                // confirms.
                org.robolectric.shadows.ShadowDialog.getLatestDialog()
                        .findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
                // Both stub messages and the first list item must show readStas 1, so the check
                // covers both the backend and the refreshed list.
                until(() -> first.readStas == 1 && second.readStas == 1 && list.dataList.get(0).getReadStas() == 1, 10000);
            }
        }
    }

    @Test
    public void agreeingToAFamilyInvitation() {
        Application app = RuntimeEnvironment.getApplication();
        Users.User u = SignedIn.user(app, "13900008002");
        // Answering an invitation needs a real-name authenticated account.
        u.crtfStas = "1";
        // The locally saved user is also set to crtfStas "1", so the saved copy matches the stub
        // account changed above.
        UserDataEntity local = LoginChecker.getInstance().getUser(app);
        local.setCrtfStas("1");
        LoginChecker.getInstance().saveUser(app, local);
        MessageEndpoints.Messages messages = MessageEndpoints.messages(backend());
        MessageEndpoints.Msg invitation = messages.invite(u.uactId, "王五");
        try (ActivityController<MessageCenterActivity> c = open("/ylz/messageCenter", null, null)) {
            // Waits until systemMessage has been filled by the load before tapping the category
            // entry.
            until(() -> c.get().systemMessage != null, 10000);
            c.get().onClick(c.get().findViewById(2131296525));
            try (ActivityController<MessageListActivity> l = SignedIn.next(app, MessageListActivity.class)) {
                until(() -> l.get().dataList.size() == 1, 10000);
                // Calls the adapter's item listener directly for position 0, the only invitation
                // in the list.
                l.get().adapter.getOnItemClickListener().onItemClick(l.get().adapter, l.get().recyclerView, 0);
            }
        }
        try (ActivityController<MessageDetailActivity> d = SignedIn.next(app, MessageDetailActivity.class)) {
            MessageDetailActivity page = d.get();
            // The agree button is only waited on once it is shown, after the detail has loaded.
            until(() -> page.findViewById(cn.gov.melnevia.nepsp.R.id.tv_agree).isShown(), 10000);
            assertTrue(texts(page).contains("王五邀请您成为家庭成员，同意后可互相代办业务（有效期24小时）"));
            page.findViewById(cn.gov.melnevia.nepsp.R.id.tv_agree).performClick();
            until(() -> texts(page).contains("已同意"), 10000);
            // After agreeing, the backend link found by the invitation's relationId must have
            // linkState "00".
            assertEquals("00", messages.link(invitation.relationId).linkState);
            assertTrue(page.findViewById(cn.gov.melnevia.nepsp.R.id.tv_family_list).isShown());
            // Once agreed, the text is still expected to be present, checked here without the
            // bracketed validity suffix.
            assertTrue(texts(page).contains("王五邀请您成为家庭成员，同意后可互相代办业务"));
        }
    }
}
