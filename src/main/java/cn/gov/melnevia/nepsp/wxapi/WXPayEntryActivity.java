/*
 * Handles WeChat payment callbacks. onCreate creates an IWXAPI instance, registers the app id with
 * it, and hands it the launching intent. It also registers a receiver that registers the app again
 * when WeChat's refresh broadcast arrives. onNewIntent passes later intents to the same instance,
 * so it relies on onCreate having already set wxApi.
 */
package cn.gov.melnevia.nepsp.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXPayEntryActivity extends WXCallbackActivity {

	public String className = WXPayEntryActivity.class.getSimpleName();
	public IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/*
		 * 通过WXAPIFactory工厂获取IWXAPI的实例
		 */
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		//将应用的appid注册到微信
		wxApi.registerApp("YOUR_WX_APP_ID");

		try {
			// A failure while handling the starting intent is printed, not thrown, so the refresh
			// receiver below is still registered.
			wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//注册广播接收器
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				//将该app注册到微信
				WXPayEntryActivity.getApi(WXPayEntryActivity.this).registerApp("YOUR_WX_APP_ID");
			}
		}, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

	}

	public static IWXAPI getApi(WXPayEntryActivity wxPayEntryActivity) {
		return wxPayEntryActivity.wxApi;
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		baseReq.getType();
	}

	@Override
	public void onResp(BaseResp resp) {
		StringBuilder sb = new StringBuilder();
		sb.append("WX code:------>").append(resp.errCode);
	}
}
