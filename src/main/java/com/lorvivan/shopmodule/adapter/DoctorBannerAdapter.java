/*
 * Feeds banner pages from a list of BannerModel entries, one rounded-corner image per page.
 * onCreateHolder builds the image view in code with no inflated layout, and onBindView loads the
 * entry's banner URL into it with Glide.
 */
package com.lorvivan.shopmodule.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorvivan.base.widget.ShapeImageView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.holder.ImageHolder;
import com.lorvivan.shopmodule.model.http.entity.BannerModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DoctorBannerAdapter extends BannerAdapter<BannerModel, ImageHolder> {

    public DoctorBannerAdapter(List<BannerModel> data) {
        super(data);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerModel bannerModel, int position, int size) {
        // Glide.with(view) ties the request to the view's lifecycle; the holder drawable shows
        // while loading and stays on failure.
        Glide.with(holder.imageView)
                .load(bannerModel.getBannerUrl())
                .placeholder(R.mipmap.business_bg_holder)
                .error(R.mipmap.business_bg_holder)
                .into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ShapeImageView imageView = new ShapeImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // getDimension returns pixels as a float; the int cast truncates toward zero.
        imageView.setRadius((int) parent.getContext().getResources().getDimension(R.dimen.x8));
        imageView.setShapeType(ShapeImageView.SHAPE_ROUND_RECT);
        return new ImageHolder(imageView);
    }
}
