package stub.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The electronic senior card (eac/api/eps/...): card state per ID number, auth codes, elder QR
 * codes issued and decoded back, the card password.
 */
public final class EpsEndpoints {
    static final int NO_CARD = 700001;
    static final int BAD_AUTH = 700002;
    static final int BAD_CODE = 700003;
    static final int WRONG_PWD = 700004;
    private static final Map<Backend, Cards> CARDS = new ConcurrentHashMap<>();

    private EpsEndpoints() {
    }

    /** The cards of one server. */
    public static Cards cards(Backend backend) {
        return CARDS.computeIfAbsent(backend, b -> new Cards());
    }

    /** One card; status is the app's CardStatus code ("1" active ... "5" refused). */
    public static final class Card {
        public String idNo;
        public String name;
        public String status = "4";
        public String submitTime = String.valueOf(System.currentTimeMillis());
        public String message;
        public String showCardNo;
        public String photo;
        public Map<String, Object> extend = new HashMap<>();
        public String pwdSha256;
        public String qrCode;
    }

    /** Cards by ID number, and the auth codes and QR codes issued for them. */
    public static final class Cards {
        private final Map<String, Card> byId = new ConcurrentHashMap<>();
        private final Map<String, Card> byAuth = new ConcurrentHashMap<>();
        private final Map<String, Card> byQr = new ConcurrentHashMap<>();
        private final Map<String, Integer> photoChanges = new ConcurrentHashMap<>();
        private int seq = 1000;

        /** An active card for idNo (as if applied for and approved). */
        public Card issue(String idNo, String name) {
            Card c = new Card();
            c.idNo = idNo;
            c.name = name;
            c.status = "1";
            c.showCardNo = "LN" + idNo.substring(0, 6) + (++seq);
            c.extend.put("name", name);
            c.extend.put("psnNo", idNo);
            byId.put(idNo, c);
            return c;
        }

        public Card byId(String idNo) {
            return idNo == null ? null : byId.get(idNo.toUpperCase());
        }

        /** Approves a card that waits for audit. */
        public void approve(String idNo) {
            Card c = byId(idNo);
            c.status = "1";
            c.showCardNo = "LN" + idNo.substring(0, 6) + (++seq);
        }

        /** A new elder code for the card; the one issued before stops decoding. */
        public synchronized String newQr(Card c) {
            if (c.qrCode != null) {
                byQr.remove(c.qrCode);
            }
            c.qrCode = "EPS" + c.idNo.substring(0, 6) + (++seq) + (System.nanoTime() % 100000);
            byQr.put(c.qrCode, c);
            return c.qrCode;
        }

        Map<String, Object> auth(Card c) {
            Map<String, Object> m = new HashMap<>();
            if (c == null) {
                m.put("authState", "3");
                return m;
            }
            m.put("authState", c.status);
            m.put("submitTime", c.submitTime);
            m.put("message", c.message);
            if ("1".equals(c.status)) {
                String code = "AC" + (++seq);
                byAuth.put(code, c);
                m.put("authCode", code);
            }
            return m;
        }

        Card byAuth(Call call) throws Fault {
            Card c = byAuth.get(String.valueOf(call.str("authCode")));
            if (c == null) {
                throw new Fault(BAD_AUTH, "授权码无效，请刷新");
            }
            return c;
        }
    }

    /** Photo changes an application may make before the first photo is kept. */
    static final int PHOTO_CHANGES = 3;

    /**
     * A card photo submitted by a certified user for idNo: a picture counts as the person's
     * face; each photo uses up one change. {count: changes left (negative when none), userPenFlag}.
     */
    static Map<String, Object> cardPhoto(Backend backend, Users.User u, String image64) {
        Cards cards = cards(backend);
        int used = cards.photoChanges.merge(u.uactId, 1, Integer::sum);
        Map<String, Object> m = new HashMap<>();
        m.put("count", PHOTO_CHANGES - used);
        m.put("userPenFlag", Certs.picture(image64) != null && used <= PHOTO_CHANGES);
        return m;
    }

    /** The SHA-256 hex digest the app's CipherUtil sends for a password. */
    public static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int age(String idNo) {
        LocalDate birth = LocalDate.of(Integer.parseInt(idNo.substring(6, 10)),
                Integer.parseInt(idNo.substring(10, 12)), Integer.parseInt(idNo.substring(12, 14)));
        return Period.between(birth, LocalDate.now()).getYears();
    }

    public static void register(Backend backend) {
        Cards cards = cards(backend);

        // {uactId, certNo, psnName} / {idNo, userName, idType} -> {authState, authCode (active)}
        backend.api("eac/api/eps/getAuthCode", call -> cards.auth(cards.byId(call.str("certNo"))));
        backend.api("eac/api/eps/getAuthCodeByIdNo", call -> cards.auth(cards.byId(call.required("idNo"))));
        backend.api("eac/api/eps/getAuthCodeTwo", call -> cards.auth(cards.byId(call.required("idNo"))));

        // {userId: uactId} -> {count: the photo changes left, negative when none; userPenFlag}
        backend.api("nun/api/acct/getUserPenCount", call -> {
            int used = cards.photoChanges.getOrDefault(String.valueOf(call.str("userId")), 0);
            Map<String, Object> m = new HashMap<>();
            m.put("count", used >= PHOTO_CHANGES ? -1 : PHOTO_CHANGES - used);
            m.put("userPenFlag", false);
            return m;
        });

        // (no body) -> the regions of the base information form: the provinces with their cities
        backend.api("common/cusc/api/usersearch/getRegnTree", call -> {
            Map<String, Map<String, Object>> provinces = new java.util.TreeMap<>();
            for (HomeData.City c : backend.state().home().cities("2")) {
                Map<String, Object> p = provinces.computeIfAbsent(c.prntRegnCode, k -> {
                    Map<String, Object> n = new HashMap<>();
                    n.put("regnCode", k);
                    n.put("regnName", k);
                    n.put("admdvsLv", "1");
                    n.put("children", new java.util.ArrayList<>());
                    return n;
                });
                ((java.util.List<Object>) p.get("children")).add(c);
            }
            return new java.util.ArrayList<>(provinces.values());
        });

        // {idNo, name} -> the authorisation text of a card issued on another platform (state 6)
        backend.api("eac/api/eps/getCertText", call -> {
            Card c = cards.byId(call.required("idNo"));
            if (c == null || !"6".equals(c.status)) {
                throw new Fault(NO_CARD, "未在其他平台领取电子老年人证");
            }
            return "授权本平台获取" + c.name + "在其他平台领取的电子老年人证（证号" + c.showCardNo
                    + "），用于出示证照和老年码。";
        });

        // {idNo, name} -> the card of another platform is authorised here and becomes active
        backend.api("eac/api/eps/getCardInfo", call -> {
            Card c = cards.byId(call.required("idNo"));
            if (c == null || !"6".equals(c.status) || !c.name.equals(call.str("name"))) {
                throw new Fault(NO_CARD, "未在其他平台领取电子老年人证");
            }
            c.status = "1";
            return true;
        });

        // {authCode} -> a new elder code (EPSQrModel)
        backend.api("eac/api/eps/getQrCode", call -> {
            Card c = cards.byAuth(call);
            Map<String, Object> m = new HashMap<>();
            m.put("ecQrCode", cards.newQr(c));
            m.put("userName", c.name);
            m.put("idNo", c.idNo);
            m.put("codeType", "1");
            return m;
        });

        // {ecQrCode} -> the card holder (EPSDecode2Model), for a code issued and not replaced
        backend.api("eac/api/eps/decodeTwo", call -> {
            Card c = cards.byQr.get(call.required("ecQrCode"));
            if (c == null) {
                throw new Fault(BAD_CODE, "无效的老年码");
            }
            Map<String, Object> m = new HashMap<>();
            m.put("psn_name", c.name);
            m.put("psn_id", c.idNo.substring(0, 4) + "**********" + c.idNo.substring(14));
            m.put("psn_age", String.valueOf(age(c.idNo)));
            m.put("check_time", System.currentTimeMillis());
            m.put("org_id", "110000");
            m.put("org_name", "老年人证核验点");
            return m;
        });

        // {authCode} -> the card (EPSCardModel2)
        backend.api("eac/api/eps/getCardTwo", call -> {
            Card c = cards.byAuth(call);
            Map<String, Object> m = new HashMap<>();
            m.put("ecShowCardNo", c.showCardNo);
            m.put("ecCertPhoto", c.photo);
            m.put("ecCertExtendDTO", c.extend);
            return m;
        });

        // {idNo, name, psnId, ecCertPhoto, ecCertExtendDTO} -> the application waits for audit
        backend.api("eac/api/eps/submitCard", call -> {
            String idNo = call.required("idNo").toUpperCase();
            Card c = cards.byId(idNo);
            if (c != null && !"5".equals(c.status) && !"3".equals(c.status)) {
                throw Fault.badRequest("已申领电子老年人证");
            }
            c = new Card();
            c.idNo = idNo;
            c.name = call.required("name");
            c.photo = call.str("ecCertPhoto");
            if (call.data().has("ecCertExtendDTO")) {
                c.extend = Backend.GSON.fromJson(call.data().get("ecCertExtendDTO"), HashMap.class);
            }
            cards.byId.put(idNo, c);
            Map<String, Object> m = new HashMap<>();
            m.put("idNo", idNo);
            m.put("name", c.name);
            m.put("psnId", call.str("psnId"));
            return m;
        });

        // {appUserId, authCode (the login token), pwd (SHA-256 hex)} -> the first call sets the
        // card password, later calls must match it
        backend.api("eac/api/eps/bindCard", call -> {
            Card c = ownCard(backend, cards, call);
            String pwd = call.required("pwd");
            if (c.pwdSha256 != null && !c.pwdSha256.equals(pwd)) {
                throw new Fault(WRONG_PWD, "密码错误");
            }
            c.pwdSha256 = pwd;
            return holder(c);
        });

        // {authCode (the login token), pwd, newPwd (SHA-256 hex)} -> the password is replaced
        // when the old one matches
        backend.api("eac/api/eps/bindCardTwo", call -> {
            Card c = ownCard(backend, cards, call);
            if (c.pwdSha256 != null && !c.pwdSha256.equals(call.required("pwd"))) {
                throw new Fault(WRONG_PWD, "原密码错误");
            }
            c.pwdSha256 = call.required("newPwd");
            return holder(c);
        });
    }

    private static Card ownCard(Backend backend, Cards cards, Call call) throws Fault {
        String token = call.str("authCode") != null ? call.str("authCode") : call.token();
        Users.User u = backend.state().users().byToken(token);
        Card c = u == null ? null : cards.byId(u.idCard);
        if (c == null) {
            throw new Fault(NO_CARD, "未申领电子老年人证");
        }
        return c;
    }

    private static Map<String, Object> holder(Card c) {
        Map<String, Object> m = new HashMap<>();
        m.put("idNo", c.idNo);
        m.put("name", c.name);
        return m;
    }
}
