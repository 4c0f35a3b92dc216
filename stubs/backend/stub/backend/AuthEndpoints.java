package stub.backend;

import java.util.HashMap;
import java.util.Map;

/**
 * Real-name authentication: name and ID number, the face comparison that completes it (the
 * user's crtfStas turns "1"), the face check of the liveness screen and the ID-card OCR.
 */
public final class AuthEndpoints {
    static final int BAD_ID = 700001;
    static final int ID_TAKEN = 700002;
    static final int NOT_SUBMITTED = 700003;
    static final int OCR_FAILED = 700004;

    private AuthEndpoints() {
    }

    public static void register(Backend backend) {
        Users users = backend.state().users();
        Certs certs = Certs.of(backend.state());

        // session: {userName, idCard, gend, brdy} -> true; the pair waits for the face check
        backend.api("nun/api/acct/realName", call -> {
            Users.User u = users.session(call);
            String name = call.required("userName");
            String id = checkedId(users, u, call.required("idCard"));
            Certs.Pending p = new Certs.Pending();
            p.name = name;
            p.idCard = id;
            certs.pending.put(u.uactId, p);
            return true;
        });

        // session: {userName, idCard, gend "1"/"2", brdy, naty, hsregAddr} (the full form) -> true;
        // gender and birth date must be those the ID number holds
        backend.api("nun/api/acct/realNameIdentity", call -> {
            Users.User u = users.session(call);
            String name = call.required("userName");
            String id = checkedId(users, u, call.required("idCard"));
            String birth = call.required("brdy").replaceAll("\\D", "");
            String gend = (id.charAt(16) - '0') % 2 == 1 ? "1" : "2";
            if (!birth.equals(id.substring(6, 14)) || !gend.equals(call.str("gend"))) {
                throw new Fault(BAD_ID, "性别或出生日期与身份证号码不符");
            }
            Certs.Pending p = new Certs.Pending();
            p.name = name;
            p.idCard = id;
            p.naty = call.str("naty");
            p.hsregAddr = call.str("hsregAddr");
            certs.pending.put(u.uactId, p);
            return true;
        });

        // session: {psnName, certNo, image64, userId} -> {count, userPenFlag}; a face photo of the
        // submitted person authenticates the user; count is the failed comparisons so far. A user
        // already certified sends the elder card photo here (EpsEndpoints.cardPhoto)
        backend.api("nun/api/acct/userCert", call -> {
            Users.User u = users.session(call);
            Certs.Pending p = certs.pending.get(u.uactId);
            String id = call.required("certNo");
            if (p == null && "1".equals(u.crtfStas) && id.equalsIgnoreCase(u.idCard)) {
                return EpsEndpoints.cardPhoto(backend, u, call.str("image64"));
            }
            if (p == null || !p.idCard.equalsIgnoreCase(id) || !p.name.equals(call.str("psnName"))) {
                throw new Fault(NOT_SUBMITTED, "请先提交实名信息");
            }
            boolean match = Certs.picture(call.str("image64")) != null;
            if (match) {
                u.psnName = p.name;
                u.idCard = p.idCard;
                u.naty = p.naty;
                u.hsregAddr = p.hsregAddr;
                u.crtfStas = "1";
                certs.pending.remove(u.uactId);
            } else {
                p.failures++;
            }
            Map<String, Object> m = new HashMap<>();
            m.put("count", p.failures);
            m.put("userPenFlag", match);
            return m;
        });

        // {certNo, psnName, image64} -> whether the face photo is of that person: a picture, a
        // valid number, and the name the stand-in knows for it (if it knows one)
        backend.api("common/auc/userPen", call -> {
            String id = call.str("certNo");
            Users.User owner = id == null ? null : users.byAccount(id);
            return Certs.validId(id) && Certs.picture(call.str("image64")) != null
                    && (owner == null || owner.psnName == null || owner.psnName.equals(call.str("psnName")));
        });

        // {image64} -> {data: the fields of the ID card in the photo}
        backend.api("common/ocr/idCard", call -> {
            byte[] image = Certs.picture(call.required("image64"));
            Certs.IdCard card = image == null ? null : certs.read(image);
            if (card == null) {
                throw new Fault(OCR_FAILED, "未识别到身份证，请重新拍摄");
            }
            Map<String, Object> m = new HashMap<>();
            m.put("data", card);
            return m;
        });
    }

    /** The ID number upper-cased; refused when malformed or authenticated by another account. */
    static String checkedId(Users users, Users.User u, String id) throws Fault {
        if (!Certs.validId(id)) {
            throw new Fault(BAD_ID, "身份证号码不正确");
        }
        Users.User other = users.byAccount(id);
        if (other != null && other != u && !"0".equals(other.crtfStas)) {
            throw new Fault(ID_TAKEN, "该身份证已被其他账号实名认证");
        }
        return id.toUpperCase();
    }
}
