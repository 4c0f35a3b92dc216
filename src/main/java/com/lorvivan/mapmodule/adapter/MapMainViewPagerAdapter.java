/*
 * Builds one ViewPager page per place record from the banner layout. Each page fills the same
 * type, distance, rank, time and photo fields as the list rows and wires the call, guide, collect,
 * taxi and expand-arrow buttons. The page view is its own key object: instantiateItem adds and
 * returns it, isViewFromObject compares by identity, and destroyItem removes it. Because
 * getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page, which is how
 * setExpandMode swaps the arrow icon. Guide, collect and detail taps go to the
 * OnItemActionListener, and phone taps open a selection dialog.
 */
package com.lorvivan.mapmodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.MapCommonModel;
import com.lorvivan.mapmodule.model.http.entity.MapHospitalModel;
import com.lorvivan.mapmodule.model.http.entity.MapParkDetailModel;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.MapUtils2;
import unnamed.PoiType;

public class MapMainViewPagerAdapter extends PagerAdapter {
    /**
     * Can be null, in which case getCount reports zero pages.
     */
    public final List<OrgModel> models;
    /**
     * Host for the phone dialog and toasts. The dialog is skipped when it is null or finishing.
     */
    public final FragmentActivity activity;
    /**
     * Receives guide, collect and detail taps. When null, those taps do nothing.
     */
    public final OnItemActionListener listener;
    public final LatLng location;
    /**
     * Chooses the arrow icon: 3 shows the down arrow and any other value the up arrow. Change it
     * through setExpandMode so that existing pages are rebuilt.
     */
    public int expandMode;
    /**
     * Every arrow tap is forwarded here. A null listener means arrow taps are ignored.
     */
    public final View.OnClickListener arrowClickListener;

    public MapMainViewPagerAdapter(FragmentActivity activity, LatLng location, List<OrgModel> models, int expandMode, OnItemActionListener listener, View.OnClickListener arrowListenr) {
        this.models = models;
        this.listener = listener;
        this.activity = activity;
        this.location = location;
        this.expandMode = expandMode;
        this.arrowClickListener = arrowListenr;
    }

    @Override
    public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without a parent and added by hand, because the pager expects
        // instantiateItem to put the page into the container itself.
        View root = View.inflate(container.getContext(), R.layout.map_layout_main_main_banner, null);
        container.addView(root);
        if (models != null) {
            TextView title = root.findViewById(R.id.map_tv_title);
            ImageView img = root.findViewById(R.id.map_iv_img);
            TextView star = root.findViewById(R.id.map_tv_star);
            TextView distance = root.findViewById(R.id.map_tv_distance);
            TextView openTime = root.findViewById(R.id.map_tv_open_time);
            TextView special = root.findViewById(R.id.map_tv_special);
            View collectView = root.findViewById(R.id.ll_collect);
            ImageView collectImg = root.findViewById(R.id.map_iv_collect);
            View telView = root.findViewById(R.id.map_tv_tel);
            View taxiView = root.findViewById(R.id.map_tv_taxi);
            View guideView = root.findViewById(R.id.map_tv_guide);
            ImageView arrow = root.findViewById(R.id.map_arrow);
            OrgModel model = models.get(position);
            // Only the icon depends on expandMode. A rebuild after setExpandMode re-runs this
            // choice.
            if (expandMode == 3) {
                arrow.setImageResource(R.mipmap.business_arrow_down);
            } else {
                arrow.setImageResource(R.mipmap.business_arrow_up);
            }
            arrow.setOnClickListener(this::onArrowClick);
            if (model != null) {
                StringBuilder sb = new StringBuilder();
                if (model.getOrgOfficeType() != null)
                    sb.append(model.getOrgOfficeType().replace("景区", "景点"));
                // The distance text is computed once per record and cached on the model through
                // setDistanceTxt. Later rebuilds, such as after setExpandMode, reuse the stored
                // string. Unlike the list rows, the separator is always added here.
                if (!TextUtils.isEmpty(model.getDistanceTxt())) {
                    sb.append(" | ");
                    sb.append(model.getDistanceTxt());
                    distance.setText(sb);
                } else {
                    // 两点之间的直线距离
                    String distanceText = MapUtils2.getDistanceText(location, new LatLng(model.getOrgOfficeLat(), model.getOrgOfficeLon()));
                    sb.append(" | ");
                    sb.append(distanceText);
                    distance.setText(sb);
                    model.setDistanceTxt(distanceText);
                }
                // The call button shows only when a phone string exists.
                telView.setVisibility(TextUtils.isEmpty(model.getOrgOfficeTel()) ? View.GONE : View.VISIBLE);
                title.setText(model.getOrgOfficeName());
                // Source 0 records get the collect button and the detail-model branches. Other
                // sources hide collect and rank.
                if (model.getDataSource() == 0) {
                    collectView.setVisibility(View.VISIBLE);
                    special.setVisibility(View.VISIBLE);
                    // The constant is on the left of equals, so a null type matches neither branch
                    // and falls to the general one instead of throwing.
                    if (PoiType.POI_SCENE_TYPE.getValue().equals(model.getOrgOfficeType())) {
                        openTime.setVisibility(TextUtils.isEmpty(model.getOrgOfficeOpenTime()) ? View.GONE : View.VISIBLE);
                        openTime.setText("开放时间：" + model.getOrgOfficeOpenTime());
                        MapParkDetailModel detailModel = MapParkDetailModel.getInstance(model.getOrgOfficeInfoDetail());
                        if (detailModel != null) {
                            if (!TextUtils.isEmpty(detailModel.getScenic_area_photos())) {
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
                    } else if (PoiType.POI_HOSPITAL_TYPE.getValue().equals(model.getOrgOfficeType())) {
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
                            // The record's own photo is preferred, and the first URL of the
                            // hospital photo list is the fallback.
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
                        // If the general model cannot be built, the record's photos field is
                        // loaded whole as a single image source.
                        MapCommonModel commonModel = MapCommonModel.getInstance(model.getOrgOfficeInfoDetail());
                        special.setText(model.getOrgOfficeAddrDetail());
                        if (commonModel != null) {
                            star.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(commonModel.getcommon_service_open_time())) {
                                openTime.setText("时间：" + commonModel.getcommon_service_open_time());
                            } else {
                                openTime.setVisibility(View.GONE);
                            }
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
                        } else if (!TextUtils.isEmpty(model.getPhotos())) {
                            com.bumptech.glide.Glide.with(img).load(model.getPhotos()).placeholder(R.mipmap.business_ic_default_holder)
                                    .error(R.mipmap.business_ic_default_holder).into(img);
                        }
                    }
                } else {
                    collectView.setVisibility(View.GONE);
                    star.setVisibility(View.GONE);
                    special.setVisibility(View.INVISIBLE);
                    // The detailed address is preferred. The plain address is used when the
                    // detailed one is empty.
                    if (!TextUtils.isEmpty(model.getOrgOfficeAddrDetail())) {
                        openTime.setText(model.getOrgOfficeAddrDetail());
                    } else {
                        openTime.setText(model.getOrgOfficeAddr());
                    }
                    if (!TextUtils.isEmpty(model.getPhotos())) {
                        com.bumptech.glide.Glide.with(img).load(model.getPhotos()).placeholder(R.mipmap.business_ic_default_holder)
                                .error(R.mipmap.business_ic_default_holder).into(img);
                    }
                }
                // The lambdas capture this page's model and position, so each rebuilt page binds
                // fresh listeners to its current record.
                telView.setOnClickListener(v -> onTelClick(model, v));
                guideView.setOnClickListener(v -> onGuideClick(model, v));
                collectView.setOnClickListener(v -> onCollectClick(model, position, v));
                // 0 shows the not-collected icon, and any other value shows the collected icon.
                collectImg.setImageResource(model.getIsCollected() == 0 ? R.mipmap.map_ic_banner_un_collect : R.mipmap.map_ic_banner_collect);
                root.setOnClickListener(v -> {
                    onItemClick(model, v);
                });
            }
            // The taxi button only shows a notice, whatever the record.
            taxiView.setOnClickListener(MapMainViewPagerAdapter::showUnderConstruction);
        }
        return root;
    }

    public void setExpandMode(int expandMode) {
        this.expandMode = expandMode;
        // Together with POSITION_NONE, this makes the pager destroy and re-create all pages, and
        // the new pages pick up the new arrow icon.
        this.notifyDataSetChanged();
    }

    private void onArrowClick(View view) {
        if (arrowClickListener != null)
            arrowClickListener.onClick(view);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone forces a full rebuild on each data change, re-inflating
        // every page.
        return POSITION_NONE;
    }

    /**
     * position is the index picked in the dialog. Empty entries show a toast instead of dialing:
     * "123;;456" becomes ["123", "", "456"].
     */
    private void callPhone(String[] phones, BaseQuickAdapter baseQuickAdapter, View v, int position) {
        // position indexes the same array that was shown in the dialog, so it picks the entry the
        // user tapped.
        String phone = phones[position];
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast(activity, "号码错误");
        } else {
            AppUtils.dialPhone(activity, phone);
        }
    }

    private void onTelClick(OrgModel model, View v) {
        final String tel = model.getOrgOfficeTel();
        // An empty phone string shows a toast instead of opening the dialog.
        if (TextUtils.isEmpty(tel)) {
            AppUtils.showToast(v.getContext(), "暂无电话");
        } else {
            // Semicolons and slashes count as separators just like commas. For example,
            // "123/456;789" becomes ["123", "456", "789"], one dialog entry each.
            String[] phones = tel.replace(";", ",").replace("/", ",").split(",");
            // The dialog needs a live activity. When the activity is missing or finishing, the tap
            // does nothing.
            if (activity == null || activity.isFinishing()) return;
            DialogHelper.showSelectListDialog(activity, phones, (baseQuickAdapter, itemView, position) ->
                    callPhone(phones, baseQuickAdapter, itemView, position));
        }
    }

    private void onGuideClick(OrgModel model, View v) {
        if (listener != null) {
            listener.onGuideClick(model);
        }
    }

    private void onCollectClick(OrgModel model, int position, View v) {
        if (listener != null) {
            listener.onCollectClick(model, position);
        }
    }

    private void onItemClick(OrgModel model, View v) {
        // A record gets a toast instead of opening details when its detail text is empty, or when
        // its type equals the keywords of POI_DAY_CARE_TYPE or POI_HELP_MEALS_TYPE. This check
        // uses getKeywords, while the page branches compare with getValue.
        if (TextUtils.isEmpty(model.getOrgOfficeInfoDetail()) || PoiType.POI_DAY_CARE_TYPE.getKeywords().equals(model.getOrgOfficeType()) ||
                PoiType.POI_HELP_MEALS_TYPE.getKeywords().equals(model.getOrgOfficeType())) {
            AppUtils.showToast(v.getContext(), "暂无详情信息");
        } else {
            if (listener != null) listener.onItemClick(model);
        }
    }

    /**
     * Static, so it can serve as a method reference for the taxi button.
     */
    public static void showUnderConstruction(View view) {
        AppUtils.showToast(view.getContext(), "功能建设中，敬请期待。");
    }

    /**
     * Implemented by the host. Every callback receives the record bound to the tapped page, and
     * onCollectClick also receives that page's index.
     */
    public interface OnItemActionListener {
        void onItemClick(OrgModel model);

        void onGuideClick(OrgModel model);

        void onCollectClick(OrgModel model, int position);
    }
}
