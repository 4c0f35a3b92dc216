/*
 * Shows the shop's order tab, whose login prompt is visible only while no user is logged in. The
 * login state is read once in initData and again whenever an EventBus message with code 10000
 * arrives. The fragment stays registered with EventBus from initListener until onDestroy. The back
 * icon closes the host activity, and the prompt's login text opens the login route.
 */
package com.lorvivan.shopmodule.fragment.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LoginChecker;

public class ShopMainOrderFragment extends BaseDefaultFragment {
    public ImageView backIcon;
    public View includeView;
    public TextView loginText;

    public static void onLoginClick(View view) {
        ARouter.getInstance().build("/user/login").navigation();
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    public void initView(View view) {
        this.backIcon = view.findViewById(R.id.iv_order_back);
        this.includeView = view.findViewById(R.id.include_shop_order);
        this.loginText = view.findViewById(R.id.tvLogin);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_fragment_mian_order;
    }

    @Override
    public void initListener() {
        EventBus.getDefault().register(this);
        this.backIcon.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Code 10000 re-checks the login state, so the prompt hides or reappears without
        // recreating the fragment.
        if (eventMessage.getCode() == 10000) {
            refreshLoginState();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLoginState();
    }

    // hides the login prompt when a user is logged in
    public final void refreshLoginState() {
        if (LoginChecker.getInstance().isLogin(getActivity())) {
            this.includeView.setVisibility(View.GONE);
        } else {
            showLoginView();
        }
    }

    public final void showLoginView() {
        this.includeView.setVisibility(View.VISIBLE);
        // The listener is set each time the prompt is shown, replacing any earlier one.
        this.loginText.setOnClickListener(view -> onLoginClick(view));
    }
}
