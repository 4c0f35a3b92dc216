/*
 * Loads each image string into a grid cell with Glide, showing the default holder image while the
 * load is running and when it fails. Glide.with ties each request to the adapter's context.
 * Calling into on a recycled ImageView replaces any earlier request for that view, so a reused
 * cell does not get a stale image.
 */
package com.lorvivan.mapmodule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ImageGridListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageGridListAdapter(@Nullable List<String> data) {
        super(R.layout.map_rv_org_grid_img, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(getContext()).load(item)
                .placeholder(R.mipmap.business_ic_default_holder)
                .error(R.mipmap.business_ic_default_holder)
                .into(ivImg);
    }
}
