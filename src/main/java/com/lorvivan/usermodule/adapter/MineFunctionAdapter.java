/*
 * Fills each entry of the "mine" screen's function list with an icon and a name taken from a
 * FunctionModel.
 */
package com.lorvivan.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.FunctionModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * “我的”界面功能
 */
public class MineFunctionAdapter extends BaseQuickAdapter<FunctionModel, BaseViewHolder> {

    public MineFunctionAdapter(@Nullable List<FunctionModel> data) {
        super(R.layout.user_rv_mine_function_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, FunctionModel item) {
        // functionImg is used as a drawable resource id, so models must carry a resource id rather
        // than an image URL.
        viewHolder.setImageResource(R.id.iv_function_img, item.getFunctionImg());
        viewHolder.setText(R.id.tv_function_name, item.getFunctionName());
    }
}
