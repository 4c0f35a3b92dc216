/*
 * Handles WeChat SDK callbacks through Umeng's WeChat callback activity. It maps the response
 * error code to a string resource and shows it as a toast, except for mini program launches, and
 * then closes itself.
 */
package cn.gov.melnevia.nepsp.wxapi;

import cn.gov.melnevia.nepsp.R;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import unnamed.AppUtils;

/**
 * 微信回调界面
 */


public class WXEntryActivity extends WXCallbackActivity {

	public String payEntryName = WXPayEntryActivity.class.getSimpleName();

	@Override
	public void onReq(BaseReq baseReq) {
		baseReq.getType();
	}

	@Override
	public void onResp(BaseResp resp) {
		StringBuilder sb = new StringBuilder();
		sb.append("WX code:------>").append(resp.errCode);
		int result = 0;
		// Codes other than the four listed fall to errcode_unknown.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		case BaseResp.ErrCode.ERR_UNSUPPORT:
			result = R.string.errcode_unsupported;
			break;
		default:
			result = R.string.errcode_unknown;
			break;
		}
		// Mini program launch responses skip the toast, but finish below still runs for them.
		if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			// 小程序回调不提示
			WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
		} else {
			AppUtils.showToast(this, result);
		}

		// Finishing on every response keeps this entry screen from staying open after WeChat
		// returns.
		finish();
	}

}
