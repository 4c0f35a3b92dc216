/*
 * Renders hospital records as list rows, colouring the first occurrence of the search keyword in
 * each name with the theme colour. Taps on the row body or on the guide icon go to one listener,
 * which tells them apart by a type string. The keyword and the listener are public fields that are
 * read each time a row is bound.
 */
package com.lorvivan.mapmodule.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import org.jetbrains.annotations.NotNull;

/**
 * 地图搜索页面 医院列表适配器
 */
public class OrgListAdapter extends BaseQuickAdapter<OrgModel, BaseViewHolder> {

    /**
     * Read during each bind, so a change affects only rows bound afterwards.
     */
    public String keyword;

    protected OrgListAdapter() {
        super(0);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrgModel item) {
        SpannableString spannableString = new SpannableString(item.getOrgOfficeName());
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getOrgOfficeName())) {
            // Only the first match is coloured: for the name "City Hospital" and the keyword
            // "Hospital", index 5 gives a span from 5 to 13.
            int i = item.getOrgOfficeName().indexOf(keyword);
            if (i != -1) {
                spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.business_main_theme_color)), i, i + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.setText(R.id.map_tv_org_name, spannableString);
        holder.setText(R.id.map_tv_org_address, item.getOrgOfficeAddr());

        addChildClickViewIds(R.id.cl_content, R.id.map_iv_guide);
        // Listeners are set again on every bind, so a recycled row reports the item it now shows.
        holder.getView(R.id.cl_content).setOnClickListener(v -> onContentClick(item, v));
        holder.getView(R.id.map_iv_guide).setOnClickListener(v -> onGuideClick(item, v));
    }

    public OnOrgClickListener listener;

    public interface OnOrgClickListener {
        void onOrgClick(OrgModel item, String type);   // type: null:表示点击内容 1:表示点击导航
    }

    private void onContentClick(OrgModel item, View v) {
        if (listener != null) {
            listener.onOrgClick(item, null);
        }
    }

    private void onGuideClick(OrgModel item, View v) {
        if (listener != null) {
            listener.onOrgClick(item, "1");
        }
    }

}
