/*
 * Lists family accounts vertically with avatar, masked name and relation note. Unlike the
 * horizontal account adapter, it has no selection marker.
 */
package com.lorvivan.usermodule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.FamilyAccountModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;

/**
 * 家庭账户
 *
 */
public class FamilyAccountAdapter extends BaseQuickAdapter<FamilyAccountModel, BaseViewHolder> {

    public FamilyAccountAdapter(@Nullable List<FamilyAccountModel> data) {
        // The row layout must provide the avatar, name and relation views that convert binds.
        super(R.layout.user_rv_associate_account, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FamilyAccountModel item) {
        // The default header serves as both the placeholder and the error image, so a failed load
        // still shows a picture.
        Glide.with(getContext())
                .load(item.getUserIcon())
                .placeholder(R.mipmap.user_default_header)
                .error(R.mipmap.user_default_header)
                .into((ImageView) helper.getView(R.id.user_iv_user_head));
        // The name goes through AppUtils.maskSurname, whereas the horizontal account list shows it
        // as is.
        helper.setText(R.id.user_tv_user_name, AppUtils.maskSurname(item.getUserName()));
        // The relation remark is shown as stored, without masking.
        helper.setText(R.id.user_relation, item.getRelationRemark());
    }
}
