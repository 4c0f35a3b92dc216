/*
 * Shows one of two tabbed info screens, picked by the "type" intent extra: "allowance" (the
 * default) or any other value, which gets the will-service content. initData reads the extras and
 * fills the title, header and bottom images and tab titles, then initTabTitle builds custom tab
 * views and a pager adapter whose pages depend on type. Two listeners keep TabLayout and ViewPager
 * in step, one for each direction, and tabSelect restyles a tab's custom title. Tapping the bottom
 * image dials a number once a login check passes.
 */
package com.lorvivan.newsmodule.activity.other;

import android.annotation.SuppressLint;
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
import com.lorvivan.newsmodule.fragment.SmallVideoFragment;
import com.lorvivan.newsmodule.fragment.other.NewsImageFragment;

import unnamed.LoginChecker;
import unnamed.AppUtils;

/**
 * 老年补贴
 */
@Route(path = "/news/newsOldAllowance")
public class OldAllowanceActivity extends BaseDefaultActivity {

    /**
     * Created in initTabTitle; it builds pages from titles and type.
     */
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    private ImageView iv_back;
    //标题
    private TextView tvTitle;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView iv_activist;
    private ImageView iv_bottom;
    /**
     * Start page from the "position" extra. It is applied only after the adapter is set, so the
     * pager, and through its listener the tab strip, open on it.
     */
    private int curPosition = 0;

    /**
     * Every branch compares against "allowance", so any other non-null extra, not only "will",
     * gets the second set of titles, images, pages and phone number.
     */
    private String type = "allowance"; //allowance 老年补贴  will 传承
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

        // A missing extra keeps the default, so the screen falls back to allowance content.
        String typeExtra = getIntent().getStringExtra("type");
        if (typeExtra != null) {
            type = typeExtra;
        }
        curPosition = getIntent().getIntExtra("position",0);
        // Uses tvTitle, so initView must already have run.
        tvTitle.setText(type.equals("allowance") ? "老年补贴":"传承服务");
        // Both sets hold three titles, and titles.length fixes both the tab count and the
        // adapter's page count.
        titles = type.equals("allowance") ? new String[]{"高龄津贴","失能老人补贴","地区性福利补贴"}:new String[]{"传承知识","案例解析","答疑解惑"};
        // Allowance tabs scroll sideways; the other set splits the strip into equal fixed widths.
        tabLayout.setTabMode(type.equals("allowance") ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);

        //活动图片
        Glide.with(this).load("https://static.example" + (type.equals("allowance") ? "/static/rights/icon-older-allowance.png":"/static/services/icon-will-top.png")).into(iv_activist);
        //底部图标
        Glide.with(this).load("https://static.example" + (type.equals("allowance") ? "/static/rights/icon-zixun.png":"/static/services/icon-will-bottom.png")).into(iv_bottom);

        // Must come after titles is assigned, because initTabTitle loops over it.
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
        iv_bottom.setVisibility(View.VISIBLE);
    }

    @SuppressLint("WrongConstant")
    private void initTabTitle() {

        // Clears any earlier tabs so the new titles are not appended after them.
        tabLayout.removeAllTabs();

        for(int i = 0; i < titles.length; i++){

            View view = LayoutInflater.from(this).inflate(R.layout.news_layout_news_title,null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setTextColor(getResources().getColor(R.color.text_normal_color));
            tv_title.setText(titles[i]);

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(titles[i]);
            tab.setCustomView(view);

            // TabLayout auto-selects the first tab added, but the selection listener is only
            // attached below, so the first tab's selected style is applied here by hand.
            if(i == 0){
                tabSelect(tab,true);
            }

            tabLayout.addTab(tab);
        }

        // Tab to page direction of the sync: selecting a tab moves the pager and restyles both the
        // old and the new tab.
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

                if(type.equals("allowance")){
                    // Every allowance page is an image page with one picture whose name follows
                    // the page index: position 1 loads "icon-tab2.png".
                    return NewsImageFragment.newInstance("oldAllowance",new String[]{"https://static.example" + "/static/rights/icon-tab" + (position + 1) + ".png"});
                }
                else{
                    // On the will screen, page 0 is a video list that gets the first title and
                    // "0"; pages 1 and 2 are image pages with three and five pictures.
                    if(position == 0){
                        return SmallVideoFragment.newInstance(titles[0], "0");
                    }

                    String[] imgs_2 = new String[]{"https://static.example" + "/static/services/icon-will-tab2-1.png","https://static.example" + "/static/services/icon-will-tab2-2.png","https://static.example" + "/static/services/icon-will-tab2-3.png"};
                    String[] imgs_3 = new String[]{"https://static.example" + "/static/services/icon-will-tab3-1.png",
                            "https://static.example" + "/static/services/icon-will-tab3-2.png","https://static.example" + "/static/services/icon-will-tab3-3.png",
                            "https://static.example" + "/static/services/icon-will-tab3-4-new.png","https://static.example" + "/static/services/icon-will-tab3-5-new.png"
                            };
                    // Any position other than 1 falls through to the five-image set, and with
                    // three pages that is only position 2.
                    if(position == 1)
                        return NewsImageFragment.newInstance("will",imgs_2);
                    else
                        return NewsImageFragment.newInstance("will",imgs_3);

                }
            }
        };

        viewPager.setAdapter(fragmentStatePagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page to tab direction: a swipe selects the matching tab. That fires
                // onTabSelected, whose setCurrentItem targets the page already shown, so the two
                // listeners do not loop.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A nonzero start fires onPageSelected, which selects and styles that tab. ViewPager
        // clamps indexes past the last page.
        viewPager.setCurrentItem(curPosition);
        // With three pages, a limit of 2 keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(2);
    }


    /**
     * Restyles a tab's custom title view. Tabs without a custom view are skipped.
     */
    private void tabSelect(TabLayout.Tab tab,boolean select){
        View view = tab.getCustomView();

        if(view != null){
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setTextColor(getResources().getColor(select ? R.color.text_main_color : R.color.text_hint_color));
            // The size is the same in both states; only the colour and fake bold differ between
            // selected and unselected.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,  getResources().getDimension(R.dimen.x20));
            TextPaint paint = tv_title.getPaint();
            paint.setFakeBoldText(select);
        }
    }

    @Override
    public void setListeners() {
        iv_back.setOnClickListener(view -> finish());

        iv_bottom.setOnClickListener(view -> {
            // The dial happens only when the login check returns true, and the number again
            // depends on type.
            if(LoginChecker.getInstance().checkLogin(this,true)){
                AppUtils.dialPhone(this,type.equals("allowance") ? "12345" : "4000000000");
            }
        });
    }
}
