/*
 * City picker opened through "/ylz/selectCity". The presenter loads every city into an indexed
 * list, and a header shows recently visited cities from preferences followed by a fixed set of hot
 * cities. If location permission is granted, the located city is inserted at the top of the recent
 * section. Tapping a city posts EventMessage 80000 with that city and closes the screen. Typing in
 * the search view shows a search fragment that filters the loaded list.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.gov.melnevia.nepsp.adapter.CityAdapter;
import cn.gov.melnevia.nepsp.adapter.CityIndexHeaderAdapter;
import cn.gov.melnevia.nepsp.fragment.CitySelectSearchFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.base.common.ui.BaseLayoutManager;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

import unnamed.ApiException;
import unnamed.CityLayoutManager;
import unnamed.CitySelectPresenter;
import unnamed.CitySelectView;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.PermissionHelper2;
import unnamed.PrefsHelper;


@Route(path = "/ylz/selectCity")
public class CitySelectActivity extends BaseDefaultActivity implements CitySelectView {

    public IndexableLayout indexableLayout;
    public CityAdapter cityAdapter;
    public CityIndexHeaderAdapter indexAdapter;
    public List<CityModel> cities;
    /**
     * Backs the header adapter by reference, so it is always cleared and refilled in place, never
     * replaced.
     */
    public ArrayList<CityModel> displayCities;

    public CitySelectPresenter presenter;
    public String currentCityName;

    public AMapLocationClient locationClient;

    public SearchView searchView;
    public CitySelectSearchFragment searchFragment;


    @Override
    public int getActivityLayoutID() {
        // Creates a new presenter on every call. createContentView calls this method again, which
        // replaces the presenter created earlier.
        initPresenter();
        return R.layout.activity_city_select;
    }

    @Override
    public BaseLayoutManager getLayoutManager() {
        return new CityLayoutManager(CitySelectActivity.this, showTitle(), false) {

            @Override
            public View createContentView() {
                // Inflates with a null parent, so layout params from the root of the layout file
                // are not applied by a parent.
                return inflater.inflate(CitySelectActivity.this.getActivityLayoutID(), null);
            }

            @Override
            public View createPlaceholderView() {
                return CitySelectActivity.this.getLayoutInflater().inflate(R.layout.list_placeholder_city, null);
            }

            @Override
            public void onRefresh() {
                CitySelectActivity.this.onRefresh();
            }
        };
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // cityAdapter and cities must exist before onRefresh, because onCitiesLoaded writes into
        // both.
        cityAdapter = new CityAdapter(this);
        indexableLayout.setAdapter(cityAdapter);

        cities = new ArrayList<>();
        onRefresh();

        displayCities = new ArrayList<>();
        String currentCity = getIntent().getStringExtra("currentCity");

        // Recent cities go first and hot cities after. Each group starts with a header CityModel
        // whose code is "99" and whose last argument is 1.
        displayCities.addAll(getRecentCities());
        displayCities.addAll(getHotCities());

        //添加Header
        ArrayList<String> otherData = new ArrayList<>();
        otherData.add("");
        indexAdapter = new CityIndexHeaderAdapter("A", null, otherData, displayCities, currentCity, this);
        indexableLayout.addHeaderAdapter(indexAdapter);

        cityAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            // A negative originalPosition is ignored, so only entries with a non-negative original
            // position post the event and close the screen.
            if (originalPosition >= 0) {
                EventBus.getDefault().post(new EventMessage(80000, entity));
                finish();
            }
        });

        //请求定位权限
        requestLocationPermission();
    }

    @Override
    public void initView() {
        indexableLayout = findViewById(R.id.indexableLayout);
        searchFragment = (CitySelectSearchFragment) getSupportFragmentManager().findFragmentById(R.id.f_search);

        searchView = findViewById(R.id.sv_info);
        // The magnifier icon inside SearchView loses its padding and fills the height of its row.
        ImageView searchIcon = searchView.findViewById(R.id.search_mag_icon);
        searchIcon.setPadding(0, 0, 0, 0);
        searchIcon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        //设置索引比较模式
        indexableLayout.setCompareMode(IndexableLayout.MODE_FAST);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds a new list on each call, so callers can change it freely. Each entry holds a code, a
     * name, a pinyin string and a flag: 1 for the section header and 0 for the cities.
     */
    public final ArrayList<CityModel> getHotCities() {

        ArrayList<CityModel> cities = new ArrayList<>();
        cities.add(new CityModel("99", "热门城市", "", 1));
        cities.add(new CityModel("330100", "杭州市", "HangZhouShi", 0));
        cities.add(new CityModel("310000", "上海市", "ShangHaiShi", 0));
        cities.add(new CityModel("440100", "广州市", "GuangZhouShi", 0));
        cities.add(new CityModel("440300", "深圳市", "ShenZhenShi", 0));
        cities.add(new CityModel("510100", "成都市", "ChengDouShi", 0));
        cities.add(new CityModel("500000", "重庆市", "ZhongQingShi", 0));
        cities.add(new CityModel("320100", "南京市", "NanJingShi", 0));
        cities.add(new CityModel("420100", "武汉市", "WuHanShi", 0));
        cities.add(new CityModel("610100", "西安市", "XiAnShi", 0));

        return cities;
    }

    public final void requestLocationPermission() {
        PermissionHelper2.requestLocationAccess(this, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Throwable {

                if (granted) {
                    //创建定位客户端
                    CitySelectActivity.initLocationClient(CitySelectActivity.this);
                    CitySelectActivity.getLocationClient(CitySelectActivity.this).startLocation();
                }
            }
        });
    }

    /**
     * Given to cityAdapter.setDatas as a callback. It hands the search fragment the complete list
     * held in cities, so searches run over every loaded city.
     */
    private void refreshCities(List matchCities) {

        searchFragment.updateCities(cities);
    }

    @Override
    public void onBackPressed() {

        // While search is showing, Back clears the query without submitting it and hides the
        // fragment instead of leaving the screen.
        if (!searchFragment.isHidden()) {

            searchView.setQuery(null, false);

            getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
            return;
        }

        super.onBackPressed();
    }

    public void onClick(View v) {

        int vid = v.getId();
        if (vid == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationClient is null when permission was never granted, hence the guard.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The result arrives in onCitiesLoaded or in onLoadError, which replace the progress view
        // with content or with an error.
        showProgress();
        presenter.loadCities();
    }

    @Override
    public void onLoadError(ApiException error) {
        showError(error.getErrorMessage());
    }

    @Override
    public void onCitiesLoaded(List<CityModel> cityModels) {
        showContent();
        // The list is cleared and refilled rather than reassigned, so cityAdapter and the search
        // fragment keep referring to the same instance.
        cities.clear();

        cities.addAll(cityModels);
        cityAdapter.setDatas(cities, this::refreshCities);
    }

    /**
     * Preferences hold a JSON array of CityModel. A header is added only when that string is
     * non-empty. Any parse failure is swallowed; since the header is added first, a bad string can
     * leave a list holding the header alone.
     */
    public ArrayList<CityModel> getRecentCities() {
        ArrayList<CityModel> recentCities = new ArrayList<>();

        try {
            String cityString = PrefsHelper.getResentCityList(this);
            if (!TextUtils.isEmpty(cityString)) {
                recentCities.add(new CityModel("99", "定位/最近访问", "", 1));
                recentCities.addAll(new Gson().fromJson(cityString, new TypeToken<List<CityModel>>() {
                }.getType()));
            }
        } catch (Exception e) {

        }

        return recentCities;
    }


    public final void initLocation() {

        // Uses the application context, so the client does not hold on to this activity's context.
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this::onLocationResult);

    }

    private void onLocationResult(AMapLocation amapLocation) {
        currentCityName = amapLocation.getCity();
        // Fixes without a city name are ignored, and location keeps running until one arrives.
        if (!TextUtils.isEmpty(currentCityName)) {

            displayCities.clear();

            // Location stops after the first fix that has a city name, so later fixes do not
            // rebuild the header.
            locationClient.stopLocation();
            CityModel currentCity = new CityModel(amapLocation.getAdCode(), currentCityName, "", 0);
            currentCity.setLocal(1);
            ArrayList<CityModel> recentCities = getRecentCities();
            if (recentCities.size() == 0) {
                recentCities.add(new CityModel("99", "定位/最近访问", "", 1));
                recentCities.add(currentCity);
            } else {
                // Index 1 puts the located city right after the section header. The header counts
                // toward Config.recentCityLimit, and at most one entry is dropped. With a limit of
                // 6 and a header plus 5 stored cities, the insert gives 7 entries and the last one
                // is removed, leaving 6.
                recentCities.add(1, currentCity);
                if (recentCities.size() > Config.recentCityLimit) {
                    recentCities.remove(recentCities.size() - 1);
                }
            }
            displayCities.addAll(recentCities);
            displayCities.addAll(getHotCities());

            // indexAdapter was built with displayCities, so refilling that list and then notifying
            // updates the header.
            indexAdapter.notifyDataSetChanged();
        }
    }

    public final void setupSearch() {

        // commitAllowingStateLoss lets this commit run even if the activity's state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().hide(searchFragment).commitAllowingStateLoss();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Visibility follows the trimmed text: any non-blank text shows the fragment and
                // blank text hides it. The raw, untrimmed text is still passed to filterCities on
                // every change.
                if (newText.trim().length() > 0) {
                    if (getSearchFragment(CitySelectActivity.this).isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(getSearchFragment(CitySelectActivity.this)).commitAllowingStateLoss();
                    }
                } else {
                    if (!getSearchFragment(CitySelectActivity.this).isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(getSearchFragment(CitySelectActivity.this)).commitAllowingStateLoss();
                    }
                }

                getSearchFragment(CitySelectActivity.this).filterCities(newText);

                // Returning false leaves SearchView's own handling in place.
                return false;
            }
        });
    }

    @Override
    public void setListeners() {
        setupSearch();
    }

    public void initPresenter() {
        presenter = new CitySelectPresenter(this, this);
    }

    /**
     * Static accessors like this one let the anonymous listeners and the permission callback reach
     * instance members.
     */
    public static CitySelectSearchFragment getSearchFragment(CitySelectActivity citySelectActivity) {
        return citySelectActivity.searchFragment;
    }

    public static void initLocationClient(CitySelectActivity citySelectActivity) {
        citySelectActivity.initLocation();
    }

    public static AMapLocationClient getLocationClient(CitySelectActivity citySelectActivity) {
        return citySelectActivity.locationClient;
    }
}
