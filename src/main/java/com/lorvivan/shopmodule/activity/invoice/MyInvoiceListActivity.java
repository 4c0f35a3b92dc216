/*
 * Shows the user's invoices as three swipeable tabs, each page an InvoiceListFragment given a
 * status argument. initData decides the tab titles. With no logged-in user data it uses three
 * plain titles at once. Otherwise it requests invoice counts for the user's account id and appends
 * each count to its title, falling back to the plain titles if the request reports an error. Every
 * branch ends in setupTabs, which builds custom tab views, links TabLayout and ViewPager so each
 * follows the other, and installs the pager adapter; it relies on the tabLayout and viewPager
 * fields assigned in initView.
 */
package com.lorvivan.shopmodule.activity.invoice;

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
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.InvoiceListFragment;
import com.lorvivan.shopmodule.model.http.entity.InvoiceNumModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;
import unnamed.LoginChecker;

@Route(path = "/shop/myInvoiceList")
public class MyInvoiceListActivity extends BaseDefaultActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_my_invoice_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order of the adds fixes each tab's position, and getItem maps positions to status
        // arguments in that same order, so titles and pages must stay in step.
        List tabTitles = new ArrayList();
        UserDataEntity userData = LoginChecker.getInstance().getUserData(this);
        if (userData == null) {
            tabTitles.add("全部");
            tabTitles.add("已开票");
            tabTitles.add("开票中");
            setupTabs(tabTitles);
            return;
        }
        ServiceApiRequests.fetchInvoiceCount(this, userData.getUactId()).to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<InvoiceNumModel>(this, false) {
                    @Override
                    public void _onError(ApiException e) {
                        tabTitles.add("全部");
                        tabTitles.add("已开票");
                        tabTitles.add("开票中");
                        setupTabs(tabTitles);
                    }

                    @Override
                    public void _onNext(InvoiceNumModel model) {
                        // Each count is wrapped into its title; for example totals of 5, 3 and 2
                        // give 全部(5张), 已开票(3张) and 开票中(2张).
                        tabTitles.add("全部(" + model.getTotalNum() + "张)");
                        tabTitles.add("已开票(" + model.getInvoicePass() + "张)");
                        tabTitles.add("开票中(" + model.getInvoiceProcessOn() + "张)");
                        setupTabs(tabTitles);
                    }
                });
    }

    @Override
    public void initView() {
        setTitle("我的发票");
        // The right-hand title action opens the invoice header list with manage set to true.
        setTitleRight("抬头管理", view -> ARouter.getInstance().build("/shop/invoiceHeadList")
                .withBoolean("manage", true).navigation(this));
        this.tabLayout = findViewById(R.id.tb_title);
        this.viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void setListeners() {
    }

    public final void setupTabs(List<String> list) {
        // Existing tabs are removed first so a repeated call does not append a second set.
        tabLayout.removeAllTabs();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.shop_layout_common_title, null);
            TextView textView = tabView.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(R.color.text_main_color));
            textView.setText(list.get(i));
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(list.get(i));
            tab.setCustomView(tabView);
            // The first tab gets its selected styling by hand: TabLayout selects the first tab
            // added to an empty layout, but the selection listener is only registered after this
            // loop, so onTabSelected never runs for it.
            if (i == 0) {
                tabSelect(tab, true);
            }
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        // With three pages a limit of 3 keeps every page alive once created, while the adapter
        // behavior below lets only the visible fragment reach the resumed state.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                // Position 0 gets an empty status, position 1 gets "1" and any later position gets
                // "0", matching the title order built in initData.
                if (position == 0) {
                    return InvoiceListFragment.newInstance("");
                }
                if (position == 1) {
                    return InvoiceListFragment.newInstance("1");
                }
                return InvoiceListFragment.newInstance("0");
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes drive the tab selection, which in turn fires onTabSelected and restyles
                // the tabs.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    public final void tabSelect(TabLayout.Tab tab, boolean isSelected) {
        // Only tabs with a custom view are restyled; the colour stays fixed while size and fake
        // bold mark the selection, and getDimension returns pixels, hence COMPLEX_UNIT_PX.
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(R.color.text_main_color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(isSelected ? R.dimen.x20 : R.dimen.x18));
            textView.getPaint().setFakeBoldText(isSelected);
        }
    }
}
