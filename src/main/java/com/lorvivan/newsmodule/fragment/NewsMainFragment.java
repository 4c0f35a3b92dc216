/*
 * Shows the news columns as tabs over a ViewPager, with one child fragment per column chosen by
 * the column's flags. Titles are loaded through NewsMainPresenter when data is resumed, and
 * onTitlesLoaded passes them to setupTabs, which rebuilds the tabs and the pager adapter. Tab
 * selection and page selection drive each other through listeners, and updateTabAppearance
 * restyles the tab text. The presenter is created in getLayoutId and must exist before initData
 * calls onResumeData. EventBus codes 11000 and 80000 ask for the titles to be refreshed.
 */
package com.lorvivan.newsmodule.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsTitleModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.NewsMainPresenter;
import unnamed.NewsMainView;
import unnamed.PrefsHelper;

public class NewsMainFragment extends BaseDefaultFragment implements NewsMainView, View.OnClickListener {

    public TabLayout tabLayout;
    public View searchView;
    public View voiceView;
    public ViewPager viewPager;
    public NewsMainPresenter presenter;
    public List<NewsTitleModel> models;
    public View menuView;
    public ImageView backButton;
    /**
     * Index of the tab selected after setup; it starts at 1 and setupTabs replaces it with the
     * index of the column whose name matches its literal.
     */
    public int tab = 1;
    /**
     * Rebuilt by every setupTabs call.
     */
    public FragmentPagerAdapter adapter;

    @Override
    public void onTitlesLoaded(List<NewsTitleModel> list, boolean isTopic) {
        hideLoading();
        // Results that arrive after the fragment is detached are dropped.
        if (getActivity() == null || !isAdded()) return;

        setupTabs(list);
    }

    @Override
    public void bindViews(View view) {

        tabLayout = view.findViewById(R.id.tb_find_title);
        searchView = view.findViewById(R.id.et_search);
        voiceView = view.findViewById(R.id.ic_voice);
        viewPager = view.findViewById(R.id.viewPager);
        menuView = view.findViewById(R.id.iv_menu);
        backButton = view.findViewById(R.id.news_ic_back);
    }

    /**
     * models is cleared and refilled with the given titles before the tabs and the pager adapter
     * are rebuilt.
     */
    public final void setupTabs(List<NewsTitleModel> list) {
        models.clear();
        models.addAll(list);
        tabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            // When several columns share that name, the last match wins; with none, tab keeps its
            // previous value.
            if (list.get(i).getColName().equals("老龄新闻")){
                tab = i;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            NewsTitleModel model = list.get(i);
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.news_layout_news_title, null);
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            tvTitle.setTextColor(getResources().getColor(R.color.text_hint_color));
            tvTitle.setText(model.getColName());

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(model.getColName());
            tab.setCustomView(contentView);
            // The default tab is styled before it is added, because addTab may select it without
            // reaching the listener added below.
            if (i == this.tab) {
                updateTabAppearance(tab, true);
            }
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab taps move the pager, and onPageSelected below selects the tab for swipes,
                // keeping the two in step.
                viewPager.setCurrentItem(tab.getPosition());
                updateTabAppearance(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabAppearance(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public long getItemId(int position) {
                // Pages are tagged by column: a refreshed list with other columns gets new pages,
                // the same columns keep theirs.
                NewsTitleModel item = list.get(position);
                // Ids follow the column id, so a refreshed title list keeps a column's page and
                // gives new columns new pages; bit 32 keeps these ids apart from the fallback
                // position ids, which are below 2^32.
                return item == null || item.getColId() == null ? position
                        : (1L << 32) | (item.getColId().hashCode() & 0xffffffffL);
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                NewsTitleModel item = list.get(position);
                if (item != null) {
                    // Rumour flag "1" takes priority; otherwise column flag "1" gives a
                    // small-video page and anything else a news list for that column.
                    if (item.getIsRumorFlag().
                            equals("1")) {
                        return RumoursNewsFragment.newInstance();
                    } else {
                        return item.getColumnFlag().
                                equals("1") ? SmallVideoFragment.newInstance(item.getColName(), item.getColId()) :
                                NewsListFragment.newInstance(item.getColName(), item.getColId());
                    }
                } else {
                    // A null entry asks for the titles again, unless PrefsHelper.isServiceStop
                    // reports true, and then falls through to a list page with empty arguments.
                    if (!PrefsHelper.isServiceStop(getActivity())) {
                        presenter.refreshTitles(false);
                    }
                }
                return NewsListFragment.newInstance("", "");
            }
        };
        viewPager.setAdapter(adapter);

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
        // Shows the page of the default tab.
        viewPager.setCurrentItem(tab); // 默认选中的 Tab
        // Keeps two pages on each side alive.
        viewPager.setOffscreenPageLimit(2); // 预加载相邻页面
    }

    /**
     * Called from getLayoutId, so the presenter exists before initData and onResumeData use it.
     */
    public void initPresenter() {
        presenter = new NewsMainPresenter(getActivity(), this);
    }

    @Override
    public int getLayoutId() {
        initPresenter();
        return R.layout.news_fragment_find;
    }

    @Override
    public void onErrorMessage(String msg) {
        showError(msg);
    }

    /**
     * Loads the column titles again each time data is resumed, unless PrefsHelper.isServiceStop
     * reports true.
     */
    @Override
    public void onResumeData() {
        super.onResumeData();
        if (!PrefsHelper.isServiceStop(getActivity())) {
            // 获取topic标题
            presenter.loadTitles();
        }
    }

    /**
     * Selected tabs use the main text color, size x22 in pixels and fake bold; unselected ones use
     * the hint color, size x20 and normal weight; tabs without a custom view are left as they are.
     */
    public final void updateTabAppearance(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        if (view == null) return;

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setTextColor(getResources().getColor(isSelected ? R.color.text_main_color : R.color.text_hint_color));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(isSelected ? R.dimen.x22 : R.dimen.x20)); // 放大字体
        tvTitle.getPaint().setFakeBoldText(isSelected); // 文字加粗
    }

    @Override
    public void initListener() {
        // Registers this fragment for onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        voiceView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        menuView.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Voice icon and search box open the same search screen; the "voice" argument is "voice"
        // for the icon and "" for the box.
        if (view.getId() == R.id.ic_voice || view.getId() == R.id.et_search) {
            Bundle bundle = new Bundle();
            bundle.putString("voice", view.getId() == R.id.ic_voice ? "voice" : "");
            Navigation.findNavController(view).navigate(R.id.news_action_main_fragment_to_search_fragment, bundle);
        } else if (view.getId() == R.id.news_ic_back) {
            // Back closes the whole hosting activity.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); // 反注册
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Codes 11000 and 80000 both refresh the titles.
        if (message.getCode() == 11000 || message.getCode() == 80000) {
            if (!PrefsHelper.isServiceStop(getActivity())) {
                presenter.refreshTitles(false);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list must exist before onResumeData, since setupTabs clears and refills it.
        models = new ArrayList<>();
        onResumeData();
    }

    @Override
    public void showError(String msg) {
    }
}
