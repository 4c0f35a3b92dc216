/*
 * District record with five private fields and no accessors, so only reflection can set or read
 * them.
 */
package com.lorvivan.mapmodule.model.http.entity;

import com.amap.api.services.core.LatLonPoint;

public class MDistrictItem {

    private LatLonPoint center;
    private String name;
    private String citycode;
    private String adcode;
    private String level;

}
