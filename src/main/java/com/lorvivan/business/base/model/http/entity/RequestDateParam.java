/*
 * Builds parameter maps for requests: a full map with fixed app, encryption and signing entries
 * plus version, time and device, a smaller one with only version and device, and a builder that
 * collects entries in one static map.
 */
package com.lorvivan.business.base.model.http.entity;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.DeviceUtils;

public class RequestDateParam {

    public static HashMap<String, Object> getRequestDateParam(FragmentActivity activity) {
        HashMap<String, Object> paramMap = new HashMap<>();

        paramMap.put("appId", "YOUR_APP_ID");
        paramMap.put("version", AppUtils.getVersionName(activity));
        paramMap.put("encType", "plain");
        paramMap.put("transType", "get.authcode.data");
        paramMap.put("encData", "sd");
        paramMap.put("signType", "plain");
        paramMap.put("signData", "sdfasfdasf");
        // Current time in milliseconds, boxed as a Long, so it differs from call to call.
        paramMap.put("timestamp", System.currentTimeMillis());
        paramMap.put("deviceNumber", DeviceUtils.getDeviceId(activity));

        return paramMap;
    }

    public static HashMap<String, Object> getRequestShopDateParam(FragmentActivity activity) {
        HashMap<String, Object> paramMap = new HashMap<>();

        paramMap.put("version", AppUtils.getVersionName(activity));
        paramMap.put("deviceNumber", DeviceUtils.getDeviceId(activity));
        return paramMap;
    }

    public static class BuilderParam {
        /**
         * Static, so every BuilderParam shares it; entries from earlier puts stay, a repeated key
         * overwrites, and put returns this shared map.
         */
        public static Map<String, Object> map = new HashMap<>();

        public Map<String, Object> put(String key, String value) {
            map.put(key, value);
            return map;
        }
    }
}
