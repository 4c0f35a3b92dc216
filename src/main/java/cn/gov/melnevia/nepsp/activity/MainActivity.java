/*
 * Hosts the app's main screen: a five-tab bar backed by five fragments, a floating button, and a
 * one-shot location lookup whose result is cached through PrefsHelper and announced on EventBus.
 * initData builds the tabs, starts the location permission flow and handles a "url" extra, and
 * onNewIntent routes a "homeIndex" extra to a tab. Tab 2 never stays selected: tapping it opens
 * the voice screen and the bar goes back to currentTab, which is also saved across recreation.
 * EventBus messages received here can restart the activity, hide or show the bar and float button,
 * or grey them out.
 */
package cn.gov.melnevia.nepsp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.gov.melnevia.nepsp.fragment.EPSMainFragment;
import cn.gov.melnevia.nepsp.fragment.HomeShopFragment;
import cn.gov.melnevia.nepsp.fragment.HomeTabFragment;
import cn.gov.melnevia.nepsp.fragment.NewsTabFragment;
import cn.gov.melnevia.nepsp.model.http.entity.MainTabEntity;
import cn.gov.melnevia.nepsp.model.http.entity.VersionModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;
import com.lorvivan.usermodule.fragment.MineFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.GrayscaleHelper;
import unnamed.LocationGuide;
import unnamed.LocationResult;
import unnamed.LoginChecker;
import unnamed.MainView;
import unnamed.NetworkUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.PermissionHelper2;
import unnamed.PrefsHelper;
import unnamed.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.VersionHelper;

@Route(path = "/ylz/main")
public class MainActivity extends BaseDefaultActivity implements MainView {
    /**
     * True while the bar must be put back on currentTab at the next onResume; set when tab 2 is
     * tapped or the activity is restored from saved state.
     */
    public boolean voiceMode;
    /**
     * Index of the last tab the user actually stays on; the voice tab (2) is never stored here by
     * the tab listener.
     */
    public int currentTab;

    public HomeTabFragment homeFragment;
    public HomeShopFragment shopFragment;
    public EPSMainFragment epsFragment;
    public NewsTabFragment newsFragment;
    public MineFragment mineFragment;
    public ImageView floatButton;
    public LocationGuide locationGuide;
    public AMapLocationClient locationClient;
    public CommonTabLayout tabLayout;
    public ArrayList<CustomTabEntity> tabEntities;
    public ArrayList<Fragment> fragments;
    public String pendingUrl;

    @Override
    public boolean showTitle() {
        return false;
    }

    /**
     * Creates locationGuide; it runs from getActivityLayoutID, so the guide already exists when
     * initData calls show on it.
     */
    public void initPresenter() {
        locationGuide = new LocationGuide(this, this);
    }

    /**
     * A null result does nothing. Otherwise the update prompt is shown, and a gray flag of 1 posts
     * code 90001 with "1", which onMessageEvent in this same activity turns into greying the tab
     * bar and float button.
     */
    @Override
    public void onVersionResult(VersionModel resultModel) {
        if (resultModel != null) {
            VersionHelper.showUpdate(this, resultModel);
            final int grayStatus = resultModel.getGrayStyleFlag();
            if (grayStatus == 1) {
                EventBus.getDefault().post(new EventMessage(90001, "1"));
            }
        }
    }

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On restore, the fragment fields hold the instances onAttachFragment captured from
        // re-attached fragments; they are removed here and new ones are built below. voiceMode is
        // set so onResume re-selects the saved tab.
        if (savedInstanceState != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(homeFragment);
            ft.remove(shopFragment);
            ft.remove(epsFragment);
            ft.remove(newsFragment);
            ft.remove(mineFragment);
            ft.commitAllowingStateLoss();
            voiceMode = true;
            currentTab = savedInstanceState.getInt("currentTab", 0);
        }
        tabEntities = new ArrayList<>();// 定义一个集合数组
        fragments = new ArrayList<>();
        homeFragment = new HomeTabFragment();
        shopFragment = new HomeShopFragment();
        epsFragment = new EPSMainFragment();
        newsFragment = new NewsTabFragment();
        mineFragment = new MineFragment();
        // Insertion order fixes the tab indexes: 0 home, 1 shop, 2 eps, 3 news, 4 mine. The voice
        // check and applyIntentTab depend on these positions.
        fragments.add(homeFragment);
        fragments.add(shopFragment);
        fragments.add(epsFragment);
        fragments.add(newsFragment);
        fragments.add(mineFragment);

        tabEntities.addAll(new MainTabEntity().getTabData());
        tabLayout.setTabData(tabEntities, this, R.id.fl_content, fragments);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: on tab 1, tapping tab 2 opens the voice route, puts the bar back on 1
                // and leaves currentTab at 1; voiceMode stays true, so onResume re-selects 1 on
                // return. Any other tap just records its position. Code 71103 is posted for every
                // selection, including the voice tab.
                voiceMode = position == 2;
                if (voiceMode) {
                    ARouter.getInstance().build("/ylz/intelligentVoice").navigation();
                    tabLayout.setCurrentTab(currentTab);
                } else {
                    currentTab = position;
                }
                EventBus.getDefault().post(new EventMessage(71103, ""));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        if (!PrefsHelper.isServiceStop(this)) {
            locationGuide.show();
        }

        // The client must exist before any permission callback, since the grant paths call
        // stopLocation and startLocation on it.
        initLocation();
        // First run (flag false) shows the rationale dialog, which sets the flag: cancel writes
        // the fallback city, grant requests permission and writes the fallback on denial. Later
        // runs request directly through onLocationPermission, which does nothing on denial, so the
        // previously cached city stays.
        if (!PrefsHelper.isFirstPermission(this)) {
            showLocationRationale();
        } else {
            PermissionHelper2.requestLocationPermissions(this, this::onLocationPermission);
        }

        if (!NetworkUtils.isNetworkAvailable(this)) {
            PrefsHelper.setTipPlayWifi(this, false);
        }
        // Only the exact value "积分商城" opens the points shop route; any other non-empty value is
        // ignored.
        pendingUrl = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(pendingUrl)) {
            if (pendingUrl.equals("积分商城")) {
                ARouter.getInstance()
                        .build("/shop/shopJiFenMain")
                        .navigation();
            }
        }
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        floatButton = findViewById(R.id.iv_floatButton);
    }

    @Override
    public void onLayoutReady() {

    }

    /**
     * Each field is filled only while it is null, so the first attached instance of each type is
     * kept and later attachments of the same type do not overwrite it.
     */
    @Override
    public void onAttachFragment(@NotNull Fragment fragment) {
        // 当 MainActivity 因内存不足重建时，保证所有的 Fragment 都复用已存在的实例
        if (homeFragment == null && fragment instanceof HomeTabFragment) {
            homeFragment = (HomeTabFragment) fragment;
        }
        if (epsFragment == null && fragment instanceof EPSMainFragment) {
            epsFragment = (EPSMainFragment) fragment;
        }
        if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        }
        if (newsFragment == null && fragment instanceof NewsTabFragment) {
            newsFragment = (NewsTabFragment) fragment;
        }
        if (shopFragment == null && fragment instanceof HomeShopFragment) {
            shopFragment = (HomeShopFragment) fragment;
        }
    }

    @Override
    public void setListeners() {
        // Subscribes onMessageEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Acts only for the float button and only when checkLogin passes. With user info present it
     * opens the web view route on a support URL carrying the user's psnId; null user info does
     * nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_floatButton && LoginChecker.getInstance().checkLogin(this, true)) {
            UserDataEntity userData = LoginChecker.getInstance().getUserInfo(this);
            if (userData != null) {
                String url = "https://support.example/bigdata_znkf_fe/#/web_im_plugin?appId=YOUR_APP_ID&in_channel=app&customer_token=" + userData.getPsnId();
                ARouter.getInstance().build("/web/webview").withString("url", url).navigation();
            }
        }
    }

    /**
     * Stops and destroys the location client if initLocation created it, turns the wifi tip flag
     * off and drops the EventBus subscription.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        PrefsHelper.setTipPlayWifi(this, false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 90000 finishes and restarts this activity; 99995 hides and 99996 shows the bar and float
     * button, guarded only on tabLayout because initView sets both views together; 90001 greys
     * both only when the data equals "1". Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 90000) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        } else if (message.getCode() == 99995) {
            if (tabLayout != null) {
                tabLayout.setVisibility(View.GONE);
                floatButton.setVisibility(View.GONE);
            }
        } else if (message.getCode() == 99996) {
            if (tabLayout != null) {
                tabLayout.setVisibility(View.VISIBLE);
                floatButton.setVisibility(View.VISIBLE);
            }
        } else if (message.getCode() == 90001) {
            Object grayStatus = message.getData();
            if (grayStatus.equals("1")) {
                GrayscaleHelper.getInstance().applyGrayscale(tabLayout);
                GrayscaleHelper.getInstance().applyGrayscale(floatButton);
            }
        }
    }

    /**
     * voiceMode is cleared before applyIntentTab so the onResume that follows does not move the
     * bar back to an older currentTab.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        voiceMode = false;
        applyIntentTab(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once after a return from the voice screen or after a restore, then clears the flag.
        if (voiceMode) {
            voiceMode = false;
            tabLayout.setCurrentTab(currentTab);
        }
    }

    public void selectTab(int position) {
        tabLayout.setCurrentTab(position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key and default 0 as the read in initData.
        outState.putInt("currentTab", currentTab);
    }

    /**
     * The client is created with its listener but left stopped; a fix starts only from a
     * permission callback after a grant.
     */
    public final void initLocation() {
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this::handleLocation);
        locationClient.stopLocation();
    }

    /**
     * Caches the position as Gson JSON, plus the city name, adcode and city code, then posts 11000
     * with the city name. Stopping afterwards makes each start a single fix. A failed fix only
     * stops the client.
     */
    private void handleLocation(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            locationClient.stopLocation();
            return;
        }
        final String cityName = location.getCity();
        String cityCode = location.getAdCode();
        final LatLng cityLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        PrefsHelper.setCityLatLngCache(MainActivity.this, new Gson().toJson(cityLatLng));
        PrefsHelper.setCityCache(MainActivity.this, cityName);
        PrefsHelper.setCityCodeCache(MainActivity.this, cityCode);
        PrefsHelper.setCityCodeThreeCache(MainActivity.this, location.getCityCode());
        EventBus.getDefault().post(new EventMessage(11000, cityName));
        locationClient.stopLocation();
    }

    /**
     * Handles the request made from the rationale dialog. A grant restarts the client for a single
     * fix that handleLocation then stops. A denial posts 11000 with null and caches the same
     * fallback as onLocationDenied.
     */
    private void onLocationPermissionResult(LocationResult result) throws Throwable {
        if (result.granted) {
            locationClient.stopLocation();
            locationClient.startLocation();
        } else {
            // 用户拒绝后，默认取北京市的经纬度数据
            String cityName = "北京市";
            String cityCode = "110100";
            EventBus.getDefault().post(new EventMessage(11000, null));
            // The fixed coordinates are cached as Gson JSON, and "110100" is written to both city
            // code caches.
            final LatLng cityLatLng = new LatLng(39.909652, 116.404177);
            PrefsHelper.setCityLatLngCache(MainActivity.this, new Gson().toJson(cityLatLng));
            PrefsHelper.setCityCache(MainActivity.this, cityName);
            PrefsHelper.setCityCodeCache(MainActivity.this, cityCode);
            PrefsHelper.setCityCodeThreeCache(MainActivity.this, cityCode);
        }
    }

    /**
     * Used on later launches: only a grant starts a fix; a denial leaves every cache as it was.
     */
    private void onLocationPermission(LocationResult result) throws Throwable {
        if (result.granted) {
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    public final void showLocationRationale() {
        // The flag is set before the dialog shows, so the rationale appears only once even if it
        // is dismissed.
        PrefsHelper.setFirstPermission(this, true);
        DialogHelper.createButtonsDialog(this, "权限申请", "使用您的位置向您提供权益、优惠、地图等服务", "取消",
                "授权", this::onLocationDenied, this::requestLocationPermission).show();
    }

    private void requestLocationPermission(View view) {
        PermissionHelper2.requestLocationPermissions(this, this::onLocationPermissionResult);
    }

    /**
     * Cancel-button handler of the rationale dialog; writes the same fallback as a denial in
     * onLocationPermissionResult.
     */
    private void onLocationDenied(View view) {
        // 用户拒绝后，默认取北京市的经纬度数据
        String cityName = "北京市";
        String cityCode = "110100";
        // Posted with null data, unlike handleLocation, which passes the located city name.
        EventBus.getDefault().post(new EventMessage(11000, null));
        final LatLng cityLatLng = new LatLng(39.909652, 116.404177);
        PrefsHelper.setCityLatLngCache(MainActivity.this, new Gson().toJson(cityLatLng));
        PrefsHelper.setCityCache(MainActivity.this, cityName);
        PrefsHelper.setCityCodeCache(MainActivity.this, cityCode);
        PrefsHelper.setCityCodeThreeCache(MainActivity.this, cityCode);
    }

    public final void applyIntentTab(Intent intent) {
        // homeIndex is a string; "2" and unknown values fall to default and leave the bar
        // unchanged.
        String tab = intent.getStringExtra("homeIndex");
        // Defaults to 0 and is used only by case "3", posted before the tab switch.
        int from = intent.getIntExtra("TO_ORDER_CURRENT", 0);
        if (TextUtils.isEmpty(tab)) {
            return;
        }
        switch (tab) {
            case "0":
                tabLayout.setCurrentTab(0);
                break;
            case "1":
                tabLayout.setCurrentTab(1);
                break;
            case "3":
                EventBus.getDefault().post(new EventMessage(60004, from));
                tabLayout.setCurrentTab(3);
                break;
            case "4":
                tabLayout.setCurrentTab(4);
                break;
            default:
                break;
        }
        // currentTab is synced from what the bar now shows, so an unknown index keeps the old tab;
        // an empty extra returns before this line.
        currentTab = tabLayout.getCurrentTab();
    }
}
