/*
 * Binds each place record to a list row: a type label with the straight-line distance from a given
 * point, the name, and detail fields chosen by data source and place type. Records with data
 * source 0 have their detail text parsed by one of three detail models (scenic, hospital or
 * general), which supply rank, time text and a photo list. Records from any other source show only
 * the address and the record's own photo. Every image loads through Glide with the same
 * placeholder for loading and for failure.
 */
package com.lorvivan.mapmodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.MapCommonModel;
import com.lorvivan.mapmodule.model.http.entity.MapHospitalModel;
import com.lorvivan.mapmodule.model.http.entity.MapParkDetailModel;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MapUtils2;
import unnamed.PoiType;

public class MapMainAdapter extends BaseQuickAdapter<OrgModel, BaseViewHolder> {
    /**
     * Reference point for the distance text. When it is null, the row shows only the type label,
     * with no separator and no distance.
     */
    public final LatLng location;

    /**
     * The location is stored as given and used for every row this adapter binds.
     */
    public MapMainAdapter(@Nullable List<OrgModel> data, LatLng location) {
        super(R.layout.map_layout_main_main_list, data);
        this.location = location;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrgModel model) {
        TextView title = holder.getView(R.id.map_tv_title);
        ImageView img = holder.getView(R.id.map_iv_img);
        TextView star = holder.getView(R.id.map_tv_star);
        TextView distance = holder.getView(R.id.map_tv_distance);
        TextView openTime = holder.getView(R.id.map_tv_open_time);
        TextView special = holder.getView(R.id.map_tv_special);
        StringBuilder sb = new StringBuilder();
        if (model.getOrgOfficeType() != null)
            sb.append(model.getOrgOfficeType().replace("景区", "景点"));
        // Example: type "X景区" with a location gives "X景点 | " followed by the
        // MapUtils2.getDistanceText result for the two points. Without a location the text stays
        // "X景点".
        if (location != null) {
            sb.append(" | ");
            // 两点之间的直线距离
            String distanceText = MapUtils2.getDistanceText(location, new LatLng(model.getOrgOfficeLat(), model.getOrgOfficeLon()));
            sb.append(distanceText);
        }
        title.setText(model.getOrgOfficeName());
        distance.setText(sb);
        // Only source 0 rows go through the detail models. The type string, compared with the
        // PoiType values, picks the model: scenic, hospital, or the general one for everything
        // else.
        if (model.getDataSource() == 0) {
            special.setVisibility(View.VISIBLE);
            if (model.getOrgOfficeType().equals(PoiType.POI_SCENE_TYPE.getValue())) {
                // Scenic rows leave the special line visible but empty, so it still takes its
                // space in the row.
                special.setText("");
                openTime.setText("开放时间：" + model.getOrgOfficeOpenTime());
                // Visibility is decided from the raw opening time, not from the prefixed text. An
                // empty time therefore hides the line even though the label was already written.
                openTime.setVisibility(TextUtils.isEmpty(model.getOrgOfficeOpenTime()) ? View.GONE : View.VISIBLE);
                // getInstance can return null. In that case photo and rank are not touched for
                // this row.
                MapParkDetailModel detailModel = MapParkDetailModel.getInstance(model.getOrgOfficeInfoDetail());
                if (detailModel != null) {
                    if (!TextUtils.isEmpty(detailModel.getScenic_area_photos())) {
                        // Photos come as a comma-separated list and only the first URL is loaded.
                        // For example, "a.jpg,b.jpg" loads "a.jpg".
                        String[] urls = detailModel.getScenic_area_photos().split(",");
                        if (urls.length != 0) {
                            com.bumptech.glide.Glide.with(img).load(urls[0]).placeholder(R.mipmap.business_ic_default_holder)
                                    .error(R.mipmap.business_ic_default_holder).into(img);
                        }
                    }
                    if (!TextUtils.isEmpty(detailModel.getScenic_area_rank())) {
                        star.setVisibility(View.VISIBLE);
                        star.setText(detailModel.getScenic_area_rank());
                    } else {
                        star.setVisibility(View.GONE);
                    }
                }
            } else if (model.getOrgOfficeType().equals(PoiType.POI_HOSPITAL_TYPE.getValue())) {
                // The hospital branch shows the detailed address on the special line and the
                // clinic text on the open-time line.
                MapHospitalModel hospitalModel = MapHospitalModel.getInstance(model.getOrgOfficeInfoDetail());
                special.setText(model.getOrgOfficeAddrDetail());
                if (hospitalModel != null) {
                    openTime.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_clinic()) ? View.GONE : View.VISIBLE);
                    openTime.setText("特色科室：" + hospitalModel.getHospital_clinic());
                    if (!TextUtils.isEmpty(hospitalModel.getHospital_level())) {
                        star.setVisibility(View.VISIBLE);
                        star.setText(hospitalModel.getHospital_level());
                    } else {
                        star.setVisibility(View.GONE);
                    }
                    // The record's own photo wins. The hospital photo list is used only when that
                    // photo is empty.
                    if (!TextUtils.isEmpty(model.getPhoto())) {
                        com.bumptech.glide.Glide.with(img).load(model.getPhoto()).placeholder(R.mipmap.business_ic_default_holder)
                                .error(R.mipmap.business_ic_default_holder).into(img);
                    } else if (!TextUtils.isEmpty(hospitalModel.getHospital_photos())) {
                        String[] urls = hospitalModel.getHospital_photos().split(",");
                        if (urls.length != 0) {
                            com.bumptech.glide.Glide.with(img).load(urls[0]).placeholder(R.mipmap.business_ic_default_holder)
                                    .error(R.mipmap.business_ic_default_holder).into(img);
                        }
                    }
                }
            } else {
                // Every type that matches neither the scenic nor the hospital value lands here.
                // Rank is always hidden for these rows.
                MapCommonModel commonModel = MapCommonModel.getInstance(model.getOrgOfficeInfoDetail());
                special.setText(model.getOrgOfficeAddrDetail());
                if (commonModel != null) {
                    star.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(commonModel.getcommon_service_open_time())) {
                        openTime.setVisibility(View.VISIBLE);
                        openTime.setText("时间：" + commonModel.getcommon_service_open_time());
                    } else {
                        openTime.setVisibility(View.GONE);
                    }
                    // As in the hospital branch, the record's photo takes precedence over the
                    // first entry of the model's comma-separated photo list.
                    if (!TextUtils.isEmpty(model.getPhoto())) {
                        com.bumptech.glide.Glide.with(img).load(model.getPhoto()).placeholder(R.mipmap.business_ic_default_holder)
                                .error(R.mipmap.business_ic_default_holder).into(img);
                    } else if (!TextUtils.isEmpty(commonModel.getcommon_service_photos())) {
                        String[] urls = commonModel.getcommon_service_photos().split(",");
                        if (urls.length != 0) {
                            com.bumptech.glide.Glide.with(img).load(urls[0]).placeholder(R.mipmap.business_ic_default_holder)
                                    .error(R.mipmap.business_ic_default_holder).into(img);
                        }
                    }
                }
            }
        } else {
            // Rows from other sources never show a rank.
            star.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the special line's space in the layout while
            // showing nothing.
            special.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(model.getPhoto())) {
                com.bumptech.glide.Glide.with(img).load(model.getPhoto()).placeholder(R.mipmap.business_ic_default_holder)
                        .error(R.mipmap.business_ic_default_holder).into(img);
            } else {
                // Clearing cancels any Glide request still attached to this recycled view. Without
                // it, an earlier load could finish later and replace the placeholder set on the
                // next line.
                com.bumptech.glide.Glide.with(img).clear(img);
                img.setImageResource(R.mipmap.business_ic_default_holder);
            }
            // For these rows the open-time line carries the detailed address instead of a time.
            openTime.setVisibility(View.VISIBLE);
            openTime.setText(model.getOrgOfficeAddrDetail());
        }
    }
}
