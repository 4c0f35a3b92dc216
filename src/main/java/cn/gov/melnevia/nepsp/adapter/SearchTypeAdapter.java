/*
 * Binds one search hit per row, showing its title and, as the subtitle, its jump URL.
 * SearchResultGroupAdapter uses it as the nested list inside a group.
 */
package cn.gov.melnevia.nepsp.adapter;

import cn.gov.melnevia.nepsp.model.http.entity.ColumnItemModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;

import org.jetbrains.annotations.NotNull;

public class SearchTypeAdapter extends BaseQuickAdapter<ColumnItemModel, BaseViewHolder> {
    public SearchTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ColumnItemModel item) {
        helper.setText(R.id.tv_search_title, item.getTtl());
        helper.setText(R.id.tv_sub_title, item.getJumpUrl());

        // Header and footer rows are subtracted to count data rows. The separator is set only when
        // there are at most three. With three rows, positions 0 and 1 show it and position 2 hides
        // it.
        if (getItemCount() - getFooterLayoutCount() - getHeaderLayoutCount() <= 3) {
            helper.setVisible(R.id.view_line, getItemPosition(item) != getItemCount() - 1);
        }

    }
}
