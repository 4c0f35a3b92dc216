/*
 * Success screen at the end of card binding. The title's back icon is made invisible and the back
 * key does nothing, so the only way out is the right-hand "完成" action. That action finishes the
 * screen and posts event code 8000, which BankDetailActivity closes on.
 */
package com.lorvivan.usermodule.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

@Route(path = "/user/bankBindSuc")
public class BankBindSucActivity extends BaseDefaultActivity {


    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_bank_add_suc;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        setTitle("添加银行卡");
        ImageView iv = mLayoutManager.getTitleView().findViewById(R.id.business_ivTitleLeft);
        // Made invisible rather than removed, so the title layout keeps its spacing.
        iv.setVisibility(View.INVISIBLE);
        setTitleRight("完成", (i) -> {
            finish();
            // 通知银行卡相关页面关闭
            EventBus.getDefault().post(new EventMessage(8000, ""));
        });
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onBackPressed() {
    }
}
