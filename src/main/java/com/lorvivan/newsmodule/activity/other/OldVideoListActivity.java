/*
 * Shows a fixed three-tab screen of video lists, with a header image and a title. initData sets
 * the titles and image, then initTabTitle builds custom tab views and a pager adapter with one
 * video-list page per title. Two listeners keep TabLayout and ViewPager in step, and tabSelect
 * restyles a tab's title. The shared layout's bottom image and two divider lines are hidden in
 * initView.
 */
package com.lorvivan.newsmodule.activity.other;

import android.os.Bundle;
import android.text.TextPaint;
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
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.fragment.activist.OldVideoListFragment;

/**
 * 老有所为视频列表
 */
@Route(path = "/news/newsOldVideo")
public class OldVideoListActivity extends BaseDefaultActivity {

    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    private ImageView iv_back;
    //标题
    private TextView tvTitle;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView iv_activist;
    private ImageView iv_bottom;
    /**
     * Start page from the "position" extra, applied after the adapter is set.
     */
    private int curPosition = 0;

    //标题栏
    private String[] titles;

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.news_fragment_activist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Called after initView, whose views tvTitle and the pager rely on.
        curPosition = getIntent().getIntExtra("position",0);
        tvTitle.setText("老有所为");
        // Three titles, so three tabs and three pages; each title is also the key for its page's
        // list.
        titles = new String[]{"玩转手机","花卉养护","华尔兹"};
        //活动图片
        Glide.with(this).load("https://static.example" + "/static/services/icon-older-wei.png").into(iv_activist);

        initTabTitle();
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_assess_title);
        iv_activist = findViewById(R.id.iv_activist);
        tabLayout = findViewById(R.id.tb_find_title);
        viewPager = findViewById(R.id.viewPager);
        iv_bottom = findViewById(R.id.iv_bottom);
        // The shared layout's bottom image and dividers are not used on this screen.
        iv_bottom.setVisibility(View.GONE);
        findViewById(R.id.line_1).setVisibility(View.GONE);
        findViewById(R.id.line_2).setVisibility(View.GONE);
    }

    private void initTabTitle() {

        // Removes earlier tabs so the new titles are not appended after them.
        tabLayout.removeAllTabs();

        for(int i = 0; i < titles.length; i++){

            View view = LayoutInflater.from(this).inflate(R.layout.news_layout_news_title,null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setTextColor(getResources().getColor(R.color.text_normal_color));
            tv_title.setText(titles[i]);

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(titles[i]);
            tab.setCustomView(view);

            // The first tab added is auto-selected before the selection listener exists, so its
            // selected style is applied by hand.
            if(i == 0){
                tabSelect(tab,true);
            }

            tabLayout.addTab(tab);
        }

        // Tab to page sync; it also restyles both the old and the new tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                tabSelect(tab,true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabSelect(tab,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
               // Each page gets its title trimmed of surrounding spaces plus the fixed second
               // argument "0"; position 2 gets "华尔兹".
               return OldVideoListFragment.newInstance(titles[position].trim(),"0");
            }
        };

        viewPager.setAdapter(fragmentStatePagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab. Its onTabSelected call moves the pager to the
                // page already shown, so the sync stops there.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A nonzero start fires onPageSelected and selects that tab. ViewPager clamps out-of-range
        // values.
        viewPager.setCurrentItem(curPosition);
        // A limit of 2 with three pages keeps all pages alive once created.
        viewPager.setOffscreenPageLimit(2);
    }


    /**
     * Styles a tab's custom title for its selected or unselected state; tabs without a custom view
     * are left alone.
     */
    private void tabSelect(TabLayout.Tab tab,boolean select){
        View view = tab.getCustomView();

        if(view != null){
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setTextColor(getResources().getColor(select ? R.color.text_main_color : R.color.text_hint_color));
            // The text size is the same in both states; only the colour and fake bold change.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,  getResources().getDimension(R.dimen.x20));
            TextPaint paint = tv_title.getPaint();
            paint.setFakeBoldText(select);
        }
    }

    @Override
    public void setListeners() {
        iv_back.setOnClickListener(view -> finish());
    }
}
