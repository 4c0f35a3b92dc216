package com.amap.api.services.core;

import com.amap.api.services.district.DistrictItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the place data AMap's search server holds: a small book of places and districts
 * (Beijing by default). The search, geocode, district and route stand-ins answer from it by
 * distance, type and keyword; tests may add places.
 */
public final class PlaceBook {
    private static final List<PoiItem> PLACES = new ArrayList<>();
    private static final List<DistrictItem> DISTRICTS = new ArrayList<>();

    static {
        reset();
    }

    private PlaceBook() {
    }

    /** Back to the default book. */
    public static synchronized void reset() {
        PLACES.clear();
        DISTRICTS.clear();
        district("东城区", "110101", 39.928353, 116.416357);
        district("西城区", "110102", 39.912289, 116.365868);
        district("朝阳区", "110105", 39.921489, 116.443108);
        district("丰台区", "110106", 39.858427, 116.286968);
        district("海淀区", "110108", 39.959912, 116.298056);
        place("B000A83M61", "王府井百货大楼", "王府井大街255号", 39.914187, 116.410783, "060101", "购物服务;商场;普通商场", "110101");
        place("B000A7BM4H", "东来顺饭庄", "王府井大街198号", 39.913923, 116.410301, "050101", "餐饮服务;中餐厅;中餐厅", "110101");
        place("B000A8UIN8", "故宫博物院", "景山前街4号", 39.916345, 116.397155, "110202", "风景名胜;风景名胜;国家级景点", "110101");
        place("B000A8C2EN", "北京协和医院", "帅府园1号", 39.912519, 116.417003, "090101", "医疗保健服务;综合医院;三级甲等医院", "110101");
        place("B000A9KQ1V", "同仁堂药店", "大栅栏街24号", 39.896945, 116.396034, "090601", "医药保健销售店;药房;药房", "110101");
        place("B000A83C36", "北京饭店", "东长安街33号", 39.909604, 116.409389, "100101", "住宿服务;宾馆酒店;五星级宾馆", "110101");
        place("B000A9NP5S", "东城区政务服务中心", "东四北大街107号", 39.929013, 116.416051, "130105", "政府机构及社会团体;政府机关;区县级政府及事业单位", "110101");
        place("B000AA1B2C", "前门便利店", "前门东大街8号", 39.900102, 116.401011, "060200", "购物服务;便民商店/便利店;便民商店/便利店", "110101");
        place("B000A7Q3K2", "海淀医院", "中关村大街29号", 39.983021, 116.316012, "090101", "医疗保健服务;综合医院;二级甲等医院", "110108");
    }

    private static void district(String name, String adcode, double lat, double lng) {
        DISTRICTS.add(new DistrictItem("010", adcode, name, new LatLonPoint(lat, lng), "district"));
    }

    /** Adds a place to the book. */
    public static synchronized PoiItem place(String id, String title, String address, double lat, double lng,
                                             String typeCode, String typeDes, String adCode) {
        PoiItem p = new PoiItem(id, new LatLonPoint(lat, lng), title, address);
        p.setTypeCode(typeCode);
        p.setTypeDes(typeDes);
        p.setAdCode(adCode);
        p.setCityCode("010");
        p.setCityName("北京市");
        p.setProvinceName("北京市");
        DistrictItem d = districtByAdcode(adCode);
        p.setAdName(d == null ? "" : d.getName());
        PLACES.add(p);
        return p;
    }

    public static synchronized List<PoiItem> places() {
        return new ArrayList<>(PLACES);
    }

    public static synchronized List<DistrictItem> districts() {
        return new ArrayList<>(DISTRICTS);
    }

    public static synchronized DistrictItem districtByAdcode(String adcode) {
        for (DistrictItem d : DISTRICTS) {
            if (d.getAdcode().equals(adcode)) {
                return d;
            }
        }
        return null;
    }

    /** The district whose centre is nearest to the point. */
    public static synchronized DistrictItem nearestDistrict(LatLonPoint p) {
        DistrictItem best = null;
        double bestD = Double.MAX_VALUE;
        for (DistrictItem d : DISTRICTS) {
            double dist = distance(p, d.getCenter());
            if (dist < bestD) {
                bestD = dist;
                best = d;
            }
        }
        return best;
    }

    /** True when the city text (a name, city code or adcode) names the place's city or district. */
    public static boolean inCity(PoiItem p, String city) {
        if (city == null || city.isEmpty()) {
            return true;
        }
        if (city.equals(p.getCityName()) || city.equals(p.getCityCode()) || city.equals(p.getAdCode()) || city.equals(p.getAdName())) {
            return true;
        }
        if (city.matches("\\d{6}")) {
            String prefix = city.replaceAll("(00)+$", "");
            return p.getAdCode().startsWith(prefix);
        }
        return false;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371008.8;
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** A copy of the place carrying its distance from the point. */
    public static PoiItem measured(PoiItem p, LatLonPoint from) {
        return p.withDistance((int) Math.round(distance(from, p.getLatLonPoint())));
    }
}
