/*
 * Searches for organisations near a location by combining a server search with an AMap POI search,
 * then hands the merged, distance-sorted list to an OrgListView. Setters fill the shared search
 * fields first. searchOrgsWithPoi and loadPoiList then read those fields to build their
 * observables, which start searching on subscription. POI results arrive through
 * PoiSearchCallback, which emits into the observable's emitter. A separate global-layout listener
 * tracks the window's visible height and reports keyboard-sized changes to the view.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Observable;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * poi 业务
 */
public class PoiPresenter {

    public final FragmentActivity activity;

    public final OrgListView view;

    public String keyword;
    public String city;
    public int pageSize = 20;
    public double longitude;
    public double latitude;
    /**
     * -1 means unset; searchPois then uses 50000, and setRadius leaves the field unchanged.
     */
    public int radius = -1;
    public String searchTitle;
    public String poiType;
    public String poiTypeCode;
    public String district;
    public String location;
    public int sortType = 0;
    /**
     * Chooses between the two SearchBound constructors in searchPois.
     */
    public boolean useBound = false;
    public int keyboardHeight;// 窗口可见区域高度
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PoiPresenter(FragmentActivity activity, OrgListView view) {
        this.activity = activity;
        this.view = view;
        initialize();
    }

    private void onLayoutChanged(View decorView){
        Rect r= new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        final int screenHeight =r.height();
        System.out.println(""+screenHeight);
        // The first call only records the height. After that, a shrink of more than 72 px reports
        // the difference to showCount, a growth of more than 600 px calls showEmptyView, and
        // smaller changes leave the stored height as it is. Example: stored 2000 and new 1200
        // gives showCount(800) and stores 1200; going back to 2000 then gives 800 > 600 and
        // showEmptyView.
        if(keyboardHeight==0){
            keyboardHeight =screenHeight;
        }else{
            if(keyboardHeight ==screenHeight){
                return;
            }else if(keyboardHeight -screenHeight >72 ){
                //首次键盘弹出设置当前键盘数字
                view.showCount(keyboardHeight -screenHeight);
                keyboardHeight =screenHeight;
            }else if(screenHeight - keyboardHeight  >600){
                view.showEmptyView();
                keyboardHeight = screenHeight;
            }
        }
    }

    public void registerKeyboardListener(){
        View decorView = activity.getWindow().getDecorView();
        Rect r= new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        // Seeding the stored height here makes the first layout callback compare against the
        // current frame instead of only recording it.
        keyboardHeight =r.height();
        layoutListener =()->{
            onLayoutChanged(decorView);
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setSearchParams(String keyword, String city, String poiType, double latitude, double longitude) {
        // setKeyword runs before setTitle because setTitle falls back to the stored keyword when
        // it is given an empty one.
        setKeyword(keyword);
        setTitle(keyword);
        setCity(city);
        setPoiType(poiType);
        setLocation(latitude, longitude);
    }


    /**
     * Adds each converted POI that is not already in the server list, so apiResult itself grows;
     * contains uses OrgModel equality. It then sorts by distance, shows the list and returns true
     * when the list is empty.
     */
    private Boolean mergeAndSortResults(List<OrgModel> apiResult, ArrayList<PoiItem> amapResult) throws Throwable {
        for (PoiItem poi : amapResult) {
            OrgModel org = OrgModel.poiItem2orgModel(poi);
            if(!apiResult.contains(org)) {
                apiResult.add(org);
            }
        }
        List sorted = apiResult.stream().sorted(Comparator
                .comparing(OrgModel::getDistance)).collect(Collectors.toList());
        view.showOrgList(sorted);
        return sorted==null||sorted.size()==0;
    }



    public void searchOrgsWithPoi() {
        Observable<List<OrgModel>> orgObservable = createOrgObservable(poiType, location, district, city, latitude, longitude, pageSize, radius, sortType);
        // The arguments are positional: location becomes the POI keyword, searchTitle becomes its
        // city and sortType becomes its page number.
        Observable<ArrayList<PoiItem>> poiObservable = createPoiObservable(location,latitude,longitude,searchTitle,radius,poiType,pageSize,sortType);
        // zip pairs the first emission of each search, so the view updates only after both have
        // answered, and an error from either one reaches _onError.
        Observable.zip(orgObservable, poiObservable, (apiResult, amapResult) ->
                mergeAndSortResults(apiResult, amapResult)).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<Boolean>(activity,false) {
            @Override
            public void _onError(ApiException ex) {
                view.showError(ex.getErrorMessage());
            }

            @Override
            public void _onNext(Boolean isEmpty) {
                // true means the merged list was empty.
                view.setRefreshing(isEmpty);
            }
        });


    }

    public void initialize() {
    }

    /** Searches for the keyword; a blank keyword searches nothing. */
    public void queryOrgs(String keyword) {
        // The text is stored as location, which both searches send as their query text, even when
        // it is blank.
        setAddress(keyword);
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keyword.trim())) {
            searchOrgsWithPoi();
        }
    }


    public void setCity(String city) {
        this.city = city;
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAddress(String address) {
        this.location = address;
    }

    public void setRadius(int radius) {
        if (radius != -1) {
            // The input is multiplied by 100, so 5 becomes 500; passing -1 keeps the current
            // value.
            this.radius = radius * 100;
        }
    }

    public void setUseBound(boolean useBound) {
        this.useBound = useBound;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setTitle(String keyword) {
        // An empty title falls back to the stored keyword.
        if (TextUtils.isEmpty(keyword)) {
            this.searchTitle = this.keyword;
        } else {
            this.searchTitle = keyword;
        }
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
        this.poiTypeCode = PoiType.POI_SUPER_MARKET_TYPE.lookupValue(poiType);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void loadPoiList() {
        createPoiObservable(location,latitude,longitude,searchTitle,radius,poiType,pageSize,sortType).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<ArrayList<PoiItem>>(activity, false) {
            @Override
            public void _onError(ApiException ex) {
                view.showError(ex.getErrorMessage());
            }

            @Override
            public void _onNext(ArrayList<PoiItem> poiAmapList) {
                // Shows only the POI results, converted and de-duplicated in arrival order, with
                // no server search and no sorting.
                List<OrgModel> data = new ArrayList<>();
                for (PoiItem poiAmap : poiAmapList) {
                    OrgModel org = OrgModel.poiItem2orgModel(poiAmap);
                    if(!data.contains(org)) {
                        data.add(org);
                    }
                }
                view.showOrgList(data);
            }
        });
    }

    private void searchPois(String keyword, String poiType, String city, int pageSize, int pageNum, int radius, double latitude, double longitude, ObservableEmitter emitter) throws Throwable {
        // 搜索条件
        PoiSearch.Query query = new PoiSearch.Query(keyword, poiType, city);
        query.setPageSize(pageSize);// 设置每页最多返回多少条poiItem
        query.setPageNum(pageNum);//设置查询页码
        query.setExtensions("all");
        query.setSpecial(true);
        PoiSearch poiSearch = new PoiSearch(activity, query);
        // The radius parameter is a local copy, so the 50000 default does not change the field.
        if (radius == -1) {
            radius = 50000;
        }
        // useBound picks the two-argument bound; otherwise a third argument of false is passed.
        if(useBound) {
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), radius));
        }else {
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), radius, false));
        }
        // The callback emits the results into the emitter, while searchPOIAsyn returns at once.
        poiSearch.setOnPoiSearchListener(new PoiSearchCallback(this, emitter));
        poiSearch.searchPOIAsyn();
    }


    public final Observable<List<OrgModel>> createOrgObservable(String type, String address, String apiType, String city, double latitude, double longitude, int pageSize, int radius, int sortType) {
        return MapRequests.searchOrgs(activity, type, address, apiType, city, latitude, longitude, pageSize, radius, sortType);
    }

    public final Observable<ArrayList<PoiItem>> createPoiObservable(String keyword, double latitude, double longitude, String searchTitle, int radius, String poiTypeCode, int pageSize, int pageNum) {
        // Observable.create defers the search until subscription, and each subscription starts a
        // new search.
        return Observable.create((emitter)->searchPois(keyword, poiTypeCode, searchTitle, pageSize, pageNum, radius, latitude, longitude, emitter));
    }

}
