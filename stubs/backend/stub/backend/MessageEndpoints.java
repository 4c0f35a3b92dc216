package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The signed-in user's messages in three categories (1 系统通知, 2 服务通知, 3 系统消息), read
 * state, and the family-binding invitations a message can carry.
 */
public final class MessageEndpoints {
    private static final Map<Backend, Messages> MESSAGES = new ConcurrentHashMap<>();
    private static final String[] TYPE_NAMES = {"", "系统通知", "服务通知", "系统消息"};

    private MessageEndpoints() {
    }

    /** The messages of one server. */
    public static Messages messages(Backend backend) {
        return MESSAGES.computeIfAbsent(backend, b -> new Messages(b.state()));
    }

    /** One message (the app's MsgModel fields). */
    public static final class Msg {
        public String msgId;
        public int msgType;
        public String ttl;
        public String cont;
        /** The content's kind, which the app branches on: 3 a family invitation, 1 plain text. */
        public String msgContType = "1";
        public String sender;
        public String relationId;
        public String relationName;
        public int readStas;
        public long sendTime;
    }

    /**
     * A family-binding invitation: who invites, and 02 pending, 00 agreed, 03 refused; it can be
     * answered until expireAt (24 hours after it was last sent).
     */
    public static final class Link {
        public String psnName;
        public String linkState = "02";
        public transient long expireAt;
    }

    /** How long an invitation can be answered. */
    public static final long INVITATION_HOURS = 24;

    /** Per user (uactId), newest message last; invitations by family id. */
    public static final class Messages {
        private final State state;
        private final Map<String, List<Msg>> byUser = new ConcurrentHashMap<>();
        private final Map<String, Link> links = new ConcurrentHashMap<>();

        Messages(State state) {
            this.state = state;
        }

        /** Sends a message to the user; returns it. */
        public synchronized Msg send(String uactId, int type, String title, String content, String sender) {
            Msg m = new Msg();
            m.msgId = state.nextId();
            m.msgType = type;
            m.ttl = title;
            m.cont = content;
            m.sender = sender;
            m.sendTime = System.currentTimeMillis();
            byUser.computeIfAbsent(uactId, k -> new ArrayList<>()).add(m);
            return m;
        }

        /** Sends an invitation from inviter to join the user's family, as a 系统消息. */
        public synchronized Msg invite(String uactId, String inviter) {
            return invite(uactId, inviter, state.nextId());
        }

        /** Sends (again) the invitation of family familyId; it can be answered for 24 hours. */
        public synchronized Msg invite(String uactId, String inviter, String familyId) {
            Msg m = send(uactId, 3, "家庭成员绑定邀请",
                    inviter + "邀请您成为家庭成员，同意后可互相代办业务（有效期24小时）", "系统");
            m.msgContType = "3";
            m.relationId = familyId;
            m.relationName = inviter;
            Link link = links.computeIfAbsent(familyId, k -> new Link());
            link.psnName = inviter;
            link.expireAt = System.currentTimeMillis() + INVITATION_HOURS * 3600_000L;
            return m;
        }

        public Link link(String familyId) {
            return links.get(familyId);
        }

        /** A copy of the user's messages, oldest first. */
        public synchronized List<Msg> inbox(String uactId) {
            return new ArrayList<>(of(uactId));
        }

        synchronized List<Msg> of(String uactId) {
            return byUser.computeIfAbsent(uactId, k -> new ArrayList<>());
        }
    }

    /** A category as the centre shows it (the app's MsgSysItemModel fields). */
    static final class Category {
        int msgType;
        String msgTypeName;
        String latestMsgCont;
        long latestMsgTime;
        int nreadCnt;
    }

    public static void register(Backend backend) {
        Messages messages = messages(backend);
        Users users = backend.state().users();

        backend.api("ngcmn/wbst/msgtype/list", call -> {
            List<Msg> mine = messages.of(HomeEndpoints.user(users, call).uactId);
            Map<String, Object> out = new LinkedHashMap<>();
            int all = 0;
            String[] keys = {"", "systemNotice", "serviceMessage", "systemMessage"};
            for (int type = 1; type <= 3; type++) {
                Category c = new Category();
                c.msgType = type;
                c.msgTypeName = TYPE_NAMES[type];
                synchronized (messages) {
                    for (Msg m : mine) {
                        if (m.msgType == type) {
                            c.latestMsgCont = m.cont;
                            c.latestMsgTime = m.sendTime;
                            c.nreadCnt += m.readStas == 0 ? 1 : 0;
                        }
                    }
                }
                all += c.nreadCnt;
                out.put(keys[type], c);
            }
            out.put("allNReadCnt", all);
            return out;
        });

        // {msgType, pageNo, pageSize} -> the category's messages, newest first
        backend.api("ngcmn/wbst/msg/record/list", call -> {
            List<Msg> mine = messages.of(HomeEndpoints.user(users, call).uactId);
            int type = call.integer("msgType", 0);
            List<Msg> list = new ArrayList<>();
            synchronized (messages) {
                for (int i = mine.size() - 1; i >= 0; i--) {
                    if (mine.get(i).msgType == type) {
                        list.add(mine.get(i));
                    }
                }
            }
            return HomeEndpoints.page(list, call.integer("pageNo", 1), call.integer("pageSize", 10));
        });

        backend.api("ngcmn/wbst/msg/getWbstMsgDetail", call -> find(messages, users, call, call.required("msgId")));

        backend.api("ngcmn/wbst/msg/editstas", call -> {
            find(messages, users, call, call.required("msgId")).readStas = 1;
            return true;
        });

        backend.api("ngcmn/wbst/msgtype/editstas", call -> {
            int type = call.integer("msgType", 0);
            synchronized (messages) {
                for (Msg m : messages.of(HomeEndpoints.user(users, call).uactId)) {
                    if (m.msgType == type) {
                        m.readStas = 1;
                    }
                }
            }
            return true;
        });

        // {familyId} -> the invitation's state
        backend.api("nun/api/family/getFromAccoutByfamilyId", call -> {
            HomeEndpoints.user(users, call);
            Link link = messages.link(call.required("familyId"));
            if (link == null) {
                throw Fault.badRequest("邀请不存在");
            }
            return link;
        });

        // {familyId, optType "1" agree / "0" refuse} -> true; only a pending invitation can change
        backend.api("nun/api/family/familyAddByMessage", call -> {
            HomeEndpoints.user(users, call);
            Link link = messages.link(call.required("familyId"));
            if (link == null || !"02".equals(link.linkState)) {
                throw Fault.badRequest("邀请已处理或已过期");
            }
            if (System.currentTimeMillis() > link.expireAt) {
                throw Fault.badRequest("邀请已过期，请联系对方重新发送");
            }
            link.linkState = "1".equals(call.str("optType")) ? "00" : "03";
            return true;
        });
    }

    private static Msg find(Messages messages, Users users, Call call, String msgId) throws Fault {
        synchronized (messages) {
            for (Msg m : messages.of(HomeEndpoints.user(users, call).uactId)) {
                if (m.msgId.equals(msgId)) {
                    return m;
                }
            }
        }
        throw Fault.badRequest("消息不存在");
    }
}
