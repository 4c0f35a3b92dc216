package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home, Discover, benefits and Mine tabs: banners, news columns and their articles (pages,
 * pinned, newer ones, rumours), favourites, likes and reads, pension products, service lists,
 * cities, points and unread messages.
 */
public final class HomeEndpoints {
    private HomeEndpoints() {
    }

    public static void register(Backend backend) {
        HomeData home = backend.state().home();
        Users users = backend.state().users();

        // {status, bannerType} -> the banners of that place
        backend.api("cms/api/open/app/qryBannerForApp", call -> home.banners(call.str("bannerType")));

        // {cityName, cityCodg} -> the news columns
        backend.api("cms/iep/web/cms/cmscol/queryColList", call -> NewsEndpoints.discoverColumns(home));

        // {colId | colName, pageNum, pageSize, userId} -> one page of the column's articles
        backend.api("cms/iep/web/cms/cmscont/selectArtiListByKey", call -> {
            // colId "0" (the topic pages) asks by name
            String col = call.str("colId") != null && !"0".equals(call.str("colId")) ? call.str("colId") : call.str("colName");
            HomeData.Column column = col == null ? null : home.column(col);
            if (col != null && column == null) {
                throw new Fault(1, "栏目不存在");
            }
            return page(home.articles(column, call.str("userId")), call.integer("pageNum", 1), call.integer("pageSize", 20));
        });

        // {colId} -> the column's pinned articles
        backend.api("cms/iep/web/cms/cmscont/getTopList", call -> {
            List<HomeData.Article> out = new ArrayList<>();
            for (HomeData.Article a : home.articles(home.column(String.valueOf(call.str("colId"))), null)) {
                if (a.topFlag == 1) {
                    out.add(a);
                }
            }
            return out;
        });

        // {randStr, colId} -> the articles newer than randStr (the newest id the list holds)
        backend.api("cms/iep/web/cms/cmscont/getCmsReflushList", call -> {
            HomeData.Column column = home.column(String.valueOf(call.str("colId")));
            long known = call.str("randStr") == null ? 0 : Long.parseLong(call.str("randStr"));
            List<HomeData.Article> newer = new ArrayList<>();
            long newest = known;
            for (HomeData.Article a : home.articles(column, null)) {
                long id = Long.parseLong(a.contId);
                if (id > known) {
                    newer.add(a);
                }
                newest = Math.max(newest, id);
            }
            Map<String, Object> out = new HashMap<>();
            out.put("artiDTOList", known == 0 ? new ArrayList<>() : newer);
            out.put("randStr", String.valueOf(newest));
            return out;
        });

        // {pageNum, pageSize} -> one page of the rumour-refuting articles
        backend.api("cms/iep/web/cms/cmscont/selectRumorByDTO", call -> {
            HomeData.Column rumours = null;
            for (HomeData.Column c : home.columns()) {
                if ("1".equals(c.isRumorFlag)) {
                    rumours = c;
                }
            }
            return page(rumours == null ? new ArrayList<>() : home.articles(rumours, null),
                    call.integer("pageNum", 1), call.integer("pageSize", 20));
        });

        // {key = contId} -> the article's read count after this read
        backend.api("cms/iep/web/cms/cmscont/updateClikCont", call -> {
            HomeData.Article a = home.article(call.required("key"));
            if (a == null) {
                throw new Fault(1, "内容不存在");
            }
            a.clikCnt++;
            return String.valueOf(a.clikCnt);
        });

        // {requestColSingleDTOList: [{colId, delFlag "1"}]} -> the articles leave the favourites (and the
        // favourites centre)
        backend.api("cms/iep/web/cms/cmscont/updateCollectOrShare", call -> {
            String uid = user(users, call).uactId;
            JsonElement list = call.data().get("requestColSingleDTOList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : (JsonArray) list) {
                    if ("1".equals(e.getAsJsonObject().get("delFlag").getAsString())) {
                        home.setFavourite(uid, e.getAsJsonObject().get("colId").getAsString(), false);
                        CollectEndpoints.of(backend).remove(call, e.getAsJsonObject().get("colId").getAsString());
                    }
                }
            }
            return true;
        });

        // {contId, giveAlike "1"/"0", userId} -> like or take the like back
        backend.api("cms/iep/web/cms/cmscont/giveAlike", call -> {
            String uid = call.str("userId") != null ? call.str("userId") : user(users, call).uactId;
            home.setLike(uid, call.required("contId"), "1".equals(call.str("giveAlike")));
            return true;
        });

        // {} -> pension products of the benefits tab
        backend.api("offlineshopping/mili/findRandomProduct", call -> home.pensions());

        // mall {productType, areaCode, cityCode} -> the products of that type

        // {} -> true once the signed-in, real-name user is known to the pension partner
        backend.api("nun/api/acct/syncUserInfoToYsh", call -> {
            Users.User u = user(users, call);
            if (!"1".equals(u.crtfStas)) {
                throw new Fault(1, "请先实名认证");
            }
            home.syncPartner(u.uactId);
            return true;
        });

        // {ext_user_id, target, mobile} -> the partner's page (target) opened for the user
        backend.api("offlineshopping/inquiry/getInquiryReturnUrl", call -> {
            Users.User u = user(users, call);
            if (!u.uactId.equals(call.str("ext_user_id"))) {
                throw new Fault(1, "用户不匹配");
            }
            String target = call.required("target");
            home.syncPartner(u.uactId);
            return target + (target.contains("?") ? "&" : "?") + "ext_user_id=" + u.uactId;
        });

        // {serTypeID} -> the services of the category
        backend.api("cms/cmc/queryServerListByType", call -> home.services(call.required("serTypeID")));

        // GET ?level= -> the cities of that level
        backend.api("common/cusc/api/usersearch/getRegnNamebyLV", call -> home.cities(call.str("level")));

        // {userId} -> the user's points
        backend.api("nun/api/point/getUserPoint", call -> {
            Map<String, String> out = new HashMap<>();
            String score = String.valueOf(home.points(user(users, call).uactId));
            out.put("score", score);
            out.put("fixScore", score);
            return out;
        });

        // {userId} -> the number of unread messages
        backend.api("ngcmn/wbst/msg/unreadCount", call -> {
            Map<String, Integer> out = new HashMap<>();
            out.put("unReadNum", home.unread(user(users, call).uactId));
            return out;
        });
    }

    /** The signed-in user of the call (accessToken header). */
    static Users.User user(Users users, Call call) throws Fault {
        Users.User u = users.byToken(call.token());
        if (u == null) {
            throw new Fault(Fault.TOKEN_EXPIRED, "登录已失效，请重新登录");
        }
        return u;
    }

    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> out = new HashMap<>();
        out.put("pageNum", pageNum);
        out.put("pageSize", pageSize);
        out.put("total", all.size());
        out.put("list", new ArrayList<>(all.subList(from, to)));
        return out;
    }
}
