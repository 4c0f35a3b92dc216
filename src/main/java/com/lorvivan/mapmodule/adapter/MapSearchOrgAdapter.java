/*
 * Binds hospital records from the app's own model into search result rows: the shared base adapter
 * binds first, then the name, address and distance go through the base class's setters.
 */
package com.lorvivan.mapmodule.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 地图搜索页面 医院列表适配器
 */
public class MapSearchOrgAdapter extends MapSearchListBaseAdapter<OrgModel> {

    public MapSearchOrgAdapter(@Nullable List<OrgModel> data, @MapSearchListBaseAdapter.DataType int type) {
        super(data, type);
    }

    /**
     * The distance is a boxed number cut to whole units by intValue, so 1234.9 is passed as 1234,
     * while a null distance takes the emptying branch.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, OrgModel item) {
        super.convert(holder, item);
        setTitle(holder, item.getOrgOfficeName());
        setAddress(holder, item.getOrgOfficeAddr());
        // Without a distance the distance row is emptied, so a recycled row keeps no old distance.
        if (item.getDistance()!=null)
        setDistance(holder,item.getDistance().intValue());
        else holder.setText(R.id.map_tv_distance, "");
    }
}
