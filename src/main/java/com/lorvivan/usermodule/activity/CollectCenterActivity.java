/*
 * Hosts a three-tab list of collected merchants, articles and videos, each tab a fragment in a
 * ViewPager, and runs an edit mode for removing collected items. The activity talks to other
 * components only through EventBus. It posts code 10103 with the edit flag and code 10104 with the
 * current type and the select-all flag. It receives code 10105 carrying a type and that type's
 * full item list, and from it rebuilds the selection and the button states. Switching tab or page
 * resets edit state. Deleting builds one CollectUpdateModel per selected item with delFlag 1, asks
 * for confirmation, sends the list to the server, and on success posts code 10102. The views and
 * selection lists are assigned in initView but used in initData and resetEditState, so initView
 * must run first.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;
import com.lidroid.xutils.exception.DbException;
import com.lorvivan.newsmodule.model.http.db.DataNewsDao;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.model.http.entity.VideoModel;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.fragment.CollectMapFragment;
import com.lorvivan.usermodule.fragment.CollectNewsFragment;
import com.lorvivan.usermodule.fragment.CollectVideoFragment;
import com.lorvivan.usermodule.model.http.entity.CollectUpdateModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.ApiRequests;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;

/**
 * Desc： 收藏列表
 */
@Route(path = "/user/collectList")
public class CollectCenterActivity extends BaseDefaultActivity {

    public TabLayout tabLayout;

    /**
     * Index order is the contract for the whole screen: 0 maps to "MAP" and CollectMapFragment, 1
     * to "NEWS" and CollectNewsFragment, 2 to "VIDEO" and CollectVideoFragment.
     */
    public String[] tabTitles = new String[]{"商户", "文章", "视频"};
    public ViewPager viewPager;
    public TextView editButton;
    public View editLayout;
    public TextView selectAllButton;
    public TextView cancelCollectButton;
    public ImageView backButton;
    /**
     * Whether the edit bar is visible; the value is broadcast as event 10103 each time it changes.
     */
    public boolean editMode = false;
    /**
     * Select-all flag for the current tab. It is toggled locally by the button and recomputed from
     * each 10105 event.
     */
    public boolean allSelected = false;

    /**
     * Latest full list received in a 10105 event for each type; these are replaced, not merged.
     */
    public List<NewsModel> newsList;
    public List<VideoModel> videoList;
    public List<OrgModel> orgList;

    /**
     * Items currently checked for deletion. Each 10105 event clears all three lists, so at most
     * the list for the event's type is non-empty.
     */
    public List<NewsModel> selectedNews;
    public List<VideoModel> selectedVideos;
    public List<OrgModel> selectedOrgs;

    /**
     * One of "MAP", "NEWS" or "VIDEO"; it chooses which selection confirmCancelCollect turns into
     * update models.
     */
    public String currentType = "MAP";

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_collection_list;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabTitle();
    }

    /**
     * Builds a tab with a custom title view for each entry of tabTitles, then wires tabs and pager
     * to follow each other.
     */
    public final void initTabTitle() {
        // Clears any existing tabs so the loop below adds exactly tabTitles.length tabs.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.user_layout_common_title, null);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitle.setTextColor(getResources().getColor(R.color.text_hint_color));
            tvTitle.setText(tabTitles[i]);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles[i]);
            tab.setCustomView(itemView);
            // The selection listener is attached only after this loop, so the first tab's selected
            // styling is applied by hand here.
            if (i == 0) {
                tabSelect(tab, true);
            }
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab and pager keep each other in step. The page listener calls selectTab on a
                // tab that is already selected, which reaches the empty onTabReselected, so the
                // two do not loop.
                viewPager.setCurrentItem(tab.getPosition());
                tabSelect(tab, true);
                if (tab.getPosition() == 0) {
                    currentType = "MAP";
                } else if (tab.getPosition() == 1) {
                    currentType = "NEWS";
                } else {
                    currentType = "VIDEO";
                }
                resetEditState();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                tabSelect(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
        // resumed state; getItem creates a new fragment each time it is called.
        FragmentStatePagerAdapter mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return CollectMapFragment.newInstance();
                } else if (position == 1) {
                    return CollectNewsFragment.newInstance();
                } else {
                    return CollectVideoFragment.newInstance();
                }

            }
        };

        // With three pages, a limit of 3 keeps every page's fragment attached while any other page
        // is shown.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
                resetEditState();
                if (position == 0) {
                    currentType = "MAP";
                } else if (position == 1) {
                    currentType = "NEWS";
                } else {
                    currentType = "VIDEO";
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so events are only handled during the
        // activity's life.
        EventBus.getDefault().register(this);
        selectedNews = new ArrayList<>();
        selectedOrgs = new ArrayList<>();
        selectedVideos = new ArrayList<>();
        backButton = findViewById(R.id.iv_collect_back);
        editButton = findViewById(R.id.tv_collect_edit);
        selectAllButton = findViewById(R.id.tv_select_all);
        viewPager = findViewById(R.id.viewPager);
        editLayout = findViewById(R.id.constraint_edit);
        tabLayout = findViewById(R.id.tb_title);
        cancelCollectButton = findViewById(R.id.tv_collect_cancel);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the button views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 10105) {
            // The type comes from the event rather than from the selected tab. An event with an
            // unknown type matches no case, but it still overwrites currentType.
            currentType = eventMessage.getStringData();
            switch (currentType) {
                case "MAP":
                    // Unchecked cast: the event's object data must be a List of the type named by
                    // its string.
                    orgList = (List<OrgModel>) eventMessage.getObjectData();
                    selectedNews.clear();
                    selectedVideos.clear();
                    selectedOrgs.clear();
                    for (OrgModel org : orgList) {
                        if (org.isCheck()) {
                            selectedOrgs.add(org);
                        }
                    }
                    // Worked case: 3 orgs with 2 checked gives allSelected false, the unchecked
                    // icon, and the text 取消收藏(2) on the active background. An empty list gives 0
                    // == 0 and sets allSelected true here, but the zero branch below turns it back
                    // to false.
                    if (selectedOrgs.size() == orgList.size()) {
                        allSelected = true;
                        selectAllButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_ic_check
                                , 0, 0, 0);
                    } else {
                        allSelected = false;
                        selectAllButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_ic_un_check
                                , 0, 0, 0);
                    }
                    if (selectedOrgs.size() > 0) {
                        cancelCollectButton.setText("取消收藏(" + selectedOrgs.size() + ")");
                        cancelCollectButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
                    } else {
                        cancelCollectButton.setText("取消收藏(0)");
                        allSelected = false;
                        cancelCollectButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
                    }

                    break;
                // Same steps as the MAP case, applied to the news list and selectedNews.
                case "NEWS":
                    newsList = (List<NewsModel>) eventMessage.getObjectData();
                    selectedNews.clear();
                    selectedVideos.clear();
                    selectedOrgs.clear();
                    for (NewsModel news : newsList) {
                        if (news.isCheck()) {
                            selectedNews.add(news);
                        }
                    }
                    if (selectedNews.size() == newsList.size()) {
                        allSelected = true;
                        selectAllButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_ic_check
                                , 0, 0, 0);
                    } else {
                        allSelected = false;
                        selectAllButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_ic_un_check
                                , 0, 0, 0);
                    }
                    if (selectedNews.size() > 0) {
                        cancelCollectButton.setText("取消收藏(" + selectedNews.size() + ")");
                        cancelCollectButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
                    } else {
                        cancelCollectButton.setText("取消收藏(0)");
                        allSelected = false;
                        cancelCollectButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
                    }
                    break;
                // Same steps as the MAP case, applied to the video list and selectedVideos.
                case "VIDEO":
                    videoList = (List<VideoModel>) eventMessage.getObjectData();
                    selectedNews.clear();
                    selectedVideos.clear();
                    selectedOrgs.clear();
                    for (VideoModel video : videoList) {
                        if (video.isCheck()) {
                            selectedVideos.add(video);
                        }
                    }
                    if (selectedVideos.size() == videoList.size()) {
                        allSelected = true;
                        selectAllButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_ic_check
                                , 0, 0, 0);
                    } else {
                        allSelected = false;
                        selectAllButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_ic_un_check
                                , 0, 0, 0);
                    }
                    if (selectedVideos.size() > 0) {
                        cancelCollectButton.setText("取消收藏(" + selectedVideos.size() + ")");
                        cancelCollectButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
                    } else {
                        cancelCollectButton.setText("取消收藏(0)");
                        allSelected = false;
                        cancelCollectButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
                    }
                    break;
            }
        }
    }

    @Override
    public void setListeners() {

        backButton.setOnClickListener(v -> {
            finish();
        });

        // Turning edit mode off also calls resetEditState, which posts 10103 with false itself, so
        // leaving edit mode sends that event twice.
        editButton.setOnClickListener(v -> {
            editMode = !editMode;
            editButton.setText(editMode ? "完成" : "编辑");
            if (!editMode) {
                resetEditState();
            }
            editButton.setTextColor(getResources().getColor(editMode ? R.color.business_color_ff5500 : R.color.text_main_color));
            editLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
            EventBus.getDefault().post(new EventMessage(10103, editMode));
        });

        selectAllButton.setOnClickListener(this::toggleSelectAll);

        cancelCollectButton.setOnClickListener(this::confirmCancelCollect);

    }

    /**
     * Styles a tab's custom title view: selected tabs use the main colour, size x22 and fake bold,
     * and unselected tabs use the hint colour and size x20. Tabs without a custom view are left
     * unchanged.
     */
    public final void tabSelect(TabLayout.Tab tab, boolean isSelect) {
        final View customView = tab.getCustomView();
        if (customView != null) {
            final TextView textView = customView.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(isSelect ? R.color.text_main_color : R.color.text_hint_color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(isSelect ? R.dimen.x22 : R.dimen.x20));
            textView.getPaint().setFakeBoldText(isSelect);
        }
    }

    /**
     * Only flips the flag and broadcasts it; the selection lists change when the next 10105 event
     * arrives.
     */
    private void toggleSelectAll(View view) {
        allSelected = !allSelected;
        EventBus.getDefault().post(new EventMessage(10104, currentType, allSelected));
    }

    /**
     * Builds one CollectUpdateModel per selected item of the current type, each with delFlag 1,
     * then asks for confirmation with the count, for example 确定要取消这2篇文章吗？ for two articles. With
     * nothing selected, no dialog is shown.
     */
    private void confirmCancelCollect(View view) {
        List<CollectUpdateModel> updateModels = new ArrayList<>();
        if (currentType.equals("NEWS")) {
            if (selectedNews != null && selectedNews.size() > 0) {
                for (NewsModel news : selectedNews) {
                    CollectUpdateModel collectUpdateModel = new CollectUpdateModel();
                    collectUpdateModel.setColId(news.getColId());
                    collectUpdateModel.setDelFlag(1);
                    updateModels.add(collectUpdateModel);
                }
                DialogHelper.createConfirmDialog(this, "确定要取消这" + updateModels.size() + "篇文章吗？", "", null, v -> deleteSelectedNews(updateModels, v));
            }
        } else if (currentType.equals("MAP")) {
            if (selectedOrgs != null && selectedOrgs.size() > 0) {
                for (OrgModel org : selectedOrgs) {
                    CollectUpdateModel collectUpdateModel = new CollectUpdateModel();
                    collectUpdateModel.setColId(org.getOrgOfficeId());
                    collectUpdateModel.setDelFlag(1);
                    updateModels.add(collectUpdateModel);
                }
                DialogHelper.createConfirmDialog(this, "确定要取消这" + updateModels.size() + "个商户吗？", "", null, v -> deleteSelectedOrgs(updateModels, v));
            }
        } else {
            if (selectedVideos != null && selectedVideos.size() > 0) {
                for (VideoModel video : selectedVideos) {
                    CollectUpdateModel collectUpdateModel = new CollectUpdateModel();
                    collectUpdateModel.setColId(video.getColId());
                    collectUpdateModel.setDelFlag(1);
                    updateModels.add(collectUpdateModel);
                }
                DialogHelper.createConfirmDialog(this, "确定要取消这" + updateModels.size() + "个视频吗？", "", null, v -> deleteSelectedVideos(updateModels, v));
            }

        }
    }

    private void deleteSelectedNews(List<CollectUpdateModel> updateModels, View view) {
        cancelCollect(updateModels);
    }

    /**
     * Before the server call, deletes each locally stored NewsModel whose contId matches a
     * selected video's contId. A DbException is only printed, and the server request still goes
     * out.
     */
    private void deleteSelectedVideos(List<CollectUpdateModel> updateModels, View view) {
        DataNewsDao dao = new DataNewsDao(this);
        try {
            List<NewsModel> savedNews = dao.findAll();
            if (savedNews != null && savedNews.size() > 0) {
                for (VideoModel video : selectedVideos) {
                    for (NewsModel newsModel : savedNews) {
                        if (video.getContId().equals(newsModel.getContId())) {
                            dao.delete(newsModel);
                        }
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        cancelCollect(updateModels);
    }

    private void deleteSelectedOrgs(List<CollectUpdateModel> updateModels, View view) {
        cancelCollect(updateModels);
    }

    /**
     * Puts the screen back to non-edit state and posts 10103 with false and 10104 with the current
     * type and false. It needs the selection lists and views from initView.
     */
    public void resetEditState() {
        editMode = false;
        allSelected = false;
        selectedNews.clear();
        selectedOrgs.clear();
        selectedVideos.clear();
        editButton.setText(editMode ? "完成" : "编辑");
        editButton.setTextColor(getResources().getColor(editMode ? R.color.business_color_ff5500 : R.color.text_main_color));
        editLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        EventBus.getDefault().post(new EventMessage(10103, editMode));
        EventBus.getDefault().post(new EventMessage(10104, currentType, allSelected));
        selectAllButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_ic_un_check
                , 0, 0, 0);
        cancelCollectButton.setText("取消收藏(0)");
        cancelCollectButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
    }


    /**
     * Sends the update models to the server. When the result is true it posts 10102, but it resets
     * edit state only if select-all was on, so after a partial delete edit mode stays open. A
     * false result or an error changes nothing on screen.
     */
    public final void cancelCollect(List<CollectUpdateModel> updateModels) {
        ApiRequests.updateCollects(this, updateModels)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<Boolean>(this, false) {
                    @Override
                    public void _onNext(Boolean success) {
                        if (success) {
                            if (allSelected) {
                                resetEditState();
                            }
                            EventBus.getDefault().post(new EventMessage(10102, ""));
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {

                    }
                });
    }

}
