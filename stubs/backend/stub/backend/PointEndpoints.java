package stub.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Points (积分): the tasks that earn them, each member's points history and balance. A task is done
 * once its points are in the member's history; the real-name task is done once the member is
 * certified (crtfStas "2").
 */
public final class PointEndpoints {
    private static final Map<Backend, Points> POINTS = new ConcurrentHashMap<>();

    private PointEndpoints() {
    }

    /** The points of one server. */
    public static Points points(Backend backend) {
        return POINTS.computeIfAbsent(backend, b -> new Points(b.state()));
    }

    /** A line of the points history, as the app's PointRecordModel reads it. */
    public static final class Record {
        public String itglDetlId;
        public String taskInfoId;
        public String taskDscr;
        public String chgType;
        public String chgScore;
        public long crteTime;
    }

    /** A task, as the app's PointTaskModel reads it (hasComplete per member). */
    static final class Task {
        String taskInfoId;
        String taskDscr;
        String taskScore;
        String url;
        String hasComplete;

        Task(String id, String dscr, String score, String url) {
            taskInfoId = id;
            taskDscr = dscr;
            taskScore = score;
            this.url = url;
        }
    }

    /** Points state: the task catalogue and each member's history. */
    public static final class Points {
        private final State state;
        private final List<Task> tasks = List.of(
                new Task("T1", "完成实名认证", "50", "/user/authSelect"),
                new Task("T2", "完善个人资料", "20", "/user/personInfo"),
                new Task("T3", "申领电子社保卡", "30", "/user/myCards"));
        private final Map<String, List<Record>> history = new ConcurrentHashMap<>();

        Points(State state) {
            this.state = state;
        }

        /** The history of a member, newest first (live list). */
        public List<Record> history(String uactId) {
            return history.computeIfAbsent(uactId, k -> new ArrayList<>());
        }

        /** Adds score points ("1") or takes them ("0") for a member, as the task or order does. */
        public synchronized Record change(String uactId, String taskInfoId, String dscr, String chgType, int score) {
            Record r = new Record();
            r.itglDetlId = state.nextId();
            r.taskInfoId = taskInfoId;
            r.taskDscr = dscr;
            r.chgType = chgType;
            r.chgScore = String.valueOf(score);
            r.crteTime = System.currentTimeMillis();
            history(uactId).add(0, r);
            return r;
        }

        /** The balance: points in less points out. */
        public int balance(String uactId) {
            int b = 0;
            for (Record r : history(uactId)) {
                b += ("1".equals(r.chgType) ? 1 : -1) * Integer.parseInt(r.chgScore);
            }
            return b;
        }

        /** Earns the points of the task t once. */
        public void complete(String uactId, String taskInfoId) {
            for (Task t : tasks) {
                if (t.taskInfoId.equals(taskInfoId) && !done(uactId, t, null)) {
                    change(uactId, t.taskInfoId, t.taskDscr, "1", Integer.parseInt(t.taskScore));
                }
            }
        }

        boolean done(String uactId, Task t, Users.User u) {
            if (u != null && "T1".equals(t.taskInfoId) && "2".equals(u.crtfStas)) {
                return true;
            }
            return history(uactId).stream().anyMatch(r -> t.taskInfoId.equals(r.taskInfoId));
        }
    }

    public static void register(Backend backend) {
        Points points = points(backend);
        Users users = backend.state().users();

        // {ENV, data:{userId}} -> {score, fixScore}
        backend.api("cin/itgl/task/selectItglScoreInfo", call -> {
            Users.User u = HomeEndpoints.user(users, call);
            String b = String.valueOf(points.balance(u.uactId));
            return Map.of("score", b, "fixScore", b);
        });

        // {ENV, data:{userId, chgType ""|"1"|"0", pageNum, pageSize}} -> a page of the history
        backend.api("cin/itgl/task/selectItglScoreDetailByPage", call -> {
            Users.User u = HomeEndpoints.user(users, call);
            String type = call.str("chgType");
            List<Record> list = new ArrayList<>();
            for (Record r : points.history(u.uactId)) {
                if (type == null || type.isEmpty() || type.equals(r.chgType)) {
                    list.add(r);
                }
            }
            return HomeEndpoints.page(list, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });

        // {ENV, data:{userId, pageNum, pageSize}} -> a page of the tasks, hasComplete "1" when done
        backend.api("cin/itgl/task/getUserTaskInfoByPage", call -> {
            Users.User u = HomeEndpoints.user(users, call);
            List<Task> list = new ArrayList<>();
            for (Task t : points.tasks) {
                Task c = new Task(t.taskInfoId, t.taskDscr, t.taskScore, t.url);
                c.hasComplete = points.done(u.uactId, t, u) ? "1" : "0";
                list.add(c);
            }
            return HomeEndpoints.page(list, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });
    }
}
