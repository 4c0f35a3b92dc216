package cn.gov.melnevia.nepsp.apshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AppUtils;
import unnamed.ShareApi;
import unnamed.ShareApiFactory;
import unnamed.ShareEventHandler;
import unnamed.ShareRequest;
import unnamed.ShareResponse;

/**
 * Receives share callbacks from ShareApi; every response ends this activity, whatever its code.
 */
public class ShareEntryActivity extends Activity implements ShareEventHandler {

    public ShareApi shareApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareApi = ShareApiFactory.createApi(getApplicationContext(), "YOUR_APP_ID",false);
        Intent intent = getIntent();
        shareApi.handleIntent(intent, this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() returning the newest intent when this instance is reused
        // instead of recreated.
        setIntent(intent);
        shareApi.handleIntent(intent, this);
    }

    @Override
    public void onShareReq(ShareRequest shareRequest) {

    }

    @Override
    public void onShareResp(ShareResponse shareResp) {
        // Codes 0, -2, -3 and -4 each get their own toast; any other code falls to the default
        // message.
        switch (shareResp.errCode) {
            case 0:
                AppUtils.showToast(this, 2131820682);
                break;
            case -2:
                AppUtils.showToast(this,2131820679);
                break;
            case -3:
                AppUtils.showToast(this,2131820681);
                break;
            case -4:
                AppUtils.showToast(this,2131820680);
                break;
            default:
                AppUtils.showToast(this,2131820683);
                break;
        }
        // Runs after every branch, so unknown codes also close the activity.
        finish();
    }
}
