package stub.backend;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts of the stand-in: users, the SMS codes it has sent, the sessions its logins opened,
 * passwords and gesture passwords. Tests reach it through {@code backend.users()}.
 */
public final class Users {

    /** One account; the public fields are the keys of the app's UserDataEntity. */
    public static final class User {
        public String uactId;
        public String psnId;
        public String uact;
        public String tel;
        public String psnName;
        public String idCard;
        public String crtfStas = "0";
        public String gesturesPwdMark = "0";
        public String userNknm;
        public String userIcon;
        // the personal profile (ProfileEndpoints)
        public String gend;
        public String brdy;
        public String naty;
        public String hsregAddr;
        public String email;
        public String emergencyPhone;
        public String uactAttribution;
        public String uactAttributionName;
        transient String password;
        transient String gesture;
        transient int gestureTries = GESTURE_TRIES;
    }

    /** Wrong gesture patterns allowed before the gesture is locked (login) or reset (check). */
    public static final int GESTURE_TRIES = 5;

    private final State state;
    private final Random random = new Random();
    private final Map<String, User> byId = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    private final Map<String, String> resetAllowed = new ConcurrentHashMap<>();
    private volatile boolean autoRegister = true;

    Users(State state) {
        this.state = state;
    }

    /** Adds an account for tel; password may be null (an account opened by an SMS login). */
    public User add(String tel, String name, String idCard, String password) {
        User u = new User();
        u.uactId = state.nextId();
        u.psnId = "P" + u.uactId;
        u.tel = tel;
        u.uact = tel;
        u.psnName = name;
        u.idCard = idCard;
        u.password = password;
        u.crtfStas = idCard == null ? "0" : "1";
        byId.put(u.uactId, u);
        return u;
    }

    public User byTel(String tel) {
        for (User u : byId.values()) {
            if (u.tel != null && u.tel.equals(tel)) {
                return u;
            }
        }
        return null;
    }

    /** The account whose phone or ID card number is account. */
    public User byAccount(String account) {
        User u = byTel(account);
        if (u != null) {
            return u;
        }
        for (User x : byId.values()) {
            if (x.idCard != null && x.idCard.equalsIgnoreCase(account)) {
                return x;
            }
        }
        return null;
    }

    /** Whether a code login opens an account for a number that has none (default true). */
    public void setAutoRegister(boolean on) {
        autoRegister = on;
    }

    boolean autoRegister() {
        return autoRegister;
    }

    public String password(User u) {
        return u.password;
    }

    public String gesture(User u) {
        return u.gesture;
    }

    public void setGesture(User u, String gesture) {
        u.gesture = gesture;
        u.gesturesPwdMark = gesture == null ? "0" : "1";
        u.gestureTries = GESTURE_TRIES;
    }

    // ---- SMS codes

    /** Sends a fresh six-digit code to tel (kept as the only valid one for tel). */
    String sendCode(String tel) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(tel, code);
        return code;
    }

    /** The last code sent to tel, or null. */
    public String lastCode(String tel) {
        return codes.get(tel);
    }

    /** Uses up the code sent to tel; a wrong or missing code is a fault. */
    void useCode(String tel, String code) throws Fault {
        String sent = codes.get(tel);
        if (sent == null || !sent.equals(code)) {
            throw new Fault(600010, "验证码错误");
        }
        codes.remove(tel);
    }

    // ---- sessions

    /** Opens a session for u on device: a new access token. */
    String login(User u, String device) {
        String token = state.issueToken();
        sessions.put(token, u.uactId);
        if (device != null) {
            devices.put(device, u.uactId);
        }
        return token;
    }

    /** Opens a session for u as a login on device would (for tests' sign-in). */
    public String signIn(User u, String device) {
        return login(u, device);
    }

    /** Closes u's account: it and its sessions are gone. */
    void remove(User u) {
        byId.remove(u.uactId);
        sessions.values().removeIf(u.uactId::equals);
        devices.values().removeIf(u.uactId::equals);
        codes.remove(u.tel);
    }

    /** Whether the account u is still open. */
    public boolean exists(User u) {
        return byId.containsKey(u.uactId);
    }

    /** The user of a valid token, or null. */
    public User byToken(String token) {
        if (!state.tokenValid(token)) {
            return null;
        }
        String id = sessions.get(token);
        return id == null ? null : byId.get(id);
    }

    /** The user of the call's session; none is the token-expiry fault. */
    User session(Call call) throws Fault {
        User u = byToken(call.token());
        if (u == null) {
            throw new Fault(Fault.TOKEN_EXPIRED, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The last user signed in on the call's device, or null. */
    User lastOnDevice(Call call) {
        String device = call.header("device");
        String id = device == null ? null : devices.get(device);
        return id == null ? null : byId.get(id);
    }

    // ---- password reset

    void allowReset(String tel) {
        resetAllowed.put(tel, tel);
    }

    boolean takeReset(String tel) {
        return tel != null && resetAllowed.remove(tel) != null;
    }
}
