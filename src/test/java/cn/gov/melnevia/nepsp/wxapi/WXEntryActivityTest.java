/*
 * Checks how WXEntryActivity and WXPayEntryActivity handle WeChat's answers. Login and share
 * answers show a toast chosen by errCode and finish the screen. A mini-program answer shows no
 * toast. A second payment answer to an open pay screen leaves it open. fromWeChat sends each
 * answer through the SDK's MMessageActV2 channel, so the intent has the shape the SDK's handler
 * expects.
 */
package cn.gov.melnevia.nepsp.wxapi;

import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat comes back to the app after a login, a share, a mini-program or a payment.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // AppUtils.showToastAt shows nothing while lastMessage is empty (the process's first toast).
        AppUtils.lastMessage = "-";
    }

    /** The intent WeChat sends back with resp, through the SDK's own channel. */
    private Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        // The answer is serialized with the SDK's own toBundle, so its type and fields survive the
        // trip.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        // send returns true only if it started the target activity. That started intent is what
        // the shadow hands back next.
        assertTrue(MMessageActV2.send(app, args));
        // WeChat's answers carry its token under wx_token_key.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", args.token);
    }

    /**
     * setup() runs create, start and resume, during which the answer is handled.
     */
    private WXEntryActivity back(BaseResp resp) {
        return Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
    }

    @Test
    public void loginShareAndMiniProgramReturns() {
        SendAuth.Resp login = new SendAuth.Resp();
        // A successful login answer carries an authorization code.
        login.errCode = BaseResp.ErrCode.ERR_OK;
        login.code = "wx-code";
        assertTrue(back(login).isFinishing());
        assertTrue(toastShown("操作成功"));

        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(back(share).isFinishing());
        assertTrue(toastShown("操作已取消"));

        // Clears earlier toasts, so the zero count below only sees what the mini-program answer
        // shows.
        ShadowToast.reset();
        WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
        // The mini-program answer keeps its default errCode and carries only an empty JSON extMsg.
        mini.extMsg = "{}";
        assertTrue(back(mini).isFinishing());
        assertEquals(0, shadowOf(app).getShownToasts().size());
    }

    @Test
    public void refusedLoginIsTold() {
        SendAuth.Resp login = new SendAuth.Resp();
        // A denied authorization has its own message, separate from cancel.
        login.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        assertTrue(back(login).isFinishing());
        assertTrue(toastShown("授权被拒绝"));
    }

    @Test
    public void payReturnIsTakenAgainWhenTheScreenIsOpen() {
        PayResp pay = new PayResp();
        pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // extData rides along with the payment answer back to the app.
        pay.extData = "2";
        try (ActivityController<WXPayEntryActivity> c = Robolectric.buildActivity(WXPayEntryActivity.class,
                fromWeChat(WXPayEntryActivity.class, pay)).setup()) {
            // wxApi has to exist once the screen is created, because the answer that follows is
            // handled through it.
            assertNotNull(c.get().wxApi);
            // newIntent delivers a second payment answer to the running screen through
            // onNewIntent. The screen must stay open afterwards.
            c.newIntent(fromWeChat(WXPayEntryActivity.class, pay));
            assertFalse(c.get().isFinishing());
        }
    }
}
