package stub.backend;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * In-memory data shared by the endpoints. Tests change it through {@code backend.state()};
 * the server reads it on every request. Feature classes keep their own data here too.
 */
public final class State {

    /** One start page; field names are those of the app's {@code StartPageModel}. */
    public static final class StartPage {
        public String startPageId;
        public String startPageSize;
        public String remainTempTime;
        public String startPageName;
        public String startPageUrl;
        public String startPageStatus;
        public String rid;
        public String releaser;
        public String releaserTime;
        public String createTime;
    }

    /**
     * The latest published app version; field names are those of the app's {@code VersionModel}.
     * {@code updtStas} is the status reported to clients older than {@code newVer}; an
     * up-to-date client gets {@code "0"}. {@code ver} is filled per call with the client's version.
     */
    public static final class Version {
        public String sysType = "android";
        public String ver;
        public String newVer = "1.0.0";
        public String contDscr = "";
        public String updtStas = "1";
        public int grayStyleFlag;
        public String title = "发现新版本";
        public String verUrl;
        public String verSize = "20M";

        public Version copy() {
            Version v = new Version();
            v.sysType = sysType;
            v.ver = ver;
            v.newVer = newVer;
            v.contDscr = contDscr;
            v.updtStas = updtStas;
            v.grayStyleFlag = grayStyleFlag;
            v.title = title;
            v.verUrl = verUrl;
            v.verSize = verSize;
            return v;
        }
    }

    private final String baseUrl;
    private final AtomicInteger ids = new AtomicInteger(100);
    private final List<StartPage> startPages = new CopyOnWriteArrayList<>();
    private volatile Version version = new Version();
    private volatile boolean serviceStopped;
    private volatile boolean maintenance;
    private final Set<String> validTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> expiredTokens = ConcurrentHashMap.newKeySet();

    private final Users users = new Users(this);

    State(String baseUrl) {
        this.baseUrl = baseUrl;
        addStartPage("默认启动页", "start.png");
        version.verUrl = fileUrl("app.apk");
        version.contDscr = "修复已知问题";
    }

    /** URL of a file the server serves under {@code /files/}. */
    public String fileUrl(String name) {
        return baseUrl + "files/" + name;
    }

    /** A fresh numeric id as text, unique within this server. */
    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    // ---- start pages

    /** The live list of start pages (thread-safe; tests may add, remove or clear). */
    public List<StartPage> startPages() {
        return startPages;
    }

    /** Adds a published (status "1") start page whose image is {@code files/<image>}. */
    public StartPage addStartPage(String name, String image) {
        StartPage p = new StartPage();
        p.startPageId = nextId();
        p.rid = p.startPageId;
        p.startPageName = name;
        p.startPageUrl = fileUrl(image);
        p.startPageSize = "1080*1920";
        p.remainTempTime = "3";
        p.startPageStatus = "1";
        p.releaser = "admin";
        p.releaserTime = "2024-01-01 00:00:00";
        p.createTime = "2024-01-01 00:00:00";
        startPages.add(p);
        return p;
    }

    // ---- app version

    public Version version() {
        return version;
    }

    public void setVersion(Version v) {
        version = v;
    }

    /** Publishes {@code newVer} as the latest version. */
    public void publishVersion(String newVer) {
        version.newVer = newVer;
    }

    // ---- flags

    public boolean serviceStopped() {
        return serviceStopped;
    }

    /** When set, the start-page call answers code -99. */
    public void setServiceStopped(boolean on) {
        serviceStopped = on;
    }

    public boolean maintenance() {
        return maintenance;
    }

    /** When set, every JSON call (app and mall) answers code 899999. */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    // ---- access tokens

    /** Creates and records a new valid access token. */
    public String issueToken() {
        String t = UUID.randomUUID().toString().replace("-", "");
        validTokens.add(t);
        return t;
    }

    public boolean tokenValid(String token) {
        return token != null && validTokens.contains(token) && !expiredTokens.contains(token);
    }

    public boolean tokenExpired(String token) {
        return token != null && expiredTokens.contains(token);
    }

    /** Expires a token: every later call carrying it answers 600002. */
    public void expireToken(String token) {
        validTokens.remove(token);
        expiredTokens.add(token);
    }

    /** Expires every token issued so far. */
    public void expireAllTokens() {
        expiredTokens.addAll(validTokens);
        validTokens.clear();
    }

    // ---- accounts (UserEndpoints)

    public Users users() {
        return users;
    }
}
