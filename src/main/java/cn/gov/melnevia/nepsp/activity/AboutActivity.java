/*
 * "About" screen, opened through the "/ylz/appInfo" route. It shows the app version and opens the
 * user agreement or privacy policy in the shared "/web/webview" route. The URLs for those pages
 * come from Config fields.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.facecommon.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.CustomTitleActivity;

import unnamed.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @desc : 关于
 */
@Route(path = "/ylz/appInfo")
public class AboutActivity extends CustomTitleActivity {

    public TextView versionText;

    @Override
    public int getActivityLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.app_text_about);
        versionText.setText(getString(R.string.app_text_version, AppUtils.getVersionName(this)));
    }

    @Override
    public void initView() {
        versionText = findViewById(R.id.tv_app_version);
    }

    @Override
    public void setListeners() {

    }

    /**
     * Both branches navigate to the same web-view route with "url" and "title" extras; only the
     * Config field and the title differ. Any other view id falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_app_license://用户协议
                ARouter.getInstance().build("/web/webview").withString("url", Config.agreementUrl0).withString("title", "用户协议").navigation();
                break;
            case R.id.tv_app_private://隐私政策
                ARouter.getInstance().build("/web/webview").withString("url", Config.agreementUrl1).withString("title", "隐私政策").navigation();
                break;
        }
    }
}
