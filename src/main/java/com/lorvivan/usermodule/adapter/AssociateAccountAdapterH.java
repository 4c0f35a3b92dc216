/*
 * Binds family accounts into a horizontal row layout, one cell per account. Each cell shows the
 * avatar, the name, the relation note and a selection marker. The marker follows the model's
 * checked flag and is only read at bind time, so anything that changes the flag must rebind the
 * row before the marker moves.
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

public class AssociateAccountAdapterH extends BaseQuickAdapter<FamilyAccountModel, BaseViewHolder> {

    public AssociateAccountAdapterH(@Nullable List<FamilyAccountModel> data) {
        super(R.layout.user_rv_associate_account_h, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FamilyAccountModel item) {
        // The default header image serves as both the placeholder while loading and the error
        // image, so a failed load still shows a picture.
        Glide.with(getContext())
                .load(item.getUserIcon())
                .placeholder(R.mipmap.user_default_header)
                .error(R.mipmap.user_default_header)
                .into((ImageView) helper.getView(R.id.user_iv_user_head));
        helper.setText(R.id.user_tv_user_name, item.getUserName());
        helper.setText(R.id.user_relation, item.getRelationRemark());
        // INVISIBLE rather than GONE keeps the marker's space, so the cell layout does not shift
        // when selection changes.
        helper.getView(R.id.user_iv_user_head_select).setVisibility(item.isChecked() ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
}
