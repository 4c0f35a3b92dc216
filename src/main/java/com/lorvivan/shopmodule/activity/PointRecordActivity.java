/*
 * Shows the point detail screen: the point string the caller passes under the "Point" extra, above
 * three tabs that page through point record lists. initView finds the views that initData then
 * fills, so initData depends on it having run first. Each pager position builds a
 * PointRecordListFragment with its own filter argument. A tab listener and a page listener keep
 * tab and page selection in step.
 */
package com.lorvivan.shopmodule.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.ui.CustomTitleActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.PointRecordListFragment;

/**
 * 积分明细
 */
@Route(path = "/shop/pointRecord")
public class PointRecordActivity extends CustomTitleActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Order matters, because indices 0, 1 and 2 decide which filter string getItem passes.
     */
    public final String[] tabTitles = new String[]{"全部", "增加", "减少"};

    public TextView pointView;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_point_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.shop_point_detail);

        initTabTitle();

        // Null when the caller omitted the extra, in which case the text view shows nothing.
        String point = getIntent().getStringExtra("Point");
        pointView.setText(point);
    }

    public final void initTabTitle() {
        for (int i = 0; i < tabTitles.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.shop_layout_point_main_title, null);
            TextView tvTitle = tabView.findViewById(R.id.tv_title);
            tvTitle.setText(tabTitles[i]);

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles[i]);
            tab.setCustomView(tabView);
            // No manual styling here: TabLayout selects the first added tab on its own, and unlike
            // the main point screen there is no size change on selection.
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only moves the pager; the page listener below then selects the tab back, which
                // for the current tab lands in the empty onTabReselected.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The state adapter may recreate pages, so getItem builds a fresh fragment on every call.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Filter per position: 0 passes an empty string, 1 passes "1" and 2 passes "0", so
                // the third tab gets "0".
                return PointRecordListFragment.newInstance(position == 2 ? "0" : position == 1 ? "1" : "");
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

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tb_title);
        viewPager = findViewById(R.id.viewpager);
        pointView = findViewById(R.id.shop_tv_point);
    }

    @Override
    public void setListeners() {

    }
}
