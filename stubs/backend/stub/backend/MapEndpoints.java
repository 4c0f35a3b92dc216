package stub.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map's organisations (meal-aid points, day care, care homes, health-check places ...): the
 * service tabs, the nearby search by distance, type, name and district, an organisation's
 * detail and the hot search words (the names searched most). Favourites: {@link CollectEndpoints}.
 */
public final class MapEndpoints {
    private MapEndpoints() {
    }

    /** One organisation as the app's OrgModel reads it. */
    public static final class Org {
        public String orgOfficeId;
        public String orgId;
        public String rid;
        public String orgOfficeName;
        public String orgOfficeType;
        public Double orgOfficeLat;
        public Double orgOfficeLon;
        public String orgOfficeAddrPro = "北京市";
        public String orgOfficeAddrCity = "北京市";
        public String orgOfficeAddrArea;
        public String orgOfficeAddr;
        public String orgOfficeAddrDetail;
        public String orgOfficeTel;
        public String orgOfficeOpenTime;
        public String orgOfficePlayTime;
        public String orgOfficeInfoDetail;
        public String orgOfficeStatus = "1";
        public String orgOfficeLeader;
        public String photo;
        public String photos;
        public String level;
        public String price;
        public int dataSource;
        public int topFlag;
        public int isCollected;
        public Double distance;
        public List<Map<String, String>> ecOrgOfficeDiscountsDOS = new ArrayList<>();

        Org copy() {
            Org o = Backend.GSON.fromJson(Backend.GSON.toJson(this), Org.class);
            return o;
        }
    }

    /** The organisations and the search counts. */
    public static final class MapState {
        public final List<Org> orgs = new ArrayList<>();
        public final Map<String, Integer> searchCounts = new LinkedHashMap<>();
        private final State state;

        MapState(State state) {
            this.state = state;
        }

        public Org add(String name, String type, double lat, double lng, String area, String addr, String tel, String hours, String intro) {
            Org o = new Org();
            o.orgOfficeId = "org" + state.nextId();
            o.orgId = o.orgOfficeId;
            o.rid = o.orgOfficeId;
            o.orgOfficeName = name;
            o.orgOfficeType = type;
            o.orgOfficeLat = lat;
            o.orgOfficeLon = lng;
            o.orgOfficeAddrArea = area;
            o.orgOfficeAddr = addr;
            o.orgOfficeAddrDetail = "北京市" + area + addr;
            o.orgOfficeTel = tel;
            o.orgOfficeOpenTime = hours;
            o.orgOfficePlayTime = hours;
            o.photo = state.fileUrl(o.orgOfficeId + "_1.png");
            o.photos = o.photo + "," + state.fileUrl(o.orgOfficeId + "_2.png");
            // The detail text is a JSON object whose keys depend on the kind of place.
            Map<String, String> detail = new LinkedHashMap<>();
            String prefix = "医院".equals(type) ? "hospital_" : "common_service_";
            detail.put(prefix + "name", name);
            detail.put(prefix + "intro", intro);
            detail.put(prefix + "photos", o.photos);
            detail.put(prefix + "tel", tel);
            detail.put(prefix + "lat", String.valueOf(lat));
            detail.put(prefix + "lon", String.valueOf(lng));
            if ("医院".equals(type)) {
                detail.put("hospital_nature", "公立");
                detail.put("hospital_clinic", "老年病科");
                detail.put("hospital_level", "二级");
            } else {
                detail.put("common_service_area", area);
                detail.put("common_service_open_time", hours);
                detail.put("common_service_addr", addr);
            }
            o.orgOfficeInfoDetail = Backend.GSON.toJson(detail);
            orgs.add(o);
            return o;
        }

        public Org byId(String id) {
            for (Org o : orgs) {
                if (o.orgOfficeId.equals(id)) {
                    return o;
                }
            }
            return null;
        }
    }

    private static MapState current;

    /** The map state of the last started server (tests add organisations through it). */
    public static MapState state() {
        return current;
    }

    public static void register(Backend backend) {
        MapState map = new MapState(backend.state());
        current = map;
        Org meals = map.add("东华门社区养老助餐点", "助餐点", 39.913012, 116.403105, "东城区", "东华门大街21号",
                "010-65120001", "10:30-13:00", "为辖区老年人提供午餐和送餐服务。");
        Map<String, String> discount = new LinkedHashMap<>();
        discount.put("discountsTitle", "老年人午餐8折");
        discount.put("discountsContent", "持老年卡就餐享8折");
        discount.put("discountsStatus", "1");
        discount.put("orgOfficeId", meals.orgOfficeId);
        meals.ecOrgOfficeDiscountsDOS.add(discount);
        map.add("交道口日间照料中心", "日间照料", 39.939521, 116.405012, "东城区", "交道口南大街55号",
                "010-64030002", "08:00-17:30", "白天托养、康复训练和文娱活动。");
        map.add("东城区第一社会福利院", "养老院", 39.921034, 116.420021, "东城区", "朝阳门内大街12号",
                "010-65250003", "全天", "提供长期入住照护，床位200张。");
        Org check = map.add("东城体检中心", "医院", 39.905012, 116.412011, "东城区", "崇文门西大街6号",
                "010-65110004/010-65110005", "07:30-11:30", "老年人健康体检，可预约。");
        check.level = "体检";
        // The id the health-check screen asks for when it is opened without one.
        check.orgOfficeId = "dbf6be2894f04630b1255f8b4c5f0ccc";
        check.orgId = check.orgOfficeId;
        check.rid = check.orgOfficeId;
        map.add("双井社区助餐点", "助餐点", 39.894010, 116.462022, "朝阳区", "双井街道广渠路8号",
                "010-67760006", "11:00-13:00", "社区老年餐桌。");
        map.add("东四社会服务站", "社会服务", 39.926010, 116.417001, "东城区", "东四南大街88号",
                "010-64000007", "09:00-17:00", "社会服务咨询。");
        CollectEndpoints collect = CollectEndpoints.register(backend);
        map.searchCounts.put("助餐点", 3);
        map.searchCounts.put("体检中心", 2);
        map.searchCounts.put("养老院", 1);

        // {ENV, data:{areaCode}} -> the service tabs: 全部 first, then one per type the orgs have
        backend.api("eac/orgOffice/getMapServiceTypes", call -> {
            List<Map<String, String>> tabs = new ArrayList<>();
            List<String> names = new ArrayList<>();
            names.add("全部");
            for (String t : new String[]{"助餐点", "日间照料", "商超", "美食", "景点", "医院", "药店", "住宿", "政务服务", "养老院"}) {
                names.add(t);
            }
            for (int i = 0; i < names.size(); i++) {
                Map<String, String> tab = new LinkedHashMap<>();
                tab.put("serviceName", names.get(i));
                tab.put("serviceOrder", String.valueOf(i));
                tabs.add(tab);
            }
            return tabs;
        });

        // {ENV, data:{orgOfficeLat, orgOfficeLon, orgOfficeType?, orgOfficeName?, orgOfficeAddrArea?,
        //  distance (m), areaCode?, size}} -> orgs within distance, nearest first, with distance
        //  and isCollected for the caller
        backend.api("eac/orgOffice/getNearOrgOfficeList", call -> {
            double lat = Double.parseDouble(call.required("orgOfficeLat"));
            double lng = Double.parseDouble(call.required("orgOfficeLon"));
            String type = call.str("orgOfficeType");
            String name = call.str("orgOfficeName");
            String area = call.str("orgOfficeAddrArea");
            int radius = call.integer("distance", 500000);
            int size = call.integer("size", 30);
            if (name != null && !name.isEmpty()) {
                map.searchCounts.merge(name, 1, Integer::sum);
            }
            List<Org> out = new ArrayList<>();
            for (Org o : map.orgs) {
                // the type may be a "|"-separated list of types (the around search's categories)
                if (type != null && !type.isEmpty() && !java.util.Arrays.asList(type.split("\\|")).contains(o.orgOfficeType)) {
                    continue;
                }
                if (name != null && !name.isEmpty() && !o.orgOfficeName.contains(name) && !o.orgOfficeType.contains(name)) {
                    continue;
                }
                if (area != null && !area.isEmpty() && !area.equals(o.orgOfficeAddrArea)) {
                    continue;
                }
                double d = meters(lat, lng, o.orgOfficeLat, o.orgOfficeLon);
                if (d > radius) {
                    continue;
                }
                Org c = o.copy();
                c.distance = (double) Math.round(d);
                c.isCollected = collect.isCollected(call, o.orgOfficeId) ? 1 : 0;
                out.add(c);
            }
            out.sort(Comparator.comparingDouble(o -> o.distance));
            return out.size() > size ? out.subList(0, size) : out;
        });

        // {ENV, data:{orgOfficeId, userId?}} -> the org with isCollected for the caller
        backend.api("eac/orgOffice/getOrgOfficeDetail", call -> {
            Org o = map.byId(call.required("orgOfficeId"));
            if (o == null) {
                throw new Fault(1, "机构不存在");
            }
            Org c = o.copy();
            c.isCollected = collect.isCollected(call, o.orgOfficeId) ? 1 : 0;
            return c;
        });

        // {ENV, data:{size, areaCode}} -> the words searched most, most first
        backend.api("eac/orgOffice/getHotSearchWords", call -> {
            int size = call.integer("size", 10);
            List<Map.Entry<String, Integer>> entries = new ArrayList<>(map.searchCounts.entrySet());
            entries.sort((a, b) -> b.getValue() - a.getValue());
            List<Map<String, String>> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : entries) {
                if (out.size() >= size) {
                    break;
                }
                Map<String, String> m = new LinkedHashMap<>();
                m.put("value", e.getKey());
                m.put("score", String.valueOf(e.getValue()));
                out.add(m);
            }
            return out;
        });

    }

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
