package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Elderly-care service offices by category, each with its detail and distance from the user.
 */
public final class ServiceOfficeEndpoints {
    private ServiceOfficeEndpoints() {
    }

    /** One office (the app's ServiceModel); its detail is JSON text, as the app parses it. */
    static final class Office {
        String orgOfficeId;
        String orgOfficeName;
        String orgOfficeAddr;
        String orgOfficeAddrDetail;
        String orgOfficeTel;
        String orgOfficeTypeFirstClass;
        String orgOfficeTypeSecondClass;
        String orgOfficeInfoDetail;
        Double distance;
        double orgOfficeLat;
        double orgOfficeLon;
    }

    private static Office office(String id, String name, String addr, String tel, String first, String second, double lat, double lon) {
        Office o = new Office();
        o.orgOfficeId = id;
        o.orgOfficeName = name;
        o.orgOfficeAddr = addr;
        o.orgOfficeAddrDetail = addr;
        o.orgOfficeTel = tel;
        o.orgOfficeTypeFirstClass = first;
        o.orgOfficeTypeSecondClass = second;
        o.orgOfficeLat = lat;
        o.orgOfficeLon = lon;
        Map<String, String> info = new LinkedHashMap<>();
        info.put("social_service_name", name);
        info.put("social_service_contacts", "王主任");
        info.put("social_service_addr", addr);
        info.put("social_service_intro", "<p>" + name + "提供助餐、助浴与上门护理。</p>");
        o.orgOfficeInfoDetail = Backend.GSON.toJson(info);
        return o;
    }

    public static void register(Backend backend) {
        List<Office> offices = List.of(
                office("o1", "东城区养老服务驿站", "东城区北新桥三条8号", "010-64001234", "1", "11", 39.9455, 116.4238),
                office("o2", "朝阳区助餐服务中心", "朝阳区望京西路2号", "010-84005678/010-84005679", "1", "12", 39.9961, 116.4706));

        // {orgOfficeTypeFirstClass, orgOfficeTypeSecondClass, currentPage, pageSize} -> a page of offices
        backend.api("eac/orgOffice/getOfficeByTypeWithPage", call -> {
            List<Office> hits = new ArrayList<>();
            for (Office o : offices) {
                if (o.orgOfficeTypeFirstClass.equals(call.str("orgOfficeTypeFirstClass"))
                        && (call.str("orgOfficeTypeSecondClass") == null || o.orgOfficeTypeSecondClass.equals(call.str("orgOfficeTypeSecondClass")))) {
                    hits.add(o);
                }
            }
            return MarketEndpoints.page(hits, call.integer("currentPage", 1), call.integer("pageSize", 20));
        });

        // {orgOfficeId, orgOfficeLat, orgOfficeLon} -> the office, with its distance when a position is given
        backend.api("eac/orgOffice/getOfficeInfoById", call -> {
            for (Office o : offices) {
                if (o.orgOfficeId.equals(call.required("orgOfficeId"))) {
                    double lat = MarketEndpoints.num(call, "orgOfficeLat"), lon = MarketEndpoints.num(call, "orgOfficeLon");
                    o.distance = lat > 0 && lon > 0 ? (double) Math.round(MarketEndpoints.meters(lat, lon, o.orgOfficeLat, o.orgOfficeLon)) : null;
                    return o;
                }
            }
            throw Fault.badRequest("服务机构不存在");
        });
    }
}
