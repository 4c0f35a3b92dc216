/*
 * Supplies youth-banner pages for place records. Each page inflates the banner layout, sized to
 * fill the banner in both directions, and shows only the record's name.
 */
package com.lorvivan.mapmodule.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.holder.MapMainBannerHolder;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class MapMainBannerAdapter extends BannerAdapter<OrgModel, MapMainBannerHolder> {
    /**
     * The base adapter is created with null data, so no records are attached at construction.
     */
    protected MapMainBannerAdapter() {
        super(null);
    }

    @Override
    public MapMainBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflated = BannerUtils.getView(parent, R.layout.map_layout_main_main_banner);
        // Without these params the inflated view would keep the layout's own size rather than
        // filling the banner page.
        inflated.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new MapMainBannerHolder(inflated);
    }

    @Override
    public void onBindView(MapMainBannerHolder holder, OrgModel data, int position, int size) {
        holder.title.setText(data.getOrgOfficeName());
    }
}
