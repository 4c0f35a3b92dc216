/*
 * Supplies one page per image URL to a ViewPager, loading each image with Glide and reporting
 * taps, with the URL and page index, to an optional listener. Pages are built in instantiateItem
 * and removed in destroyItem, and the object returned from instantiateItem is what ViewPager later
 * hands to isViewFromObject and destroyItem.
 */
package com.lorvivan.mapmodule.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lorvivan.mapmodule.R;

import org.jetbrains.annotations.NotNull;

/**
 * 医院图片轮播
 */
public class OrgImgViewPagerAdapter extends PagerAdapter {
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View layout = View.inflate(container.getContext(), R.layout.map_rv_org_view_pager_img, null);
        ImageView viewById = layout.findViewById(R.id.iv_img);
        viewById.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide shows the default holder image while loading and again if loading fails, so a page
        // whose URL cannot be loaded still shows an image.
        Glide.with(viewById)
                .load(imageUrls[position])
                .error(R.mipmap.business_ic_default_holder)
                .placeholder(R.mipmap.business_ic_default_holder)
                .into(viewById);
        container.addView(viewById);
        // The position is captured per page, so a tap reports the URL at that page's index.
        viewById.setOnClickListener(v -> notifyImageClick(position, v));
        return layout;
    }

    // 轮播监听器
    public interface OnImageClickListener {
        void onImageClick(String url, int position);
    }

    public final String[] imageUrls;
    public final OnImageClickListener listener;

    public OrgImgViewPagerAdapter(String[] imageUrls, OnImageClickListener listener) {
        this.imageUrls = imageUrls;
        this.listener = listener;
    }


    /**
     * With no listener set, taps do nothing.
     */
    private void notifyImageClick(int position, View v) {
        if (listener != null) {
            listener.onImageClick(imageUrls[position], position);
        }
    }

    @Override
    public int getCount() {
        // A null array gives zero pages rather than an exception.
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
