/*
 * Lets the user choose between scanning an ID card and typing the details by hand before real-name
 * authentication. The launch extras are read in setListeners, which also picks the header image.
 * onClick records the choice in PrefsHelper, forwards onlyAuth, routePath and needAge to the
 * chosen route, and closes this screen.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 实名认证选择页
 */
@Route(path = "/user/authSelect")
public class AuthRedirectActivity extends BaseDefaultActivity implements View.OnClickListener {
    public String onlyAuth;
    public String routePath;
    public Boolean showIcon;
    public Boolean needAge;
    public ImageView certHeaderImage;
    public String type;

    @Override
    public boolean showTitle(){
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_dialog_enter_identity_info;
    }

    @Override
    public void setListeners() {
        findViewById(R.id.user_ic_close).setOnClickListener(this);
        findViewById(R.id.user_fl_scan).setOnClickListener(this);
        findViewById(R.id.user_fl_info_manual).setOnClickListener(this);

        certHeaderImage = findViewById(R.id.iv_cert_header);
        onlyAuth = getIntent().getStringExtra("onlyAuth");
        routePath = getIntent().getStringExtra("routePath");
        // showIcon defaults to true and needAge to false when the extras are absent. Both are
        // boxed here, and needAge is unboxed again when it is forwarded.
        showIcon = getIntent().getBooleanExtra("showIcon", true);
        needAge = getIntent().getBooleanExtra("needAge", false);
        type = getIntent().getStringExtra("type");
        // A non-empty type overrides everything else and shows the waiting icon. Otherwise the
        // cert icon appears only when onlyAuth is non-empty and showIcon is true; every other case
        // uses the common head icon.
        if (!TextUtils.isEmpty(type)) {
            certHeaderImage.setImageResource(R.mipmap.icon_cert_wait);
        } else {
            if (!TextUtils.isEmpty(onlyAuth)) {
                certHeaderImage.setImageResource(showIcon ? R.mipmap.icon_cert : R.mipmap.icon_common_head);
            } else {
                certHeaderImage.setImageResource(R.mipmap.icon_common_head);
            }
        }

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.user_ic_close) {
            finish();
        } else if (id == R.id.user_fl_scan) {
            // The scan choice is stored as true before routing, and the manual branch stores
            // false. The next screen can then tell which entry was used.
            PrefsHelper.setEpsCardFromScan(this,true);
            // The values forwarded here were read in setListeners, which also installed this click
            // listener, so they are always set before a click.
            ARouter.getInstance().build("/user/authIdentity").withString("onlyAuth",onlyAuth).withString("routePath",routePath).withBoolean("needAge",needAge).navigation();
            finish();
        }else if (id == R.id.user_fl_info_manual) {
            PrefsHelper.setEpsCardFromScan(this,false);

            ARouter.getInstance().build("/user/authSimple").withString("onlyAuth",onlyAuth).withString("routePath",routePath).withBoolean("needAge",needAge).navigation();
            finish();
        }
    }

}
