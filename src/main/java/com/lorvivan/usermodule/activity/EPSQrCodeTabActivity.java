/*
 * Hosts a three-tab screen where tabs 0 and 2 show fixed fragments in a pager that cannot be
 * swiped, and tab 1 opens a separate scan page instead of changing pages. Tab selection moves the
 * pager through onTabSelected, and pager changes are fed back into the tab strip. The fields
 * scanSelected and pendingIndex keep state during the trip to the scan page, so onResume can
 * return to the last real tab. The presenter is created while the layout id is supplied, and the
 * EventBus registration made in setListeners is undone in onDestroy.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.widget.NoScrollViewPager;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.fragment.EPSCardDemoFragment;
import com.lorvivan.usermodule.fragment.EPSQRCodeDemoFragment;
import com.lorvivan.usermodule.fragment.EmptyFragmnet;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.ApiException;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EPSAuthCodeView;
import unnamed.EPSAuthCodePresenter;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 电子老年人证tab页面
 */
@Route(path = "/user/oldManCard")
public class EPSQrCodeTabActivity extends BaseDefaultActivity implements EPSAuthCodeView, View.OnClickListener {
    public EPSAuthCodePresenter presenter;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    /**
     * The order of these titles fixes the tab positions: index 1 is the scan tab, and the pager
     * fills that slot with an empty fragment.
     */
    public final String[] tabTitles = new String[]{"亮证", "扫一扫", "老年码"};
    public EPSCardDemoFragment cardFragment;
    public EPSQRCodeDemoFragment qrCodeFragment;
    public EmptyFragmnet emptyFragment;
    public View shadeView;
    // 是否需要跳转页面
    public boolean scanSelected = false;
    // 扫码后需要切换到的页面
    public int pendingIndex;

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        // Creates the presenter as a side effect of supplying the layout id.
        initPresenter();
        return R.layout.user_activity_eps_qr_tab;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_old_man_card);
        cardFragment = new EPSCardDemoFragment();
        emptyFragment = new EmptyFragmnet();
        // 老年码
        qrCodeFragment = new EPSQRCodeDemoFragment();
        initTabTitle();
        refreshData();
        String tabIndexStr = getIntent().getStringExtra("tabIndex");
        // Adding the first tab already selected it before the listener was attached, so no
        // onTabSelected runs for tab 0; with no tabIndex extra, its tip is shown directly here.
        if (TextUtils.isEmpty(tabIndexStr)) {
            showTabTip(0);
        } else {
            // The tab is selected 300 ms later rather than at once. A value of "1" opens the scan
            // page through onTabSelected, while "0" hits the tab that is already selected, so it
            // goes to onTabReselected and shows no tip.
            new Handler().postDelayed(() -> {
                selectTabFromIntent(tabIndexStr);
            }, 300);
        }
    }

    private void selectTabFromIntent(String tabIndexStr) {
        tabLayout.selectTab(tabLayout.getTabAt(Integer.parseInt(tabIndexStr)));
    }

    public final void initTabTitle() {
        for (String string : tabTitles) {
            View view = LayoutInflater.from(this).inflate(R.layout.user_layout_eps_tab_title, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(string);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(string);
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
        // A limit of 3 is at least the page count minus one, so all three pages stay attached once
        // they have been created.
        viewPager.setOffscreenPageLimit(3);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 1 never moves the pager. It opens the scan route and leaves
                // pendingIndex at the last real tab, which onResume then restores. Example: from
                // tab 2, tapping tab 1 opens the scanner and pendingIndex stays 2.
                scanSelected = position == 1;
                if (scanSelected) {
                    ARouter.getInstance()
                            .build("/ylz/scanCode") // 二维码扫码页
                            .navigation();
                } else {
                    pendingIndex = position;
                    viewPager.setCurrentItem(position);
                }
                showTabTip(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Only the current page is resumed, and getItem returns the three instances created in
        // initData rather than new ones.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NotNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return cardFragment;
                } else if (position == 2) {
                    return qrCodeFragment;
                } else {
                    return emptyFragment;
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with the pager. When the change started in
                // onTabSelected, that tab is already selected, so this call reaches
                // onTabReselected, which does nothing, and no loop forms.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.eps_tab);
        viewPager = findViewById(R.id.viewpager);
        shadeView = findViewById(R.id.view_shade);
        // Swiping is turned off, so pages change only through tab selection.
        viewPager.setNoScroll(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Any of these three event codes triggers refreshData; every other code is ignored.
        if (event.getCode() == 10000 || event.getCode() == 10099 || event.getCode() == 30002) {
            refreshData();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the scan page, this reselects pendingIndex, and its onTabSelected moves the pager
        // back and shows that tab's tip again. pendingIndex starts at 0 if no other tab was chosen
        // first.
        if (scanSelected) {
            scanSelected = false;
            tabLayout.selectTab(tabLayout.getTabAt(pendingIndex));
        }
    }

    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
    }

    public void initPresenter() {
        presenter = new EPSAuthCodePresenter(this, this);
    }

    @Override
    public void onAuthCodeQueried(EPSAuthCodeModel data) {

    }

    @Override
    public void onAuthCodeLoaded(EPSAuthCodeModel model) {

    }

    @Override
    public void onLoadSuccess() {

    }

    public final void refreshData() {
    }

    @Override
    public void onError(ApiException e) {
        // The same message is sent both to a toast and to the base class error display.
        AppUtils.showToast(this, e.getErrorMessage());
        showError(e.getErrorMessage());
    }

    public void showTabTip(int position) {
        // Position 1 shows no tip; positions 2 and 0 each show a message dialog.
        if (position == 2) {
            DialogHelper.showMessageDialogWithListener(this, "您将进入老年码示例页面", EPSQrCodeTabActivity::onElderTipClick);
        } else if (position == 0) {
            DialogHelper.showMessageDialogWithListener(this, "您将进入亮证示例页面", EPSQrCodeTabActivity::onVisionTipClick);
        }
    }

    public static void onElderTipClick(View view) {
    }

    public static void onVisionTipClick(View view) {
    }
}
