/*
 * Shows the detail page of one map place, such as a scenic spot, a hospital or another service
 * type, and offers actions on it: call, collect, share, navigation, route planning and nearby
 * search. The place arrives as a parcelable OrgModel extra. When a non-empty "from" extra is
 * present, the page instead asks FavoritePresenter to reload the place by id and binds it later in
 * the showOrg callback. bindOrgDetail picks one of three section layouts from the place's type
 * string and fills text, visibility and a photo pager from the detail string, parsed by
 * MapParkDetailModel, MapHospitalModel or MapCommonModel. The imgUrls and phoneNumbers arrays are
 * filled by binding and by the call action, and are read later by the image-list and dial
 * callbacks.
 */
package com.lorvivan.mapmodule.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.OrgImgViewPagerAdapter;
import com.lorvivan.mapmodule.model.http.entity.MapCommonModel;
import com.lorvivan.mapmodule.model.http.entity.MapHospitalModel;
import com.lorvivan.mapmodule.model.http.entity.MapParkDetailModel;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import unnamed.PoiType;
import unnamed.LoginChecker;
import unnamed.NavigationHelper;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.ShareHelper;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.MapUtils2;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.OrgView;
import unnamed.FavoritePresenter;

/**
 * The OrgView methods are how the presenter reports back to this page; setLoading and
 * setSubmitEnabled are used here as the signals for a finished collect and a finished uncollect.
 */
@Route(path = "/map/mapDetail")
public class MapOrgDetailActivity extends BaseDefaultActivity implements OrgView {


    /**
     * Views from here on are looked up once in initView; bindOrgDetail only sets their text and
     * visibility.
     */
    public TextView tvTitle;
    public TextView tvEvalScore;
    public TextView tvCoast;
    public TextView tvDistance;
    public TextView tvTag;
    public TextView tvTag1;
    public TextView tvMapOpenTime;
    public ExpandableTextView tvOrgInfo;
    public TextView tvOpenTime;
    public TextView tvWelfare;
    public ExpandableTextView tvFacility;
    public ImageView ivCollect;
    public RatingBar ratingBar;
    /**
     * The user's own position, read from the "MyPoint" extra; it is the start point for navigation
     * and route planning, and is null when the caller did not supply it.
     */
    public LatLng myPoint;
    public TextView tvFacilityTip;
    public TextView tvWelfareTip;
    public View viewWelfare;
    public ViewPager viewPager;
    /**
     * Section containers: the two scene blocks, the two hospital blocks and the common
     * opening-time row; bindOrgDetail makes at most one group visible for a given place type.
     */
    public View llScence1, llScence2, llHospital1, llHospital2;
    public LinearLayout llCommonTime;
    public TextView tvNature;
    public TextView tvClinicTitle;
    public TextView tvTitleInfo;
    /**
     * Photo URLs of the place that was bound last, split from its comma-separated photo field;
     * they keep their previous value when a newly bound place has no photos.
     */
    public String[] imgUrls;
    public OrgImgViewPagerAdapter imgPagerAdapter;

    public TextView tvCreateTime;
    public TextView tvWorkers;
    public TextView tvBedNum;
    public TextView tvClinicNum, tvClinic, tvCreateTimeTip, tvWorkersTip, tvBedNumTip, tvClinicNumTip, tvClinicTip, tvWeb, tvWebTip;
    /**
     * orgModel对象
     */
    public OrgModel orgModel;
    /**
     * city
     */
    public String cityCode;
    /**
     * presenter
     */
    public FavoritePresenter presenter;

    /**
     * Numbers split from the telephone field on the most recent call tap; dialPhoneAt indexes into
     * this array by dialog row, so the dialog list and this array must stay the same.
     */
    public String[] phoneNumbers;
    /**
     * When non-empty, the place is reloaded through the presenter, and the locate action opens the
     * hospital detail route instead of returning a result.
     */
    public String from;

    @Override
    public void setListeners() {
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void setLoading(Boolean loading) {
        // A collect success reaches the page through this callback: it shows the "收藏成功" toast and
        // sets the collected flag to 1.
        AppUtils.showToast(this, "收藏成功");
        updateCollectState(1);
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here because initData calls presenter.loadOrgInfo when "from"
        // is set, so it must exist before that call.
        initPresenter();
        return R.layout.map_activity_org_detail;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Bundle savedInstance) {
        setTitle("详情");
        // orgModel is null when the "orgDetail" extra is missing; bindOrgDetail then changes
        // nothing.
        orgModel = getIntent().getParcelableExtra("orgDetail");
        cityCode = getIntent().getStringExtra("cityCode");
        myPoint = getIntent().getParcelableExtra("MyPoint");
        from = getIntent().getStringExtra("from");
        // TextUtils.isEmpty already covers null, so an absent or empty "from" binds the intent's
        // model at once; otherwise only its id is used, and binding waits for showOrg.
        if (from == null || TextUtils.isEmpty(from)) {
            bindOrgDetail();
        } else {
            presenter.loadOrgInfo(orgModel.getOrgOfficeId());
        }
    }


    public void initPresenter() {
        presenter = new FavoritePresenter(this, this);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvEvalScore = findViewById(R.id.tv_eval_score);
        tvCoast = findViewById(R.id.tv_coast);
        tvDistance = findViewById(R.id.map_tv_distance);
        tvTag = findViewById(R.id.tv_tag);
        tvTag1 = findViewById(R.id.tv_tag_1);
        tvMapOpenTime = findViewById(R.id.map_tv_open_time);
        tvOrgInfo = findViewById(R.id.tv_org_info);
        tvOpenTime = findViewById(R.id.tv_open_time);
        tvWelfare = findViewById(R.id.tv_walfare);
        tvWelfareTip = findViewById(R.id.tv_walfare_tip);
        viewWelfare = findViewById(R.id.view_walfare);
        tvFacility = findViewById(R.id.tv_facility);
        tvFacilityTip = findViewById(R.id.tv_facility_tip);
        ivCollect = findViewById(R.id.map_iv_collect);
        ratingBar = findViewById(R.id.map_ratingbar);
        // The listener returns true for every touch and so consumes it; the bar only displays the
        // score and the user cannot change it.
        ratingBar.setOnTouchListener((v, event) -> true);
        viewPager = findViewById(R.id.viewpager);
        // The cast drops any fraction of the dimension; the result is the pixel gap between pager
        // pages.
        int pageMargin = (int) getResources().getDimension(R.dimen.x11);
        viewPager.setPageMargin(pageMargin);
        // Keeps up to three pages on each side of the current one alive, so swiping between nearby
        // photos does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        llScence1 = findViewById(R.id.ll_scence_1);
        llScence2 = findViewById(R.id.ll_scence_2);
        llHospital1 = findViewById(R.id.ll_hospital_1);
        llHospital2 = findViewById(R.id.ll_hospital_2);
        llCommonTime = findViewById(R.id.ll_common_time);
        tvNature = findViewById(R.id.tv_nature);
        tvClinicTitle = findViewById(R.id.tv_clinic_title);
        tvTitleInfo = findViewById(R.id.tv_title_info);

        tvCreateTime = findViewById(R.id.tv_create_time);
        tvCreateTimeTip = findViewById(R.id.tv_create_time_tip);
        tvWorkers = findViewById(R.id.tv_workers);
        tvWorkersTip = findViewById(R.id.tv_workers_tip);
        tvBedNum = findViewById(R.id.tv_bed_num);
        tvBedNumTip = findViewById(R.id.tv_bed_num_tip);
        tvClinicNum = findViewById(R.id.tv_clinic_num);
        tvClinicNumTip = findViewById(R.id.tv_clinic_num_tip);
        tvClinic = findViewById(R.id.tv_clinic);
        tvClinicTip = findViewById(R.id.tv_clinic_tip);
        tvWeb = findViewById(R.id.tv_web);
        tvWebTip = findViewById(R.id.tv_web_tip);
    }

    /**
     * 绑定详情数据到页面
     */
    @SuppressLint("SetTextI18n")
    public final void bindOrgDetail() {
        if (null != orgModel) {
            tvTitle.setText(orgModel.getOrgOfficeName());
            // For example, distance "1.2km" and address "X Road" give "1.2km | X Road"; with no
            // distance text only the address is shown.
            if (orgModel.getDistanceTxt() != null) {
                tvDistance.setText(orgModel.getDistanceTxt() + " | " + orgModel.getOrgOfficeAddr());
            } else {
                tvDistance.setText(orgModel.getOrgOfficeAddr());
            }
            // A flag of 0 shows the un-collected icon; any other value counts as collected.
            ivCollect.setImageResource(orgModel.getIsCollected() == 0 ?
                    R.mipmap.map_ic_banner_un_collect :
                    R.mipmap.map_ic_banner_collect);
            // The type string is checked for scene first, then for hospital; every other value
            // falls through to the common branch.
            boolean isScence = PoiType.POI_SCENE_TYPE.getValue().equals(orgModel.getOrgOfficeType());
            if (isScence) {
                llScence1.setVisibility(View.VISIBLE);
                llScence2.setVisibility(View.VISIBLE);
                llHospital1.setVisibility(View.GONE);
                llHospital2.setVisibility(View.GONE);
                llCommonTime.setVisibility(View.GONE);
                tvTitleInfo.setText("景点介绍");
                // If parsing the detail string returns null, the scene sections stay visible but
                // none of their fields are filled.
                MapParkDetailModel detailModel = MapParkDetailModel.getInstance(orgModel.getOrgOfficeInfoDetail());
                if (detailModel != null) {
                    tvEvalScore.setText(detailModel.getScenic_area_score());
                    String sArPrice = detailModel.getScenic_area_price();
                    // Visibility follows the price, while the text always gets the "人均:" prefix;
                    // an empty price therefore hides the view rather than showing a bare prefix.
                    tvCoast.setVisibility(TextUtils.isEmpty(sArPrice) ? View.GONE : View.VISIBLE);
                    tvCoast.setText("人均:" + detailModel.getScenic_area_price());
                    tvTag.setText(orgModel.getOrgOfficeType());
                    String sArRank = detailModel.getScenic_area_rank();
                    tvTag1.setVisibility(TextUtils.isEmpty(sArRank) ? View.GONE : View.VISIBLE);
                    tvTag1.setText(detailModel.getScenic_area_rank());
                    tvOrgInfo.setContent(detailModel.getScenic_area_intro());
                    // The intro header and body share one emptiness test, so a header never
                    // appears without its text.
                    tvTitleInfo.setVisibility(TextUtils.isEmpty(detailModel.getScenic_area_intro()) ? View.GONE : View.VISIBLE);
                    tvOrgInfo.setVisibility(TextUtils.isEmpty(detailModel.getScenic_area_intro()) ? View.GONE : View.VISIBLE);

                    tvOpenTime.setText(detailModel.getScenic_area_opentime());
                    tvOpenTime.setVisibility(TextUtils.isEmpty(detailModel.getScenic_area_opentime()) ? View.GONE : View.VISIBLE);

                    // The facility body, the divider view and the facility label are shown or
                    // hidden together by the same test.
                    tvFacility.setVisibility(TextUtils.isEmpty(detailModel.getScenic_area_facility()) ? View.GONE : View.VISIBLE);
                    viewWelfare.setVisibility(TextUtils.isEmpty(detailModel.getScenic_area_facility()) ? View.GONE : View.VISIBLE);
                    tvFacilityTip.setVisibility(TextUtils.isEmpty(detailModel.getScenic_area_facility()) ? View.GONE : View.VISIBLE);
                    tvFacility.setContent(detailModel.getScenic_area_facility());

                    tvWelfare.setText(detailModel.getScenic_area_policies());
                    tvWelfare.setVisibility(TextUtils.isEmpty(detailModel.getScenic_area_policies()) ? View.GONE : View.VISIBLE);
                    tvWelfareTip.setVisibility(TextUtils.isEmpty(detailModel.getScenic_area_policies()) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(detailModel.getScenic_area_photos())) {
                        // For example, "a.jpg,b.jpg" gives two pages; "," gives a zero-length
                        // array because split drops trailing empty strings, so the length check
                        // leaves the pager unchanged.
                        imgUrls = detailModel.getScenic_area_photos().split(",");
                        if (imgUrls != null && imgUrls.length > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            // Tapping any page calls openSceneImages with the tapped URL and
                            // position.
                            imgPagerAdapter = new OrgImgViewPagerAdapter(imgUrls, this::openSceneImages);
                            viewPager.setAdapter(imgPagerAdapter);
                        }
                    }
                    String rate = detailModel.getScenic_area_score();
                    // An empty score becomes "0" before parseFloat; a score of "4.5" sets the
                    // bar's rating to 4.5.
                    if (TextUtils.isEmpty(rate)) {
                        rate = "0";
                    }
                    ratingBar.setRating(Float.parseFloat(rate));
                }
            } else {
                if (PoiType.POI_HOSPITAL_TYPE.getValue().equals(orgModel.getOrgOfficeType())) {
                    // The hospital sections are switched on even when parsing returns null; only
                    // the field filling below depends on the parsed model.
                    MapHospitalModel hospitalModel = MapHospitalModel.getInstance(orgModel.getOrgOfficeInfoDetail());
                    llHospital1.setVisibility(View.VISIBLE);
                    llHospital2.setVisibility(View.VISIBLE);
                    llScence1.setVisibility(View.GONE);
                    llScence2.setVisibility(View.GONE);
                    llCommonTime.setVisibility(View.GONE);
                    tvTitleInfo.setText("医院简介");
                    if (hospitalModel != null) {
                        // Produces "性质：" followed by the nature text, e.g. "性质：综合" for the value
                        // "综合".
                        tvNature.setText(String.format("性质：%s", hospitalModel.getHospital_nature()));
                        tvClinicTitle.setText(String.format("特色科室：%s", hospitalModel.getHospital_clinic()));
                        // The clinic title line is hidden when there is no clinic text, so "特色科室："
                        // never appears on its own.
                        tvClinicTitle.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_clinic()) ? View.GONE : View.VISIBLE);
                        tvOrgInfo.setContent(hospitalModel.getHospital_intro());
                        tvTitleInfo.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_intro()) ? View.GONE : View.VISIBLE);
                        tvOrgInfo.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_intro()) ? View.GONE : View.VISIBLE);

                        // From here on, each hospital value and its "tip" label are hidden
                        // together when the value is empty, keeping label and value paired.
                        tvCreateTime.setText(hospitalModel.getHospital_create_time());
                        tvCreateTime.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_create_time()) ? View.GONE : View.VISIBLE);
                        tvCreateTimeTip.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_create_time()) ? View.GONE : View.VISIBLE);

                        tvWorkers.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_workers()) ? View.GONE : View.VISIBLE);
                        tvWorkersTip.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_workers()) ? View.GONE : View.VISIBLE);
                        tvWorkers.setText(hospitalModel.getHospital_workers());

                        tvBedNum.setText(hospitalModel.getHospital_bed());
                        tvBedNum.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_bed()) ? View.GONE : View.VISIBLE);
                        tvBedNumTip.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_bed()) ? View.GONE : View.VISIBLE);

                        tvClinicNum.setText(hospitalModel.getHospital_clinic_numbers());
                        tvClinicNum.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_clinic_numbers()) ? View.GONE : View.VISIBLE);
                        tvClinicNumTip.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_clinic_numbers()) ? View.GONE : View.VISIBLE);

                        tvClinic.setText(hospitalModel.getHospital_clinic());
                        tvClinic.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_clinic()) ? View.GONE : View.VISIBLE);
                        tvClinicTip.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_clinic()) ? View.GONE : View.VISIBLE);

                        tvWeb.setText(hospitalModel.getHospital_website());
                        tvWeb.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_website()) ? View.GONE : View.VISIBLE);
                        tvWebTip.setVisibility(TextUtils.isEmpty(hospitalModel.getHospital_website()) ? View.GONE : View.VISIBLE);

                        // The first tag shows the raw type string; the second shows the hospital
                        // level and is hidden when the level is empty.
                        tvTag.setText(orgModel.getOrgOfficeType());
                        String hLevel = hospitalModel.getHospital_level();
                        tvTag1.setVisibility(TextUtils.isEmpty(hLevel) ? View.GONE : View.VISIBLE);
                        tvTag1.setText(hospitalModel.getHospital_level());

                        // Uses the same comma split and length check as the scene branch; taps go
                        // to openHospitalImages.
                        if (!TextUtils.isEmpty(hospitalModel.getHospital_photos())) {
                            imgUrls = hospitalModel.getHospital_photos().split(",");
                            if (imgUrls != null && imgUrls.length > 0) {
                                viewPager.setVisibility(View.VISIBLE);
                                imgPagerAdapter = new OrgImgViewPagerAdapter(imgUrls, this::openHospitalImages);
                                viewPager.setAdapter(imgPagerAdapter);
                            }
                        }
                    }
                } else {
                    // This branch covers every type that is neither scene nor hospital.
                    MapCommonModel commonModel = MapCommonModel.getInstance(orgModel.getOrgOfficeInfoDetail());
                    tvTag.setText(orgModel.getOrgOfficeType());
                    llScence1.setVisibility(View.GONE);
                    llScence2.setVisibility(View.GONE);
                    llHospital1.setVisibility(View.GONE);
                    llHospital2.setVisibility(View.GONE);
                    // The common time row is shown first, then hidden again below when the parsed
                    // model has no opening time; if parsing returns null, the row stays visible.
                    llCommonTime.setVisibility(View.VISIBLE);
                    // Places in the common branch never show the second tag.
                    tvTag1.setVisibility(View.GONE);
                    if (commonModel != null) {
                        tvTitleInfo.setText("信息简介");
                        // The service area text goes into tvNature, the same view the hospital
                        // branch fills with its nature line.
                        tvNature.setText(commonModel.getcommon_service_area());
                        tvClinicTitle.setVisibility(View.GONE);
                        tvOrgInfo.setContent(commonModel.getcommon_service_intro());
                        tvTitleInfo.setVisibility(TextUtils.isEmpty(commonModel.getcommon_service_intro()) ? View.GONE : View.VISIBLE);
                        tvOrgInfo.setVisibility(TextUtils.isEmpty(commonModel.getcommon_service_intro()) ? View.GONE : View.VISIBLE);
                        if (!TextUtils.isEmpty(commonModel.getcommon_service_open_time())) {
                            llCommonTime.setVisibility(View.VISIBLE);
                            // These views are looked up on each bind rather than kept in fields;
                            // the local tvOpenTime hides the field of the same name, which this
                            // branch leaves untouched.
                            TextView tvOpenTime = findViewById(R.id.tv_common_open_time);
                            TextView tvTimeTip = findViewById(R.id.tv_common_time_tip);
                            // The label depends on whether the type string equals the government
                            // PoiType's keywords: "办公时间" when it matches, "营业时间" otherwise.
                            if (PoiType.POI_GOVERNMENT_TYPE.getKeywords().equals(orgModel.getOrgOfficeType())) {
                                tvTimeTip.setText("办公时间");
                            } else {
                                tvTimeTip.setText("营业时间");
                            }
                            tvOpenTime.setText(commonModel.getcommon_service_open_time());
                        } else {
                            llCommonTime.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(commonModel.getcommon_service_photos())) {
                            imgUrls = commonModel.getcommon_service_photos().split(",");
                            if (imgUrls != null && imgUrls.length > 0) {
                                viewPager.setVisibility(View.VISIBLE);
                                // Taps on a common place's photos go to openCommonImages.
                                imgPagerAdapter = new OrgImgViewPagerAdapter(imgUrls, this::openCommonImages);
                                viewPager.setAdapter(imgPagerAdapter);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The tapped URL and position are not used; the whole imgUrls array from the last binding is
     * sent as "imgs" to the image list route.
     */
    private void openSceneImages(String src, int pos) {
        ARouter.getInstance().build("/map/mapDetailImgList")
                .withCharSequenceArray("imgs", imgUrls).navigation();
    }

    /**
     * Behaves exactly as openSceneImages, for the hospital pager.
     */
    private void openHospitalImages(String src, int pos) {
        ARouter.getInstance().build("/map/mapDetailImgList")
                .withCharSequenceArray("imgs", imgUrls).navigation();
    }

    /**
     * Behaves exactly as openSceneImages, for the common-place pager.
     */
    private void openCommonImages(String src, int pos) {
        ARouter.getInstance().build("/map/mapDetailImgList")
                .withCharSequenceArray("imgs", imgUrls).navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //去周边跳转过来
        if (requestCode == 88 && resultCode == 101) {
            if (data != null) {
                OrgModel result = data.getParcelableExtra("OrgModel");
                // The activity's own launch intent is reused as the result, so the caller gets
                // back its original extras plus the new one.
                Intent intent = getIntent();
                intent.putExtra("OrgModel", result);
                setResult(101, intent);
                finish();
            }
        }
        //去搜索显示在地图
        if (requestCode == 88 && resultCode == 100) {
            // Result 100 carries a search keyword, passed on the same way; in both cases the page
            // stays open when data is null.
            if (data != null) {
                String tvLeft = data.getStringExtra("keyword");
                Intent intent = getIntent();
                intent.putExtra("keyword", tvLeft);
                setResult(100, intent);
                finish();
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; every action works on the place currently held in
     * orgModel.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_show_loc) {
            // Without "from", the page was opened to choose a place: the model goes back with
            // RESULT_OK and the page closes. With "from" set, the page opens the hospital detail
            // route instead.
            if (TextUtils.isEmpty(from)) {
                Intent intent = new Intent();
                intent.putExtra("OrgModel", orgModel);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ARouter.getInstance().build("/map/mapHospitalDetail")
                        .withParcelable("OrgModel", orgModel).navigation(this);
            }
        } else if (id == R.id.tv_call) {
            //电话
            if (TextUtils.isEmpty(orgModel.getOrgOfficeTel())) {
                AppUtils.showToast(MapOrgDetailActivity.this, "暂无电话");
                return;
            }
            // Commas take priority over slashes: "123,456" and "123/456" each give two numbers,
            // "1,2/3" gives "1" and "2/3", and a single number becomes a one-element array.
            String tel = orgModel.getOrgOfficeTel();
            if (tel.contains(",")) {
                phoneNumbers = tel.split(",");
            } else if (tel.contains("/")) {
                phoneNumbers = tel.split("/");
            } else {
                phoneNumbers = new String[1];
                phoneNumbers[0] = tel;
            }
            // The dialog's row callback reads the same phoneNumbers array that supplied the list,
            // so row positions match array indexes.
            DialogHelper.showSelectListDialog(this, phoneNumbers, (adapter, itemView, position) ->
                    dialPhoneAt(adapter, itemView, position));
        } else if (id == R.id.ll_collect) {
            // Only a logged-in user reaches the presenter. A finished collect is reported through
            // setLoading, and a finished uncollect through setSubmitEnabled.
            boolean isLogin = LoginChecker.getInstance().checkLogin(MapOrgDetailActivity.this, true);
            if (isLogin) {
                // The current flag decides the toggle: 0 sends a collect with "2" plus coordinates
                // and id; any other value sends an uncollect by id.
                if (orgModel.getIsCollected() == 0) {
                    presenter.collect("2", orgModel.getOrgOfficeLat(), orgModel.getOrgOfficeLon(), orgModel.getOrgOfficeId());
                } else {
                    presenter.uncollect(orgModel.getOrgOfficeId());
                }
            }
        } else if (id == R.id.map_tv_search) {
            //周边搜索
            Intent intent = new Intent();
            // Opens the nearby search for a result with code 88, which onActivityResult handles.
            startAroundSearch(intent);
        } else if (id == R.id.map_tv_share) {
            if (PoiType.POI_SCENE_TYPE.getValue().equals(orgModel.getOrgOfficeType())) {
                // For example, a scene with id "15" shares Config.webBaseUrl followed by
                // "map/scenic-details/15?isShare=1".
                String url = Config.webBaseUrl + "map/scenic-details/" + orgModel.getOrgOfficeId() + "?isShare=1";
                MapParkDetailModel detailModel = MapParkDetailModel.getInstance(orgModel.getOrgOfficeInfoDetail());
                // The share image is the first photo URL, or an empty string when the place has no
                // photos or parsing fails.
                String img = "";
                if (detailModel != null) {
                    if (!TextUtils.isEmpty(detailModel.getScenic_area_photos())) {
                        String[] strs = detailModel.getScenic_area_photos().split(",");
                        if (strs != null && strs.length > 0) {
                            img = strs[0];
                        }
                    }
                }
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.setTitle(orgModel.getOrgOfficeName());
                shareEntity.setUrl(url);
                shareEntity.setImageUrl(img);
                shareEntity.setOrgOfficeId(orgModel.getOrgOfficeId());
                shareEntity.setVideo(false);
                // The share text joins the name, ",地址：" and the detailed address.
                shareEntity.setContent(orgModel.getOrgOfficeName() + ",地址：" + orgModel.getOrgOfficeAddrDetail());
                ShareHelper.share(MapOrgDetailActivity.this, shareEntity);
            } else if (PoiType.POI_HOSPITAL_TYPE.getValue().equals(orgModel.getOrgOfficeType())) {
                // Hospitals use the "map/hospital-details/" path and otherwise build the share
                // entity the same way as scenes.
                String url = Config.webBaseUrl + "map/hospital-details/" + orgModel.getOrgOfficeId() + "?isShare=1";
                MapHospitalModel hospitalModel = MapHospitalModel.getInstance(orgModel.getOrgOfficeInfoDetail());
                String img = "";
                if (hospitalModel != null) {
                    if (!TextUtils.isEmpty(hospitalModel.getHospital_photos())) {
                        String[] strs = hospitalModel.getHospital_photos().split(",");
                        if (strs != null && strs.length > 0) {
                            img = strs[0];
                        }
                    }
                }
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.setTitle(orgModel.getOrgOfficeName());
                shareEntity.setUrl(url);
                shareEntity.setImageUrl(img);
                shareEntity.setOrgOfficeId(orgModel.getOrgOfficeId());
                shareEntity.setVideo(false);
                shareEntity.setContent(orgModel.getOrgOfficeName() + ",地址：" + orgModel.getOrgOfficeAddrDetail());
                ShareHelper.share(MapOrgDetailActivity.this, shareEntity);
            } else {
                // 未匹配到的类型按美食处理
                String typeCode = "delicious-food";
                // Each listed type replaces the default path segment; for example, a pharmacy with
                // id "7" gives "map/pharmacy-details/7?isShare=1".
                if (PoiType.POI_FOOD_TYPE.getValue().equals(orgModel.getOrgOfficeType())) {
                    typeCode = "delicious-food";
                } else if (PoiType.POI_GOVERNMENT_TYPE.getValue().equals(orgModel.getOrgOfficeType())) {
                    typeCode = "government";
                } else if (PoiType.POI_NURSE_HOME_TYPE.getValue().equals(orgModel.getOrgOfficeType())) {
                    typeCode = "nursing-home";
                } else if (PoiType.POI_PHARMACY_TYPE.getValue().equals(orgModel.getOrgOfficeType())) {
                    typeCode = "pharmacy";
                } else if (PoiType.POI_SUPER_MARKET_TYPE.getValue().equals(orgModel.getOrgOfficeType())) {
                    typeCode = "store";
                } else if (PoiType.POI_ACCOMMODATION_TYPE.getValue().equals(orgModel.getOrgOfficeType())) {
                    typeCode = "hotel";
                }
                String url = Config.webBaseUrl + "map/" + typeCode + "-details/" + orgModel.getOrgOfficeId() + "?isShare=1";
                MapCommonModel commonModel = MapCommonModel.getInstance(orgModel.getOrgOfficeInfoDetail());
                String img = "";
                // Here the share is sent only when the detail string parses; if commonModel is
                // null, the tap does nothing.
                if (commonModel != null) {
                    if (!TextUtils.isEmpty(commonModel.getcommon_service_photos())) {
                        String[] strs = commonModel.getcommon_service_photos().split(",");
                        if (strs != null && strs.length > 0) {
                            img = strs[0];
                        }
                    }
                    ShareEntity shareEntity = new ShareEntity();
                    shareEntity.setTitle(orgModel.getOrgOfficeName());
                    shareEntity.setUrl(url);
                    shareEntity.setImageUrl(img);
                    shareEntity.setOrgOfficeId(orgModel.getOrgOfficeId());
                    shareEntity.setVideo(false);
                    shareEntity.setContent(orgModel.getOrgOfficeName() + ",地址：" + orgModel.getOrgOfficeAddrDetail());
                    ShareHelper.share(MapOrgDetailActivity.this, shareEntity);
                }
            }
        } else if (id == R.id.map_tv_taxi) {
            // The taxi action only shows the business_building string as a toast.
            AppUtils.showToast(this, R.string.business_building);
        } else if (id == R.id.tv_guide) {
            //去导航
            LatLng endPoint = new LatLng(orgModel.getOrgOfficeLat(), orgModel.getOrgOfficeLon());
            NavigationHelper.startNavigation(MapOrgDetailActivity.this, endPoint, orgModel.getOrgOfficeAddr(), myPoint, null);
        } else if (id == R.id.tv_path) {
            //开始路径规划
            String name = orgModel.getOrgOfficeName();
            // The end item uses the place name for all three of its text fields, with the place's
            // coordinates.
            PoiItem endItem = new PoiItem(name,
                    new LatLonPoint(orgModel.getOrgOfficeLat(), orgModel.getOrgOfficeLon()), name, name);
            // The start item is labelled "我的位置" and is built from myPoint through MapUtils2.
            PoiItem poiItem = new PoiItem("我的位置", MapUtils2.toLatLonPoint(myPoint), "我的位置"
                    , "我的位置");
            // Both items go to the route-planning page as "EndPointItem" and "StartPointItem".
            ARouter.getInstance().build("/map/mapGuide")
                    .withParcelable("EndPointItem", endItem)
                    .withParcelable("StartPointItem", poiItem).navigation();
        }
    }


    /**
     * Fills a caller-supplied intent with the target page, the place's coordinates, the model and
     * the city, then starts it.
     */
    public final void startAroundSearch(Intent intent) {
        intent.setClass(this, MapAroundSearchActivity.class);
        intent.putExtra("latitude", orgModel.getOrgOfficeLat());
        intent.putExtra("longitude", orgModel.getOrgOfficeLon());
        intent.putExtra("cityCode", cityCode);
        // The same cityCode value is sent under both "cityCode" and "areaCode".
        intent.putExtra("areaCode", cityCode);
        intent.putExtra("OrgModel", orgModel);
        // Code 88 must match the checks in onActivityResult, or the picked place and keyword are
        // not passed on.
        startActivityForResult(intent, 88);
    }

    /**
     * 拨打电话
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void dialPhoneAt(BaseQuickAdapter adapter, View view, int position) {
        // The position is the dialog row index, and it matches phoneNumbers because that array
        // built the list.
        String number = phoneNumbers[position];
        // An empty entry, such as position 1 of "123,,456", shows the "号码错误" toast instead of
        // dialing.
        if (!TextUtils.isEmpty(number)) {
            AppUtils.dialPhone(this, number);
            return;
        }
        AppUtils.showToast(MapOrgDetailActivity.this, "号码错误");
    }


    @Override
    public void showOrg(OrgModel org) {
        // The loaded model takes the distance text from the model already held before replacing
        // it, so the "distance | address" line still shows the distance.
        org.setDistanceTxt(orgModel.getDistanceTxt());
        orgModel = org;
        // Binding runs again with the loaded model, refreshing every section for its type.
        bindOrgDetail();
    }

    @Override
    public void setSubmitEnabled(Boolean success) {
        // An uncollect success reaches the page through this callback: it shows "已取消收藏" and clears
        // the flag.
        AppUtils.showToast(this, "已取消收藏");
        updateCollectState(0);
    }

    public final void updateCollectState(int isCollect) {
        // Writing the flag back to the model makes the next collect tap choose the right
        // direction.
        orgModel.setIsCollected(isCollect);
        // The whole model is posted on EventBus as an EventMessage with code 10102, so any
        // subscriber sees the new collected flag.
        EventBus.getDefault().post(new EventMessage(10102, orgModel));
        // The icon follows the same rule as in bindOrgDetail: 0 shows the un-collected icon, and
        // any other value shows the collected one.
        ivCollect.setImageResource(isCollect == 0 ?
                R.mipmap.map_ic_banner_un_collect :
                R.mipmap.map_ic_banner_collect);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(this, message);
    }
}
