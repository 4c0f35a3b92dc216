/*
 * Lists past search strings, one per item_search_hist_layout row, each written unchanged into
 * tv_text.
 */
package cn.gov.melnevia.nepsp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchHistAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Entries are shown in list order; duplicates appear as separate rows.
     */
    public SearchHistAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_hist_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text,item);
    }
}
