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

import unnamed.GlideRequestBuilder2;

/**
 * Banner pages are plain ImageViews built in code, so no layout resource is needed.
 */
public class HomeBannerAdapter extends BannerAdapter<BannerModel, HomeBannerAdapter.BannerViewHolder> {
    public HomeBannerAdapter(List<BannerModel> mDatas) {
        //设置数据
        super(mDatas);
    }

    /**
     * Glide.with(holder.imageView) ties the request to the page view. The same business_bg_holder
     * mipmap is passed to both d0 and h.
     */
    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        ((GlideRequestBuilder2) ((GlideRequestBuilder2) Glide.with(holder.imageView)
                .t(data.getBannerUrl())
                .d0(R.mipmap.business_bg_holder))
                .h(R.mipmap.business_bg_holder))
                .H0(holder.imageView);

    }


    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The ImageView itself is the holder's root, so each page holds only the image.
        ImageView imageView = new ImageView(parent.getContext());
        //宽高设置为match_parent
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    /**
     * This is an inner class, not static, so each holder keeps a reference to its adapter.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }


}
