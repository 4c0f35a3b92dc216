/*
 * Binds each FunctionModel as a menu row with an icon and a name. It uses the same model as the
 * function adapter but a menu item layout.
 */
package com.lorvivan.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.FunctionModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MineMenuAdapter extends BaseQuickAdapter<FunctionModel, BaseViewHolder> {

    public MineMenuAdapter(@Nullable List<FunctionModel> data) {
        super(R.layout.user_item_mine_menu, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, FunctionModel item) {
        // getFunctionImg must return a drawable resource id, since it goes straight to
        // setImageResource.
        viewHolder.setImageResource(R.id.iv_menu, item.getFunctionImg());
        viewHolder.setText(R.id.tv_menu_name, item.getFunctionName());
    }
}
