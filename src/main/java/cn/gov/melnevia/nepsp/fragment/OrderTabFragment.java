/*
 * Shows the user's orders as tabs over a ViewPager, or a login prompt when no one is logged in. If
 * the user is logged in, initData asks the presenter for the tab titles. showOrderTitles puts an
 * "All" tab first and rebuilds the tabs, the custom tab views, the two-way tab/pager sync and a
 * page adapter that chooses a list fragment type from each title's name. Event codes 10000 and
 * 10099 switch between content and login and reload the titles. Code 60004 jumps to a page by
 * index. The EventBus subscription starts in initListener and ends in onDestroy.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.gov.melnevia.nepsp.model.http.entity.OrderTitleModel;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.facecommon.R;
import com.lorvivan.shopmodule.fragment.order.InsuranceOrderFragment;
import com.lorvivan.shopmodule.fragment.order.JiFenOrderFragment;
import com.lorvivan.shopmodule.fragment.order.MiLiOrderFragment;
import com.lorvivan.shopmodule.fragment.order.OrderAllListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LoginChecker;
import unnamed.OrderTabPresenter;
import unnamed.OrderTitleView;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderTabFragment extends BaseDefaultFragment implements OrderTitleView {

    public LinearLayout contentLayout;
    public LinearLayout loginLayout;
    public TextView loginButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public OrderTabPresenter presenter;
    /**
     * The tab list as last shown: the "All" entry followed by the titles from the presenter. Tab
     * indices and pager pages line up one to one with it.
     */
    public List<OrderTitleModel> tabTitles;

    /**
     * Both listeners are kept so that a rebuild can detach the old ones before attaching new ones.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void bindViews(View rootView) {
        contentLayout = rootView.findViewById(R.id.ll_content);
        loginLayout = rootView.findViewById(R.id.ll_login);
        loginButton = rootView.findViewById(R.id.btn_login);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.vp_content);
    }

    @Override
    public void showOrderTitles(List<OrderTitleModel> data, boolean success) {
        // An "All" entry with an empty value is always inserted ahead of the loaded titles, so two
        // loaded titles make three tabs.
        tabTitles = new ArrayList<>();
        OrderTitleModel model = new OrderTitleModel();
        model.setName("全部");
        model.setValue("");
        tabTitles.add(model);
        tabTitles.addAll(data);

        setupTabs(tabTitles);
        Gson gson = new Gson();

        String tabTitleTemp = "getTabTitlesSuccess: " + gson.toJson(tabTitles);
    }

    @Override
    public void showErrorMessage(String message) {

    }

    public final void setupTabs(List<OrderTitleModel> data) {
        // Titles can load more than once (code 10000 reloads them), so the old listeners are
        // removed first. Otherwise every rebuild would add another pair.
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // Old tabs are cleared so that a rebuild does not add to the previous set.
        tabLayout.removeAllTabs();
        for (int i = 0; i < data.size(); i++) {
            OrderTitleModel item = data.get(i);
            // 自定义tab 标题文字布局
            String title = item.getName();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_rank_tab_title, null);

            TextView tvTiTle = view.findViewById(R.id.tv_title);
            // Every tab starts in the unselected hint colour, and updateTabView switches the
            // selected one.
            tvTiTle.setTextColor(getResources().getColor(R.color.text_hint_color));
            tvTiTle.setText(title);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title);
            tab.setCustomView(view);
            // TabLayout selects the first tab added on its own, but the selection listener is
            // attached only later, so the first tab's selected style is set here by hand.
            if (i == 0) {
                updateTabView(tab, true);
            }
            tabLayout.addTab(tab);
        }

        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager. onPageSelected below selects the matching tab
                // when the user swipes, which keeps the two in step.
                viewPager.setCurrentItem(tab.getPosition());
                updateTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // With this behaviour only the visible page's fragment reaches the resumed state, and the
        // others stay started.
        PagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return data.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                OrderTitleModel model = data.get(position);
                Fragment target = null;
                // An exact "All" name gets the combined list. Other names are matched by substring
                // in order: insurance (保险), points (积分), consumption (消费), and anything else falls
                // to OrderListFragment. A name with both 保险 and 积分 therefore gets the insurance
                // list.
                if (model.getName().equals("全部")) {
                    target = OrderAllListFragment.newInstance(model.getValue());
                } else {
                    if (model.getName().contains("保险")) {
                        target = InsuranceOrderFragment.newInstance(model.getValue());
                    } else if (model.getName().contains("积分")) {
                        target = JiFenOrderFragment.newInstance(model.getValue());
                    } else if (model.getName().contains("消费")) {
                        target = MiLiOrderFragment.newInstance(model.getValue());
                    } else {
                        target = OrderListFragment.newInstance(model.getValue());
                    }
                }
                return target;
            }

        };
        viewPager.setAdapter(adapter);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected only reaches the empty onTabReselected,
                // so this and onTabSelected do not keep calling each other.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * A selected tab gets the larger x20 size, the main text colour and simulated bold. An
     * unselected one gets x18 and the hint colour. Tabs without a custom view are skipped.
     */
    public final void updateTabView(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(selected ? R.dimen.x20 : R.dimen.x18));
            int color = selected ?
                    getResources().getColor(R.color.text_main_color) :
                    getResources().getColor(R.color.text_hint_color);
            tvTitle.setTextColor(color);
            tvTitle.getPaint().setFakeBoldText(selected);
        }
    }

    @Override
    public int getLayoutId() {
        // The presenter is created here so that it exists before initData calls loadTitles.
        initPresenter();
        return R.layout.shop_fragment_order_tab;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Logged-in users see the content and the titles load. Otherwise only the login prompt is
        // shown and nothing is requested.
        boolean isLogin = LoginChecker.getInstance().isLogin(getActivity());
        if (isLogin) {
            presenter.loadTitles();
            contentLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
        }
    }

    public void initPresenter() {
        presenter = new OrderTabPresenter(getActivity(), this);
    }

    @Override
    public void initListener() {
        EventBus.getDefault().register(this);
        loginButton.setOnClickListener(v -> ARouter.getInstance().build("/user/login").navigation());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Code 10000 does the same as the logged-in branch of initData: load the titles and show
        // the content.
        if (event.getCode() == 10000) {
            presenter.loadTitles();
            contentLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
        }
        // Code 10099 goes back to the login prompt. The existing tabs stay in place but are
        // hidden.
        if (event.getCode() == 10099) {
            contentLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
        }

        if (event.getCode() == 60004) {
            // The payload is unboxed to int, so it has to be a non-null Integer. The index selects
            // the pager page, and onPageSelected then selects the matching tab.
            int position = (int) event.getData();
            viewPager.setCurrentItem(position);
        }
    }
}
