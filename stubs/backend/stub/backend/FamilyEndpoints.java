package stub.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Family (亲情) accounts: the relatives a user adds by ID card and face, bound at once when the
 * relative has no account here, otherwise waiting for the relative to accept the invitation that
 * arrives as a message (MessageEndpoints); the invitation can be sent again a few times a day.
 */
public final class FamilyEndpoints {
    static final int EXISTS = 710001;
    static final int NO_RETRY = 710002;
    static final int TOO_SOON = 710003;
    /** Invitations a relation may send again per day. */
    public static final int RETRIES = 3;
    /** Seconds before an invitation may be sent again. */
    static final int RESEND_SECONDS = 60;
    private static final Map<Backend, Families> FAMILIES = new ConcurrentHashMap<>();
    /** Support relations by code: 01 我赡养的, 02 赡养我的, 11 我扶养的, 12 扶养我的. */
    private static final String[][] SUPPORT_RELATIONS = {
            {"21", "父亲", "01"}, {"22", "母亲", "01"}, {"23", "儿子", "02"}, {"24", "女儿", "02"},
            {"25", "配偶", "11"}, {"26", "兄弟姐妹", "11"}, {"27", "配偶", "12"}, {"28", "兄弟姐妹", "12"}};
    private static final String[][] RELATIONS = {
            {"1", "父亲", "1"}, {"2", "母亲", "1"}, {"3", "配偶", "2"}, {"4", "儿子", "3"},
            {"5", "女儿", "3"}, {"6", "祖父母", "1"}, {"7", "其他亲属", "4"}};

    private FamilyEndpoints() {
    }

    public static Families families(Backend backend) {
        return FAMILIES.computeIfAbsent(backend, b -> new Families());
    }

    /** One relative of a user; the relation name is that of relationId. */
    public static final class Relation {
        public String familyId;
        public String fromUactId;
        public String toUactId;
        public String toName;
        public String toIdCard;
        public String relationId;
        /** The relative has an account and must accept the invitation. */
        public boolean invited;
        public int retryNum = RETRIES;
        public long sentAt;
    }

    /** The relations of one server, and each user's supported persons (赡养扶养). */
    public static final class Families {
        private final List<Relation> relations = new CopyOnWriteArrayList<>();
        final Map<String, List<Map<String, Object>>> supports = new ConcurrentHashMap<>();

        final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();

        /** A use of the account toUactId's card on day (yyyyMMdd) at millis, for its usage records. */
        public void use(String toUactId, String day, long millis, String what, String org) {
            Map<String, Object> r = new HashMap<>();
            r.put("day", day);
            r.put("create_time", millis);
            r.put("code_biz_info", what);
            r.put("org_name", org);
            records.computeIfAbsent(toUactId, k -> new CopyOnWriteArrayList<>()).add(r);
        }

        /** A relative bound to the user without an invitation (as one with no account is). */
        public Relation bind(Backend backend, String fromUactId, String name, String idCard, String relationId) {
            Relation r = new Relation();
            r.familyId = backend.state().nextId();
            r.fromUactId = fromUactId;
            r.toUactId = backend.state().nextId();
            r.toName = name;
            r.toIdCard = idCard;
            r.relationId = relationId;
            relations.add(r);
            return r;
        }

        /** A supported person kept by the user (supType 01/02 赡养, 11/12 扶养). */
        public void support(Backend backend, String uactId, String name, String idCard, String supType, String relation) {
            Map<String, Object> sp = new ConcurrentHashMap<>();
            sp.put("supportId", backend.state().nextId());
            sp.put("isFamillyShip", 0);
            sp.put("supportName", name);
            sp.put("idCard", idCard);
            sp.put("phone", "13900000000");
            sp.put("relationId", "21");
            sp.put("supRelName", relation);
            sp.put("supType", supType);
            supportsOf(uactId).add(sp);
        }

        List<Map<String, Object>> supportsOf(String uactId) {
            return supports.computeIfAbsent(uactId, k -> new CopyOnWriteArrayList<>());
        }

        public List<Relation> of(String uactId) {
            List<Relation> out = new ArrayList<>();
            for (Relation r : relations) {
                if (r.fromUactId.equals(uactId)) {
                    out.add(r);
                }
            }
            return out;
        }
    }

    private static String relationName(String relationId) {
        for (String[] r : RELATIONS) {
            if (r[0].equals(relationId)) {
                return r[1];
            }
        }
        return "亲属";
    }

    /** "00" bound, "02" waiting for the relative, "03" refused. */
    static String state(Messages links, Relation r) {
        if (!r.invited) {
            return "00";
        }
        MessageEndpoints.Link link = links.link(r.familyId);
        return link == null ? "02" : link.linkState;
    }

    private interface Messages {
        MessageEndpoints.Link link(String familyId);
    }

    /**
     * The app writes months unpadded ("20243" is March 2024) and appends a two-digit day
     * ("2024305"); this gives the yyyyMM or yyyyMMdd prefix of the records' days.
     */
    static String day(String date) {
        String year = date.substring(0, 4);
        String rest = date.substring(4);
        if (rest.length() >= 3) {
            String month = rest.substring(0, rest.length() - 2);
            return year + (month.length() == 1 ? "0" : "") + month + rest.substring(rest.length() - 2);
        }
        return year + (rest.length() == 1 ? "0" : "") + rest;
    }

    public static void register(Backend backend) {
        Families families = families(backend);
        Users users = backend.state().users();
        MessageEndpoints.Messages messages = MessageEndpoints.messages(backend);
        Messages links = messages::link;

        backend.api("nun/api/family/relationList", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] r : RELATIONS) {
                Map<String, Object> m = new HashMap<>();
                m.put("relationId", r[0]);
                m.put("relationName", r[1]);
                m.put("showValue", r[1]);
                m.put("supType", r[2]);
                out.add(m);
            }
            return out;
        });

        // {fromName, fromUactId, toName, idCard, relationId, faceImg, supType} -> {uactId}
        backend.api("nun/api/family/addByIdCard", call -> {
            Users.User u = users.session(call);
            String idCard = call.required("idCard").toUpperCase();
            if (!Certs.validId(idCard)) {
                throw Fault.badRequest("身份证号码不正确");
            }
            if (Certs.picture(call.str("faceImg")) == null) {
                throw Fault.badRequest("人脸核验未通过");
            }
            if (idCard.equalsIgnoreCase(u.idCard)) {
                throw Fault.badRequest("不能添加自己为亲情账号");
            }
            for (Relation r : families.of(u.uactId)) {
                if (r.toIdCard.equals(idCard) && !"03".equals(state(links, r))) {
                    throw new Fault(EXISTS, "该亲属已是您的亲情账号");
                }
            }
            Relation r = new Relation();
            r.familyId = backend.state().nextId();
            r.fromUactId = u.uactId;
            r.toName = call.required("toName");
            r.toIdCard = idCard;
            r.relationId = call.required("relationId");
            Users.User relative = users.byAccount(idCard);
            r.toUactId = relative != null ? relative.uactId : backend.state().nextId();
            if (relative != null) {
                r.invited = true;
                r.sentAt = System.currentTimeMillis();
                messages.invite(relative.uactId, u.psnName, r.familyId);
            }
            families.relations.add(r);
            Map<String, Object> m = new HashMap<>();
            m.put("uactId", r.toUactId);
            return m;
        });

        // {uactId, pageNum, pageSize} -> the user's relatives (FamilyAccountModel), refused ones left out
        backend.api("nun/api/family/accountList", call -> {
            Users.User u = users.session(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Relation r : families.of(u.uactId)) {
                String state = state(links, r);
                if ("03".equals(state)) {
                    continue;
                }
                Map<String, Object> m = new HashMap<>();
                m.put("familyId", r.familyId);
                m.put("uactId", r.toUactId);
                m.put("userName", r.toName);
                m.put("toIdCard", r.toIdCard);
                m.put("relationRemark", "02".equals(state) ? "待确认" : relationName(r.relationId));
                m.put("retryNum", r.retryNum);
                m.put("expireTime", "02".equals(state) ? r.sentAt : 0);
                list.add(m);
            }
            return HomeEndpoints.page(list, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });

        // {relationType} -> the support relations of that code
        backend.api("nun/api/family/relationListByType", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] r : SUPPORT_RELATIONS) {
                if (call.str("relationType") == null || r[2].equals(call.str("relationType"))) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("relationId", r[0]);
                    m.put("relationName", r[1]);
                    m.put("supType", r[2]);
                    out.add(m);
                }
            }
            return out;
        });

        // {relationType: 0 赡养 / 1 扶养, or none} -> the user's supported persons (SupportModel)
        backend.api("nun/api/support/list", call -> {
            Users.User u = users.session(call);
            String kind = call.str("relationType");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sp : families.supportsOf(u.uactId)) {
                if (kind == null || String.valueOf(sp.get("supType")).startsWith(kind)) {
                    out.add(sp);
                }
            }
            return out;
        });

        // {supportId (when editing), supportName, idCard, phone, relationId, supRelName, supType}
        // -> {isSupItgl}; a person already kept is refused
        backend.api("nun/api/support/add", call -> {
            Users.User u = users.session(call);
            String id = call.str("supportId");
            String idCard = call.required("idCard").toUpperCase();
            Map<String, Object> sp = null;
            for (Map<String, Object> x : families.supportsOf(u.uactId)) {
                if (x.get("supportId").equals(id)) {
                    sp = x;
                } else if (x.get("idCard").equals(idCard)) {
                    throw new Fault(EXISTS, "该人员已在您的赡养扶养关系中");
                }
            }
            if (sp == null) {
                if (id != null) {
                    throw Fault.badRequest("赡养扶养关系不存在");
                }
                sp = new ConcurrentHashMap<>();
                sp.put("supportId", backend.state().nextId());
                sp.put("isFamillyShip", 0);
                families.supportsOf(u.uactId).add(sp);
            }
            sp.put("supportName", call.required("supportName"));
            sp.put("idCard", idCard);
            sp.put("phone", call.required("phone"));
            sp.put("relationId", call.required("relationId"));
            sp.put("supRelName", call.required("supRelName"));
            sp.put("supType", call.required("supType"));
            Map<String, Object> m = new HashMap<>();
            m.put("isSupItgl", "0");
            return m;
        });

        // {supportId, dataStas "1" deletes} -> true
        backend.api("nun/api/support/update", call -> {
            List<Map<String, Object>> mine = families.supportsOf(users.session(call).uactId);
            for (Map<String, Object> x : mine) {
                if (x.get("supportId").equals(call.str("supportId"))) {
                    if ("1".equals(call.str("dataStas"))) {
                        mine.remove(x);
                    }
                    return true;
                }
            }
            throw Fault.badRequest("赡养扶养关系不存在");
        });

        // {supList} -> the persons become family accounts (invited when they have an account)
        backend.api("nun/api/support/submitList", call -> {
            Users.User u = users.session(call);
            for (com.google.gson.JsonElement e : call.data().getAsJsonArray("supList")) {
                String supportId = e.getAsJsonObject().get("supportId").getAsString();
                for (Map<String, Object> sp : families.supportsOf(u.uactId)) {
                    if (sp.get("supportId").equals(supportId) && !Integer.valueOf(1).equals(sp.get("isFamillyShip"))) {
                        Relation r = new Relation();
                        r.familyId = backend.state().nextId();
                        r.fromUactId = u.uactId;
                        r.toName = (String) sp.get("supportName");
                        r.toIdCard = (String) sp.get("idCard");
                        r.relationId = "7";
                        Users.User relative = users.byAccount(r.toIdCard);
                        r.toUactId = relative != null ? relative.uactId : backend.state().nextId();
                        if (relative != null) {
                            r.invited = true;
                            r.sentAt = System.currentTimeMillis();
                            messages.invite(relative.uactId, u.psnName, r.familyId);
                        }
                        families.relations.add(r);
                        sp.put("isFamillyShip", 1);
                    }
                }
            }
            return true;
        });

        // {tel, toName, idCard, relationId} -> the account of that phone, if its name and ID card
        // match, is invited to become a family account
        backend.api("nun/api/family/addByPhone", call -> {
            Users.User u = users.session(call);
            Users.User other = users.byTel(call.required("tel"));
            if (other == null || !call.required("idCard").equalsIgnoreCase(other.idCard)
                    || !call.required("toName").equals(other.psnName)) {
                throw Fault.badRequest("手机号与姓名、身份证号码不匹配");
            }
            for (Relation r : families.of(u.uactId)) {
                if (r.toUactId.equals(other.uactId) && !"03".equals(state(links, r))) {
                    throw new Fault(EXISTS, "该亲属已是您的亲情账号");
                }
            }
            Relation r = families.bind(backend, u.uactId, other.psnName, other.idCard, call.required("relationId"));
            r.toUactId = other.uactId;
            r.invited = true;
            r.sentAt = System.currentTimeMillis();
            messages.invite(other.uactId, u.psnName, r.familyId);
            return true;
        });

        // {toUserPhone} -> a code is sent to the phone of the account to associate
        backend.api("nun/api/family/sendPhoneCode", call -> {
            users.session(call);
            String tel = call.required("toUserPhone");
            if (users.byTel(tel) == null) {
                throw Fault.badRequest("该手机号未注册");
            }
            users.sendCode(tel);
            return true;
        });

        // {toUserPhone, toCode} -> the account of that phone becomes a family account
        backend.api("nun/api/family/verifyPhoneCode", call -> {
            Users.User u = users.session(call);
            Users.User other = users.byTel(call.required("toUserPhone"));
            users.useCode(call.required("toUserPhone"), call.required("toCode"));
            for (Relation r : families.of(u.uactId)) {
                if (r.toUactId.equals(other.uactId)) {
                    throw new Fault(EXISTS, "该亲属已是您的亲情账号");
                }
            }
            Relation r = families.bind(backend, u.uactId, other.psnName, other.idCard, "7");
            r.toUactId = other.uactId;
            return true;
        });

        // {toUactId, month (year and month, the month unpadded)} -> the days (yyyyMMdd) with records
        backend.api("nun/api/associate/recordMonths", call -> {
            String prefix = day(call.required("month"));
            java.util.Set<String> days = new java.util.TreeSet<>();
            for (Map<String, Object> r : families.records.getOrDefault(call.required("toUactId"), List.of())) {
                if (((String) r.get("day")).startsWith(prefix)) {
                    days.add((String) r.get("day"));
                }
            }
            return new ArrayList<>(days);
        });

        // {toUactId, date (a month, or a month and a two-digit day), pageNum, pageSize} -> records
        backend.api("nun/api/associate/recordList", call -> {
            String prefix = day(call.required("date"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : families.records.getOrDefault(call.required("toUactId"), List.of())) {
                if (((String) r.get("day")).startsWith(prefix)) {
                    out.add(r);
                }
            }
            return HomeEndpoints.page(out, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });

        // (no fields) -> the supported persons not yet family accounts: supList 赡养, rearList 扶养
        backend.api("nun/api/associate/list", call -> {
            List<Map<String, Object>> sup = new ArrayList<>();
            List<Map<String, Object>> rear = new ArrayList<>();
            for (Map<String, Object> sp : families.supportsOf(users.session(call).uactId)) {
                if (!Integer.valueOf(1).equals(sp.get("isFamillyShip"))) {
                    (String.valueOf(sp.get("supType")).startsWith("0") ? sup : rear).add(sp);
                }
            }
            Map<String, Object> m = new HashMap<>();
            m.put("supList", sup);
            m.put("rearList", rear);
            return m;
        });

        // {familyId, faceImg, userName, idCard} -> the relation ends once the face is the user's
        backend.api("nun/api/family/faceVerify", call -> {
            Users.User u = users.session(call);
            if (Certs.picture(call.str("faceImg")) == null || !call.required("idCard").equalsIgnoreCase(u.idCard)) {
                throw Fault.badRequest("人脸核验未通过");
            }
            for (Relation r : families.of(u.uactId)) {
                if (r.familyId.equals(call.str("familyId"))) {
                    families.relations.remove(r);
                    return true;
                }
            }
            throw Fault.badRequest("亲情账号不存在");
        });

        // {selectType} -> whether the user already keeps support relations
        backend.api("nun/api/family/updateSelectType", call -> !families.supportsOf(users.session(call).uactId).isEmpty());

        // {familyId, toUactId} -> the invitation is sent to the relative again
        backend.api("nun/api/family/joinFamily", call -> {
            Users.User u = users.session(call);
            Relation r = null;
            for (Relation x : families.of(u.uactId)) {
                if (x.familyId.equals(call.required("familyId"))) {
                    r = x;
                }
            }
            if (r == null || !"02".equals(state(links, r))) {
                throw Fault.badRequest("无需确认");
            }
            if (r.retryNum <= 0) {
                throw new Fault(NO_RETRY, "今日次数已用尽");
            }
            if (System.currentTimeMillis() - r.sentAt < RESEND_SECONDS * 1000L) {
                throw new Fault(TOO_SOON, "发送太频繁，请稍后再试");
            }
            r.retryNum--;
            r.sentAt = System.currentTimeMillis();
            messages.invite(r.toUactId, u.psnName, r.familyId);
            return true;
        });
    }
}
