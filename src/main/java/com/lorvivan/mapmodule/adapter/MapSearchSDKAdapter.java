/*
 * Binds map-service POI results into search result rows through the shared base adapter, with the
 * POI title as the name and its snippet as the address.
 */
package com.lorvivan.mapmodule.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 地图搜索页面 医院列表适配器
 */
public class MapSearchSDKAdapter extends MapSearchListBaseAdapter<PoiItem> {

    public MapSearchSDKAdapter(@Nullable List<PoiItem> data, @MapSearchListBaseAdapter.DataType int type) {
        super(data, type);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PoiItem item) {
        super.convert(holder, item);
        setTitle(holder, item.getTitle());
        setAddress(holder, item.getSnippet());
        // getDistance returns a primitive here, so unlike the hospital-model adapter there is no
        // null branch.
        setDistance(holder,item.getDistance());
    }
}
