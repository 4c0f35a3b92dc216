/*
 * Shows one service organisation's detail (name, distance, address, contact, photo pager, HTML
 * introduction and service-area tags), with buttons to dial its phones or route to it. The detail
 * load waits on location. Without location permission initData loads at once with zero
 * coordinates. Otherwise the first AMap callback loads with the fix, or with zeros on error, and
 * the locationLoaded flag keeps this to one request. onServiceDetailLoaded parses a JSON string
 * from the model into ServiceDetailModel and fills the views. The location client keeps running:
 * onResume restarts it and onPause and onDestroy stop it, so the route button can use the latest
 * fix.
 */
package com.lorvivan.shopmodule.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.mapmodule.adapter.OrgImgViewPagerAdapter;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.ServiceDetailModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.MapUtils2;
import unnamed.PermissionHelper2;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceDetailPresenter;
import unnamed.ServiceDetailView;

/**
 * 服务详情
 */
@Route(path = "/shop/serviceDetail")
public class ServiceDetailActivity extends BaseDefaultActivity implements View.OnClickListener, ServiceDetailView, AMapLocationListener {

    /**
     * Read from the "orgId" extra in initView and sent with every detail request.
     */
    public String orgId;

    public TextView titleView;
    public TextView addressView;
    public TextView contactView;
    public TextView distanceView;
    public RecyclerView areaView;
    public ViewPager imageViewPager;
    public WebView webView;

    /**
     * Filled on each phone tap and read by callPhone, which indexes it by the dialog row position.
     */
    public String[] telephones;
    /**
     * Cleaned photo URLs, passed as a whole array to the image viewer.
     */
    public String[] photoUrls;
    /**
     * Set once details load; onClick does nothing while it is null.
     */
    public ServiceModel serviceModel;
    public OrgImgViewPagerAdapter imageAdapter;

    public ServiceDetailPresenter presenter;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient;

    /**
     * Latest successful fix, or null; onClick falls back to the cached city position when this is
     * null or not positive.
     */
    public AMapLocation location;

    public ConstraintLayout introContainer;

    @Override
    public int getActivityLayoutID() {
        // Creates the presenter before initData needs it.
        initPresenter();
        return R.layout.shop_activity_service_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without permission the detail loads at once with 0.0, 0.0; setting locationLoaded first
        // stops onLocationChanged from sending a second request.
        if (!PermissionHelper2.hasLocationPermissions(this)) {
            locationLoaded = true;
            presenter.loadServiceDetail(orgId, 0.0d, 0.0d);
        }
    }

    @Override
    public void initView() {
        // 声明AMapLocationClient类对象
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationClient.setLocationListener(this);
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置是否开启缓存
        mLocationOption.setLocationCacheEnable(true);
        // Updates every 5000 ms; with setOnceLocation(false) the client keeps reporting, so
        // location stays current for the route button.
        mLocationOption.setInterval(5 * 1000);
        // 连续定位模式
        mLocationOption.setOnceLocation(false);
        // 设置定位参数
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation(); // 停止定位后，本地定位服务并不会被销毁
            mLocationClient.startLocation();// 开启定位
        }

        // orgId is read here, so initData, which passes it to the presenter, depends on initView
        // having run first.
        orgId = getIntent().getStringExtra("orgId");
        titleView = findViewById(R.id.tv_ser_title);
        addressView = findViewById(R.id.tv_ser_address);
        areaView = findViewById(R.id.rv_ser_area);
        contactView = findViewById(R.id.tv_ser_contact);
        distanceView = findViewById(R.id.tv_ser_distance);
        introContainer = findViewById(R.id.constraint_detail);
        webView = findViewById(R.id.webview);
        imageViewPager = findViewById(R.id.viewpager);
        // Pages are spaced by the map module's x11 dimension, and up to three pages on each side
        // of the current one stay built.
        imageViewPager.setPageMargin((int) getResources().getDimension(com.lorvivan.mapmodule.R.dimen.x11));
        imageViewPager.setOffscreenPageLimit(3);

        setupWebView();
    }

    @Override
    public void onServiceDetailLoaded(ServiceModel model) {
        serviceModel = model;
        String info = model.getOrgOfficeInfoDetail();
        try {
            // The detail is a JSON string inside the model. Any exception from parsing or from the
            // binding below jumps to the catch, and the remaining views stay as they were.
            ServiceDetailModel detailModel = new Gson().fromJson(info, ServiceDetailModel.class);
            titleView.setText(detailModel.getSocial_service_name());
            // A null distance hides the distance view instead of showing text.
            if (model.getDistance() != null) {
                distanceView.setText("距您：" + MapUtils2.formatDistance(model.getDistance()));
            } else {
                distanceView.setVisibility(View.GONE);
            }
            addressView.setText("商家地址：" + model.getOrgOfficeAddr());
            contactView.setText("联系人：" + detailModel.getSocial_service_contacts());
            if (!TextUtils.isEmpty(detailModel.getSocial_service_photos())) {
                // Photos are comma-separated, and CR LF pairs are stripped from each entry:
                // "a.jpg,\r\nb.jpg" gives "a.jpg" and "b.jpg". The pager is made visible only in
                // this branch.
                photoUrls = detailModel.getSocial_service_photos().split(",");
                if (photoUrls != null && photoUrls.length > 0) {
                    for (int i = 0; i < photoUrls.length; i++) {
                        photoUrls[i] = photoUrls[i].replaceAll("\\r\\n", "");
                    }
                    imageViewPager.setVisibility(View.VISIBLE);
                    imageAdapter = new OrgImgViewPagerAdapter(photoUrls, (url, position) -> openImageViewer(url, position));
                    imageViewPager.setAdapter(imageAdapter);
                }
            }
            // An empty intro hides its whole container. Otherwise buildHtml wraps the text, which
            // loads as UTF-8 with a null base URL.
            if (!TextUtils.isEmpty(detailModel.getSocial_service_intro())) {
                webView.getSettings().setDefaultTextEncodingName("utf-8");
                String intro = detailModel.getSocial_service_intro();
                String html = buildHtml(intro);
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else {
                introContainer.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(detailModel.getSocial_service_area())) {
                List<String> area = new ArrayList<>();
                // Area tags split on two non-breaking spaces first, then on two plain spaces, and
                // otherwise the whole string is one tag. Empty pieces are dropped: "A", four
                // non-breaking spaces, "B" splits into "A", "", "B" and yields the tags A and B.
                if (detailModel.getSocial_service_area().contains("\u00a0\u00a0")) {
                    String[] split = detailModel.getSocial_service_area().split("\u00a0\u00a0");
                    if (split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            if (!TextUtils.isEmpty(split[i])) area.add(split[i]);
                        }
                    }
                } else if (detailModel.getSocial_service_area().contains("  ")) {
                    String[] split = detailModel.getSocial_service_area().split("  ");
                    if (split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            if (!TextUtils.isEmpty(split[i])) area.add(split[i]);
                        }
                    }
                } else {
                    area.add(detailModel.getSocial_service_area());
                }
                areaView.setVisibility(View.VISIBLE);

                // Flexbox in ROW with WRAP lays the tags left to right and wraps them onto new
                // lines as they fill the width.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                areaView.setLayoutManager(flexboxLayoutManager);
                areaView.setClipToPadding(false);
                TagAdapter adapter = new TagAdapter(area);
                areaView.setAdapter(adapter);
            } else {
                areaView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            new StringBuilder().append("convert: ======error=====").append(e.toString());
        }
    }

    @Override
    public void onServiceDetailError(ApiException exception) {
        AppUtils.showToast(this, exception.getErrorMessage());
    }

    private void openImageViewer(String url, int position) {
        //跳转至大图的view
        ARouter.getInstance().build("/map/mapDetailImgList").withCharSequenceArray("imgs", photoUrls).navigation();
    }

    @Override
    public void onClick(View v) {
        // Taps before the details have loaded are ignored, since both actions need serviceModel.
        if (serviceModel == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.rl_tel) {
            if (TextUtils.isEmpty(serviceModel.getOrgOfficeTel())) {
                AppUtils.showToast(this, "暂无电话");
                return;
            }

            // Multiple numbers split on commas first, else on slashes, else stay whole;
            // "111,222/333" splits only on commas, into "111" and "222/333".
            if (serviceModel.getOrgOfficeTel().contains(",")) {
                telephones = serviceModel.getOrgOfficeTel().split(",");
            } else if (serviceModel.getOrgOfficeTel().contains("/")) {
                telephones = serviceModel.getOrgOfficeTel().split("/");
            } else {
                telephones = new String[1];
                telephones[0] = serviceModel.getOrgOfficeTel();
            }
            // The row position the dialog reports indexes telephones in callPhone.
            DialogHelper.showSelectListDialog(this, telephones,
                    (adapter, view, position) -> callPhone(adapter, view, position));
        } else if (id == R.id.rl_line) {
            String info = serviceModel.getOrgOfficeInfoDetail();
            // The address and end coordinates come from the same JSON detail string parsed on
            // load, parsed again here.
            ServiceDetailModel detailModel = new Gson().fromJson(info, ServiceDetailModel.class);
            String address = detailModel.getSocial_service_addr();
            /*
             * 有有效的定位时以当前位置为起点，否则使用缓存的位置
             * */
            LatLng location = null;
            // A null fix, or one with latitude or longitude at or below zero, counts as invalid;
            // the cached city LatLng JSON from preferences is then used instead.
            if (this.location == null || this.location.getLatitude() <= 0 || this.location.getLongitude() <= 0) {
                //缓存的定位
                String latlng = PrefsHelper.getCityLatLngCache(this);
                location = new Gson().fromJson(latlng, LatLng.class);
            } else {
                location = new LatLng(this.location.getLatitude(), this.location.getLongitude());
            }
            // Null when no cached position exists either, and routing then stops with a toast.
            if (location == null) {
                AppUtils.showToast(this, "暂无定位信息");
                return;
            }
            // The end point uses the service's own lat and lon. Both points go to the map guide
            // route as parcelables.
            PoiItem endPointItem = new PoiItem(address, new LatLonPoint(detailModel.getSocial_service_lat(), detailModel.getSocial_service_lon()), address, address);
            PoiItem startPointItem = new PoiItem("我的位置", MapUtils2.toLatLonPoint(location), "我的位置", "我的位置");
            ARouter.getInstance()
                    .build("/map/mapGuide")
                    .withParcelable("EndPointItem", endPointItem)
                    .withParcelable("StartPointItem", startPointItem)
                    .navigation();
        }
    }

    //处理电话拨打
    private void callPhone(BaseQuickAdapter adapter, View view, int position) {
        // position is the tapped row of the dialog built from telephones, so it indexes the same
        // array. An empty entry, such as the middle of "111,,222", shows an error toast.
        String tel = telephones[position];
        if (TextUtils.isEmpty(tel)) {
            AppUtils.showToast(this, "号码错误");
            return;
        }
        AppUtils.dialPhone(this, tel);
    }

    public void initPresenter() {
        presenter = new ServiceDetailPresenter(this, this);
    }

    @Override
    public void setListeners() {
        // Back, phone and route rows; the phone and route rows both go through onClick.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_tel).setOnClickListener(this);
        findViewById(R.id.rl_line).setOnClickListener(this);
    }

    @Override
    public boolean showTitle() {
        // Returns false to the base class's showTitle check; the layout's own iv_back view handles
        // going back.
        return false;
    }

    public final String buildHtml(String text) {
        // The intro is inserted as markup, not escaped. The viewport meta sizes the page to the
        // device width and disables user scaling.
        return "<html><head>" + "<meta name=\"viewport\" content=\"width=device-width, " + "initial-scale=1.0, user-scalable=no\"> " +
                "</head>" + "<body>" + text + "</body></html>";
    }

    public final void setupWebView() {
        // Any exception while configuring is printed, and the rest of the setup is skipped,
        // including the chrome client.
        try {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true); //设置是否支持Javascript
            webSettings.setSavePassword(false); //设置不保存密码
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setAllowFileAccess(false); //禁止访问本地文件系统
            webSettings.setSaveFormData(true);
            webSettings.setBlockNetworkImage(false); //允许加载网络图片
            webSettings.setAppCacheEnabled(true); //设置启用或禁用应用程序缓存
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);//支持viewport
            webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
            webSettings.setDomStorageEnabled(true); //启用DOM存储
            webSettings.setGeolocationEnabled(true);
            // Mixed content mode exists only from Lollipop on, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置允许https和http混合加载
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_"); //移除通过 addJavascriptInterface() 方法添加的接口
            webView.removeJavascriptInterface("accessibility"); //无障碍交互接口
            webView.removeJavascriptInterface("accessibilityTraversal"); //无障碍遍历接口
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webView.setWebViewClient(new WebViewClient());
            setupWebChromeClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupWebChromeClient() {
        try {
            // Repeats some settings from setupWebView, then adds medium default zoom and attaches
            // a plain WebChromeClient.
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            webView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates and releases the AMap client when the screen goes away.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Each update stores a successful fix. Only the first callback triggers the detail load:
        // on success it passes that fix's coordinates, and on error it passes 0.0, 0.0.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                //设置经纬度
                location = aMapLocation;
                if (!locationLoaded) {
                    //首次定位成功后加载详情
                    locationLoaded = true;
                    presenter.loadServiceDetail(orgId, location.getLatitude(), location.getLongitude());
                }
            } else {
                //ErrCode是错误码，errInfo是错误信息
                if (!locationLoaded) {
                    //定位失败时不带位置加载详情
                    locationLoaded = true;
                    presenter.loadServiceDetail(orgId, 0.0d, 0.0d);
                }
                new StringBuilder().append("location Error, ErrCode:")
                        .append(aMapLocation.getErrorCode()).append(", errInfo:")
                        .append(aMapLocation.getErrorInfo());
            }
        }

        // A null callback clears location, so the route button then uses the cached city position.
        if (null == aMapLocation) {
            location = aMapLocation;
        }
    }

    /**
     * Boxed flag that keeps the detail to one request per screen; it is false until initData or
     * the first location callback sets it.
     */
    public Boolean locationLoaded = false;

    @Override
    public void onPause() {
        super.onPause();
        // Updates pause while the screen is hidden, and onResume restarts them.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLocationClient != null) {
            mLocationClient.stopLocation(); // 停止定位后，本地定位服务并不会被销毁
            mLocationClient.startLocation();// 开启定位
        }
    }

    //处理标签适配
    public static class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Each area string becomes one tag in the shop_rv_ser_detail_tag item layout, with its
         * text bound to tv_tag_name.
         */
        public TagAdapter(@Nullable List<String> data) {
            super(R.layout.shop_rv_ser_detail_tag, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_tag_name, item);
        }
    }
}
