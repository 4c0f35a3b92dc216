/*
 * Shows column groups as title-and-icon entries, setting each group's getColName() and loading its
 * icon with Glide.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.widget.ImageView;

import cn.gov.melnevia.nepsp.model.http.entity.ColumnGroupModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;

import org.jetbrains.annotations.NotNull;


public class SearchDefaultTypeAdapter extends BaseQuickAdapter<ColumnGroupModel, BaseViewHolder> {
    /**
     * The caller picks the row layout. It must hold tv_title and an ImageView with id
     * iv_leader_avar, the two views convert writes to.
     */
    public SearchDefaultTypeAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, ColumnGroupModel item) {
        // The icon comes from getAbsoluteUrl(), and business_ic_default_holder is passed to both error
        // and placeholder.
        helper.setText(R.id.tv_title,item.getColName());
        // The placeholder is shown while the request runs, so a recycled row does not keep the
        // previous group's icon.
        Glide.with(getContext()).load(item.getAbsoluteUrl())
                .error(R.mipmap.business_ic_default_holder)
                .placeholder(R.mipmap.business_ic_default_holder)
                .into(((ImageView) helper.getView(R.id.iv_leader_avar)));
    }
}
