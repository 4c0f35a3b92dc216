/*
 * Adds the same set of headers to each outgoing OkHttp request: channel and operating-system tags,
 * a device id, the app version name, the stored access token and the current time in milliseconds.
 * intercept builds the header map again for each request, so a token saved or replaced between
 * calls is sent from the next request on.
 */
package com.lorvivan.business.base.model.http.service;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.DeviceUtils;
import unnamed.PrefsHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor{

  public final Context appContext;

  public HeaderInterceptor(Context context) {
    this.appContext = context.getApplicationContext();
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    chain.request();
    // 动态构建请求头
    Map<String, Object> headers = buildHeaders();
    Request.Builder builder = chain.request().newBuilder();
    // 添加所有请求头
    for (String key : headers.keySet()) {
      // addHeader appends rather than replaces, so a header of the same name already on the
      // request is kept alongside this one. String.valueOf turns a null value into the text
      // "null".
      builder.addHeader(key, String.valueOf(headers.get(key)));
    }
    // 以新请求继续处理
    return chain.proceed(builder.build());
  }
  /**
   * 构建请求头
   * @return Map<String, Object> 请求头
   */
  public final Map<String, Object> buildHeaders() {
    Map<String, Object> headers = new HashMap<>();
    headers.put("channel", "android");
    headers.put("device", DeviceUtils.getDeviceId(appContext));
    headers.put("operatesystem", "android");
    headers.put("appversion", AppUtils.getVersionName(appContext));
    headers.put("accessToken", PrefsHelper.getToken(appContext));
    headers.put("tsf-metadata", String.valueOf(System.currentTimeMillis()));
    return headers;
  }

}
