/*
 * Shows the user's point balance with a progress bar above a tabbed pager of earning tasks, and
 * opens the point record screen. The presenter is created when the layout ID is requested. It
 * loads points in initData and again whenever an EventBus message with code 30000 or 60003
 * arrives, and it reports back through onPointLoaded or onPointError. initView finds the views and
 * registers for events, and onDestroy unregisters. The loaded model is kept in pointModel: taps on
 * the score navigate with it, or request a load while it is still null. Leaving by the title back
 * icon or the back key posts event 60003 before finishing.
 */
package com.lorvivan.shopmodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.ui.CustomTitleActivity;
import com.lorvivan.business.base.widget.CustomProgressBar;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.BuildingFragment;
import com.lorvivan.shopmodule.fragment.PointTaskFragment;
import com.lorvivan.shopmodule.model.http.entity.PointPointModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.PointMainPresenter;
import unnamed.PointMainView;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 积分兑换-主页
 */
@Route(path = "/shop/pointMain")
public class PointMainActivity extends CustomTitleActivity implements View.OnClickListener, PointMainView {

    public TextView scoreView;
    public TextView pointDetailView;
    public CustomProgressBar progressBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Tab labels; getCount follows this array's length, and each index is also the pager position
     * handed to its fragment.
     */
    public final String[] tabTitles = new String[]{"赚积分"};

    public PointMainPresenter presenter;
    /**
     * Last loaded point data, null until onPointLoaded runs; onClick uses it to choose between
     * loading and navigating.
     */
    public PointPointModel pointModel;

    public View pointLayout;

    @Override
    public int getActivityLayoutID() {
        // Creating the presenter here gives initData and onClick a non-null presenter; the
        // returned layout ID itself is fixed.
        initPresenter();
        return R.layout.shop_activity_main_point;
    }

    public TextView moreView;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.shop_mine_point);

        initTabTitle();

        // The initial load passes false, the same flag the event handler uses; onClick is the only
        // caller that passes true.
        presenter.loadPoint(false);
    }

    public final void initTabTitle() {
        for (int i = 0; i < tabTitles.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.shop_layout_point_main_title, null);
            TextView tvTitle = tabView.findViewById(R.id.tv_title);
            tvTitle.setText(tabTitles[i]);

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles[i]);
            tab.setCustomView(tabView);
            // Styled by hand because the selection listener is attached only after this loop, so
            // the automatic selection of the first added tab reaches no listener.
            if (i == 0) {
                tabSelect(tab, true);
            }
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab and pager keep each other in step: a tap moves the pager, and a swipe
                // selects the tab in onPageSelected. Selecting a tab that is already selected goes
                // to the empty onTabReselected, so the two listeners do not loop.
                viewPager.setCurrentItem(tab.getPosition());
                tabSelect(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabSelect(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves off-screen pages started but not resumed,
        // so only the visible fragment reaches onResume.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int position) {
                // Each position builds a new fragment with that position as its argument, because
                // the state adapter may recreate pages at any time.
                if (position == 0) {
                    return PointTaskFragment.newInstance(position);
                } else if (position == 1) {
                    return BuildingFragment.newInstance(position);
                }
                return null;
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void tabSelect(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView tvTitle = view.findViewById(R.id.tv_title);
            // Selected tabs use the larger x24 dimension and fake bold, and unselected ones drop
            // to x20 with normal weight; the unit is pixels because getDimension already returns
            // px.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(selected ? R.dimen.x24 : R.dimen.x20));
            tvTitle.getPaint().setFakeBoldText(selected);
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        scoreView = findViewById(R.id.tv_point);
        pointDetailView = findViewById(R.id.tv_point_detail);
        progressBar = findViewById(R.id.progressBar);
        tabLayout = findViewById(R.id.tb_title);
        moreView = findViewById(R.id.shop_tv_more);
        viewPager = findViewById(R.id.viewpager);

        progressBar.setShowText(false);
        pointLayout = findViewById(R.id.cl_point);
        // The back icon belongs to the base class's title bar; its click posts event 60003, the
        // same as onBackPressed, before finishing.
        ImageView backView = mLayoutManager.getTitleBar().findViewById(R.id.business_ivTitleLeft);
        backView.setOnClickListener(view -> {
            EventBus.getDefault().post(new EventMessage(60003, ""));
            finish();
        });
    }

    @Override
    public void setListeners() {
        scoreView.setOnClickListener(this);
        pointDetailView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_point || id == R.id.tv_point_detail) {
            // With no data yet, a tap requests a load with the flag true instead of navigating;
            // onPointLoaded navigates only when its renew argument is true.
            if (pointModel == null) {
                presenter.loadPoint(true);
            } else {
                ARouter.getInstance().build("/shop/pointRecord")
                    .withString("Point", pointModel.getFixScore())
                    .navigation();
            }
        }
    }

    @Override
    public void onPointLoaded(PointPointModel pointModel, boolean renew) {
        this.pointModel = pointModel;
        showContent();
        scoreView.setText(pointModel.getScore());
        // Progress is the score rounded to a whole number, divided by ten and truncated: a score
        // of "87.6" rounds to 88, and 88 / 10 = 8.8 gives 8. It stays 0 when getFixScore is empty
        // or null.
        int fixed = 0;
        if (!TextUtils.isEmpty(pointModel.getFixScore())) {
            float value = (float) Math.round(Float.parseFloat(pointModel.getScore()));
            fixed = (int) (value / 10f);
        }
        progressBar.setProgressSmooth(fixed);

        //跳转至积分记录界面, 传递一些必要的信息
        if (renew) {
            ARouter.getInstance().build("/shop/pointRecord")
                .withString("Point", pointModel.getFixScore())
                .navigation();
        }
    }

    @Override
    public void onPointError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMessage());
    }

    public void initPresenter() {
        presenter = new PointMainPresenter(this, this);
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventMessage(60003, ""));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msgEvent) {
        // Codes 30000 and 60003 both reload the points, and other codes are ignored; MAIN delivery
        // keeps the resulting view updates on the UI thread.
        switch (msgEvent.getCode()) {
            case 30000:
            case 60003:
                //重新查询积分
                presenter.loadPoint(false);
                break;
        }
    }
}
