/*
 * Caches the child views of one banner card so an adapter can bind data to them without repeated
 * view lookups. The constructor resolves each view once by resource id, and the public fields let
 * binding code write to them directly.
 */
package com.lorvivan.mapmodule.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.mapmodule.R;

public class MapMainBannerHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView star;
    public TextView distance;
    public TextView openTime;
    public TextView title;
    public TextView special;
    /**
     * tel, taxi and guide are held as plain View, so binding code can use only View members on
     * them unless it casts.
     */
    public View tel;
    public View taxi;
    public View guide;

    public View collect;
    public ImageView collectIcon;

    /**
     * findViewById returns null for any id missing from the inflated layout, so that layout must
     * contain all eleven ids or binding code will hit nulls.
     */
    public MapMainBannerHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.map_iv_img);
        star = itemView.findViewById(R.id.map_tv_star);
        distance = itemView.findViewById(R.id.map_tv_distance);
        openTime = itemView.findViewById(R.id.map_tv_open_time);
        title = itemView.findViewById(R.id.map_tv_title);
        special = itemView.findViewById(R.id.map_tv_special);
        collect = itemView.findViewById(R.id.ll_collect);
        collectIcon = itemView.findViewById(R.id.map_iv_collect);
        tel = itemView.findViewById(R.id.map_tv_tel);
        taxi = itemView.findViewById(R.id.map_tv_taxi);
        guide = itemView.findViewById(R.id.map_tv_guide);
    }
}
