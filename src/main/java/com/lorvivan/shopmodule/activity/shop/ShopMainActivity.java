/*
 * Shop home screen with a five-tab bottom bar backed by five fragments: home, classify, a second
 * home instance, cart and orders, in that index order. The tab layout switches fragments in
 * fl_content. Index 2 never stays selected and opens the voice page instead. The shopIndex intent
 * extra picks the starting tab, both on creation and on onNewIntent. onAttachFragment records
 * attached fragments in the fields so a recreated activity can remove them before building a fresh
 * set.
 */
package com.lorvivan.shopmodule.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.shop.ShopCarFragment;
import com.lorvivan.shopmodule.fragment.shop.ShopClassifyFragment;
import com.lorvivan.shopmodule.fragment.shop.ShopHomeFragment;
import com.lorvivan.shopmodule.fragment.shop.ShopMainOrderFragment;
import com.lorvivan.shopmodule.model.http.entity.ShopMainTabEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 商城主界面
 */
@Route(path = "/shop/shopMain")
public class ShopMainActivity extends BaseDefaultActivity {

    //底部Tab栏索引
    public int currentTab;
    public CommonTabLayout tabLayout;
    public ArrayList<CustomTabEntity> tabEntities;
    public ArrayList<Fragment> fragments;
    public ShopHomeFragment homeFragment;
    public ShopClassifyFragment classifyFragment;
    public ShopCarFragment carFragment;
    public ShopHomeFragment secondHomeFragment;
    public ShopMainOrderFragment orderFragment;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_main;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.main_tab);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On recreation, removes the fragments held in the five fields, which onAttachFragment
        // fills as fragments attach, so that only the new instances created below end up in the
        // container.
        if (savedInstanceState != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // 移除所有 fragment
            ft.remove(homeFragment);
            ft.remove(classifyFragment);
            ft.remove(secondHomeFragment);
            ft.remove(carFragment);
            ft.remove(orderFragment);
            ft.commitAllowingStateLoss();
        }
        tabEntities = new ArrayList<>();
        fragments = new ArrayList<>();
        homeFragment = new ShopHomeFragment();
        classifyFragment = new ShopClassifyFragment();
        carFragment = new ShopCarFragment();
        secondHomeFragment = new ShopHomeFragment();
        orderFragment = new ShopMainOrderFragment();
        // List order must match the tab entities, because the tab layout pairs tab i with
        // fragments.get(i); index 2 is therefore the second home instance.
        fragments.add(homeFragment);
        fragments.add(classifyFragment);
        fragments.add(secondHomeFragment);
        fragments.add(carFragment);
        fragments.add(orderFragment);

        tabEntities.addAll(new ShopMainTabEntity().getTabData());

        tabLayout.setTabData(tabEntities, this, R.id.fl_content, fragments);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int index) {
            }

            @Override
            public void onTabSelect(int index) {

                //发现页面预留给智能语音
                if (index == 2) {
                    ARouter.getInstance().build("/ylz/intelligentVoice").navigation();
                    tabLayout.setCurrentTab(currentTab);
                } else {
                    currentTab = index;
                }

            }
        });
        // Shows the literal message count on tab 3, the cart, and offsets the badge with
        // setMsgMargin.
        tabLayout.showMsg(3, 55);
        tabLayout.setMsgMargin(3, -18f, 17f);
        //如果不是首页，则跳转到对应的界面
        handleIntent(getIntent());
    }

    @Override
    public void setListeners() {

    }

    /**
     * 处理跳转业务
     */
    public final void handleIntent(Intent intent) {
        String shopIndex = intent.getStringExtra("shopIndex");
        if (TextUtils.isEmpty(shopIndex)) {
            return;
        }
        selectTab(shopIndex);
    }

    /**
     * Only "0", "1", "3" and "4" change the tab; "2" and unknown values leave the current tab as
     * it is. currentTab is re-read afterwards either way.
     */
    public void selectTab(String shopIndex) {
        if (shopIndex != null) {
            switch (shopIndex) {
                case "0": //首页
                    tabLayout.setCurrentTab(0);
                    break;
                case "1": //分类
                    tabLayout.setCurrentTab(1);
                    break;
                case "3": //购物车
                    tabLayout.setCurrentTab(3);
                    break;
                case "4": //订单
                    tabLayout.setCurrentTab(4);
                    break;
                default:
                    break;
            }
        }
        currentTab = tabLayout.getCurrentTab();
    }

    @Override
    public void onAttachFragment(@NotNull Fragment fragment) {
        // Only fills a field that is still null, so the first attached fragment of each type is
        // kept; a second ShopHomeFragment goes to secondHomeFragment.
        if (homeFragment == null && fragment instanceof ShopHomeFragment)
            homeFragment = (ShopHomeFragment) fragment;
        if (classifyFragment == null && fragment instanceof ShopClassifyFragment)
            classifyFragment = (ShopClassifyFragment) fragment;
        if (carFragment == null && fragment instanceof ShopCarFragment)
            carFragment = (ShopCarFragment) fragment;
        if (secondHomeFragment == null && fragment != homeFragment && fragment instanceof ShopHomeFragment)
            secondHomeFragment = (ShopHomeFragment) fragment;
        if (orderFragment == null && fragment instanceof ShopMainOrderFragment)
            orderFragment = (ShopMainOrderFragment) fragment;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //如果不是首页，则跳转到对应的界面
        handleIntent(intent);
    }
}
