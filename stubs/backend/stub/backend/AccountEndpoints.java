package stub.backend;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's own account pages: uploaded pictures (head icons, feedback screenshots) and the
 * feedback the app sends in.
 */
public final class AccountEndpoints {
    private static final Map<Backend, List<Problem>> PROBLEMS = new ConcurrentHashMap<>();

    private AccountEndpoints() {
    }

    /** One piece of feedback as the app sent it (the app's field names). */
    public static final class Problem {
        public String prbDscr;
        public String img;
        public String crterId;
        public String crterName;
        public String crterMob;
    }

    /** Answer of an upload: where the picture can be loaded from. */
    static final class Uploaded {
        String absoluteUrl;
    }

    /** The feedback received by one server, oldest first. */
    public static List<Problem> problems(Backend backend) {
        return PROBLEMS.computeIfAbsent(backend, b -> new CopyOnWriteArrayList<>());
    }

    public static void register(Backend backend) {
        List<Problem> problems = problems(backend);

        // {ENV, data:{base64String, imageExt, imageName}} -> {absoluteUrl}
        backend.api("nun/api/acct/uploadHeadIcon", call -> {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(call.required("base64String"));
            } catch (IllegalArgumentException e) {
                throw Fault.badRequest("图片数据有误");
            }
            Uploaded u = new Uploaded();
            u.absoluteUrl = backend.putFile(backend.state().nextId() + "." + call.str("imageExt"), bytes);
            return u;
        });

        // {ENV, data:{prbDscr, img, crterId, crterName, crterMob}} -> true
        backend.api("nun/app/prb/add", call -> {
            Problem p = Backend.GSON.fromJson(call.data(), Problem.class);
            if (p.prbDscr == null || p.prbDscr.trim().isEmpty()) {
                throw Fault.badRequest("请输入要反馈的内容");
            }
            problems.add(p);
            return true;
        });
    }
}
