/*
 * Shows picked feedback images as thumbnails, loading each ImageItem's URI with Glide.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;
import com.ypx.imagepicker.bean.ImageItem;

import org.jetbrains.annotations.NotNull;


public class FeedBackImgAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    /**
     * The caller supplies the row layout, so it must contain an ImageView with id iv_avatar.
     */
    public FeedBackImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ImageItem item) {
        // centerCrop fills the view and trims the overflow instead of stretching the picture.
        Glide.with(getContext())
                .load(item.getUri()).centerCrop()
                .into(((ImageView) helper.getView(R.id.iv_avatar)));

    }
}
