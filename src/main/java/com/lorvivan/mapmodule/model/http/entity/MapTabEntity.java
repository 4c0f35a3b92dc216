/*
 * Holds one map category tab and also serves as a lookup table from a display label to its icons,
 * keyword code and service label. Five index-aligned arrays of 11 entries each (curTitles,
 * serviceTypes, imgSelect, imgNormal, serviceCodes) are filled on every construction. The four
 * lookup methods scan curTitles for the label and return the entry at the same index in another
 * array. The per-tab fields are set through the five-argument constructor or the setters, and
 * tabsData lets one instance carry a list of tabs.
 */
package com.lorvivan.mapmodule.model.http.entity;

import com.lorvivan.mapmodule.R;

import java.util.List;

import unnamed.PoiType;

public class MapTabEntity {
    /**
     * Plain flag with no logic attached here; false until setCheck is called.
     */
    private boolean isCheck;
    private String tabName;//名字
    private int selectResId;//导航栏选择图标
    private int normalResId;//导航栏通常图标
    /**
     * Public and mutable, and the key for all four lookups: index i here selects index i in
     * serviceTypes, imgSelect, imgNormal and serviceCodes. Adding, removing or reordering an entry
     * needs the same change in every one of those arrays.
     */
    public String[] curTitles = {"全部", "助餐点", "日间照料", "商超", "美食", "景点", "医院", "药店", "住宿", "政务服务", "养老院"};
    /**
     * Starts as 11 null slots; setTitles replaces the array reference, and nothing in this class
     * reads it.
     */
    private String[] titles = new String[11];
    /**
     * Differs from curTitles only at index 5, so serviceName("景点") returns "景区".
     */
    private String[] serviceTypes = {"全部", "助餐点", "日间照料", "商超", "美食", "景区", "医院", "药店", "住宿", "政务服务", "养老院"};
    /**
     * Selected-state icon ids, one per curTitles index.
     */
    private int[] imgSelect = {
            R.mipmap.map_ic_all_select,
            R.mipmap.map_ic_help_meals_select,
            R.mipmap.map_ic_day_sun_select,
            R.mipmap.map_ic_market_select,
            R.mipmap.map_ic_food_select,
            R.mipmap.map_ic_scenic_select,
            R.mipmap.map_ic_hospital_select,
            R.mipmap.map_ic_pharmacy_select,
            R.mipmap.map_ic_hotel_select,
            R.mipmap.map_ic_government_select,
            R.mipmap.map_ic_nurse_select};

    /**
     * Unselected-state icon ids, in curTitles order.
     */
    private int[] imgNormal = {
            R.mipmap.map_ic_all_normal, //全部
            R.mipmap.map_ic_help_meals_normal,//助餐点
            R.mipmap.map_ic_day_sun_normal, //日间照料
            R.mipmap.map_ic_help_market_normal,//商超
            R.mipmap.map_ic_food_normal,//美食
            R.mipmap.map_ic_scenic_normal,   //景区
            R.mipmap.map_ic_hospital_normal, //医院
            R.mipmap.map_ic_pharmacy_normal, //药店
            R.mipmap.map_ic_hotel_normal, //住宿
            R.mipmap.map_ic_government_normal, //政务服务
            R.mipmap.map_ic_nurse_normal //养老院
    };

    /**
     * Resolved from PoiType each time an instance is built, so every MapTabEntity holds its own
     * array of the 11 keyword strings in curTitles order.
     */
    private String[] serviceCodes = {
            PoiType.POI_ALL_TYPE.getKeywords(),//全部
            PoiType.POI_HELP_MEALS_TYPE.getKeywords(),//助餐点
            PoiType.POI_DAY_CARE_TYPE.getKeywords(), //日间照料
            PoiType.POI_SUPER_MARKET_TYPE.getKeywords(), //商超
            PoiType.POI_FOOD_TYPE.getKeywords(), //美食
            PoiType.POI_SCENE_TYPE.getKeywords(), //景区
            PoiType.POI_HOSPITAL_TYPE.getKeywords(), //医院
            PoiType.POI_PHARMACY_TYPE.getKeywords(), //药店
            PoiType.POI_ACCOMMODATION_TYPE.getKeywords(), //住宿
            PoiType.POI_GOVERNMENT_TYPE.getKeywords(), //政务服务
            PoiType.POI_NURSE_HOME_TYPE.getKeywords()  //养老院
    };
    private String serviceCode;
    private String serviceType;
    /**
     * Lets a single instance carry a list of tab entities; it is stored and returned as the same
     * reference.
     */
    private List<MapTabEntity> tabsData;

    public MapTabEntity() {
    }

    public int getNormalResId() {
        return normalResId;
    }

    public int getSelectResId() {
        return selectResId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String[] getServiceCodes() {
        return serviceCodes;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String[] getServiceTypes() {
        return serviceTypes;
    }

    public String getTabName() {
        return tabName;
    }

    public List<MapTabEntity> getTabsData() {
        return tabsData;
    }

    public String[] getTitles() {
        return titles;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Linear scan using exact, case-sensitive String.equals, where the first match wins. A label
     * not in curTitles, or null, falls through to the last entry, so normalRes("x") returns
     * imgNormal[10]. A null type does not throw, because it is the argument of equals.
     */
    public int normalRes(String type) {
        for (int i = 0; i < curTitles.length; i++) {
            if (curTitles[i].equals(type))
                return imgNormal[i];
        }
        return imgNormal[imgNormal.length - 1];
    }

    /**
     * Same scan as normalRes but over imgSelect; an unmatched label gives imgSelect[10].
     */
    public int selectRes(String type) {
        for (int i = 0; i < curTitles.length; i++) {
            if (curTitles[i].equals(type))
                return imgSelect[i];
        }
        return imgSelect[imgSelect.length - 1];
    }

    /**
     * Returns the PoiType keywords at the matched index, so "商超" (index 3) yields
     * PoiType.POI_SUPER_MARKET_TYPE.getKeywords(). Unmatched labels yield the last keyword entry.
     */
    public String serviceCode(String type) {
        for (int i = 0; i < curTitles.length; i++) {
            if (curTitles[i].equals(type))
                return serviceCodes[i];
        }
        return serviceCodes[serviceCodes.length - 1];
    }

    /**
     * Maps a display label to the serviceTypes entry at the same index; an unmatched label returns
     * "养老院", the last entry.
     */
    public String serviceName(String type) {
        for (int i = 0; i < curTitles.length; i++) {
            if (curTitles[i].equals(type))
                return serviceTypes[i];
        }
        return serviceTypes[serviceTypes.length - 1];
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setNormalResId(int normalResId) {
        this.normalResId = normalResId;
    }

    public void setSelectResId(int selectResId) {
        this.selectResId = selectResId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabsData(List<MapTabEntity> tabsData) {
        this.tabsData = tabsData;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    /**
     * Sets only the per-tab fields; the lookup arrays are still built by their initializers before
     * this body runs.
     */
    public MapTabEntity(String tabName, int selectResId, int normalResId, String serviceCode,String serviceType) {
        this.tabName = tabName;
        this.selectResId = selectResId;
        this.normalResId = normalResId;
        this.serviceCode = serviceCode;
        this.serviceType = serviceType;
    }

}
