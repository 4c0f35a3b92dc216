/*
 * Retrofit interface for two POST endpoints, each taking a map as the JSON body and returning an
 * Observable of a BaseHttpBean wrapping a Boolean.
 */
package com.lorvivan.facecommon.model.http.service;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

public interface ApiService {
    /**
     * 人脸认证
     */
    @POST("common/auc/userPen")
    Observable<BaseHttpBean<Boolean>> checkFace(@Body HashMap<String, Object> params);

    /**
     * 删除银行卡
     */
    @POST("offlineshopping/bankCardUseRecord/deleteBankCard")
    Observable<BaseHttpBean<Boolean>> unbindBank(@Body HashMap<String, Object> params);
}
