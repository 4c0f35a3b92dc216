/*
 * Base list adapter for search results on one row layout. convert only toggles which of the detail
 * and distance lines show, based on the DataType fixed at construction. setTitle, setAddress and
 * setDistance fill the row's text. Titles are coloured where they contain the current keyword.
 */
package com.lorvivan.mapmodule.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MapUtils2;

public class MapSearchListBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Empty by default, which turns highlighting off until setKeyword is called. Rows already
     * bound keep their old highlight.
     */
    public String keyword = "";
    @DataType
    public final int dataType;

    public MapSearchListBaseAdapter(@Nullable List<T> data, @DataType int type) {
        super(R.layout.map_rv_search_result_item_1, data);
        this.dataType = type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, T item) {
        // setGone(id, true) hides a view. DATA_ONE shows both lines, DATA_TWO hides the detail
        // line, and DATA_THREE hides both. Any other value behaves like DATA_ONE.
        switch (dataType) {
            case DataType.DATA_ONE:
                holder.setGone(R.id.map_tv_detail, false);
                holder.setGone(R.id.map_tv_distance, false);
                break;
            case DataType.DATA_TWO:
                holder.setGone(R.id.map_tv_detail, true);
                holder.setGone(R.id.map_tv_distance, false);
                break;
            case DataType.DATA_THREE:
                holder.setGone(R.id.map_tv_detail, true);
                holder.setGone(R.id.map_tv_distance, true);
                break;
            default:
                holder.setGone(R.id.map_tv_detail, false);
                holder.setGone(R.id.map_tv_distance, false);
                break;
        }
    }

    public SpannableString highlightKeyword(String text) {
        SpannableString titleSpannable = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(text) &&
                text.contains(keyword)) {
            // Only the first occurrence is coloured, and the match is case-sensitive. For example,
            // keyword "park" in "Park park park" gives index 5 and a span from 5 to 9.
            int index = text.indexOf(keyword);
            if (index != -1) {
                // The colour comes from business_main_theme_color, read through the adapter's
                // context.
                ForegroundColorSpan mainColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.business_main_theme_color));
                titleSpannable.setSpan(mainColorSpan, index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return titleSpannable;
    }

    public void setAddress(@NotNull BaseViewHolder holder, String address) {
        holder.setText(R.id.map_tv_address, address);
    }

    public void setDistance(@NotNull BaseViewHolder holder, int distance) {
        // The integer distance is formatted by MapUtils2.formatDistance and shown after a fixed
        // prefix label.
        String distanceText = MapUtils2.formatDistance(distance);
        holder.setText(R.id.map_tv_distance, "距离您：" + distanceText);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTitle(BaseViewHolder holder, String title) {
        // The title is passed through highlightKeyword, so the keyword must be set before rows
        // bind for the colour to appear.
        holder.setText(R.id.map_tv_title, highlightKeyword(title));
    }

    /**
     * The data category
     */
    @IntDef({DataType.DATA_ONE, DataType.DATA_TWO, DataType.DATA_THREE})
    public @interface DataType {
        // These values are the cases in convert, and DATA_ONE behaves the same as the default
        // branch.
        int DATA_ONE = 0;
        int DATA_TWO = 1;
        int DATA_THREE = 2;
    }
}
