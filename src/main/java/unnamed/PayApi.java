/*
 * Wraps three cashier endpoints as Observables. Each public method builds a data map and nests it
 * under "data" among RequestDateParam's common fields. It then posts the result through a Retrofit
 * Service made from RetrofitManager's client, and unwraps the BaseHttpBean with HttpResultMapper.
 * The call is subscribed on the io scheduler and observed on the main thread, so the flatMap and
 * the subscriber both run there. Nothing is sent until the caller subscribes.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * The cashier's payment calls on the app backend: an Alipay QR order, the shop's pay code and the
 * payment status.
 */
public final class PayApi {
    private PayApi() {
    }

    /**
     * The paths are relative, so Retrofit resolves them against the base URL of the client from
     * RetrofitManager.
     */
    interface Service {
        @POST("offlineshopping/payment/createPayOrder")
        Observable<BaseHttpBean<BaseStringEntity>> createPayOrder(@Body HashMap<String, Object> param);

        @POST("offlineshopping/payment/getPayQrCode")
        Observable<BaseHttpBean<BaseStringEntity>> getPayQrCode(@Body HashMap<String, Object> param);

        /**
         * Unlike the other two endpoints, this body's result is a plain String.
         */
        @POST("offlineshopping/payment/queryPayStatus")
        Observable<BaseHttpBean<String>> queryPayStatus(@Body HashMap<String, Object> param);
    }

    /** 支付宝下单：the answer's qrcode opens in the Alipay app. */
    public static Observable<BaseStringEntity> createPayOrder(FragmentActivity activity, String orderId, String supermarketName, int payAmount) {
        Map<String, Object> data = new HashMap<>();
        data.put("orderId", orderId);
        data.put("supermarketName", supermarketName);
        // payAmount goes in as the int given, with no conversion here.
        data.put("payAmount", payAmount);
        return service(activity).createPayOrder(param(activity, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /** 支付码：the answer's result is the URL of the shop's pay code page. */
    public static Observable<BaseStringEntity> getPayQrCode(FragmentActivity activity, String supermarketId) {
        Map<String, Object> data = new HashMap<>();
        data.put("supermarketId", supermarketId);
        return service(activity).getPayQrCode(param(activity, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /** 支付结果：SUCCESS, PROCESS, ORDERCLOSE or another failure state. */
    public static Observable<String> queryPayStatus(FragmentActivity activity, String orderId, String code) {
        Map<String, Object> data = new HashMap<>();
        data.put("orderId", orderId);
        data.put("code", code);
        // orderId and code are both sent as they stand.
        return service(activity).queryPayStatus(param(activity, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * Common fields are put first and data goes under "data", so a common field also named data
     * would be replaced.
     */
    private static HashMap<String, Object> param(FragmentActivity activity, Map<String, Object> data) {
        HashMap<String, Object> param = RequestDateParam.getRequestDateParam(activity);
        param.put("data", data);
        return param;
    }

    private static Service service(FragmentActivity activity) {
        // Retrofit's create is called on every request; this class keeps no Service instance.
        return RetrofitManager.getInstance().getClient(activity).create(Service.class);
    }
}
