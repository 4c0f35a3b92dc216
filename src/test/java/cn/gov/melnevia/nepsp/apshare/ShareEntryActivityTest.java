/*
 * Checks that ShareEntryActivity, when started with a share answer, shows a toast picked by the
 * answer's error code and then finishes. Each case builds a new activity through back, so one
 * answer cannot leak into the next.
 */
package cn.gov.melnevia.nepsp.apshare;

import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;

/**
 * The Alipay app comes back after a share.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareEntryActivityTest {

    /**
     * Packs the answer the way the share SDK does. The error code goes into a BaseResp, which is
     * written into a Bundle. The command extra marks the intent as a response. setup() runs the
     * activity through create, start and resume, so the answer is handled before the activity is
     * returned.
     */
    private ShareEntryActivity back(int errCode) {
        BaseResp resp = new BaseResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putInt(APAPIFactory.EXTRA_COMMAND, APAPIFactory.COMMAND_RESP);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareEntryActivity.class).putExtras(extras);
        return Robolectric.buildActivity(ShareEntryActivity.class, intent).setup().get();
    }

    @Before
    public void setUp() {
        // AppUtils.showToastAt shows nothing while lastMessage is empty (the process's first toast).
        AppUtils.lastMessage = "-";
    }

    @Test
    public void sharedThenCancelled() {
        // 0 is the success code and -2 is the cancel code. Both answers run in one test, so the
        // toasts are checked one after the other.
        assertTrue(back(0).isFinishing());
        assertTrue(toastShown("操作成功"));
        assertTrue(back(-2).isFinishing());
        assertTrue(toastShown("操作已取消"));
    }

    @Test
    public void unknownCodeGetsTheDefaultMessage() {
        // -99 matches no known code, so it falls through to the default message.
        assertTrue(back(-99).isFinishing());
        assertTrue(toastShown("未知错误"));
    }
}
