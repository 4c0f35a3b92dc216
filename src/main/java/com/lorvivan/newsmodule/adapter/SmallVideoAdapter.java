/*
 * Binds short-video items to tiles showing a cover image, a title and a channel label. When the
 * adapter is built in compact mode, the logo and channel label are hidden. Images load through
 * Glide, with default drawables shown while loading and on failure.
 */
package com.lorvivan.newsmodule.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.base.widget.ShapeImageView;
import com.lorvivan.business.base.view.RadiusImageView;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

public class SmallVideoAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {
    /**
     * Fixed at construction; true hides the logo and the channel text in every row.
     */
    public boolean compact;
    public SmallVideoAdapter(@Nullable List<NewsModel> data,boolean compact) {
        super(R.layout.news_rv_small_video, data);
        this.compact=compact;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsModel item) {
        RadiusImageView ivPhoto = helper.getView(R.id.iv_photo);
        ShapeImageView ivLogo = helper.getView(R.id.iv_logo);

        ivLogo.setVisibility(compact?View.GONE:View.VISIBLE);
        helper.setGone(R.id.tv_channel,compact);

        helper.setText(R.id.tv_it_title, item.getTtl());
        helper.setText(R.id.tv_channel, item.getCategoryName());
        if(item.getImgs()!=null&&item.getImgs().size()>0){
            Glide.with(getContext()).load(item.getImgs().get(0)).placeholder(R.mipmap.business_icon_small_video_default).error(R.mipmap.business_icon_small_video_default).into(ivPhoto);
        } else {
            // Clearing cancels any load started for the view's previous item, so that load cannot
            // replace the default image set next.
            Glide.with(getContext()).clear(ivPhoto);
            ivPhoto.setImageResource(R.mipmap.business_icon_small_video_default);
        }
        // The logo is still loaded in compact mode, even though its view is hidden.
        Glide.with(getContext()).load(item.getLogoUrl()).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(ivLogo);
    }

}
