/*
 * Feeds a banner carousel from BannerModel items. onCreateHolder builds each page in code as a
 * bare, full-size ImageView, and onBindView loads the item's banner URL into it with Glide. No
 * layout file is inflated, so the holder's item view is the ImageView itself.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.melnevia.nepsp.model.http.entity.BannerModel;

import com.bumptech.glide.Glide;
import com.lorvivan.facecommon.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;


/**
 * The list given to the constructor is the banner's data; each entry becomes one page.
 */
public class HomeBannerAdapter extends BannerAdapter<BannerModel, HomeBannerAdapter.BannerViewHolder> {
    public HomeBannerAdapter(List<BannerModel> mDatas) {
        //设置数据
        super(mDatas);
    }

    /**
     * Glide.with(holder.imageView) ties the request to the page view. The same business_bg_holder
     * mipmap is the placeholder and the error image.
     */
    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        Glide.with(holder.imageView)
                .load(data.getBannerUrl())
                .placeholder(R.mipmap.business_bg_holder)
                .error(R.mipmap.business_bg_holder)
                .into(holder.imageView);

    }


    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Created from the parent's context, with no inflation, so the page holds nothing but this
        // view.
        ImageView imageView = new ImageView(parent.getContext());
        //宽高设置为match_parent
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY scales the image to the page's exact size without keeping its aspect ratio, so a
        // picture of another shape is stretched.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; imageView is
     * the same object as itemView.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }


}
