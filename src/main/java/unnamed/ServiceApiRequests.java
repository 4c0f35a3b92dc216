/*
 * Builds the app's value-added-service HTTP calls. Each static method fills a request map, sends
 * it through a Retrofit-created ShopApi and returns an RxJava Observable of the decoded payload.
 * There are two request styles. Most base-style methods start from
 * RequestDateParam.getRequestDateParam, nest their fields in a map stored under the key "data",
 * and use RetrofitManager. Shop-style methods start from getRequestShopDateParam, put fields
 * directly on the top-level map, usually add the stored session id, and use ShopRetrofitManager.
 * Every chain subscribes on the io scheduler, observes on the Android main thread and flatMaps
 * through HttpResultMapper, so subscribers receive the declared type on the main thread.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.ListModel;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.shopmodule.model.http.entity.BankModel;
import com.lorvivan.shopmodule.model.http.entity.BannerModel;
import com.lorvivan.shopmodule.model.http.entity.CommitOrderModel;
import com.lorvivan.shopmodule.model.http.entity.ContactModel;
import com.lorvivan.shopmodule.model.http.entity.CouponListModel;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;
import com.lorvivan.shopmodule.model.http.entity.DoctorModel;
import com.lorvivan.shopmodule.model.http.entity.DoctorsListModel;
import com.lorvivan.shopmodule.model.http.entity.ExpressModel;
import com.lorvivan.shopmodule.model.http.entity.FreightModel;
import com.lorvivan.shopmodule.model.http.entity.HotelDetailListModel;
import com.lorvivan.shopmodule.model.http.entity.HotelDetailModel;
import com.lorvivan.shopmodule.model.http.entity.HotelFilterModel;
import com.lorvivan.shopmodule.model.http.entity.HotelMealListModel;
import com.lorvivan.shopmodule.model.http.entity.HotelModel;
import com.lorvivan.shopmodule.model.http.entity.IndustryListModel;
import com.lorvivan.shopmodule.model.http.entity.InsuranceListModel;
import com.lorvivan.shopmodule.model.http.entity.InsuranceListOneModel;
import com.lorvivan.shopmodule.model.http.entity.InsuranceOrderListModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceListModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceNumModel;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.MarketIntroduceModel;
import com.lorvivan.shopmodule.model.http.entity.MarketListModel;
import com.lorvivan.shopmodule.model.http.entity.MiLiOrderInfo;
import com.lorvivan.shopmodule.model.http.entity.OrderListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;
import com.lorvivan.shopmodule.model.http.entity.OrderPayInfoModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;
import com.lorvivan.shopmodule.model.http.entity.PointPointModel;
import com.lorvivan.shopmodule.model.http.entity.PointRecordListModel;
import com.lorvivan.shopmodule.model.http.entity.PointTaskListModel;
import com.lorvivan.shopmodule.model.http.entity.ProductDetailModel;
import com.lorvivan.shopmodule.model.http.entity.RecruitmentListModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceListModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceMenuModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceOldModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCarListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCommonRefundModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderPopModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderRefundModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;
import com.lorvivan.shopmodule.model.http.entity.StoreListModel;
import com.lorvivan.shopmodule.model.http.entity.SubmitInvoiceModel;
import com.lorvivan.shopmodule.model.http.entity.SubmitStoreModel;
import com.lorvivan.shopmodule.model.http.entity.SupplierModel;
import com.lorvivan.shopmodule.model.http.entity.VegetableModel;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Retrofit;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 增值服务请求
 */
public class ServiceApiRequests {

    /**
     * Requests the point balance of the logged-in user. The user id is read from LoginChecker's
     * user info while the method runs. The chain dereferences getUserInfo's result directly, so
     * that result must be non-null at call time, or the method throws before any Observable
     * exists.
     */
    public static Observable<PointPointModel> fetchPointBalance(FragmentActivity activity) {
        // The base envelope comes first. The method's own fields are collected in a separate map
        // and attached under "data" at the end, so the envelope's other entries are left as
        // getRequestDateParam filled them.
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap();
        // The id is read once, when the map is built. If the user changes before the caller
        // subscribes, the old id is still sent.
        data.put("userId", LoginChecker.getInstance().getUserInfo(activity).getUactId());
        dateParam.put("data", data);
        // With Retrofit's RxJava adapter nothing goes over the network until subscription.
        // subscribeOn(io) runs the call off the main thread, observeOn hands results to the main
        // thread, and HttpResultMapper in flatMap turns the response into the PointPointModel the
        // caller sees. Every other method in this class repeats this chain.
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getPointBalance(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * Pages through the current user's point change records, filtered by chgType. pageNum and
     * pageSize are sent as given, with no range check, so the server decides which page number is
     * first and how large a page may be. A null chgType is still put, because HashMap accepts null
     * values.
     */
    public static Observable<PointRecordListModel> fetchPointRecords(FragmentActivity activity, int pageNum, int pageSize, String chgType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("userId", LoginChecker.getInstance().getUserInfo(activity).getUactId());
        data.put("chgType", chgType);
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getPointRecords(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Pages through point tasks for the current user. The user id is looked up through
     * LoginChecker in the same way as in fetchPointBalance, so user info must be available when
     * this is called. The page values are passed on unchecked.
     */
    public static Observable<PointTaskListModel> fetchPointTasks(FragmentActivity activity, int pageNum, int pageSize) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("userId", LoginChecker.getInstance().getUserInfo(activity).getUactId());
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getPointTasks(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Looks up one order by orderNo through the base endpoint. The number is sent exactly as
     * passed, null included, and the reply is decoded as MiLiOrderInfo.
     */
    public static Observable<MiLiOrderInfo> fetchMiLiOrderInfo(FragmentActivity activity, String orderNo) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap();
        data.put("orderNo", orderNo);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getMiLiOrderInfo(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * Pages through the stores of a supermarket near a position. All seven data fields are put
     * every time, even when null or empty, so any filtering on absent values is left to the
     * server. Coordinates are strings here, unlike the double coordinates used by the hotel
     * requests.
     */
    public static Observable<StoreListModel> fetchSupermarketStores(FragmentActivity activity, String supermarketId, String supermarketStoreId, String lat, String lon, String cityCode, int pageNum, int pageSize) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap();
        data.put("supermarketId", supermarketId);
        data.put("supermarketStoreId", supermarketStoreId);
        data.put("lat", lat);
        data.put("lon", lon);
        data.put("cityCode", cityCode);
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getSupermarketStores(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * Lists markets near a position, optionally scoped by supermarketId. Every field is put
     * whether null or not, and the coordinates travel as strings. The reply shares the
     * MarketListModel type with fetchMarketList.
     */
    public static Observable<MarketListModel> fetchNearbyMarkets(FragmentActivity activity, String lat, String lon, String cityCode, String supermarketId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap();
        data.put("lat", lat);
        data.put("lon", lon);
        data.put("cityCode", cityCode);
        data.put("supermarketId", supermarketId);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getNearbyMarkets(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the market list. isOnlyCheck is a string flag passed through unchanged, so its
     * encoding is up to the caller. It is the only field inside data.
     */
    public static Observable<MarketListModel> fetchMarketList(FragmentActivity activity, String isOnlyCheck) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("isOnlyCheck", isOnlyCheck);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getMarketList(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Sends a free-text note and decodes the reply as MarketIntroduceModel, the same response type
     * that fetchMarketInstructions uses.
     */
    public static Observable<MarketIntroduceModel> submitMarketNote(FragmentActivity activity, String note) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("note", note);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .submitMarketNote(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Sends an instructions string in data and decodes the reply as MarketIntroduceModel, the same
     * type as submitMarketNote.
     */
    public static Observable<MarketIntroduceModel> fetchMarketInstructions(FragmentActivity activity, String instructions) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("instructions", instructions);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getMarketInstructions(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * A shop-style request. pageSize, pageNum and area go directly on the top-level map, not under
     * "data", and the shop Retrofit instance is used. No session id is added here, unlike most
     * shop calls in this class.
     */
    public static Observable<LocalStoreListModel> fetchLocalStores(FragmentActivity activity, int pageSize, int pageNum, String area) {
        // The shop envelope replaces the base one. Keys put afterwards land beside its own
        // entries, so a field with the same name as an envelope entry would overwrite it.
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        dateParam.put("pageSize", pageSize);
        dateParam.put("pageNum", pageNum);
        dateParam.put("area", area);
        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getLocalStores(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * Uses the same getLocalStores endpoint as fetchLocalStores but adds a location query and
     * optional filters. The cached city position is read from preferences as JSON and parsed with
     * Gson into a LatLng. Gson returns null for a null string, which the check below relies on.
     */
    public static Observable<LocalStoreListModel> fetchNearbyLocalStores(FragmentActivity activity, String supplierId, List<String> ids, int pageNum, int pageSize) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        HashMap<String, Object> queryObject = new HashMap<>();
        PrefsHelper.getCityLatLngCache(activity);
        String locationJson = PrefsHelper.getCityLatLngCache(activity);
        LatLng latLng = new Gson().fromJson(locationJson, LatLng.class);
        // the customer position is only sent when a location has been stored
        if (latLng != null) {
            // cusLt takes the longitude and cusLat the latitude. For a cached position of latitude
            // 30.5 and longitude 114.3, the map gets cusLt=114.3 and cusLat=30.5.
            queryObject.put("cusLt", latLng.longitude);
            queryObject.put("cusLat", latLng.latitude);
            // ids sits inside queryObject, so it reaches the server only when a position is
            // cached. With no cached position, a non-empty ids list is not sent. A null or empty
            // list is never put.
            if (ids != null && ids.size() > 0) {
                queryObject.put("ids", ids);
            }
            dateParam.put("queryObject", queryObject);
        }
        // supplierId is added only when it is non-empty. TextUtils.isEmpty treats null and ""
        // alike, so both leave the key out.
        if (!TextUtils.isEmpty(supplierId)) {
            dateParam.put("supplierId", supplierId);
        }
        // Paging goes on the top-level map whether or not a location was found, so these two keys
        // are present in every request.
        dateParam.put("pageNum", pageNum);
        dateParam.put("pageSize", pageSize);
        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getLocalStores(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the home banners. A data entry is still put, as an empty map, so the envelope has
     * the same shape as calls that do carry fields.
     */
    public static Observable<List<BannerModel>> fetchHomeBanners(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        dateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getHomeBanners(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Pages through orders of one source. orderSource is always put, even when null. orderStatus
     * is added only when both it and orderSource are non-empty.
     */
    public static Observable<OrderListModel> fetchOrderList(FragmentActivity activity, int pageNum, int pageSize, String orderSource, String orderStatus) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        data.put("orderSource", orderSource);
        // Example: orderSource "2" with orderStatus "" sends no status. orderSource "" with
        // orderStatus "3" also sends no status, although orderSource itself is still put as "".
        // Only when both are non-empty does the status go out.
        if (!TextUtils.isEmpty(orderStatus) && !TextUtils.isEmpty(orderSource)) {
            data.put("orderStatus", orderStatus);
        }
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getOrderList(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Links an external account to a mobile number. The wire keys differ from the parameter names:
     * openId goes as ext_user_id and platformCode as target. None of the three is checked for
     * emptiness, and the reply is a String payload.
     */
    public static Observable<String> bindExternalUser(FragmentActivity activity, String openId, String platformCode, String mobile) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("ext_user_id", openId);
        data.put("target", platformCode);
        data.put("mobile", mobile);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .bindExternalUser(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches a single order by orderId through the base endpoint, with the id nested in data.
     * fetchOrderDetail instead uses the shop endpoint with a session id and returns
     * OrderModel.OrderDTO.
     */
    public static Observable<OrderModel> fetchOrderInfo(FragmentActivity activity, String orderId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("orderId", orderId);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getOrderInfo(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * A shop-style product list filtered by type. productType is always sent as an int. areaCode
     * and cityCode are added only when non-empty, so null and "" behave the same: the key is
     * absent. No session id is sent.
     */
    public static Observable<List<ShopProductModel>> fetchProductsByType(FragmentActivity activity, int productType, String areaCode, String cityCode) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        dateParam.put("productType", productType);
        if (!TextUtils.isEmpty(areaCode)) {
            dateParam.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            dateParam.put("cityCode", cityCode);
        }

        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getProductsByType(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the detail of one product. The product id travels under the generic key id on the
     * top-level shop map, and no session id is added.
     */
    public static Observable<ProductDetailModel> fetchProductDetail(FragmentActivity activity, String productId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        dateParam.put("id", productId);
        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getProductDetail(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * A shop-style product search. pageSize and pageNum are always sent. Each optional string
     * filter is added only when non-empty, so null and "" both leave the key out. For example,
     * keywords "tea" with every other string empty sends only pageSize, pageNum and keywords
     * beside the envelope entries, plus isCreditPoints when it qualifies.
     */
    public static Observable<ShopProductListModel> searchProducts(FragmentActivity activity, int pageSize, int pageNum, String brandIds, String priceRange, String areaCode, String cityCode, String sortType, String categoryId, String keywords, String supplierId, List<String> ids, int isCreditPoints) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        dateParam.put("pageSize", pageSize);
        dateParam.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(brandIds)) {
            dateParam.put("brandIds", brandIds);
        }
        if (!TextUtils.isEmpty(priceRange)) {
            dateParam.put("priceRange", priceRange);
        }
        if (!TextUtils.isEmpty(keywords)) {
            dateParam.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            dateParam.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            dateParam.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(sortType)) {
            dateParam.put("sortType", sortType);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            dateParam.put("categoryId", categoryId);
        }
        if (!TextUtils.isEmpty(supplierId)) {
            dateParam.put("supplierId", supplierId);
        }
        // The ids list is treated like the string filters: null or empty leaves the key out, and
        // any list with at least one element is put as it is.
        if (ids != null && ids.size() > 0) {
            dateParam.put("ids", ids);
        }
        // values above 1 leave the credit-points filter out
        if (isCreditPoints <= 1) {
            dateParam.put("isCreditPoints", isCreditPoints);
        }
        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .searchProducts(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the detail of one hotel together with the viewer's coordinates as doubles. Unlike
     * fetchNearbyHotels and searchHotelDiscounts, lat and lon are put every time, 0.0 included.
     */
    public static Observable<HotelDetailModel> fetchHotelDetail(FragmentActivity activity, String hotelId, double locationLat, double locationLon) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("hotelId", hotelId);
        data.put("lat", locationLat);
        data.put("lon", locationLon);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getHotelDetail(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Lists the menu entries of one service. serviceId is put even when null, and the reply is a
     * list of ServiceMenuModel.
     */
    public static Observable<List<ServiceMenuModel>> fetchServiceMenus(FragmentActivity activity, String serviceId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("serviceId", serviceId);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getServiceMenus(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the list decoded as ServiceOldModel. Its only payload is an empty data map, the same
     * as the other parameterless base calls.
     */
    public static Observable<List<ServiceOldModel>> fetchLegacyServices(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        dateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getLegacyServices(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * A shop-style freight rule lookup for one supplier. supplierId is always put, even when
     * empty, and no session id is added.
     */
    public static Observable<FreightModel> fetchFreightRule(FragmentActivity activity, String supplierId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        dateParam.put("supplierId", supplierId);
        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getFreightRule(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Pages through hotel meals. The page number goes under the key page, not the pageNum used by
     * most other paged calls here, so the two must not be mixed up when editing.
     */
    public static Observable<HotelMealListModel> fetchHotelMeals(FragmentActivity activity, int pageNum, int pageSize) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("page", pageNum);
        data.put("pageSize", pageSize);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getHotelMeals(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Lists hotels near the given position. Each coordinate is added only when it is strictly
     * positive: latitude 31.2 is sent, while 0.0 or a negative value leaves the key out. The two
     * checks are independent, so one coordinate can be sent without the other.
     */
    public static Observable<List<HotelDetailModel>> fetchNearbyHotels(FragmentActivity activity, double latitude, double longitude) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        if (latitude > 0) {
            data.put("lat", latitude);
        }
        if (longitude > 0) {
            data.put("lon", longitude);
        }
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getNearbyHotels(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Fetches hotel filter options. The argument named marketDiscountId is sent under the key
     * hotelDiscountId, and it is put even when null.
     */
    public static Observable<HotelFilterModel> fetchHotelFilters(FragmentActivity activity, String marketDiscountId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("hotelDiscountId", marketDiscountId);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getHotelFilter(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Fetches one hotel discount entry. isTransaction is an int passed through without validation,
     * next to the discount id.
     */
    public static Observable<HotelModel> fetchHotelDiscountDetail(FragmentActivity activity, String hotelDiscountId, int isTransaction) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("hotelDiscountId", hotelDiscountId);
        data.put("isTransaction", isTransaction);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getHotelDiscountDetail(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * A shop-style coupon list. The session id comes from PrefsHelper and is replaced with "" when
     * null or empty, so the sessionId key is always present. pId goes beside it on the top-level
     * map.
     */
    public static Observable<List<CouponModel>> fetchCouponList(FragmentActivity activity, String pId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("pId", pId);
        // This session-id defaulting appears in every shop call that sends a session. It keeps
        // null out of the map, so the key is always sent with a string value.
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);


        return retrofit.create(ShopApi.class)
                .getCouponList(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * Claims one coupon by id for the current session, using the same session-id defaulting as
     * fetchCouponList. The reply is the String payload that HttpResultMapper extracts.
     */
    public static Observable<String> receiveCoupon(FragmentActivity activity, String couponId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("couponId", couponId);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);

        return retrofit.create(ShopApi.class)
                .receiveCoupon(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Searches hotel discounts. searchInfo is always put, under hotelDiscountId. cityCode, meal
     * and packageInfo are added only when non-empty and go out as cityCode, eatTime and
     * canUseTime. Each coordinate is added only when above zero, as in fetchNearbyHotels.
     */
    public static Observable<List<HotelDetailListModel>> searchHotelDiscounts(FragmentActivity activity, String searchInfo, String cityCode, String meal, String packageInfo, double locationLat, double locationLon) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("hotelDiscountId", searchInfo);
        if (!TextUtils.isEmpty(cityCode))
            data.put("cityCode", cityCode);
        if (!TextUtils.isEmpty(meal))
            data.put("eatTime", meal);
        if (!TextUtils.isEmpty(packageInfo))
            data.put("canUseTime", packageInfo);
        // Example: meal "", packageInfo "night", locationLat 0 and locationLon 114.3 produce
        // hotelDiscountId, canUseTime and lon. eatTime and lat are absent, and cityCode depends on
        // its own check.
        if (locationLat > 0) {
            data.put("lat", locationLat);
        }
        if (locationLon > 0) {
            data.put("lon", locationLon);
        }

        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .searchHotelDiscounts(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * Searches hotels by name. The text is sent as hotelName with no empty check, so null or ""
     * goes out unchanged.
     */
    public static Observable<List<HotelModel>> searchHotelsByName(FragmentActivity activity, String searchInfo) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("hotelName", searchInfo);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .searchHotelsByName(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Asks which coupons apply to a pending settlement. The settlement item list is put as one
     * top-level value beside the defaulted session id, with no null or empty check.
     */
    public static Observable<CouponListModel> fetchUsableCoupons(FragmentActivity activity, List<CommitOrderModel.SettlementItemsBean> settlementItems) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("settlementItems", settlementItems);


        return retrofit.create(ShopApi.class)
                .getUsableCoupons(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());


    }


    /**
     * Creates a delivery address from a ContactModel. Every field is copied to the top-level shop
     * map whether it is set or not, and no id is sent. saveDeliveryAddress also sends id, memberId
     * and location. contactModel must be non-null, since each getter is called on it.
     */
    public static Observable<ContactModel> addDeliveryAddress(FragmentActivity activity, ContactModel contactModel) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("deliveryName", contactModel.getDeliveryName());
        dateParam.put("deliveryPhone", contactModel.getDeliveryPhone());
        dateParam.put("province", contactModel.getProvince());
        dateParam.put("provinceName", contactModel.getProvinceName());
        dateParam.put("city", contactModel.getCity());
        dateParam.put("cityName", contactModel.getCityName());
        dateParam.put("area", contactModel.getArea());
        dateParam.put("areaName", contactModel.getAreaName());
        dateParam.put("address", contactModel.getAddress());
        dateParam.put("isDefault", contactModel.getIsDefault());

        return retrofit.create(ShopApi.class)
                .addDeliveryAddress(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the industry list with an empty data map as its only payload.
     */
    public static Observable<List<IndustryListModel>> fetchIndustryList(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        dateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getIndustryList(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Checks a SKU quantity for a scene. num is turned into a string before it is sent, so 3 goes
     * out as "3", while most other num fields in this class go as ints. shopType is sent as
     * sceneType, and the session id defaults to "" when absent. The reply is an Integer.
     */
    public static Observable<Integer> checkSkuAvailability(FragmentActivity activity, String skuId, int num, String shopType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("skuId", skuId);
        dateParam.put("num", String.valueOf(num));
        dateParam.put("sceneType", shopType);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);

        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .checkSkuAvailability(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the insurance list, sending only an empty data map.
     */
    public static Observable<List<InsuranceListModel>> fetchInsuranceList(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        dateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getInsuranceList(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Requests a refund of a whole order for the logged-in user. The user id comes from
     * LoginChecker, so user info must be present. The refund amount is the model's payment amount
     * and goodsNum is its pay number, so both should be set on orderModel before calling, or
     * whatever they hold is sent.
     */
    public static Observable<Boolean> applyOrderRefund(FragmentActivity activity, OrderModel orderModel) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("uactId", LoginChecker.getInstance().getUserInfo(activity).getUactId());
        data.put("orderId", orderModel.getOrderId());
        data.put("refundAmount", orderModel.getPaymentAmount());
        data.put("goodsNum", orderModel.getPayNumber());
        data.put("refundReason", orderModel.getRefundReason());
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .applyOrderRefund(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches a single insurance summary object, sending only an empty data map.
     */
    public static Observable<InsuranceListOneModel> fetchInsuranceSummary(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        dateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getInsuranceSummary(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the bank list, sending only an empty data map. The reply is a list of BankModel.
     */
    public static Observable<List<BankModel>> fetchBankList(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        dateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getBankList(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches one insurance product by code. The code is sent under the key insuCode, and the
     * reply is decoded into the nested InsuranceOrderModel type.
     */
    public static Observable<InsuranceOrderListModel.InsuranceOrderModel> fetchInsuranceProduct(FragmentActivity activity, String insuranceCode) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("insuCode", insuranceCode);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getInsuranceProduct(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * A shop-style removal of one item by id for the current session. The id is put without any
     * check, and the reply is a String payload.
     */
    public static Observable<String> removeShopItem(FragmentActivity activity, String id) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("id", id);
        return retrofit.create(ShopApi.class)
                .removeShopItem(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * Pages through insurance orders filtered by status. The status is always put, null included,
     * and pageNum and pageSize are passed unchecked.
     */
    public static Observable<InsuranceOrderListModel> fetchInsuranceOrders(FragmentActivity activity, int pageNum, int pageSize, String status) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        data.put("status", status);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getInsuranceOrders(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Records a click on one or more products. The whole productIds list is put as one value,
     * sceneType carries shopType, and clickType carries associationModel as an int. The session id
     * defaults to "".
     */
    public static Observable<Integer> recordProductClick(FragmentActivity activity, List<String> productIds, String shopType, int associationModel) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("productIds", productIds);
        dateParam.put("sceneType", shopType);
        dateParam.put("clickType", associationModel);

        return retrofit.create(ShopApi.class)
                .recordProductClick(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Counts invoices for the given account id. Unlike fetchPointBalance, the caller supplies the
     * id instead of it being read from LoginChecker, so the caller must pass the right account.
     */
    public static Observable<InvoiceNumModel> fetchInvoiceCount(FragmentActivity activity, String uactId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("uactId", uactId);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getInvoiceCount(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Sets the checked state of several cart SKUs in one call. The list chageSkuIds goes as skuIds
     * and checkStatus as checked, beside sceneType and the defaulted session id. The reply is an
     * Integer.
     */
    public static Observable<Integer> updateCartCheckState(FragmentActivity activity, List<String> chageSkuIds, int checkStatus, String shopType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("skuIds", chageSkuIds);
        dateParam.put("checked", checkStatus);
        dateParam.put("sceneType", shopType);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);

        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .updateCartCheckState(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Fetches one recruitment entry by id and decodes it into the nested RecruitmentModel type,
     * not the paged RecruitmentListModel returned by searchRecruitments.
     */
    public static Observable<RecruitmentListModel.RecruitmentModel> fetchRecruitmentDetail(FragmentActivity activity, String id) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getRecruitmentDetail(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Fetches popup content for an order. The deliveryTime argument is sent under the key
     * popUpType, and orderId and the defaulted session id are sent with it.
     */
    public static Observable<ShopOrderPopModel> fetchOrderPopup(FragmentActivity activity, String orderId, String deliveryTime) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("orderId", orderId);
        dateParam.put("popUpType", deliveryTime);


        return retrofit.create(ShopApi.class)
                .getOrderPopup(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Pages through recruitments. Each of the three filters is added only when non-empty:
     * searchText as postName, cityName as workArea and searchInfo as postType. With all three
     * empty, only pageNum and pageSize go inside data.
     */
    public static Observable<RecruitmentListModel> searchRecruitments(FragmentActivity activity, int pageNum, int pageSize, String searchText, String cityName, String searchInfo) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(searchText)) {
            data.put("postName", searchText);
        }
        if (!TextUtils.isEmpty(cityName)) {
            data.put("workArea", cityName);
        }
        if (!TextUtils.isEmpty(searchInfo)) {
            data.put("postType", searchInfo);
        }
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .searchRecruitments(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Confirms a bank card payment. The keys differ from the parameter names: businessOrderNo goes
     * as bankCardRecordId, businessSystemNo as orderNo and bussAmount as orderAmount. The amount
     * is a string, so its formatting is the caller's job.
     */
    public static Observable<String> confirmBankCardPayment(FragmentActivity activity, String businessOrderNo, String businessSystemNo, String bussAmount) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("bankCardRecordId", businessOrderNo);
        data.put("orderNo", businessSystemNo);
        data.put("orderAmount", bussAmount);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .confirmBankCardPay(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Confirms a payment with an SMS code. businessOrderNo goes as requestId, code as smsCode,
     * businessSystemNo as orderNo, bussType as productName and bussAmount as orderAmount. All five
     * are put every time, without emptiness checks.
     */
    public static Observable<String> confirmSmsPayment(FragmentActivity activity, String code, String businessOrderNo, String businessSystemNo, String bussAmount, String bussType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("requestId", businessOrderNo);
        data.put("smsCode", code);
        data.put("orderNo", businessSystemNo);
        data.put("productName", bussType);
        data.put("orderAmount", bussAmount);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .confirmSmsPay(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Fetches the detail of a service office. The id and the string coordinates go under the keys
     * orgOfficeId, orgOfficeLat and orgOfficeLon, each put whether set or not.
     */
    public static Observable<ServiceModel> fetchServiceOfficeDetail(FragmentActivity activity, String officeId, String officeLat, String officeLon) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("orgOfficeId", officeId);
        data.put("orgOfficeLat", officeLat);
        data.put("orgOfficeLon", officeLon);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getServiceOfficeDetail(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Queries one supermarket by id. The reply is decoded as BaseStringEntity, the same wrapper
     * type used by uploadBase64Image and fetchSceneConfig.
     */
    public static Observable<BaseStringEntity> querySupermarket(FragmentActivity activity, String supermarketId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("supermarketId", supermarketId);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .querySupermarket(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Pages through service offices filtered by two class levels. The page number goes under
     * currentPage, unlike the pageNum or page keys used by other paged calls here. Both class
     * filters are always put.
     */
    public static Observable<ServiceListModel> fetchServiceOffices(FragmentActivity activity, String firstClass, String secondClass, int currentPage, int pageSize) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("orgOfficeTypeFirstClass", firstClass);
        data.put("orgOfficeTypeSecondClass", secondClass);
        data.put("currentPage", currentPage);
        data.put("pageSize", pageSize);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getServiceOffices(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * A shop-style validity check. skuIds is a single string here, not the list used by
     * updateCartCheckState, so the caller encodes multiple ids itself. sceneType and the defaulted
     * session id go with it.
     */
    public static Observable<String> checkSkuValidity(FragmentActivity activity, String skuIds, String shopType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("skuIds", skuIds);
        dateParam.put("sceneType", shopType);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);

        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .checkSkuValidity(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the vegetable list, sending only an empty data map.
     */
    public static Observable<List<VegetableModel>> fetchVegetableList(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        dateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getVegetableList(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Deletes one invoice header by id. The id is put without checks, and the reply is a Boolean.
     */
    public static Observable<Boolean> deleteInvoiceHeader(FragmentActivity activity, String invoiceHeaderId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("invoiceHeaderId", invoiceHeaderId);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .deleteInvoiceHeader(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Fetches the detail of one invoice by invoiceId through the base endpoint.
     */
    public static Observable<InvoiceModel> fetchInvoiceDetail(FragmentActivity activity, String invoiceId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("invoiceId", invoiceId);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getInvoiceDetail(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Asks the server to email an invoice PDF. url goes as pdfUrl and email as mailBox, and
     * neither is checked for emptiness before sending.
     */
    public static Observable<Boolean> sendInvoiceByEmail(FragmentActivity activity, String url, String email) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("pdfUrl", url);
        data.put("mailBox", email);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .sendInvoiceEmail(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Computes a checkout preview for a single SKU. productId is sent as skuId and productNum as
     * an int num. addressId, couponId, invoiceId and checkScoreSkuIds are always put, even when
     * null. isFirst and usePoint are separate booleans. createDirectOrder later sends largely the
     * same fields to place the order.
     */
    public static Observable<CommitOrderModel> fetchOrderCheckout(FragmentActivity activity, String productId, int productNum, String addressId, String couponId, String invoiceId, String shopType, boolean isFirst, boolean usePoint, List<String> checkScoreSkuIds) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("skuId", productId);
        dateParam.put("addressId", addressId);
        dateParam.put("couponId", couponId);
        dateParam.put("invoiceId", invoiceId);
        dateParam.put("num", productNum);
        dateParam.put("sceneType", shopType);
        dateParam.put("isFirst", isFirst);
        dateParam.put("usePoint", usePoint);
        dateParam.put("checkScoreSkuIds", checkScoreSkuIds);


        return retrofit.create(ShopApi.class)
                .settleDirectOrder(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * The cart counterpart of fetchOrderCheckout. It sends the same keys except skuId and num, so
     * no SKU or quantity goes out, and it calls settleCartOrder instead of settleDirectOrder.
     */
    public static Observable<CommitOrderModel> fetchCartCheckout(FragmentActivity activity, String addressId, String couponId, String invoiceId, String shopType, boolean isFirst, boolean usePoint, List<String> checkScoreSkuIds) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("sceneType", shopType);
        dateParam.put("isFirst", isFirst);
        dateParam.put("usePoint", usePoint);
        dateParam.put("addressId", addressId);
        dateParam.put("couponId", couponId);
        dateParam.put("invoiceId", invoiceId);
        dateParam.put("checkScoreSkuIds", checkScoreSkuIds);


        return retrofit.create(ShopApi.class)
                .settleCartOrder(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Saves an invoice header. invoiceHeaderId is added only when non-empty, so a model without an
     * id sends no id key at all. invoiceType, typeName, invoiceHeaderName and the three payee
     * fields are always put, null included.
     */
    public static Observable<Boolean> saveInvoiceHeader(FragmentActivity activity, InvoiceModel invoiceModel) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        if (!TextUtils.isEmpty(invoiceModel.getInvoiceHeaderId())) {
            data.put("invoiceHeaderId", invoiceModel.getInvoiceHeaderId());
        }


        data.put("invoiceType", invoiceModel.getInvoiceType());
        data.put("typeName", invoiceModel.getTypeName());

        data.put("invoiceHeaderName", invoiceModel.getInvoiceHeaderName());
        // Each optional tax and bank field follows the same rule: null and "" leave the key out.
        // For example, a header with only a name and payee details sends no taxNo, bankName,
        // bankAccount, registeredAddress or registeredPhone.
        if (!TextUtils.isEmpty(invoiceModel.getTaxNo())) {
            data.put("taxNo", invoiceModel.getTaxNo());
        }
        if (!TextUtils.isEmpty(invoiceModel.getBankName())) {
            data.put("bankName", invoiceModel.getBankName());
        }

        if (!TextUtils.isEmpty(invoiceModel.getBankAccount())) {
            data.put("bankAccount", invoiceModel.getBankAccount());
        }

        if (!TextUtils.isEmpty(invoiceModel.getRegisteredAddress())) {
            data.put("registeredAddress", invoiceModel.getRegisteredAddress());
        }

        if (!TextUtils.isEmpty(invoiceModel.getRegisteredPhone())) {
            data.put("registeredPhone", invoiceModel.getRegisteredPhone());
        }


        data.put("payeeName", invoiceModel.getPayeeName());
        data.put("payeePhone", invoiceModel.getPayeePhone());
        data.put("payeeEmail", invoiceModel.getPayeeEmail());

        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .saveInvoiceHeader(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }


    /**
     * Places an order from the cart. appId is fixed at 0 and isUseBalanceState at false on every
     * call. The usePoint key carries the value passed as isFirst. The remark list and storeItem
     * list are each put as one value, and the reply is the OrderPayInfoModel also returned by
     * createDirectOrder.
     */
    public static Observable<OrderPayInfoModel> submitCartOrder(FragmentActivity activity, String addressId, String couponId, String invoiceId, String shopType, boolean isFirst, List<String> checkScoreSkuIds, List<SubmitStoreModel.ReceiveRemarkBean> orderRemarksList, List<SubmitStoreModel> storeItem) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("appId", 0);
        dateParam.put("isUseBalanceState", false);
        dateParam.put("addressId", addressId);
        dateParam.put("couponId", couponId);
        dateParam.put("invoiceId", invoiceId);
        dateParam.put("sceneType", shopType);
        dateParam.put("usePoint", isFirst);
        dateParam.put("checkScoreSkuIds", checkScoreSkuIds);
        dateParam.put("orderRemarksList", orderRemarksList);
        dateParam.put("storeItem", storeItem);


        return retrofit.create(ShopApi.class)
                .createCartOrder(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Pages through invoices for the given account, decoding the reply as a generic ListModel of
     * InvoiceModel. All three fields are put unchecked.
     */
    public static Observable<ListModel<InvoiceModel>> fetchInvoiceList(FragmentActivity activity, String uactId, int pageNum, int pageSize) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        data.put("uactId", uactId);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getInvoiceList(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * Lists the delivery addresses for the current session. The defaulted session id is the only
     * field added to the shop envelope.
     */
    public static Observable<List<ContactModel>> fetchDeliveryAddresses(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);

        return retrofit.create(ShopApi.class)
                .getDeliveryAddresses(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Pages through invoice records. The invoiceFlag key is always present, carrying uactNo when
     * it is non-empty and "" otherwise, so null never reaches the map for this key.
     */
    public static Observable<InvoiceListModel> fetchInvoiceRecords(FragmentActivity activity, String uactId, String uactNo, int pageNum, int pageSize) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("uactId", uactId);
        // Example: uactNo null or "" sends invoiceFlag "", while uactNo "A1" sends invoiceFlag
        // "A1".
        if (!TextUtils.isEmpty(uactNo))
            data.put("invoiceFlag", uactNo);
        else
            data.put("invoiceFlag", "");

        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getInvoiceRecords(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the doctor list, sending only an empty data map.
     */
    public static Observable<List<DoctorModel>> fetchDoctorList(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        dateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getDoctorList(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }


    /**
     * Cancels an order by orderNo through the base endpoint and returns a Boolean reply.
     */
    public static Observable<Boolean> cancelOrder(FragmentActivity activity, String orderNo) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("orderNo", orderNo);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .cancelOrder(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }


    /**
     * Searches doctors by department. departmentName is always present, with null or "" turned
     * into "". A search for "eye" on page 1 of 20 sends departmentName "eye", pageNum 1 and
     * pageSize 20.
     */
    public static Observable<DoctorsListModel> searchDoctorsByDepartment(FragmentActivity activity, String searchText, int pageNum, int pageSize) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("departmentName", TextUtils.isEmpty(searchText) ? "" : searchText);
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .searchDoctors(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Confirms one child order by its number. The reply is a Boolean.
     */
    public static Observable<Boolean> confirmChildOrder(FragmentActivity activity, String childOrderNo) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("childOrderNo", childOrderNo);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .confirmChildOrder(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * A shop-style name lookup that returns a list of strings. name is put without checks, next to
     * the defaulted session id.
     */
    public static Observable<List<String>> fetchNameList(FragmentActivity activity, String name) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);

        dateParam.put("name", name);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getNameList(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * Lists express companies for the current session. Only the defaulted session id is added.
     */
    public static Observable<List<ExpressModel>> fetchExpressCompanies(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);

        return retrofit.create(ShopApi.class)
                .getExpressCompanies(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches supplier information. The id goes under the generic key id, and no session id is
     * sent.
     */
    public static Observable<SupplierModel> fetchSupplierInfo(FragmentActivity activity, String supplierId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        dateParam.put("id", supplierId);
        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getSupplierInfo(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Places an order for a hotel discount, copying hotel fields onto supermarket-named keys. The
     * main photo goes as supermarketThumbnail, the hotel id as supermarketId, the name as
     * supermarketName, the discount id as productId and the discount price as productPrice. The
     * user id comes from LoginChecker, so user info must be present.
     */
    public static Observable<String> submitHotelDiscountOrder(FragmentActivity activity, HotelModel hotelModel) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("uactId", LoginChecker.getInstance().getUserInfo(activity).getUactId());
        data.put("supermarketThumbnail", hotelModel.getHotelDiscountMainPhoto());
        data.put("supermarketId", hotelModel.getHotelId());
        data.put("supermarketName", hotelModel.getHotelName());
        data.put("productId", hotelModel.getHotelDiscountId());
        data.put("orderSource", hotelModel.getOrderSource());
        data.put("payNumber", hotelModel.getPayNumber());
        data.put("productPrice", hotelModel.getHotelDiscountPrice());
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .submitHotelOrder(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Uploads an image given as a base64 string plus its extension. Neither is checked before it
     * is put into data.
     */
    public static Observable<BaseStringEntity> uploadBase64Image(FragmentActivity activity, String base64, String imgSuffix) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("base64String", base64);
        data.put("imageExt", imgSuffix);
        // imageName is a millisecond count taken when this method runs, not when the caller
        // subscribes. Two calls in the same millisecond therefore share one name.
        data.put("imageName", System.currentTimeMillis());
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .uploadBase64Image(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }

    /**
     * Fetches the system configuration as a String payload, sending only an empty data map.
     */
    public static Observable<String> fetchSystemConfig(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        dateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getSystemConfig(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }


    /**
     * Places an order for a single SKU. It uses the same fixed values as submitCartOrder, appId 0
     * and isUseBalanceState false, and adds skuId and num. The usePoint key carries the isFirst
     * argument. The two lists are put as single values.
     */
    public static Observable<OrderPayInfoModel> createDirectOrder(FragmentActivity activity, String productId, int productNum, String addressId, String couponId, String invoiceId, String shopType, boolean isFirst, List<String> checkScoreSkuIds, List<SubmitStoreModel.ReceiveRemarkBean> orderRemarksList, List<SubmitStoreModel> storeItem) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("skuId", productId);
        dateParam.put("appId", 0);
        dateParam.put("addressId", addressId);
        dateParam.put("couponId", couponId);
        dateParam.put("invoiceId", invoiceId);
        dateParam.put("isUseBalanceState", false);

        dateParam.put("num", productNum);
        dateParam.put("sceneType", shopType);
        dateParam.put("usePoint", isFirst);
        dateParam.put("checkScoreSkuIds", checkScoreSkuIds);
        dateParam.put("orderRemarksList", orderRemarksList);
        dateParam.put("storeItem", storeItem);

        return retrofit.create(ShopApi.class)
                .createDirectOrder(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Requests a payment signature for an order. code and orderId are sent as given, and payType
     * goes as paymentMethodCode beside the defaulted session id.
     */
    public static Observable<PaySignModel> requestPaySign(FragmentActivity activity, String code, String orderId, String payType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("code", code);
        dateParam.put("orderId", orderId);
        dateParam.put("paymentMethodCode", payType);


        return retrofit.create(ShopApi.class)
                .getPaySign(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the outcome of a payment from a PaySignModel. This is a base-style call, but its
     * fields sit directly on the top-level map with no data entry. The model's business order
     * number goes as orderNo, and channel is always the fixed string "NO_CHANNEL". model must be
     * non-null.
     */
    public static Observable<String> fetchPaymentResult(FragmentActivity activity, PaySignModel model) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit(activity);
        dateParam.put("orderNo", model.getBusinessOrderNo());
        dateParam.put("channel", "NO_CHANNEL");
        return retrofit.create(ShopApi.class)
                .getPaymentResult(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Has the same shape as checkSkuAvailability: num is converted to a string, so 2 becomes "2",
     * and the session id defaults to "". It calls the checkSkuLimit endpoint instead.
     */
    public static Observable<Integer> checkSkuLimit(FragmentActivity activity, String skuId, int num, String sceneType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("skuId", skuId);
        dateParam.put("num", String.valueOf(num));
        dateParam.put("sceneType", sceneType);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);

        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .checkSkuLimit(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Updates an existing delivery address. It sends the same fields as addDeliveryAddress plus
     * id, memberId and location, each put whether set or not. delivery must be non-null.
     */
    public static Observable<ContactModel> saveDeliveryAddress(FragmentActivity activity, ContactModel delivery) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("deliveryName", delivery.getDeliveryName());
        dateParam.put("id", delivery.getId());
        dateParam.put("deliveryPhone", delivery.getDeliveryPhone());
        dateParam.put("province", delivery.getProvince());
        dateParam.put("provinceName", delivery.getProvinceName());
        dateParam.put("city", delivery.getCity());
        dateParam.put("cityName", delivery.getCityName());
        dateParam.put("area", delivery.getArea());
        dateParam.put("areaName", delivery.getAreaName());
        dateParam.put("address", delivery.getAddress());
        dateParam.put("memberId", delivery.getMemberId());
        dateParam.put("location", delivery.getLocation());
        dateParam.put("isDefault", delivery.getIsDefault());

        return retrofit.create(ShopApi.class)
                .saveDeliveryAddress(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches banners of one type. status is always the fixed string "1", so callers cannot change
     * it through this method.
     */
    public static Observable<List<BannerModel>> fetchBanners(FragmentActivity activity, String bannerType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("status", "1");
        data.put("bannerType", bannerType);
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getBanners(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Submits shipping details for an order. orderId goes as id, companyCode as expressId,
     * expressNum unchanged and url as expressImg1, with no emptiness checks.
     */
    public static Observable<Boolean> submitExpressInfo(FragmentActivity activity, String orderId, String companyCode, String expressNum, String url) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("id", orderId);
        dateParam.put("expressId", companyCode);
        dateParam.put("expressNum", expressNum);
        dateParam.put("expressImg1", url);


        return retrofit.create(ShopApi.class)
                .submitExpressInfo(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


    /**
     * Fetches the configuration for one scene type with the defaulted session id. The reply is
     * wrapped in BaseStringEntity.
     */
    public static Observable<BaseStringEntity> fetchSceneConfig(FragmentActivity activity, String sceneType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sceneType", sceneType);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);

        return retrofit.create(ShopApi.class)
                .getSceneConfig(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the region tree as a list of CityModel, sending only an empty data map.
     */
    public static Observable<List<CityModel>> fetchRegionTree(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        dateParam.put("data", new HashMap<>());
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getRegionTree(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches the shopping cart for one scene type and the current session. shopType goes as
     * sceneType.
     */
    public static Observable<ShopCarListModel> fetchShoppingCart(FragmentActivity activity, String shopType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("sceneType", shopType);

        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getShoppingCart(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Submits an invoice request. invoiceHeaderId, orderId, orderNo, email, titleType, name,
     * invoiceAmount, payeeName and headerTypeName are always put. apiKey, bizContent, the taxpayer
     * number, address, tel, bankers and account are added only when non-empty.
     */
    public static Observable<String> submitInvoiceRequest(FragmentActivity activity, SubmitInvoiceModel invoiceModel) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("invoiceHeaderId", invoiceModel.getInvoiceHeaderId());
        data.put("orderId", invoiceModel.getOrderId());
        if (!TextUtils.isEmpty(invoiceModel.getApiKey())) {
            data.put("apiKey", invoiceModel.getApiKey());
        }
        if (!TextUtils.isEmpty(invoiceModel.getBizContent())) {
            data.put("bizContent", invoiceModel.getBizContent());
        }
        data.put("orderNo", invoiceModel.getOrderNo());
        data.put("email", invoiceModel.getEmail());
        data.put("titleType", invoiceModel.getTitleType());
        data.put("name", invoiceModel.getName());
        if (!TextUtils.isEmpty(invoiceModel.getTaxpayerIdentityNumber())) {
            // The emptiness check runs on the untrimmed value and trim runs afterwards. " X12 " is
            // sent as "X12", while a value of only spaces passes the check and is sent trimmed to
            // nothing.
            data.put("taxpayerIdentityNumber", invoiceModel.getTaxpayerIdentityNumber().trim());
        }
        if (!TextUtils.isEmpty(invoiceModel.getAddress())) {
            data.put("address", invoiceModel.getAddress());
        }
        if (!TextUtils.isEmpty(invoiceModel.getTel())) {
            data.put("tel", invoiceModel.getTel());
        }
        if (!TextUtils.isEmpty(invoiceModel.getBankers())) {
            data.put("bankers", invoiceModel.getBankers());
        }
        if (!TextUtils.isEmpty(invoiceModel.getAccount())) {
            data.put("account", invoiceModel.getAccount());
        }
        data.put("invoiceAmount", invoiceModel.getInvoiceAmount());
        data.put("payeeName", invoiceModel.getPayeeName());
        data.put("headerTypeName", invoiceModel.getHeaderTypeName());
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .submitInvoice(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Works like submitInvoiceRequest but adds invoiceClassify and calls the
     * submitClassifiedInvoice endpoint. The two field lists are written out separately, so a
     * change to one needs the matching change to the other.
     */
    public static Observable<String> submitClassifiedInvoiceRequest(FragmentActivity activity, SubmitInvoiceModel invoiceModel) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("invoiceHeaderId", invoiceModel.getInvoiceHeaderId());
        data.put("orderId", invoiceModel.getOrderId());
        if (!TextUtils.isEmpty(invoiceModel.getApiKey())) {
            data.put("apiKey", invoiceModel.getApiKey());
        }
        if (!TextUtils.isEmpty(invoiceModel.getBizContent())) {
            data.put("bizContent", invoiceModel.getBizContent());
        }
        data.put("orderNo", invoiceModel.getOrderNo());
        data.put("email", invoiceModel.getEmail());
        data.put("titleType", invoiceModel.getTitleType());
        data.put("name", invoiceModel.getName());
        if (!TextUtils.isEmpty(invoiceModel.getTaxpayerIdentityNumber())) {
            data.put("taxpayerIdentityNumber", invoiceModel.getTaxpayerIdentityNumber().trim());
        }
        if (!TextUtils.isEmpty(invoiceModel.getAddress())) {
            data.put("address", invoiceModel.getAddress());
        }
        if (!TextUtils.isEmpty(invoiceModel.getTel())) {
            data.put("tel", invoiceModel.getTel());
        }
        if (!TextUtils.isEmpty(invoiceModel.getBankers())) {
            data.put("bankers", invoiceModel.getBankers());
        }
        if (!TextUtils.isEmpty(invoiceModel.getAccount())) {
            data.put("account", invoiceModel.getAccount());
        }
        data.put("invoiceAmount", invoiceModel.getInvoiceAmount());
        data.put("payeeName", invoiceModel.getPayeeName());
        data.put("headerTypeName", invoiceModel.getHeaderTypeName());
        data.put("invoiceClassify", invoiceModel.getInvoiceClassify());
        dateParam.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .submitClassifiedInvoice(dateParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches what is needed to start a refund. orderId goes unchanged, the argument named sku
     * goes as productId, and the argument named refundType goes as skuId, beside the defaulted
     * session id.
     */
    public static Observable<ShopOrderRefundModel> fetchRefundApplyInfo(FragmentActivity activity, String orderId, String sku, String refundType) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("orderId", orderId);
        dateParam.put("productId", sku);
        dateParam.put("skuId", refundType);


        return retrofit.create(ShopApi.class)
                .getRefundApplyInfo(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Deletes a shop order. The argument id is sent under orderId, and the reply is a Boolean.
     */
    public static Observable<Boolean> deleteShopOrder(FragmentActivity activity, String id) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("orderId", id);


        return retrofit.create(ShopApi.class)
                .deleteShopOrder(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches shop support information. Only the shop envelope is sent, with no session id and no
     * fields of its own.
     */
    public static Observable<String> fetchShopSupportInfo(FragmentActivity activity) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        return ShopRetrofitManager.getInstance().getRetrofit(activity)
                .create(ShopApi.class)
                .getShopSupportInfo(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());

    }


    /**
     * Pages through shop orders. pageSize goes as numPerPage and pageNo as pageNum. sceneType and
     * status are always put, null included.
     */
    public static Observable<ShopOrderListModel> fetchShopOrders(FragmentActivity activity, int pageNo, int pageSize, String shopType, String status) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("numPerPage", pageSize);
        dateParam.put("pageNum", pageNo);
        dateParam.put("sceneType", shopType);
        dateParam.put("status", status);


        return retrofit.create(ShopApi.class)
                .getShopOrders(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Fetches one shop order's detail through the shop endpoint and decodes it into the nested
     * OrderModel.OrderDTO type. Compare fetchOrderInfo, which uses the base endpoint.
     */
    public static Observable<OrderModel.OrderDTO> fetchOrderDetail(FragmentActivity activity, String orderId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("orderId", orderId);


        return retrofit.create(ShopApi.class)
                .getOrderDetail(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Applies for a refund of part of an order line. num and type are ints, with type sent as
     * returnsType. The reply is the ShopOrderRefundModel type that fetchRefundApplyInfo also
     * returns.
     */
    public static Observable<ShopOrderRefundModel> applyPartialRefund(FragmentActivity activity, String orderId, String orderItemId, int num, int type) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("orderId", orderId);
        dateParam.put("orderItemId", orderItemId);
        dateParam.put("num", num);
        dateParam.put("returnsType", type);


        return retrofit.create(ShopApi.class)
                .applyPartialRefund(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Submits the refund details. refundId goes as price, refundReason as reasonType, refundDesc
     * as goodsState, imgOne as remark and selectedFreight as transferPrice. skuItem is put whole
     * as returnsItem, and the three URLs go as img1 to img3. Every value is put even when null.
     */
    public static Observable<ShopCommonRefundModel> submitRefundDetails(FragmentActivity activity, String orderId, String orderItemId, String refundId, String refundReason, String refundDesc, String imgOne, int num, int type, ShopOrderRefundModel.SkuItemBean skuItem, String selectedFreight, String imgOneUrl, String imgTwoUrl, String imgThreeUrl) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("orderId", orderId);
        dateParam.put("orderItemId", orderItemId);
        dateParam.put("num", num);
        dateParam.put("returnsType", type);
        dateParam.put("price", refundId);
        dateParam.put("reasonType", refundReason);
        dateParam.put("goodsState", refundDesc);
        dateParam.put("remark", imgOne);
        dateParam.put("returnsItem", skuItem);
        dateParam.put("transferPrice", selectedFreight);
        dateParam.put("img1", imgOneUrl);
        dateParam.put("img2", imgTwoUrl);
        dateParam.put("img3", imgThreeUrl);

        return retrofit.create(ShopApi.class)
                .submitRefund(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Confirms that an order was received by calling the confirmReceipt endpoint with orderId and
     * the defaulted session id. The reply is a Boolean.
     */
    public static Observable<Boolean> confirmOrderDelivery(FragmentActivity activity, String orderId) {
        HashMap<String, Object> dateParam = RequestDateParam.getRequestShopDateParam(activity);
        Retrofit retrofit = ShopRetrofitManager.getInstance().getRetrofit(activity);
        String sessionId = PrefsHelper.getUserSessionId(activity);
        dateParam.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        dateParam.put("orderId", orderId);


        return retrofit.create(ShopApi.class)
                .confirmReceipt(dateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }


}
