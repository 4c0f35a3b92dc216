/*
 * Shows a two-level service browser: a row of top tabs built from a list of services, a horizontal
 * strip of sub-menus for the chosen service, and a pager whose pages show a list fragment for the
 * chosen sub-menu. initView must run before initData, because initData uses the views and the
 * serviceList that initView creates. The service list is parsed from a cached JSON string when one
 * exists, and otherwise it is fetched from the network and stored as JSON when the reply is
 * non-empty. Either way, renderTabs builds the tabs and the list is copied into serviceList, which
 * the pager adapter shares by reference. Selecting a tab or a strip item calls loadMenu, and a
 * non-empty reply refills the strip and resets the pager to the first returned item.
 */
package com.lorvivan.shopmodule.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.widget.NoScrollViewPager;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.ServiceListFragment;
import com.lorvivan.shopmodule.model.http.entity.ServiceMenuModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceOldModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.PrefsHelper;
import unnamed.ServiceApiRequests;

@Route(path = "/shop/serviceList")
public class ServiceListActivity extends BaseDefaultActivity {
    public TextView titleView;
    public TabLayout tabLayout;
    public RecyclerView menuRecyclerView;
    public NoScrollViewPager viewPager;
    public Toolbar toolbar;
    public ServiceTabPagerAdapter tabPagerAdapter;
    public ServiceMenuAdapter menuAdapter;
    /**
     * Created in initView and handed to ServiceTabPagerAdapter by reference, so clearing and
     * refilling it here changes the pager's page count without building a new adapter.
     */
    public List<ServiceOldModel> serviceList;
    public AppBarLayout appBarLayout;

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_service_list_tab;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the sub-menus form a single scrollable row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuRecyclerView.setLayoutManager(layoutManager);
        menuAdapter = new ServiceMenuAdapter(null);
        menuRecyclerView.setAdapter(menuAdapter);
        // A strip click requests the menus under the clicked item's serviceId. It also points the
        // pager at the clicked item right away and rebuilds every page, because getItemPosition
        // returns POSITION_NONE. A non-empty reply later replaces the strip contents and moves the
        // pager to the first returned item.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            loadMenu(menuAdapter.getData().get(position).getServiceId(), position);
            if (tabPagerAdapter != null) {
                tabPagerAdapter.setMenu(menuAdapter.getData().get(position));
                tabPagerAdapter.notifyDataSetChanged();
            }
            // Scrolls the strip so the clicked item sits 320 pixels from its start edge.
            if (layoutManager != null) layoutManager.scrollToPositionWithOffset(position, 320);
            menuAdapter.setSelectItem(position);
        });

        // 获取本地缓存的服务数据
        String cache = PrefsHelper.getHomeServiceMenu(this);
        // A missing or empty cached string falls back to the network request. A cached empty JSON
        // array builds no tabs and makes no request.
        if (!TextUtils.isEmpty(cache)) {
            ArrayList<ServiceOldModel> list = new Gson().fromJson(cache, new TypeToken<List<ServiceOldModel>>() {
            }.getType());
            if (!list.isEmpty()) {
                // Tabs are built from the parsed list itself, so it does not matter that
                // serviceList is still empty at this point.
                renderTabs(list);
                serviceList.clear();
                serviceList.addAll(list);
            }
        } else {
            // 获取服务数据
            ServiceApiRequests.fetchLegacyServices(this)
                    .to(LifecycleBinder.bindUntilDestroy(this))
                    .subscribe(new LoadingObserver<List<ServiceOldModel>>(this, false) {
                        @Override
                        public void _onNext(List<ServiceOldModel> list) {
                            // An empty reply builds no tabs and stores nothing.
                            if (!list.isEmpty()) {
                                String json = new Gson().toJson(list);
                                // Stores the reply as JSON through PrefsHelper before the tabs are
                                // built.
                                PrefsHelper.setCacheService(ServiceListActivity.this, json);
                                renderTabs(list);
                                serviceList.clear();
                                serviceList.addAll(list);
                            }
                        }

                        // On failure the error is shown and the screen closes, so opening it again
                        // retries the request.
                        @Override
                        public void _onError(ApiException e) {
                            Toast.makeText(ServiceListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
        }
        // Created last, after either branch. Any callback that runs before this line finds
        // tabPagerAdapter null and skips the pager, which is why the click listener and loadMenu
        // null-check it.
        tabPagerAdapter = new ServiceTabPagerAdapter(getSupportFragmentManager(), serviceList);

    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tb_title);
        viewPager = findViewById(R.id.viewPager);
        toolbar = findViewById(R.id.toolbar);
        menuRecyclerView = findViewById(R.id.rv_tags);
        appBarLayout = findViewById(R.id.appbarLayout);
        titleView = findViewById(R.id.tv_title);
        serviceList = new ArrayList<>();
        viewPager.setNoScroll(true);
    }

    public final void loadMenu(String parentId, int position) {
        ServiceApiRequests.fetchServiceMenus(this, parentId)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<List<ServiceMenuModel>>(this, false) {
                    @Override
                    public void _onNext(List<ServiceMenuModel> menuList) {
                        // An empty menu list leaves the strip and pager as they were. Errors are
                        // ignored in the same way.
                        if (menuList.size() > 0) {
                            if (menuAdapter != null) {
                                // Replaces the strip's data with the reply and highlights its
                                // first item.
                                menuAdapter.setNewInstance(menuList);
                                menuAdapter.setSelectItem(0);
                            }
                            if (tabPagerAdapter != null) {
                                // This is the only place in this code where the pager gets its
                                // adapter. Setting the adapter again rebuilds the pages for the
                                // newly chosen first menu.
                                tabPagerAdapter.setMenu(menuList.get(0));
                                viewPager.setAdapter(tabPagerAdapter);
                            }
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                    }
                });
    }

    @Override
    public void setListeners() {
        toolbar.setNavigationOnClickListener(v -> ServiceListActivity.this.finish());
        //监听AppBarLayout
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            //verticalOffset可以实时监听到AppBarLayout的高度变化
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset 是负数
                //appBarLayout.getTotalScrollRange() ，AppBarLayout高度的最大值
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //AppBarLayout已完全折叠，显示标题
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    // Any offset short of full collapse hides the title. For example, with a
                    // scroll range of 200 px, an offset of -150 hides it, while -200 shows it.
                    titleView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 构建顶部主导航资源
     *
     * @param list 导航数据
     */
    public final void renderTabs(List<ServiceOldModel> list) {
        // Each service becomes one tab with a custom title view that starts in the unselected
        // style. Tab order matches list order, which onTabSelected relies on to map a position
        // back to a service.
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.shop_layout_point_main_title, null);
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(R.color.text_hint_color));
            textView.setText(list.get(i).getServiceName());
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(list.get(i).getServiceName());
            tab.setCustomView(view);
            // TabLayout selects the first tab added on its own, and the listener below is
            // registered only after the loop. So the first tab's selected style and menu load are
            // applied here by hand.
            if (i == 0) {
                tabSelect(tab, true);
                //默认第一个Tab
                loadMenu(list.get(0).getServiceId(), 0);
            }
            tabLayout.addTab(tab);
        }
        // Registered after all tabs exist, so adding them fires no callbacks on this listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 切换viewPager 到对应的tab
                viewPager.setCurrentItem(tab.getPosition());
                tabSelect(tab, true);
                // Uses the list passed to renderTabs, so a tab position picks the same service as
                // the pager page at that index.
                loadMenu(list.get(tab.getPosition()).getServiceId(), tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the tab that lost selection to the hint color, the smaller size and
                // normal weight.
                tabSelect(tab, false);
            }

            // Reselecting the current tab neither restyles it nor reloads its menus.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 根据选中状态选中tab
     *
     * @param tab      导航条目
     * @param selected 选中状态
     */
    public final void tabSelect(TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        // A tab without a custom view is left unstyled.
        if (customView != null) {
            final TextView textView = customView.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(selected ? R.color.text_main_color : R.color.text_hint_color));
            // Selected tabs use the main color, the x20 size and fake bold, while unselected ones
            // use the hint color and x18. getDimension returns pixels, hence COMPLEX_UNIT_PX.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(selected ? R.dimen.x20 : R.dimen.x18));
            textView.getPaint().setFakeBoldText(selected);
        }
    }

    public static class ServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuModel, BaseViewHolder> {
        /**
         * -1 means no item is highlighted. convert compares each item's index against this value.
         */
        public int selectedPosition = -1;

        public ServiceMenuAdapter(@Nullable List<ServiceMenuModel> data) {
            super(R.layout.shop_rv_secvice_tag_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ServiceMenuModel serviceMenu) {

            TextView view = helper.getView(R.id.tv_tag_name);

            // getItemPosition looks the item up in the adapter's current data, so the highlight
            // follows the item's index in that list.
            if (selectedPosition == getItemPosition(serviceMenu)) {
                view.setBackgroundResource(R.drawable.shop_shape_ff4900_x15);
                view.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
                view.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                view.setBackgroundResource(R.drawable.shop_shape_eee_x15);
                view.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
                view.setTypeface(Typeface.DEFAULT);
            }
            helper.setText(R.id.tv_tag_name, serviceMenu.getServiceName());
        }

        public void setSelectItem(int selectItem) {
            this.selectedPosition = selectItem;
            // Only a value other than -1 triggers a full redraw. Setting -1 records "no selection"
            // but leaves the rows as drawn until the next refresh.
            if (selectedPosition != -1) {
                notifyDataSetChanged();
            }
        }
    }

    public static class ServiceTabPagerAdapter extends FragmentStatePagerAdapter {
        public List<ServiceOldModel> services;

        /**
         * Every page shows content for this menu. It must be set before the pager asks for a page,
         * because getItem dereferences it.
         */
        public ServiceMenuModel menu;

        public ServiceTabPagerAdapter(@NonNull FragmentManager fm, List<ServiceOldModel> services) {
            super(fm);
            this.services = services;
        }

        public void setMenu(ServiceMenuModel menu) {
            this.menu = menu;
        }

        @Override
        public int getCount() {
            // One page per service, so the page count follows the shared list as it is refilled.
            return services.size();
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Every position gets a fragment for the same menu's parent and serviceId. The
            // position only matters through getCount, which decides how many pages exist.
            return ServiceListFragment.newInstance(menu.getParent(), menu.getServiceId());
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as gone, so notifyDataSetChanged recreates all fragments with the
            // current menu.
            return POSITION_NONE;
        }
    }

}
