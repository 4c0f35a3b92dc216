package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The mall (mall-client-api): sessions opened by {@code member/session/getSessionId}, the members'
 * delivery addresses, and the region tree the address form picks from.
 */
public final class MallEndpoints {
    private static final Map<Backend, Mall> MALLS = new ConcurrentHashMap<>();

    private MallEndpoints() {
    }

    /** The mall of one server. */
    public static Mall mall(Backend backend) {
        return MALLS.computeIfAbsent(backend, b -> new Mall(b.state()));
    }

    /** A delivery address as the app's ContactModel reads it. */
    public static final class Address {
        public String id;
        public String memberId;
        public String deliveryName;
        public String deliveryPhone;
        public String province;
        public String provinceName;
        public String city;
        public String cityName;
        public String area;
        public String areaName;
        public String address;
        public int isDefault;
    }

    /** Mall state: session id → member (uactId), member → addresses. */
    public static final class Mall {
        private final State state;
        private final Map<String, String> sessions = new ConcurrentHashMap<>();
        private final Map<String, List<Address>> addresses = new ConcurrentHashMap<>();

        Mall(State state) {
            this.state = state;
        }

        /** Opens a mall session for the member u; returns its session id. */
        public String open(Users.User u) {
            String sid = "S" + state.nextId();
            sessions.put(sid, u.uactId);
            return sid;
        }

        /** The member of the call's sessionId; none is the session-expiry fault. */
        String member(Call call) throws Fault {
            String sid = call.str("sessionId");
            String m = sid == null ? null : sessions.get(sid);
            if (m == null) {
                throw new Fault(Fault.TOKEN_EXPIRED, "登录已失效，请重新登录");
            }
            return m;
        }

        /** The addresses of a member (live list). */
        public List<Address> addresses(String memberId) {
            return addresses.computeIfAbsent(memberId, k -> new ArrayList<>());
        }
    }

    public static void register(Backend backend) {
        Mall mall = mall(backend);

        // GET {sessionId} -> the member's addresses, the default one first
        backend.mall("address/list", call -> {
            List<Address> list = new ArrayList<>(mall.addresses(mall.member(call)));
            list.sort((a, b) -> b.isDefault - a.isDefault);
            return list;
        });

        // {sessionId, deliveryName, deliveryPhone, province.., address, isDefault} -> the new address
        backend.mall("address/add", call -> {
            String member = mall.member(call);
            Address a = new Address();
            a.id = backend.state().nextId();
            a.memberId = member;
            fill(a, call);
            save(mall.addresses(member), a);
            return a;
        });

        // {sessionId, id, ...fields as add} -> the changed address
        backend.mall("address/update", call -> {
            List<Address> list = mall.addresses(mall.member(call));
            String id = call.required("id");
            Address a = list.stream().filter(x -> x.id.equals(id)).findFirst()
                    .orElseThrow(() -> Fault.badRequest("收货地址不存在"));
            fill(a, call);
            save(list, a);
            return a;
        });

        // {ENV, data:{}} -> provinces with their cities and areas
        backend.api("common/cusc/api/usersearch/getRegnAreaTree", call -> List.of(
                region("110000", "北京市", region("110100", "北京市",
                        region("110101", "东城区"), region("110105", "朝阳区"))),
                region("330000", "浙江省", region("330100", "杭州市",
                        region("330106", "西湖区"), region("330108", "滨江区")))));
    }

    private static void fill(Address a, Call call) throws Fault {
        a.deliveryName = call.required("deliveryName");
        a.deliveryPhone = call.required("deliveryPhone");
        a.province = call.required("province");
        a.provinceName = call.str("provinceName");
        a.city = call.str("city");
        a.cityName = call.str("cityName");
        a.area = call.str("area");
        a.areaName = call.str("areaName");
        a.address = call.required("address");
        a.isDefault = call.integer("isDefault", 0);
    }

    /** Adds a if new; a default address clears the others' default; the first one is the default. */
    private static synchronized void save(List<Address> list, Address a) {
        if (!list.contains(a)) {
            list.add(a);
        }
        if (a.isDefault == 1 || list.size() == 1) {
            list.forEach(x -> x.isDefault = x == a ? 1 : 0);
        }
    }

    private static Map<String, Object> region(String code, String name, Map<?, ?>... children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("regnCode", code);
        m.put("regnName", name);
        m.put("children", List.of(children));
        return m;
    }
}
