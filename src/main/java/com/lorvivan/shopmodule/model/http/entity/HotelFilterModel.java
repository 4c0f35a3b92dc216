/*
 * Holds the filter options for a hotel list: two lists of HotelDetailModel and one list of
 * strings, each exposed through a plain getter and setter.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class HotelFilterModel {
    /**
     * cityDic	    筛选城市集合
     * locationDic	筛选区域集合
     * weekdayDic	筛选包含周集合
     */

    private List<HotelDetailModel> cityDic;
    private List<HotelDetailModel> locationDic;
    private List<String> weekdayDic;

    /**
     * Getters return the same list reference that was passed to the setter, so changes a caller
     * makes to a list show through here, and each list is null until set.
     */
    public List<HotelDetailModel> getCityDic() {
        return cityDic;
    }

    public List<HotelDetailModel> getLocationDic() {
        return locationDic;
    }

    public List<String> getWeekdayDic() {
        return weekdayDic;
    }

    public void setCityDic(List<HotelDetailModel> cityDic) {
        this.cityDic = cityDic;
    }

    public void setLocationDic(List<HotelDetailModel> locationDic) {
        this.locationDic = locationDic;
    }

    public void setWeekdayDic(List<String> weekdayDic) {
        this.weekdayDic = weekdayDic;
    }
}
