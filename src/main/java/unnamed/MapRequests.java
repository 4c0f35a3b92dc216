/*
 * Builds request bodies for map-related HTTP calls and returns an Observable for each. Every
 * method gets the common parameter map from RequestDateParam and puts a method-specific map under
 * "data". It then creates MapApiService from the shared Retrofit instance, subscribes on the IO
 * scheduler and observes on the Android main thread. Finally it flat-maps the response through an
 * HttpResultMapper for the expected result type. Optional fields are added to the map only when
 * present, so the server sees missing keys rather than empty values.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.mapmodule.model.http.entity.HotSearchModel;
import com.lorvivan.mapmodule.model.http.entity.MapMainTabEntity;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class MapRequests {
    /**
     * Each id becomes its own entry with delFlag "1". No ids sends an empty list, and a repeated
     * id is sent repeatedly.
     */
    public static Observable<Boolean> deleteCollections(FragmentActivity context, String... collIds) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> requestMap = new HashMap<>();
        ArrayList<Map<String, String>> dtos = new ArrayList<>();
        for (String id : collIds) {
            Map<String, String> map = new HashMap<>();
            map.put("colId", id);
            map.put("delFlag", "1");
            dtos.add(map);
        }
        requestMap.put("requestColSingleDTOList", dtos);
        requestDateParam.put("data", requestMap);

        return RetrofitManager.getInstance().getRetrofit(context)
                .create(MapApiService.class)
                .deleteCollections(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<Boolean>());
    }

    public static Observable<Boolean> addCollection(FragmentActivity context, String type,
                                                 double lat, double lng, String id) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("colId", id);
        requestMap.put("colType", type);
        // The coordinate is left out only when both lat and lng are -1; a single -1 is still sent.
        // It is formatted longitude first, so lng 116.4 and lat 39.9 give "116.4,39.9".
        if (lat != -1 || lng != -1) {
            requestMap.put("coordinate", String.format("%1s,%2s", lng, lat));
        }
        requestDateParam.put("data", requestMap);

        return RetrofitManager.getInstance().getRetrofit(context)
                .create(MapApiService.class)
                .addCollection(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<Boolean>());
    }

    public static Observable<List<HotSearchModel>> getHotSearch(FragmentActivity context, String code) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> requestMap = new HashMap<>();
        // Size is sent as the string "10", while searchOrgs sends an int.
        requestMap.put("size", "10");
        requestMap.put("areaCode", code);
        requestDateParam.put("data", requestMap);
        return RetrofitManager.getInstance().getRetrofit(context)
                .create(MapApiService.class)
                .getHotSearch(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<List<HotSearchModel>>());
    }

    /**
     * Latitude, longitude, distance and size are always sent; the text filters are sent only when
     * non-empty.
     */
    public static Observable<List<OrgModel>> searchOrgs(FragmentActivity context, String type, String name,
                                              String address, String city,
                                              double currentLat, double currentLng,
                                              int pageSize, int radius, int index) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orgOfficeLat", currentLat);
        requestMap.put("orgOfficeLon", currentLng);
        // userId is added only when logged in with user data present; otherwise the search goes
        // without it.
        if (LoginChecker.getInstance().isLogin(context)) {
            UserDataEntity userDataEntity = LoginChecker.getInstance().getUserData(context);
            if (userDataEntity != null) {
                requestMap.put("userId", userDataEntity.getUactId());
            }
        }
        if (!TextUtils.isEmpty(type)) {
            // The literal "全部" is sent as an empty orgOfficeType. A null or empty type leaves the
            // key out entirely.
            if (type.equals("全部")) {
                type = "";
            }
            requestMap.put("orgOfficeType", type);
        }
        // Empty name and address are omitted rather than sent as empty strings.
        if (!TextUtils.isEmpty(name))
            requestMap.put("orgOfficeName", name);
        if (!TextUtils.isEmpty(address))
            requestMap.put("orgOfficeAddrArea", address);
        // 距离为-1时使用默认值
        if (radius == -1) {
            // Any value other than -1, including 0 or other negatives, is sent unchanged.
            radius = 500000;
        }
        requestMap.put("distance", radius);
        if (!TextUtils.isEmpty(city))
            requestMap.put("areaCode", city);

        // 有页码时按页码放大请求数量
        if (index != 0) {
            // pageSize 10 at index 3 asks for 30 items. Index 0 keeps 10, and index 1 gives the
            // same.
            pageSize = pageSize * index;
        }
        requestMap.put("size", pageSize);
        requestDateParam.put("data", requestMap);
        return RetrofitManager.getInstance().getRetrofit(context)
                .create(MapApiService.class)
                .searchOrgs(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<List<OrgModel>>());
    }

    /**
     * The tab list is requested for one area code only.
     */
    public static Observable<List<MapMainTabEntity>> getMapTabs(FragmentActivity context, String cityCode) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("areaCode", cityCode);
        requestDateParam.put("data", requestMap);
        return RetrofitManager.getInstance().getRetrofit(context)
                .create(MapApiService.class)
                .getMapTabs(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<List<MapMainTabEntity>>());
    }

    public static Observable<OrgModel> getOrgDetail(FragmentActivity context, String orgId) {
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(context);
        Map<String, Object> requestMap = new HashMap<>();
        // Unlike searchOrgs there is no login check: userId is added whenever user data is
        // non-null.
        UserDataEntity userDataEntity = LoginChecker.getInstance().getUserData(context);
        if (userDataEntity != null) {
            requestMap.put("userId", userDataEntity.getUactId());
        }
        requestMap.put("orgOfficeId", orgId);
        requestDateParam.put("data", requestMap);

        return RetrofitManager.getInstance().getRetrofit(context)
                .create(MapApiService.class)
                .getOrgDetail(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<OrgModel>());
    }
}
