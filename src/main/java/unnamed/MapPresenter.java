/*
 * Drives the map screen: public fields hold the current filters, location and area codes, and
 * every search reads them at the moment it starts. setLocation or onLocationChanged stores the
 * coordinates and reverse-geocodes them, which then loads the city's districts. searchOrgs zips
 * the server organisation search with an AMap POI search and merges both lists in
 * handlePoiResults. AMap callback searches are wrapped with Observable.create. Each stream is
 * bound to the activity lifecycle through LifecycleBinder and subscribed with a LoadingObserver,
 * and the results go to MapMainView.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiSearch;
import com.lorvivan.mapmodule.model.http.entity.MapMainTabEntity;
import com.lorvivan.mapmodule.model.http.entity.MapTabEntity;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Presenter for the map screen. It holds the current search filters and location, wraps AMap
 * searches in Observable observables and passes every result to MapMainView.
 */
public class MapPresenter {

    /**
     * Used as the context for AMap searches and requests, and as the lifecycle owner whose
     * destruction disposes each subscription.
     */
    public final FragmentActivity activity;
    public String city;//城市
    public String typeCode;
    public String typeName;
    /**
     * Search radius. -1 means no radius has been chosen; searchPoi replaces -1 with 100000, while
     * the server request receives -1 as it is.
     */
    public int distance;
    public String keyword;
    /**
     * Sent unchanged to both the server search and the POI search; within this class it is set
     * only in the constructor.
     */
    public int pageNum;
    public double latitude;
    public double longitude;
    public String adCode;//区域adCode
    public String cityCode;//城市cityCode
    public String district;//区名称
    /**
     * Page size for both searches; handlePoiResults still shows at most 25 merged entries.
     */
    public int pageSize = 30;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created on the first reverse geocode and reused after that. Each call replaces its listener,
     * so callbacks go to the emitter of the latest subscription.
     */
    public GeocodeSearch geocodeSearch;

    public final MapMainView view;

    @SuppressLint("CheckResult")
    public MapPresenter(FragmentActivity activity, MapMainView view) {
        this.pageNum = 0;
        // -1 marks that no radius has been chosen yet.
        this.distance = -1;
        this.activity = activity;
        this.view = view;
        init();
    }

    public void syncCityName(String cityName) {
        this.city = cityName;
    }

    /**
     * The coordinates are stored before the geocode starts, so later searches use them even if
     * geocoding fails; geocode errors are ignored.
     */
    public void onLocationChanged(double latitude, double longitude, boolean reload) {
        this.latitude = latitude;
        this.longitude = longitude;

        createReverseGeocodeObservable(new LatLng(this.latitude, this.longitude))
                .to(LifecycleBinder.bindUntilDestroy(this.activity))
                .subscribe(new LoadingObserver<RegeocodeAddress>(this.activity, false) {

                    @Override
                    public void _onNext(RegeocodeAddress regeocodeAddress) {
                        // Compares the geocoded city code with the stored one. A change stores the
                        // new code, resets adCode to the city and reloads districts with init
                        // true; the same city reloads them with init false.
                        if (!regeocodeAddress.getCityCode().equals(cityCode)) {
                            MapPresenter.this.setCityCode(regeocodeAddress.getCityCode()); // 设置城市代码
                            MapPresenter.this.syncCityName(MapPresenter.this.city); // 同步城市名称
                            MapPresenter.this.setAdCode(regeocodeAddress.getCityCode());
                            if (!MapPresenter.this.isDistrictEmpty()) {
                                MapPresenter.this.setDistrict(regeocodeAddress.getDistrict());
                            }

                            // fetchDistricts searches by the cityCode field just updated and uses
                            // this adCode only to pick the current district.
                            MapPresenter.this.fetchDistricts(false, true, regeocodeAddress.getAdCode());
                        } else {
                            MapPresenter.this.fetchDistricts(false, false, regeocodeAddress.getAdCode());
                        }


                    }

                    @Override
                    public void _onError(ApiException e) {
                    }
                });
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The input is scaled by 100 unless it is the -1 sentinel; for example, 5 becomes 500 and -1
     * stays -1.
     */
    public void setDistance(int distance) {
        if (distance == -1) {
            this.distance = distance;
        } else {
            this.distance = distance * 100;
        }
    }

    /**
     * An empty or null id falls back to cityCode, so cityCode has to be set first, as setLocation
     * does.
     */
    public void setAdCode(String id) {
        if (TextUtils.isEmpty(id)) {
            this.adCode = cityCode;
        } else {
            this.adCode = id;
        }
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Keeps typeName in step with typeCode: the server search uses the name and the POI search
     * uses the code.
     */
    public void setTypeCode(String value) {
        this.typeCode = value;
        this.typeName = PoiType.POI_SUPER_MARKET_TYPE.lookupValue(value);
    }

    /**
     * position is handed back to the view so it can update that row. A false result shows a toast
     * and an error shows a hint.
     */
    public void cancelCollect(String dataId, int position) {

        MapRequests.deleteCollections(activity, dataId).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<Boolean>(activity, true) {
            @Override
            public void _onNext(Boolean removed) {
                if (removed) {
                    view.onCancelCollectSuccess(removed, position);
                } else {
                    AppUtils.showToast(activity, "取消收藏失败");
                }
            }

            @Override
            public void _onError(ApiException e) {
                view.showHint(e.getErrorMessage());
            }
        });
    }

    public void collectLocation(String type, double lat, double lon, String name, int position) {
        // Sends the fixed type value "2" with the coordinates and the name; on success the view
        // gets the position back.
        MapRequests.addCollection(activity, "2", lat, lon, name).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<Boolean>(activity, true) {
            @Override
            public void _onNext(Boolean added) {
                if (added) {
                    view.onCollectSuccess(position);
                } else {
                    AppUtils.showToast(activity, "收藏失败");
                }
            }

            @Override
            public void _onError(ApiException e) {
                view.showToast(e.getErrorMessage());
            }
        });
    }

    // 合并POI结果到机构列表，按距离排序并过滤社会服务类后最多展示25条；列表为空时返回true
    private Boolean handlePoiResults(boolean append, List orgs, ArrayList pois) throws Throwable {
        boolean isLastPage = false;
        if (pois.size() > 0) {
            for (Object poi : pois) {
                // Each POI is converted to an OrgModel and added only if orgs does not already
                // contain an equal one. Duplicate detection therefore depends on OrgModel.equals,
                // and the orgs list itself is modified.
                PoiItem item = (PoiItem) poi;
                OrgModel model = OrgModel.poiItem2orgModel(item);
                if (!orgs.contains(model)) {
                    orgs.add(model);
                }
            }
        }

        // Sorted ascending by distance, so the nearest entry comes first.
        List<OrgModel> sortedList = (List<OrgModel>) orgs.stream().sorted(Comparator.comparing(OrgModel::getDistance)).collect(Collectors.toList());

        List<OrgModel> data = new ArrayList<>();

        for (int i = 0; i < sortedList.size(); i++) {
            // Entries whose office type contains the social-service keywords are left out of what
            // the view shows.
            if (!sortedList.get(i).getOrgOfficeType().contains(PoiType.POI_SOCIAL_SERVICE_TYPE.getKeywords())) {
                data.add(sortedList.get(i));
            }
        }

        // For example, 40 remaining entries give the 25 nearest, and 10 remaining entries give all
        // 10.
        if (data.size() > 25) {
            view.onOrgListLoaded(data.subList(0, 25), append);
        } else {
            view.onOrgListLoaded(data, append);
        }

        // The check uses the list before filtering. If every entry was filtered out, the view gets
        // an empty list but false is returned.
        if (sortedList.size() == 0) {
            isLastPage = true;
        }

        return isLastPage;
    }

    public String getCityCode() {
        return cityCode;
    }

    private void reverseGeocode(LatLng latLng, ObservableEmitter emitter) throws Throwable {
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(activity);
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeListener(this, emitter));

        // The query uses a radius of 300 around the point; the search starts here and answers
        // through GeocodeListener.
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        float radius = 300.0f;
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, radius, "autonavi");

        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * GeocodeListener calls onNext with the address, or onError when the search fails, so each
     * subscription emits at most one address and never completes.
     */
    public Observable<RegeocodeAddress> createReverseGeocodeObservable(LatLng latLng) {
        // Nothing runs until subscription, and each subscription starts a new search.
        return Observable.create(emitter -> reverseGeocode(latLng, emitter));
    }

    public int getDistance() {
        return distance;
    }

    public void init() {

    }

    @SuppressLint("CheckResult")
    public void loadMainTabs(String city) {
        // A missing city name falls back to a fixed default city.
        if (TextUtils.isEmpty(city)) {
            city = "北京市";
        }
        MapRequests.getMapTabs(activity, city).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<List<MapMainTabEntity>>(activity, false) {
            @Override
            public void _onNext(List<MapMainTabEntity> modelList) {
                view.onTabsLoaded(modelList);
            }

            @Override
            public void _onError(ApiException e) {
                // On failure the tabs are built from the fixed titles in MapTabEntity, so the view
                // always receives a tab list.
                List<MapMainTabEntity> modelList = new ArrayList<>();
                MapTabEntity mapTabEntity = new MapTabEntity();
                String[] titles = mapTabEntity.curTitles;
                for (int i = 0; i < titles.length; i++) {
                    modelList.add(new MapMainTabEntity(titles[i]));
                }
                view.onTabsLoaded(modelList);
            }
        });
    }

    /**
     * 查询机构列表
     */
    public final Observable<List<OrgModel>> createOrgObservable(String typeName, String keyword, String district, String cityCode, double latitude, double longitude, int pageSize, int distance, int pageNum) {
        // Passes the values through to MapRequests.searchOrgs unchanged; the argument order
        // differs from createPoiObservable's.
        return MapRequests.searchOrgs(activity, typeName, keyword, district, cityCode, latitude, longitude, pageSize, distance, pageNum);
    }

    /**
     * 以经纬度为中心，按关键字和POI类型在高德地图中搜索附近的POI
     *
     * @param adCode    区域编号
     * @param distance  搜索半径
     * @param typeCode  类型
     * @param pageSize  每页数量
     */
    public final Observable<ArrayList<PoiItem>> createPoiObservable(String keyword, double latitude, double longitude, String adCode, int distance, String typeCode, int pageSize, int pageNum) {
        // Lazy, like the geocode stream. PoiListener emits one list per search, empty on failure,
        // and never completes or errors.
        return Observable.create(emitter -> searchPoi(typeCode, keyword, adCode, pageSize, pageNum, distance, latitude, longitude, emitter));
    }

    private void searchPoi(String category, String keyword, String adCode, int pageSize, int page, int distance, double latitude, double longitude, ObservableEmitter emitter) throws Throwable {
        // With a keyword and the all-types category, the category is cleared so the search matches
        // the keyword alone.
        if (!TextUtils.isEmpty(keyword) && category.equals(PoiType.POI_ALL_TYPE.getKeywords())) {
            category = "";
        }
        PoiSearch.Query query = new PoiSearch.Query(keyword, category, adCode);
        query.setPageSize(pageSize);
        query.setPageNum(page);
        query.setPageSize(pageSize);
        query.setExtensions("all");
        query.setDistanceSort(true);

        int dis = distance;
        int defaultDis = 100000;
        // The -1 sentinel becomes a default radius of 100000.
        if (dis == -1) {
            dis = defaultDis;
        }
        PoiSearch poiSearch = new PoiSearch(activity, query);
        poiSearch.setQuery(query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), dis, false));

        poiSearch.setOnPoiSearchListener(new PoiListener(this, emitter));
        poiSearch.searchPOIAsyn();
    }

    /**
     * Order matters: cityCode is stored before setAdCode, which falls back to it, and the geocode
     * started last reads the fields set above.
     */
    @SuppressLint("CheckResult")
    public void setLocation(String cityCode, String cityName, String poiType, double latitude, double longitude) {
        this.setCityCode(cityCode);

        this.setAdCode(cityCode);
        this.syncCityName(cityName);
        this.setTypeCode(poiType);
        this.onLocationChanged(latitude, longitude, true);
    }

    public boolean isKeywordEmpty() {
        return TextUtils.isEmpty(keyword);
    }

    public boolean isDistrictEmpty() {
        return TextUtils.isEmpty(district);
    }

    public void searchOrgs(boolean first, boolean append) {
        // Both searches read the current fields now. zip pairs the first list from each and passes
        // them to handlePoiResults, and an error from either side goes to _onError.
        Observable.zip(createOrgObservable(typeName, keyword, district, cityCode, latitude, longitude, pageSize, distance, pageNum), createPoiObservable(keyword, latitude, longitude, adCode, distance, typeCode, pageSize, pageNum), (orgs, pois) -> this.handlePoiResults(append, orgs, pois)).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<Boolean>(this.activity, false) {
            @Override
            public void _onError(ApiException e) {
                view.showNotice(e.getErrorMessage());
            }

            @Override
            public void _onNext(Boolean isLastPage) {
                view.onSearchResult(isLastPage);
            }
        });
    }

    /**
     * The district search uses the cityCode field. adcode only selects which loaded district is
     * marked current, and an empty adcode leaves it null.
     */
    @SuppressLint("CheckResult")
    public void fetchDistricts(boolean showLoading, boolean init, String adcode) {
        createDistrictObservable(cityCode)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ArrayList<DistrictItem>>(activity, showLoading) {

                    @Override
                    public void _onNext(ArrayList<DistrictItem> districtList) {
                        ArrayList<DistrictItem> viewDatas = new ArrayList<>();
                        DistrictItem curDistrict = null;
                        for (int i = 0; i < districtList.size(); i++) {
                            DistrictItem entity = districtList.get(i);
                            // Only items whose level is district are kept; items at any other
                            // level are skipped.
                            if (entity.getLevel().equals("district")) {
                                viewDatas.add(entity);
                                if (!TextUtils.isEmpty(adcode)) {
                                    if (entity.getAdcode().equals(adcode)) {
                                        curDistrict = entity;
                                    }
                                }
                            }
                        }
                        view.onDistrictsLoaded(viewDatas, showLoading, init, curDistrict);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onShowMessage(e, showLoading);
                    }
                });
    }

    private void searchDistrict(String districtKeyword, ObservableEmitter emitter) throws Throwable {
        // A new DistrictSearch is created for each subscription, and its callback emits once
        // without completing.
        DistrictSearch districtSearch = new DistrictSearch(activity);
        districtSearch.setOnDistrictSearchListener(districtResult -> emitDistrictResult(emitter, districtResult));

        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(districtKeyword);

        districtSearch.setQuery(districtSearchQuery);
        districtSearch.searchDistrictAsyn();
    }

    /**
     * Emits the result's district list as it is; the stream is not completed.
     */
    public static void emitDistrictResult(ObservableEmitter emitter, DistrictResult result) {
        emitter.onNext(result.getDistrict());
    }

    public final Observable<ArrayList<DistrictItem>> createDistrictObservable(String districtKeyword) {
        return Observable.create(emitter -> searchDistrict(districtKeyword, emitter));
    }
}
