/*
 * Banner adapter that shows each shop product's icon in a full-size rounded-rectangle image.
 * Holders are built in code rather than from a layout, and binding loads the product icon URL with
 * Glide.
 */
package com.lorvivan.shopmodule.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorvivan.base.widget.ShapeImageView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.holder.ImageHolder;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShopBannerAdapter extends BannerAdapter<ShopProductModel, ImageHolder> {

    public ShopBannerAdapter(List<ShopProductModel> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageHolder holder, ShopProductModel data, int position, int size) {
        // The background holder image is shown while loading and when the load fails.
        Glide.with(holder.imageView)
                .load(data.getIconUrl())
                .placeholder(R.mipmap.business_bg_holder)
                .error(R.mipmap.business_bg_holder)
                .into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The image fills its parent in both dimensions, and its corner radius comes from the x12
        // dimension resource, converted to int pixels.
        ShapeImageView shapeImageView = new ShapeImageView(parent.getContext());
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        shapeImageView.setLayoutParams(params);
        shapeImageView.setRadius((int) parent.getContext().getResources().getDimension(R.dimen.x12));
        shapeImageView.setShapeType(ShapeImageView.SHAPE_ROUND_RECT);
        return new ImageHolder(shapeImageView);
    }
}
