/*
 * Renders binding records as a vertical timeline. Each row shows the operation text and the
 * creation time, with connector lines above and below the node hidden at the list ends.
 */
package com.lorvivan.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.AssociateRecordModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateUtils;

/**
 * 绑定记录
 *
 */

public class AssociateRecordAdapter extends BaseQuickAdapter<AssociateRecordModel, BaseViewHolder> {

    public AssociateRecordAdapter(@Nullable List<AssociateRecordModel> data) {
        super(R.layout.user_rv_associate_record_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AssociateRecordModel item) {
        // With three items, row 0 hides its top line, row 2 hides its bottom line and row 1 shows
        // both. A single item hides both lines.
        helper.setVisible(R.id.view_line_top, getItemPosition(item) != 0);
        helper.setVisible(R.id.view_line_bottom, getItemPosition(item) != getItemCount() - 1);
        helper.setText(R.id.user_tv_opt, item.getCode_biz_info());
        helper.setText(R.id.user_tv_date,
                DateUtils.formatDate(item.getCreate_time(), "yyyy/MM/dd HH:mm:ss"));
    }
}
