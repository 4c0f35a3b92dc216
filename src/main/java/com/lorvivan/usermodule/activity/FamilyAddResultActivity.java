/*
 * Shows the outcome of adding a relative, choosing between two modes by the authStatus extra. A
 * non-empty authStatus means a binding result, with its own texts when the value is "3". Otherwise
 * the page lists the names extra as the people a request was sent to, highlighted in orange. The
 * from extra controls the bottom image and where the back action goes, and both actions post event
 * 60003.
 */
package com.lorvivan.usermodule.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import java.util.ArrayList;

import unnamed.ActivityLauncher;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppUtils;

@Route(path = "/user/familyAddResult")
public class FamilyAddResultActivity extends BaseDefaultActivity {

    /**
     * Defaults to true when the isAdd extra is absent.
     */
    public boolean  isAdd = true;
    public TextView hintView;
    public TextView hintView2;
    public Button   completeButton;

    public String authStatus;
    public ArrayList<String> names;
    public String source;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_associate_app_success;
    }

    @Override
    public void initView() {
        hintView = findViewById(R.id.user_tv_hint);
        hintView2 = findViewById(R.id.user_tv_hint_2);
        completeButton = findViewById(R.id.user_btn_complete);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        names = getIntent().getStringArrayListExtra("names");
        authStatus = getIntent().getStringExtra("authStatus");
        source = getIntent().getStringExtra("from");
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        // Binding result page; its texts depend on whether authStatus equals "3".
        if (!TextUtils.isEmpty(authStatus)) {
            hintView.setText("恭喜您绑定亲友成功");
            if ("3".equals(authStatus)) {
                hintView2.setText("对方还未领取电子老年证，请\n为对方领取");
                completeButton.setText("为他领取电子证照老年人证");
            } else {
                hintView2.setText("您现在可以享受亲友账号专属权益哦");
                completeButton.setText("知道了");
            }
            // Only when the caller passed isAdd as false does this also launch another screen
            // through ActivityLauncher.
            if(!isAdd){
                ActivityLauncher.launch(this,6,null);
            }
        } else {
            hintView.setText("已发送");
            String joinNames = joinNames(names);
            SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();
            spannableStringBuilder.append("已给");
            spannableStringBuilder.append(joinNames(names));
            // The span starts at 2 because the prefix before the names is two characters long. For
            // names A and B, joinNames gives a seven-character string, so the colour covers
            // indexes 2 to 9.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5500")),2,joinNames.length()+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append("发送添加请求，待对方短信确认后即可绑定成功");

            hintView2.setText(spannableStringBuilder);
            completeButton.setText("知道了");
        }
        // The image appears only when a non-empty from value was passed.
        findViewById(R.id.iv_bottom_image).setVisibility(!TextUtils.isEmpty(source) ? View.VISIBLE : View.GONE);
    }

    /**
     * Wraps each name in brackets and separates them with a list mark, with none after the last.
     * An empty list gives an empty string.
     */
    public String joinNames(ArrayList<String> names){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            sb.append("【").append(names.get(i)).append("】");
            if(i!=names.size()-1){
                sb.append("、");
            }
        }
        return sb.toString();
    }

    @Override
    public void setListeners() {

    }

    public void onClick(View v) {
        if(R.id.user_btn_complete == v.getId()){
            // An authStatus of "3" only shows a toast and keeps this page open; any other value
            // goes to the main route and closes the page. Both paths post event 60003.
            if ("3".equals(authStatus)) {
                AppUtils.showToast(this,"功能开通中");
            }else {
                ARouter.getInstance().build("/ylz/main").navigation(this);
                finish();
            }
            EventBus.getDefault().post(new EventMessage(60003, ""));
        }

        if(R.id.user_iv_back == v.getId()){
            // With a from value, the page just closes back to its caller; without one, the family
            // list is opened first.
            if (!TextUtils.isEmpty(source)) {
                finish();
            }else {
                ARouter.getInstance().build("/user/familyList").navigation(this);
                finish();
            }

            EventBus.getDefault().post(new EventMessage(60003, ""));
        }

    }

    @Override
    public boolean showTitle() {
        return false;
    }
}
