/*
 * Shows search suggestion strings and colors the first occurrence of the current keyword in each.
 */
package com.lorvivan.newsmodule.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.newsmodule.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchRelateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Set through setKeyword, which does not refresh the list, so rows only pick up a new value
     * when they are rebound.
     */
    public String keyword;

    public SearchRelateAdapter(@Nullable List<String> data) {
        super(R.layout.news_rv_search_relate_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        SpannableString builder = new SpannableString(item);
        // A null or empty keyword or item leaves the text plain. For item "android news" and
        // keyword "news", indexOf gives 8, so characters 8 to 12 are colored; any later matches
        // stay plain.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item) && item.contains(keyword)) {
            int index = item.indexOf(keyword);
            if (index != -1) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.business_get_code_normal));
                builder.setSpan(colorSpan, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        helper.setText(R.id.tv_search_text, builder);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
