/*
 * Shows the coupons passed in by the caller on two swipeable pages, one for the usable list and
 * one for the unusable list, under tabs whose labels carry each list's count. initView binds the
 * tab strip and the pager. initData then reads the CouponListModel extra, fills the titles and
 * calls initTabTitle, which builds the tabs, the pager adapter and two listeners that keep tab and
 * page in step. tabSelect restyles a tab's custom title view whenever its selection changes.
 */
package com.lorvivan.shopmodule.activity.coupon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.coupon.CouponListFragment;
import com.lorvivan.shopmodule.model.http.entity.CouponListModel;

@Route(path = "/shop/shopCouponList")
public class ShopCouponListActivity extends BaseDefaultActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Default labels that initData overwrites with the counted titles before any tab is built; the
     * array length of two sets both the tab count and the page count.
     */
    public String[] tabTitles = {"可用", "不可用"};
    public CouponListModel couponListModel;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_hotel_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("优惠券");
        // The launching intent must carry a CouponListModel under this key, because a missing
        // extra leaves the model null and the next line throws. With 3 usable coupons the first
        // title becomes 可用(3).
        couponListModel = (CouponListModel) getIntent().getSerializableExtra("CouponListModel");
        tabTitles[0] = "可用(" + couponListModel.getCanUsedList().size() + ")";
        tabTitles[1] = "不可用(" + couponListModel.getCannotUsedList().size() + ")";

        initTabTitle();
    }

    public final void initTabTitle() {

        // Clears existing tabs first so that a repeat call does not stack a second set.
        tabLayout.removeAllTabs();
        //添加tabtitle
        for (int i = 0; i < tabTitles.length; i++) {
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(this).inflate(R.layout.shop_layout_common_title, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setTextColor(getResources().getColor(R.color.text_hint_color));
            tvTitle.setText(tabTitles[i]);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles[i]);
            tab.setCustomView(view);
            // The selection listener is attached only after this loop, so the first tab's selected
            // look has to be applied by hand here.
            if (i == 0) {
                tabSelect(tab, true);
            }
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Together with onPageSelected below, this keeps tab and page in step whichever
                // one the user moves.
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

        // Only the visible page's fragment is resumed. Each fragment is built from its list
        // serialized to JSON plus a flag that is true for the usable list.
        PagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return CouponListFragment.newInstance(new Gson().toJson(couponListModel.getCanUsedList()), true);
                } else {
                    return CouponListFragment.newInstance(new Gson().toJson(couponListModel.getCannotUsedList()), false);
                }
            }
        };


        // With two pages, a limit of 2 keeps both fragments alive while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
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

    public final void tabSelect(TabLayout.Tab tab, boolean select) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView txtView = customView.findViewById(R.id.tv_title);
            txtView.setTextColor(getResources().getColor(select ? R.color.text_main_color : R.color.text_hint_color));
            // The dimensions are read in pixels, so COMPLEX_UNIT_PX keeps them from being scaled
            // again. A selected title gets the larger x22 size, the main color and fake bold.
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(select ? R.dimen.x22 : R.dimen.x20));
            txtView.getPaint().setFakeBoldText(select);
        }
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tb_title);
        viewPager = findViewById(R.id.viewPager);
    }
}
