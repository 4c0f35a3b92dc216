package stub.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The news screens beyond the Discover tab: an article's detail, the hot list, search with related
 * words, the video swiper and channels, the senior rights page, rights consultation (counts and
 * consultants' phones), the hospital menus and the elderly assessment questionnaire. Articles,
 * favourites and likes are those of {@link HomeData}.
 */
public final class NewsEndpoints {
    /** The assessment: per question its title and options; an option's index is its score. */
    static final String[][] QUESTIONS = {
            {"您能独立进食吗？", "完全能", "需要部分帮助", "完全不能"},
            {"您能独立行走吗？", "完全能", "需要拐杖", "需要他人帮助"},
            {"您近一个月记忆力如何？", "很好", "偶尔遗忘", "经常遗忘"},
    };
    /** The consultants' phones by consultation type (ConsultActivity's grid position). */
    public final Map<Integer, String> consultPhones = new ConcurrentHashMap<>();
    public final Set<String> consultUsers = ConcurrentHashMap.newKeySet();
    public int consultCalls;
    /** The articles shared, by contId. */
    public final Map<String, Integer> shares = new ConcurrentHashMap<>();

    private NewsEndpoints() {
        for (int type = 0; type < 9; type++) {
            consultPhones.put(type, "4000000" + (100 + type));
        }
    }

    /** The columns of the topic pages (legacy, elders' videos, rights); not on the Discover tab. */
    static final String[] TOPICS = {"传承知识", "玩转手机", "花卉养护", "华尔兹", "普法卫我", "以案说法", "维权指南"};

    /** The Discover tab's columns: all but the topic pages' ones. */
    static List<HomeData.Column> discoverColumns(HomeData home) {
        List<HomeData.Column> out = new ArrayList<>();
        for (HomeData.Column c : home.columns()) {
            if (!List.of(TOPICS).contains(c.colName)) {
                out.add(c);
            }
        }
        return out;
    }

    public static NewsEndpoints register(Backend backend) {
        NewsEndpoints news = new NewsEndpoints();
        HomeData home = backend.state().home();
        Users users = backend.state().users();
        for (String topic : TOPICS) {
            HomeData.Column c = home.addColumn(topic, "0", "0");
            HomeData.Article a = home.addArticle(c, topic + "第一课", topic + "入门讲解");
            a.mediaUrl = backend.state().fileUrl("topic-" + c.colId + ".mp4");
            a.logoUrl = backend.state().fileUrl("logo-" + c.colId + ".png");
            home.addArticle(c, topic + "要点", topic + "图文要点");
        }

        // {contId, userId?, shareFlag?} -> the article as the user sees it
        backend.api("cms/iep/web/cms/cmscont/getContById", call -> {
            HomeData.Article a = seen(home, call.required("contId"), call.str("userId"));
            if ("1".equals(call.str("shareFlag"))) {
                news.shares.merge(a.contId, 1, Integer::sum);
            }
            return a;
        });

        // {} -> the articles read most (the hot list of the search page)
        backend.api("cms/iep/web/cms/cmscont/getCmsHotList", call -> {
            List<HomeData.Article> all = home.articles(null, null);
            all.sort((x, y) -> Long.compare(y.clikCnt, x.clikCnt));
            return all.subList(0, Math.min(5, all.size()));
        });

        // {keyWord} -> titles that contain the word
        backend.api("cms/iep/web/cms/cmscont/findLenWord", call -> {
            List<String> words = new ArrayList<>();
            for (HomeData.Article a : matching(home, call.str("keyWord"), null)) {
                words.add(a.ttl);
            }
            return words;
        });

        // {keyWord, pageNum, pageSize} -> one page of the articles whose title or summary has it
        backend.api("cms/iep/web/cms/cmscont/selectArtiListByColId", call ->
                HomeEndpoints.page(matching(home, call.str("keyWord"), call.str("userId")),
                        call.integer("pageNum", 1), call.integer("pageSize", 10)));

        // {contId, pageNum, pageSize, userId} -> the short videos after contId in the swiper
        backend.api("cms/iep/web/cms/cmscont/getCategoryList", call ->
                HomeEndpoints.page(videos(home, call.str("contId"), call.str("userId"), true),
                        call.integer("pageNum", 1), call.integer("pageSize", 6)));

        // {contId, pageNum, pageSize, theatreFlag?, userId} -> the other video articles
        backend.api("cms/iep/web/cms/cmscont/getRandomVideo", call ->
                HomeEndpoints.page(videos(home, call.str("contId"), call.str("userId"), false),
                        call.integer("pageNum", 1), call.integer("pageSize", 10)));

        // {contId, pageNum, pageSize, userId} -> the videos of contId's channel
        backend.api("cms/iep/web/cms/cmscont/getVideoList", call -> {
            HomeData.Article of = home.article(call.required("contId"));
            if (of == null) {
                throw new Fault(1, "内容不存在");
            }
            List<HomeData.Article> channel = new ArrayList<>();
            for (HomeData.Article a : home.articles(null, call.str("userId"))) {
                if (a.mediaUrl != null && String.valueOf(of.categoryName).equals(a.categoryName)) {
                    channel.add(a);
                }
            }
            return HomeEndpoints.page(channel, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });

        // GET -> the pages of the senior citizens' rights law
        backend.api("cms/iep/web/cms/cmscont/selectSeniorRights", call -> {
            Map<String, Object> out = new HashMap<>();
            out.put("colId", "seniorRights");
            out.put("imgPathList", List.of(backend.state().fileUrl("rights-1.png"), backend.state().fileUrl("rights-2.png")));
            return out;
        });

        // {queryType "1" a visit, "2" a call} -> how many used the consultation, and the calls
        backend.api("cms/upholdRights/findCount", call -> {
            String type = call.required("queryType");
            if ("1".equals(type)) {
                news.consultUsers.add(String.valueOf(call.token()));
            } else if ("2".equals(type)) {
                synchronized (news) {
                    news.consultCalls++;
                }
            }
            Map<String, Object> out = new HashMap<>();
            out.put("upholdRightsUserNum", String.valueOf(news.consultUsers.size()));
            out.put("upholdRightsClickNum", String.valueOf(news.consultCalls));
            return out;
        });

        // {upholdRightsTypeCode} -> the consultant's phone, "" where the type has none
        backend.api("cms/upholdRights/getPhoneByType", call -> {
            HomeEndpoints.user(users, call);
            return news.consultPhones.getOrDefault(call.integer("upholdRightsTypeCode", -1), "");
        });

        // {} -> the hospital menus; each item opens as an article
        backend.api("offlineshopping/hospital/getInfos", call -> {
            Map<String, Object> out = new HashMap<>();
            out.put("hospital_home", List.of(menu("医院简介", "本院是一所老年病专科医院。"), menu("就医指南", "挂号、候诊与取药流程。")));
            out.put("hospital_departs", List.of(menu("老年病科", "诊治老年常见病。"), menu("康复科", "术后与慢病康复。")));
            return out;
        });

        // {} -> [{id, title, options}]
        backend.api("cms/assess/getQuestionList", call -> {
            HomeEndpoints.user(users, call);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < QUESTIONS.length; i++) {
                Map<String, Object> q = new LinkedHashMap<>();
                q.put("id", String.valueOf(i + 1));
                q.put("title", QUESTIONS[i][0]);
                q.put("options", List.of(QUESTIONS[i]).subList(1, QUESTIONS[i].length));
                out.add(q);
            }
            return out;
        });

        // {answers: [option index per question]} -> {score, level, advice}
        backend.api("cms/assess/submitAnswers", call -> {
            HomeEndpoints.user(users, call);
            JsonElement answers = call.data().get("answers");
            if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() != QUESTIONS.length) {
                throw new Fault(1, "请完成全部题目");
            }
            int lost = 0;
            for (JsonElement e : answers.getAsJsonArray()) {
                lost += e.getAsInt();
            }
            int score = 100 - lost * 100 / (QUESTIONS.length * 2);
            Map<String, Object> out = new HashMap<>();
            out.put("score", String.valueOf(score));
            out.put("level", score >= 80 ? "能力完好" : score >= 50 ? "轻度失能" : "中重度失能");
            out.put("advice", score >= 80 ? "保持良好的生活习惯" : "建议申请居家养老服务");
            return out;
        });
        return news;
    }

    private static Map<String, Object> menu(String name, String content) {
        Map<String, Object> m = new HashMap<>();
        m.put("menuName", name);
        m.put("name", name);
        m.put("content", content);
        return m;
    }

    /** The article as userId sees it; a fault when there is none. */
    static HomeData.Article seen(HomeData home, String contId, String userId) throws Fault {
        for (HomeData.Article a : home.articles(null, userId)) {
            if (a.contId.equals(contId)) {
                return a;
            }
        }
        throw new Fault(1, "内容不存在");
    }

    static List<HomeData.Article> matching(HomeData home, String keyWord, String userId) {
        List<HomeData.Article> out = new ArrayList<>();
        String word = keyWord == null ? "" : keyWord.trim();
        if (word.isEmpty()) {
            return out;
        }
        for (HomeData.Article a : home.articles(null, userId)) {
            if (a.ttl.contains(word) || String.valueOf(a.cutCont).contains(word)) {
                out.add(a);
            }
        }
        return out;
    }

    /** The videos other than contId; shortOnly keeps those of the short-video columns. */
    static List<HomeData.Article> videos(HomeData home, String contId, String userId, boolean shortOnly) {
        List<HomeData.Article> out = new ArrayList<>();
        for (HomeData.Article a : home.articles(null, userId)) {
            HomeData.Column c = home.column(a.colId);
            boolean isShort = c != null && "1".equals(c.columnFlag);
            if (a.mediaUrl != null && a.mediaUrl.endsWith(".mp4") && !a.contId.equals(contId) && (!shortOnly || isShort)) {
                out.add(a);
            }
        }
        return out;
    }
}
