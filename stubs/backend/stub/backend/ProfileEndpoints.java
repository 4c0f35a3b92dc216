package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The personal profile: birth date, gender, e-mail, head icon, home region and emergency phone
 * of the signed-in user, changed one field at a time; and the region tree the profile's region
 * picker offers. What is changed shows in the user's data ({@code nun/api/acct/getUserInfo}).
 */
public final class ProfileEndpoints {
    static final int BAD_FIELD = 710001;

    private ProfileEndpoints() {
    }

    /** Provinces, their cities and districts: code, name, children. */
    static final List<Map<String, Object>> REGIONS = List.of(
            region("110000", "北京市", region("110100", "北京市",
                    region("110101", "东城区"), region("110105", "朝阳区"))),
            region("330000", "浙江省", region("330100", "杭州市",
                    region("330106", "西湖区"), region("330108", "滨江区")),
                    region("330200", "宁波市", region("330203", "海曙区"))),
            region("350000", "福建省", region("350100", "福州市",
                    region("350102", "鼓楼区"), region("350103", "台江区"))));

    public static void register(Backend backend) {
        Users users = backend.state().users();

        // session: {brdy?, gend?, email?, userIcon?, uactAttribution?, emergencyPhone?} -> true;
        // the fields sent (not null) are checked and stored
        backend.api("nun/api/acct/updateUserInfo", call -> {
            Users.User u = users.session(call);
            String brdy = call.str("brdy");
            String gend = call.str("gend");
            String email = call.str("email");
            String icon = call.str("userIcon");
            String area = call.str("uactAttribution");
            String phone = call.str("emergencyPhone");
            if (brdy != null && !brdy.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new Fault(BAD_FIELD, "出生日期格式不正确");
            }
            if (gend != null && !gend.matches("[12]")) {
                throw new Fault(BAD_FIELD, "性别不正确");
            }
            if (email != null && !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw new Fault(BAD_FIELD, "邮箱格式不正确");
            }
            if (phone != null && !phone.isEmpty() && !phone.matches("1\\d{10}")) {
                throw new Fault(BAD_FIELD, "紧急联系电话不正确");
            }
            if (icon != null && backend.file(icon) == null) {
                throw new Fault(BAD_FIELD, "头像未上传");
            }
            String areaName = null;
            if (area != null) {
                List<String> names = new ArrayList<>();
                if (!path(REGIONS, area, names)) {
                    throw new Fault(BAD_FIELD, "所在地区不存在");
                }
                areaName = String.join("", names);
            }
            u.brdy = brdy != null ? brdy : u.brdy;
            u.gend = gend != null ? gend : u.gend;
            u.email = email != null ? email : u.email;
            u.userIcon = icon != null ? icon : u.userIcon;
            u.emergencyPhone = phone != null ? phone : u.emergencyPhone;
            if (area != null) {
                u.uactAttribution = area;
                u.uactAttributionName = areaName;
            }
            return true;
        });

        // {} -> the region tree
        backend.api("common/cusc/api/usersearch/getRegnTree", call -> REGIONS);
    }

    /** Adds to names the names from the top down to the region code; false if it is not in the tree. */
    @SuppressWarnings("unchecked")
    private static boolean path(List<Map<String, Object>> level, String code, List<String> names) {
        for (Map<String, Object> r : level) {
            names.add((String) r.get("regnName"));
            if (code.equals(r.get("regnCode"))
                    || path((List<Map<String, Object>>) r.get("children"), code, names)) {
                return true;
            }
            names.remove(names.size() - 1);
        }
        return false;
    }

    @SafeVarargs
    private static Map<String, Object> region(String code, String name, Map<String, Object>... children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("regnCode", code);
        m.put("regnName", name);
        m.put("children", List.of(children));
        return m;
    }
}
