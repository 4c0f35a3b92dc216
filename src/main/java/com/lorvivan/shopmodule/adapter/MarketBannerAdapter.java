/*
 * Feeds banner pages from BannerModel entries, one full-size, center-cropped image per page.
 * onCreateHolder builds a plain ImageView in code and onBindView loads the entry's banner URL into
 * it with Glide.
 */
package com.lorvivan.shopmodule.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.holder.ImageHolder;
import com.lorvivan.shopmodule.model.http.entity.BannerModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MarketBannerAdapter extends BannerAdapter<BannerModel, ImageHolder> {

    public MarketBannerAdapter(List<BannerModel> data) {
        super(data);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerModel bannerModel, int position, int size) {
        // The holder drawable shows while the image loads and remains if the load fails.
        Glide.with(holder.imageView)
                .load(bannerModel.getBannerUrl())
                .placeholder(R.mipmap.business_bg_holder)
                .error(R.mipmap.business_bg_holder)
                .into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code rather than inflated, so its size and scale type are set on the next
        // lines.
        ImageView imageView = new ImageView(parent.getContext());

        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //通过设置scaleType改变填充效果
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }
}
