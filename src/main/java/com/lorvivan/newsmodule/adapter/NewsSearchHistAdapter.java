/*
 * Shows each search-history string as one row of the history item layout.
 */
package com.lorvivan.newsmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.newsmodule.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewsSearchHistAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewsSearchHistAdapter(List<String> data) {
        super(R.layout.news_rv_find_search_hist_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        // The string is shown exactly as stored in the list.
        helper.setText(R.id.tv_hist, item);
    }

}
