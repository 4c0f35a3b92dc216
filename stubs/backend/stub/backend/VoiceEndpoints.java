package stub.backend;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The voice assistant: the services it can open (IntelligentVoiceModel), found by name, the most
 * asked for (each search that finds a service counts for it) and a random batch; and speech.
 * <p>
 * Speech recognition is a plain stand-in: it hears nothing. It answers with the text that was
 * registered beside a recording's samples ({@link #say}), and refuses audio it has no text for.
 */
public final class VoiceEndpoints {
    private static final Map<Backend, VoiceEndpoints> ALL = new ConcurrentHashMap<>();

    /** A service the assistant can open; flags "1": needs login / real-name authentication. */
    public static final class Route {
        public String routSerId;
        public String routSerName;
        public String routPath;
        public int hotNum;
        public String lginFlag = "0";
        public String actnameFlag = "0";
        public String delFlag = "0";
        public Map<String, Object> params = new HashMap<>();
    }

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final Map<String, String> texts = new ConcurrentHashMap<>();

    private VoiceEndpoints() {
    }

    /** The voice state of a running stand-in. */
    public static VoiceEndpoints voice(Backend backend) {
        return ALL.get(backend);
    }

    static void register(Backend backend) {
        VoiceEndpoints v = new VoiceEndpoints();
        ALL.put(backend, v);
        v.add("字体设置", "/ylz/fontSetting", 90, false);
        v.add("意见反馈", "/ylz/feedback", 80, true);
        v.add("消息中心", "/ylz/messageCenter", 70, true);
        v.add("养老服务地图", "/map/main", 60, false);
        v.add("关于我们", "/ylz/appInfo", 50, false);
        v.add("系统设置", "/ylz/appSetting", 40, false);
        v.add("选择城市", "/ylz/selectCity", 30, false);

        // {pageNum, pageSize} -> the most asked-for services first
        backend.api("cin/rout/ser/selectHotRoutInfo", call -> {
            List<Route> hot = new ArrayList<>(v.routes);
            hot.sort(Comparator.comparingInt((Route r) -> r.hotNum).reversed());
            return HomeEndpoints.page(hot, call.integer("pageNum", 1), call.integer("pageSize", 6));
        });

        // {limitNum} -> that many services in random order
        backend.api("cin/rout/ser/selectRoutInfoByRandom", call -> {
            List<Route> all = new ArrayList<>(v.routes);
            Collections.shuffle(all);
            return all.subList(0, Math.min(all.size(), call.integer("limitNum", 6)));
        });

        // {pageNum, pageSize, routSerName} -> the services named in the text or whose name holds it
        backend.api("cin/rout/ser/selectRoutInfoByName", call -> {
            String text = call.required("routSerName").trim();
            List<Route> found = new ArrayList<>();
            for (Route r : v.routes) {
                if (!text.isEmpty() && (text.contains(r.routSerName) || r.routSerName.contains(text))) {
                    r.hotNum++;
                    found.add(r);
                }
            }
            return HomeEndpoints.page(found, call.integer("pageNum", 1), call.integer("pageSize", 6));
        });

        // {voice: a WAV file as base64} -> {text}
        backend.api("cin/rout/ser/decodeVoice", call -> {
            String text = v.texts.get(key(samples(Base64.getMimeDecoder().decode(call.required("voice")))));
            if (text == null) {
                throw new Fault(1, "未能识别您的语音，请再说一遍");
            }
            Map<String, Object> out = new HashMap<>();
            out.put("text", text);
            return out;
        });
    }

    /** Adds a service the assistant can open. */
    public Route add(String name, String path, int hotNum, boolean needLogin) {
        Route r = new Route();
        r.routSerId = String.valueOf(routes.size() + 1);
        r.routSerName = name;
        r.routPath = path;
        r.hotNum = hotNum;
        r.lginFlag = needLogin ? "1" : "0";
        routes.add(r);
        return r;
    }

    /** Registers text as what is said in a recording of exactly these 16-bit samples. */
    public void say(short[] pcm, String text) {
        ByteBuffer b = ByteBuffer.allocate(pcm.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.asShortBuffer().put(pcm);
        texts.put(key(b.array()), text);
    }

    /** The sample bytes of a WAV file: what its "data" chunk holds. */
    private static byte[] samples(byte[] wav) throws Fault {
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        if (wav.length < 12 || b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) {
            throw Fault.badRequest("语音格式错误");
        }
        int at = 12;
        while (at + 8 <= wav.length) {
            int size = b.getInt(at + 4);
            if (b.getInt(at) == 0x61746164) {
                int from = at + 8;
                return java.util.Arrays.copyOfRange(wav, from, Math.min(wav.length, from + size));
            }
            at += 8 + size;
        }
        throw Fault.badRequest("语音格式错误");
    }

    private static String key(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
