package stub.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** Start pages (splash) and the app version check. */
public final class StartEndpoints {
    private StartEndpoints() {
    }

    public static void register(Backend backend) {
        State state = backend.state();

        // {ENV, data:{status:"1"}} -> List<StartPageModel> having that status (all when none is sent)
        backend.api("cms/api/open/app/qryStartPageForApp", call -> {
            if (state.serviceStopped()) {
                throw new Fault(Fault.SERVICE_STOPPED, "服务已停止");
            }
            String status = call.str("status");
            List<State.StartPage> pages = new ArrayList<>();
            for (State.StartPage p : state.startPages()) {
                if (status == null || status.equals(p.startPageStatus)) {
                    pages.add(p);
                }
            }
            return pages;
        });

        // {ENV(version), data:{operatesystem, appversion}} -> VersionModel of the latest version;
        // ver = the client's version, updtStas = "0" when the client is already up to date.
        backend.api("nun/app/appVersion/getNewAppVersion", call -> {
            String client = call.str("appversion");
            if (client == null || client.isEmpty()) {
                JsonElement v = call.body().get("version");
                client = v == null || v.isJsonNull() ? null : v.getAsString();
            }
            State.Version answer = state.version().copy();
            answer.ver = client;
            if (client != null && compareVersions(client, answer.newVer) >= 0) {
                answer.updtStas = "0";
            }
            return answer;
        });
    }

    /** Compares dotted versions numerically ("1.10.0" > "1.9"); non-digits are ignored. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
    }
}
