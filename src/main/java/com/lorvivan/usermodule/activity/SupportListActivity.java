/*
 * Hosts the support relationship lists as tabs over a pager, one SupportListFragment per title.
 * The page index doubles as the relation type. The pager passes it to
 * SupportListFragment.newInstance, and the add button passes the tab currently shown to the
 * add/edit screen. The order of TITLES must therefore match the types those screens expect.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.fragment.SupportListFragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 赡养扶养关系: the persons the user supports or is supported by, in two tabs (SupportListFragment
 * 0 赡养, 1 扶养), and adding one to the tab shown.
 */
@Route(path = "/user/supportList")
public class SupportListActivity extends BaseDefaultActivity {
    /**
     * Positions 0 and 1 index this array, and the tab labels come from it through getPageTitle.
     */
    private static final String[] TITLES = {"赡养关系", "扶养关系"};
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_eps_support_list;
    }

    @Override
    public void initView() {
        setTitle("赡养扶养关系");
        tabLayout = findViewById(R.id.tl_support);
        viewPager = findViewById(R.id.vp_support);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
        // the other stays started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return SupportListFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Called after setAdapter, so the tabs are built from the adapter's count and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setListeners() {
        findViewById(R.id.tv_add_support).setOnClickListener(v -> ARouter.getInstance()
                .build("/user/supportAddOrEdit")
                .withInt("position", viewPager.getCurrentItem())
                .navigation(this));
    }
}
