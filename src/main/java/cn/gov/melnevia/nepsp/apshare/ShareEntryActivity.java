/*
 * Activity that takes Alipay share SDK callbacks: onCreate builds the SDK handle and passes it the
 * launching intent, onNewIntent does the same for each later intent, and the SDK calls back
 * onResp, which turns the result code into a toast.
 */
package cn.gov.melnevia.nepsp.apshare;

import cn.gov.melnevia.nepsp.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.alipay.share.sdk.openapi.IAPApi;

import unnamed.AppUtils;

/**
 * Receives Alipay share callbacks; every response ends this activity, whatever its code.
 */
public class ShareEntryActivity extends Activity implements IAPAPIEventHandler {

    /**
     * Assigned only in onCreate, so onNewIntent relies on onCreate having run first for this
     * instance.
     */
    public IAPApi shareApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareApi = APAPIFactory.createZFBApi(getApplicationContext(), "YOUR_APP_ID",false);
        Intent intent = getIntent();
        shareApi.handleIntent(intent, this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls return this newer intent
        // rather than the launching one.
        setIntent(intent);
        shareApi.handleIntent(intent, this);
    }

    /**
     * Incoming requests are ignored; only responses get a visible result.
     */
    @Override
    public void onReq(BaseReq shareRequest) {

    }

    @Override
    public void onResp(BaseResp shareResp) {
        // For example, errCode -2 shows the cancel string, and a code with no case here, such as
        // -1, falls to the unknown-error string.
        switch (shareResp.errCode) {
            case 0:
                AppUtils.showToast(this, R.string.errcode_success);
                break;
            case -2:
                AppUtils.showToast(this,R.string.errcode_cancel);
                break;
            case -3:
                AppUtils.showToast(this,R.string.errcode_sent_failed);
                break;
            case -4:
                AppUtils.showToast(this,R.string.errcode_deny);
                break;
            default:
                AppUtils.showToast(this,R.string.errcode_unknown);
                break;
        }
        finish();
    }
}
