/*
 * Builds request bodies for ApiService and exposes its calls as Observables of Boolean. Each
 * method starts from the common map returned by RequestDateParam.getRequestDateParam and nests its
 * own string fields under the "data" key. It creates the service through RetrofitManager using the
 * activity, and unwraps the BaseHttpBean response with HttpResultMapper. The request is subscribed
 * on the io scheduler, and the mapping and observers run on the main thread.
 */
package com.lorvivan.facecommon.model.http.service;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import unnamed.HttpResultMapper;
import unnamed.RetrofitManager;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ApiServiceWrap {

    /**
     * 人脸认证
     */
    public static Observable<Boolean> checkFace(FragmentActivity activity, String psnName, String certNo,
                                                     String faceStr) {
        HashMap<String,Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String , String> apiParam = new HashMap<>();
        apiParam.put("certNo", certNo);
        apiParam.put("psnName", psnName);
        // The face image is sent as the Base64 text the caller encoded, under image64.
        apiParam.put("image64", faceStr);

        requestDateParam.put("data",apiParam);
        // The network call subscribes on io, and the last observeOn moves everything downstream,
        // including HttpResultMapper, onto the main thread, so the earlier observeOn(io) does not
        // affect where the subscriber runs.
        return RetrofitManager.getInstance().with(activity).create(ApiService.class)
                .checkFace(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }

    /**
     * 删除银行卡
     */
    public static Observable<Boolean> unbindBank(FragmentActivity activity, String recordId) {
        // The service is created before the body is built here; the order does not matter, since
        // the body goes in only at the call below.
        ApiService service = RetrofitManager.getInstance().with(activity).create(ApiService.class);
        HashMap<String,Object> requestDateParam = RequestDateParam.getRequestDateParam(activity);
        Map<String , String> apiParam = new HashMap<>();
        apiParam.put("recordId", recordId);

        requestDateParam.put("data",apiParam);
        return service.unbindBank(requestDateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }
}
