package stub.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Login and account security: SMS codes, code and password login (a code login opens an account
 * for a new number), the signed-in user, password reset, phone change, gesture passwords and
 * fingerprint login on a known device, the mall session.
 */
public final class UserEndpoints {
    /** Password or pattern refused. */
    static final int WRONG_PASSWORD = 600011;
    static final int UNREGISTERED = 600020;
    static final int NO_PASSWORD = 600120;
    static final int GESTURE_TRIES_LEFT = 600018;
    static final int GESTURE_RESET = 710006;

    private UserEndpoints() {
    }

    public static void register(Backend backend) {
        Users users = backend.state().users();

        // {mobile} -> true when the number can sign in with a code: it has an account or, asked
        // without a session (the login page), a code login would open one.
        backend.api("nun/api/login/checkAccount", call -> {
            String tel = call.required("mobile");
            return users.byTel(tel) != null || (call.token() == null && users.autoRegister());
        });

        // {mobile, sceneFlag} -> "1" when the number cannot be used for the step (login: no
        // account to open; "2" new phone: already taken), else a code is sent and "0" answered.
        // Reset ("4") needs an account.
        backend.api("nun/api/login/sendSmsCode", call -> {
            String tel = call.required("mobile");
            String scene = call.str("sceneFlag");
            Users.User u = users.byTel(tel);
            if ("4".equals(scene) && u == null) {
                throw new Fault(UNREGISTERED, "该手机号未注册");
            }
            if (("2".equals(scene) && u != null) || ("1".equals(scene) && u == null && !users.autoRegister())) {
                return "1";
            }
            users.sendCode(tel);
            return "0";
        });

        // {mobile, code} -> LoginModel; a new number gets an account.
        backend.api("nun/api/login/smsLogin", call -> {
            String tel = call.required("mobile");
            users.useCode(tel, call.required("code"));
            Users.User u = users.byTel(tel);
            if (u == null) {
                u = users.add(tel, null, null, null);
            }
            return token(users.login(u, call.header("device")));
        });

        // {account (phone or ID number), password} -> LoginModel
        backend.api("nun/api/login/pwdLogin", call -> {
            Users.User u = users.byAccount(call.required("account"));
            if (u == null) {
                throw new Fault(UNREGISTERED, "账号未注册");
            }
            if (users.password(u) == null) {
                throw new Fault(NO_PASSWORD, "该账号还未设置登录密码");
            }
            if (!users.password(u).equals(call.required("password"))) {
                throw new Fault(WRONG_PASSWORD, "账号或密码错误");
            }
            return token(users.login(u, call.header("device")));
        });

        // {accessToken} -> the user of that session
        backend.api("nun/api/acct/getUserInfo", call -> {
            Users.User u = users.byToken(call.str("accessToken"));
            if (u == null) {
                throw new Fault(Fault.TOKEN_EXPIRED, "登录已失效，请重新登录");
            }
            return u;
        });

        // mall: {} -> {sessionId} for the signed-in user
        backend.mall("member/session/getSessionId", call -> {
            Map<String, String> m = new HashMap<>();
            m.put("sessionId", MallEndpoints.mall(backend).open(users.session(call)));
            return m;
        });

        // session: {} -> the partner mall's sign-in data for the user: data = {"token":...},
        // sign = SHA-256 of appid + data + timestamp
        backend.api("offlineshopping/mili/getUserInfo", call -> {
            Users.User u = users.session(call);
            Map<String, String> m = new HashMap<>();
            m.put("appid", "YOUR_MILI_APP_ID");
            m.put("data", "{\"token\":\"M" + u.uactId + "-" + backend.state().nextId() + "\"}");
            m.put("timestamp", String.valueOf(System.currentTimeMillis()));
            m.put("sign", sha256(m.get("appid") + m.get("data") + m.get("timestamp")));
            return m;
        });

        // {mobile, code, sceneFlag "4"} -> true; the number may then set a new password
        backend.api("nun/api/acct/checkSmsCode", call -> {
            String tel = call.required("mobile");
            users.useCode(tel, call.required("code"));
            users.allowReset(tel);
            return true;
        });

        // {name, idCard} (after the face check) -> {tel}; that number may set a new password
        backend.api("nun/api/acct/checkIdCard", call -> {
            Users.User u = users.byAccount(call.required("idCard"));
            if (u == null || !call.required("name").equals(u.psnName)) {
                throw new Fault(UNREGISTERED, "该身份证尚未注册");
            }
            users.allowReset(u.tel);
            Map<String, String> m = new HashMap<>();
            m.put("tel", u.tel);
            return m;
        });

        // {mobile, password} -> true, once the number has passed a check above
        backend.api("nun/api/acct/resetPwd", call -> {
            String tel = call.required("mobile");
            Users.User u = users.byTel(tel);
            if (u == null || !users.takeReset(tel)) {
                throw Fault.badRequest("请先完成身份验证");
            }
            u.password = call.required("password");
            return true;
        });

        // session: {newMobile, verifyCode} -> true; the phone becomes the account's
        backend.api("nun/api/acct/changeMobile", call -> {
            Users.User u = users.session(call);
            String tel = call.required("newMobile");
            if (users.byTel(tel) != null) {
                throw Fault.badRequest("此手机已注册");
            }
            users.useCode(tel, call.required("verifyCode"));
            u.tel = tel;
            u.uact = tel;
            return true;
        });

        // session: {gesturesPassword, clearGesturesPwd} -> true
        backend.api("nun/api/acct/doGesturePwd", call -> {
            Users.User u = users.session(call);
            boolean clear = "true".equals(call.str("clearGesturesPwd"));
            users.setGesture(u, clear ? null : call.required("gesturesPassword"));
            return true;
        });

        // session: {mobile, gesturesPassword} -> true; wrong: tries left, at none the gesture
        // is reset
        backend.api("nun/api/acct/gesturesPwdVerify", call -> {
            Users.User u = users.session(call);
            checkGesture(users, u, call.str("gesturesPassword"), true);
            return true;
        });

        // {gesturesPassword} -> LoginModel for the session's user or the device's last user;
        // wrong: tries left, at none the gesture is locked
        backend.api("nun/api/login/gesturesPasswordLogin", call -> {
            Users.User u = users.byToken(call.token());
            if (u == null) {
                u = users.lastOnDevice(call);
            }
            if (u == null || users.gesture(u) == null) {
                throw new Fault(GESTURE_RESET, "未设置手势密码，请使用其他方式登录");
            }
            checkGesture(users, u, call.str("gesturesPassword"), false);
            return token(users.login(u, call.header("device")));
        });

        // {psnId} -> LoginModel when psnId is the last user signed in on this device
        backend.api("nun/api/login/fingerLogin", call -> {
            Users.User u = users.lastOnDevice(call);
            if (u == null || !u.psnId.equals(call.str("psnId"))) {
                throw Fault.badRequest("指纹登录已失效，请使用其他方式登录");
            }
            return token(users.login(u, call.header("device")));
        });
    }

    private static void checkGesture(Users users, Users.User u, String pattern, boolean resetAtEnd) throws Fault {
        if (u.gestureTries <= 0) {
            throw new Fault(GESTURE_RESET, "手势密码已锁定");
        }
        if (users.gesture(u) != null && users.gesture(u).equals(pattern)) {
            u.gestureTries = Users.GESTURE_TRIES;
            return;
        }
        u.gestureTries--;
        if (u.gestureTries > 0) {
            throw new Fault(GESTURE_TRIES_LEFT, String.valueOf(u.gestureTries));
        }
        if (resetAtEnd) {
            users.setGesture(u, null);
        }
        throw new Fault(GESTURE_RESET, resetAtEnd ? "手势密码已重置" : "手势密码已锁定");
    }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> token(String token) {
        Map<String, String> m = new HashMap<>();
        m.put("accessToken", token);
        return m;
    }
}
