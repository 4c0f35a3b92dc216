/*
 * Full-screen pager over the image URLs passed in "imgs", opening on the page given by "position"
 * and labelled "current/total". A click handled by onClick closes it.
 */
package com.lorvivan.mapmodule.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.OrgImgViewPagerAdapter2;

@Route(path = "/map/mapImg/Browser")
public class MapImgBrowserActivity extends BaseDefaultActivity {


    public TextView pageIndicator;
    public ViewPager viewPager;
    public String[] imageUrls;


    @Override
    public void setListeners() {
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.map_activity_map_img_browser;
    }

    /**
     * 是否展示title
     */
    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        imageUrls = getIntent().getStringArrayExtra("imgs");
        int position = getIntent().getIntExtra("position", 0);
        // With no URLs, no adapter is set and the label is left unchanged.
        if (null != imageUrls) {
            OrgImgViewPagerAdapter2 adapter = new OrgImgViewPagerAdapter2(imageUrls);
            viewPager.setAdapter(adapter);

            // The label starts at 1. Moving to a non-zero position below fires onPageSelected,
            // which rewrites it; for example, position 2 of 5 becomes "3/5".
            pageIndicator.setText(String.format("1/%s", imageUrls.length));
        }

        // This runs even when imageUrls is null.
        viewPager.setCurrentItem(position);

    }

    /**
     * 初始化控件以及变量
     */
    @Override
    public void initView() {

        pageIndicator = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.viewpager);

        // Registered before any adapter exists; it reads imageUrls only when a page is selected,
        // after initData has filled it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // position is zero-based, so one is added to give the visible page number.
                getPageIndicator(MapImgBrowserActivity.this).setText(String.format("%s/%s", position + 1, getImageUrls(MapImgBrowserActivity.this).length));
            }
        });

    }

    public void onClick(View v) {
        // Any click routed here closes the browser.
        finish();
    }

    /**
     * Static accessors let the anonymous page listener reach the activity's fields.
     */
    public static String[] getImageUrls(MapImgBrowserActivity activity) {
        return activity.imageUrls;
    }

    public static TextView getPageIndicator(MapImgBrowserActivity activity) {
        return activity.pageIndicator;
    }
}
