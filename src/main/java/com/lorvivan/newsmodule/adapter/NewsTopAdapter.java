/*
 * Binds news items into the top-list row layout, showing only each item's title; images, counts
 * and play state are not used, and this adapter sets up no click handling of its own.
 */
package com.lorvivan.newsmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewsTopAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {

    public NewsTopAdapter(@Nullable List<NewsModel> data) {
        super(R.layout.news_rv_find_news_list_top_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsModel item) {
        helper.setText(R.id.tv_title, item.getTtl());
    }

}
