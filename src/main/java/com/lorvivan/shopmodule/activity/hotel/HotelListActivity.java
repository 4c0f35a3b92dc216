/*
 * Shows two tabs, nearby hotels and hotel dining, over a ViewPager holding HotelListFragment and
 * HotelMealFragment. initTabTitle builds custom tab views from tabTitles and links tabs and pages
 * both ways: a tab selection moves the pager and a page change selects the tab. tabSelect restyles
 * a tab's custom title view for the selected or unselected state.
 */
package com.lorvivan.shopmodule.activity.hotel;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;

@Route(path = "/shop/toHotelList")
public class HotelListActivity extends BaseDefaultActivity {
    public TabLayout tabLayout;
    public ViewPager contentViewPager;
    /**
     * The array length sets both the tab count and the page count; index 0 maps to the hotel list
     * and any other index to the dining page.
     */
    public String[] tabTitles = new String[]{"附近酒店", "酒店配套餐饮"};

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_hotel_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("酒店");
        // Runs after the views are found in initView, because initTabTitle uses tabLayout and
        // contentViewPager.
        initTabTitle();
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tb_title);
        contentViewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void setListeners() {

    }

    public final void initTabTitle() {
        // Clearing first keeps a repeated call from adding a second set of tabs.
        tabLayout.removeAllTabs();
        for (int j = 0; j < tabTitles.length; j++) {
            View customView = LayoutInflater.from(this).inflate(R.layout.shop_layout_common_title, null);
            TextView textView = customView.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(R.color.text_hint_color));
            textView.setText(tabTitles[j]);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles[j]);
            tab.setCustomView(customView);
            // The first tab added becomes selected, but the listener is attached only after this
            // loop, so its selected style is applied here by hand.
            if (j == 0) {
                tabSelect(tab, true);  //默认选中第一个Tab
            }
            tabLayout.addTab(tab);
        }
        /**
         * Tab点击切换TabItem
         */
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab to page. When a swipe selects the tab, setCurrentItem gets the page that is
                // already showing, so the two listeners do not bounce back and forth.
                contentViewPager.setCurrentItem(tab.getPosition());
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

        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Page 0 is the hotel list; every other position gets the dining fragment.
                return position == 0 ? new HotelListFragment() : new HotelMealFragment();
            }
        };
        // With two pages, a limit of 2 keeps both fragments alive while switching.
        contentViewPager.setOffscreenPageLimit(2);
        contentViewPager.setAdapter(fragmentStatePagerAdapter);
        contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page to tab. If that tab is already selected, only the empty onTabReselected
                // runs.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Selected tabs get the main text color, the x22 size and fake bold; unselected tabs get the
     * hint color, the x20 size and no bold. getDimension returns pixels, hence COMPLEX_UNIT_PX.
     */
    public final void tabSelect(TabLayout.Tab tab, boolean select) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(select ? R.color.text_main_color : R.color.text_hint_color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(select ? R.dimen.x22 : R.dimen.x20));
            textView.getPaint().setFakeBoldText(select);//加粗
        }
    }
}
