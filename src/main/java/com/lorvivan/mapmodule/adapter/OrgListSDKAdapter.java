/*
 * Renders map-service POI results as list rows: the title, with the first occurrence of the search
 * keyword coloured in the theme colour, and the snippet as the address. Taps on the row body or on
 * the guide icon go to one listener with a type string. The divider is hidden on the last row. The
 * keyword and the listener are public fields that are read at each bind.
 */
package com.lorvivan.mapmodule.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;

import org.jetbrains.annotations.NotNull;

/**
 * 地图搜索页面 医院列表适配器
 */
public class OrgListSDKAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public String keyword;

    protected OrgListSDKAdapter() {
        super(0);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PoiItem item) {
        String adName = item.getAdName();
        String cityName = item.getCityName();
        String provinceName = item.getProvinceName();
        String poiId = item.getPoiId();
        String snippet = item.getSnippet();
        String title = item.getTitle();
        String typeCode = item.getTypeCode();
        String typeDes = item.getTypeDes();
        LatLonPoint latLonPoint = item.getLatLonPoint();
        double latitude=0;
        double longitude=0;
        if (latLonPoint!=null){
            latitude = latLonPoint.getLatitude();
            longitude = latLonPoint.getLongitude();
        }
        float distance = item.getDistance();

        SpannableString spannableString = new SpannableString(title);
        // contains and indexOf agree, so the span starts at the first match: the title "Central
        // Clinic" with the keyword "Clinic" gives a span from 8 to 14.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(title)&&title.contains(keyword)) {
            int i = title.indexOf(keyword);
            if (i!=-1) {
                spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.business_main_theme_color)), i, i + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.setText(R.id.map_tv_org_name, spannableString);
        holder.setText(R.id.map_tv_org_address, snippet);

        addChildClickViewIds(R.id.cl_content, R.id.map_iv_guide);
        // Listeners are set again on every bind, so a recycled row reports its current item:
        // content taps send type null and guide taps send "1".
        holder.getView(R.id.cl_content).setOnClickListener(v -> onContentClick(item, v));
        holder.getView(R.id.map_iv_guide).setOnClickListener(v -> onGuideClick(item, v));
        // The divider shows unless this item is the last one: with 5 items, only position 4 hides
        // it. The position is found by looking the item up in the data list.
        holder.setVisible(R.id.view_line,getItemCount()-1!=getItemPosition(item));
    }

    public OnPoiClickListener listener;

    public interface OnPoiClickListener {
        void onPoiClick(PoiItem item, String type);   // type: null:表示点击内容 1:表示点击导航
    }

    private void onContentClick(PoiItem item, View v) {
        if (listener != null) {
            listener.onPoiClick(item, null);
        }
    }

    private void onGuideClick(PoiItem item, View v) {
        if (listener != null) {
            listener.onPoiClick(item, "1");
        }
    }

}
