package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an AMap administrative district. */
public class DistrictItem {
    private final String citycode;
    private final String adcode;
    private final String name;
    private final LatLonPoint center;
    private final String level;
    private final List<DistrictItem> subDistrict = new ArrayList<>();

    public DistrictItem(String citycode, String adcode, String name, LatLonPoint center, String level) {
        this.citycode = citycode;
        this.adcode = adcode;
        this.name = name;
        this.center = center;
        this.level = level;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getName() {
        return name;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public String getLevel() {
        return level;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DistrictItem && adcode.equals(((DistrictItem) o).adcode);
    }

    @Override
    public int hashCode() {
        return adcode.hashCode();
    }
}
