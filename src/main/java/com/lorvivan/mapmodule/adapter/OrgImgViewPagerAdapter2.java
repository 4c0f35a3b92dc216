/*
 * Supplies one zoomable PhotoView page per image URL to a ViewPager, loading each image with
 * Glide, and attaches no click handling.
 */
package com.lorvivan.mapmodule.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.lorvivan.mapmodule.R;

import org.jetbrains.annotations.NotNull;

/**
 * 医院图片轮播 无点击
 */
public class OrgImgViewPagerAdapter2 extends PagerAdapter {
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new PhotoView is built for every page to give pinch zoom, and Glide shows the default
        // holder image while loading or on failure.
        PhotoView photoView = new PhotoView(container.getContext());
        Glide.with(photoView)
                .load(imageUrls[position])
                .error(R.mipmap.business_ic_default_holder)
                .placeholder(R.mipmap.business_ic_default_holder)
                .into(photoView);
        // The view is added at match-parent size so each image fills the pager, and the same view
        // is returned, which is what isViewFromObject matches and destroyItem removes.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    public final String[] imageUrls;

    public OrgImgViewPagerAdapter2(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls != null ? imageUrls.length : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
