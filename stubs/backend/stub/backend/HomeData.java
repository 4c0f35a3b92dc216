/*
 * Holds the seeded, in-memory content behind the home, Discover, benefits and Mine tabs, which the
 * constructor fills through the same add methods the endpoints use. Banners, columns, articles,
 * pensions, products and services get their ids and image URLs from the shared State. Cities keep
 * the code they are given and take their parent code from its first two digits. Banners, products
 * and services are filtered on transient fields (bannerType, productType, typeId). Favourites and
 * likes are kept as "userId|contId" keys, and articles(...) returns copies whose colFlag and
 * giveAlikeFlag are set for the asking user, leaving the stored articles unchanged. Points and
 * unread counts are zero for users with no stored value.
 */
package stub.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The content of the home, Discover, benefits and Mine tabs: banners, news columns with their
 * articles and videos, pension products, service lists, cities, points and unread messages.
 * Field names of the inner classes are those of the app's models.
 */
public final class HomeData {

    /** A banner (BannerModel). bannerType: "1" home page, "11" benefits tab. */
    public static final class Banner {
        public String bannerId;
        public String bannerName;
        public String bannerUrl;
        public String jumpUrl;
        public String bannerStatus = "1";
        transient String bannerType;
    }

    /** A news column (NewsTitleModel); columnFlag "1" = short videos, isRumorFlag "1" = rumours. */
    public static final class Column {
        public String colId;
        public String colName;
        public String columnFlag = "0";
        public String isRumorFlag = "0";
    }

    /** An article or video (NewsModel). */
    public static final class Article {
        public String contId;
        public String colId;
        public String ttl;
        public String cutCont;
        public String cont;
        public List<String> imgs = new ArrayList<>();
        public Long clikCnt = 0L;
        public String mediaUrl;
        public String releasedTime = "2026-12-01";
        public Long crteTime;
        public String contFlag = "0";
        public String tempType = "0";
        public String categoryName;
        public String logoUrl;
        public String colFlag = "0";
        public String giveAlikeFlag = "0";
        public int topFlag;

        Article copy() {
            Article a = new Article();
            a.contId = contId;
            a.colId = colId;
            a.ttl = ttl;
            a.cutCont = cutCont;
            a.cont = cont;
            a.imgs = new ArrayList<>(imgs);
            a.clikCnt = clikCnt;
            a.mediaUrl = mediaUrl;
            a.releasedTime = releasedTime;
            a.crteTime = crteTime;
            a.contFlag = contFlag;
            a.tempType = tempType;
            a.categoryName = categoryName;
            a.logoUrl = logoUrl;
            a.topFlag = topFlag;
            return a;
        }
    }

    /** A pension product of the benefits tab (PensionModel). */
    public static final class Pension {
        public String id;
        public String title;
        public String img;
        public String pension_amount;
        public String price;
    }

    /** A mall product (ShopProductModel) of a product type (11: points mall). */
    public static final class Product {
        public String id;
        public String name;
        public String mainImgUrl;
        public String presentPrice;
        public String salePrice;
        public String creditPoints;
        transient int productType;
    }

    /** A service of a category (ServiceModel). servFlag "1": usable; servTagUrl a page or a route. */
    public static final class Service {
        public String rid;
        public String servName;
        public String servUrl;
        public String servFlag = "1";
        public String servTagUrl;
        public int srt;
        transient String typeId;
    }

    /** A city (CityModel) of a level ("2" cities). */
    public static final class City {
        public String regnCode;
        public String regnName;
        public String admdvsLv;
        public String prntRegnCode;
        public String dataDscr;
    }

    private final State state;
    private final List<Banner> banners = new CopyOnWriteArrayList<>();
    private final List<Column> columns = new CopyOnWriteArrayList<>();
    private final List<Article> articles = new CopyOnWriteArrayList<>();
    private final List<Pension> pensions = new CopyOnWriteArrayList<>();
    private final List<Product> products = new CopyOnWriteArrayList<>();
    private final List<Service> services = new CopyOnWriteArrayList<>();
    private final List<City> cities = new CopyOnWriteArrayList<>();
    private final Set<String> favourites = ConcurrentHashMap.newKeySet();
    private final Set<String> likes = ConcurrentHashMap.newKeySet();
    private final Set<String> partnerUsers = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> points = new ConcurrentHashMap<>();
    private final Map<String, Integer> unread = new ConcurrentHashMap<>();

    HomeData(State state) {
        this.state = state;
        addBanner("1", "养老服务进万家", "https://web.example/#/banner/1");
        addBanner("1", "老年人优待政策", "https://web.example/#/banner/2");
        addBanner("11", "积分兑好礼", "P1001");
        Column policy = addColumn("养老政策", "0", "0");
        Column news = addColumn("老龄新闻", "0", "0");
        Column course = addColumn("老年课堂", "0", "0");
        Column health = addColumn("健康讲座", "0", "0");
        Column rumour = addColumn("辟谣", "0", "1");
        Column videos = addColumn("小视频", "1", "0");
        addArticle(policy, "养老金再提高", "今年基本养老金上调");
        addArticle(news, "全国老龄工作会议召开", "会议部署老龄工作").mediaUrl = state.fileUrl("news-1.mp3");
        addArticle(news, "社区食堂覆盖率提升", "老年助餐服务点增加");
        addArticle(course, "智能手机入门课", "教您用手机挂号").mediaUrl = state.fileUrl("course.mp4");
        addArticle(health, "冬季养生讲座", "专家讲解冬季养生").mediaUrl = state.fileUrl("health.mp4");
        addArticle(rumour, "喝醋能软化血管？不能", "辟谣：醋不能软化血管");
        addArticle(videos, "广场舞教学", "跟着学广场舞").mediaUrl = state.fileUrl("dance.mp4");
        addPension("养老服务套餐", "199.00", "20.00");
        addPension("居家护理服务", "299.00", "30.00");
        addProduct(11, "老年手机", "399.00", "3990");
        addProduct(11, "血压计", "159.00", "1590");
        addService("10", "居家养老", "https://web.example/#/home-care");
        addService("10", "养老机构", "/map/main");
        addService("10", "助餐服务", "/shop/toBuyVegetable").servFlag = "0";
        addCity("110100", "北京市", "B");
        addCity("310100", "上海市", "S");
        addCity("440100", "广州市", "G");
        addCity("330100", "杭州市", "H");
    }

    public Banner addBanner(String type, String name, String jumpUrl) {
        Banner b = new Banner();
        b.bannerId = state.nextId();
        b.bannerType = type;
        b.bannerName = name;
        b.bannerUrl = state.fileUrl("banner-" + b.bannerId + ".png");
        b.jumpUrl = jumpUrl;
        banners.add(b);
        return b;
    }

    public List<Banner> banners(String type) {
        List<Banner> out = new ArrayList<>();
        for (Banner b : banners) {
            if (type == null || type.equals(b.bannerType)) {
                out.add(b);
            }
        }
        return out;
    }

    public void clearBanners() {
        banners.clear();
    }

    public Column addColumn(String name, String columnFlag, String rumourFlag) {
        Column c = new Column();
        c.colId = state.nextId();
        c.colName = name;
        c.columnFlag = columnFlag;
        c.isRumorFlag = rumourFlag;
        columns.add(c);
        return c;
    }

    public List<Column> columns() {
        return columns;
    }

    public Column column(String idOrName) {
        for (Column c : columns) {
            if (c.colId.equals(idOrName) || c.colName.equals(idOrName)) {
                return c;
            }
        }
        return null;
    }

    /** Adds an article to the column, newest first. */
    public Article addArticle(Column column, String title, String summary) {
        Article a = new Article();
        a.contId = state.nextId();
        a.colId = column.colId;
        a.ttl = title;
        a.cutCont = summary;
        a.cont = summary;
        a.categoryName = column.colName;
        a.crteTime = System.currentTimeMillis();
        a.imgs.add(state.fileUrl("article-" + a.contId + ".png"));
        articles.add(0, a);
        return a;
    }

    public Article article(String contId) {
        for (Article a : articles) {
            if (a.contId.equals(contId)) {
                return a;
            }
        }
        return null;
    }

    /** The column's articles (newest first) as the user sees them (favourite and like flags). */
    public List<Article> articles(Column column, String userId) {
        List<Article> out = new ArrayList<>();
        for (Article a : articles) {
            if (column == null || a.colId.equals(column.colId)) {
                Article c = a.copy();
                c.colFlag = favourites.contains(userId + "|" + a.contId) ? "1" : "0";
                c.giveAlikeFlag = likes.contains(userId + "|" + a.contId) ? "1" : "0";
                out.add(c);
            }
        }
        return out;
    }

    public void setFavourite(String userId, String contId, boolean on) {
        if (on) {
            favourites.add(userId + "|" + contId);
        } else {
            favourites.remove(userId + "|" + contId);
        }
    }

    public boolean isFavourite(String userId, String contId) {
        return favourites.contains(userId + "|" + contId);
    }

    public void setLike(String userId, String contId, boolean on) {
        if (on) {
            likes.add(userId + "|" + contId);
        } else {
            likes.remove(userId + "|" + contId);
        }
    }

    public Pension addPension(String title, String price, String amount) {
        Pension p = new Pension();
        p.id = state.nextId();
        p.title = title;
        p.price = price;
        p.pension_amount = amount;
        p.img = state.fileUrl("pension-" + p.id + ".png");
        pensions.add(p);
        return p;
    }

    public List<Pension> pensions() {
        return pensions;
    }

    public Product addProduct(int type, String name, String price, String points) {
        Product p = new Product();
        p.id = state.nextId();
        p.productType = type;
        p.name = name;
        p.presentPrice = price;
        p.salePrice = price;
        p.creditPoints = points;
        p.mainImgUrl = state.fileUrl("product-" + p.id + ".png");
        products.add(p);
        return p;
    }

    public List<Product> products(int type) {
        List<Product> out = new ArrayList<>();
        for (Product p : products) {
            if (p.productType == type) {
                out.add(p);
            }
        }
        return out;
    }

    public Service addService(String typeId, String name, String url) {
        Service s = new Service();
        s.rid = state.nextId();
        s.typeId = typeId;
        s.servName = name;
        s.servTagUrl = url;
        s.servUrl = state.fileUrl("service-" + s.rid + ".png");
        s.srt = services.size();
        services.add(s);
        return s;
    }

    public List<Service> services(String typeId) {
        List<Service> out = new ArrayList<>();
        for (Service s : services) {
            if (s.typeId.equals(typeId)) {
                out.add(s);
            }
        }
        return out;
    }

    public City addCity(String code, String name, String initial) {
        City c = new City();
        c.regnCode = code;
        c.regnName = name;
        c.admdvsLv = "2";
        c.prntRegnCode = code.substring(0, 2) + "0000";
        c.dataDscr = initial;
        cities.add(c);
        return c;
    }

    public List<City> cities(String level) {
        List<City> out = new ArrayList<>();
        for (City c : cities) {
            if (level == null || level.equals(c.admdvsLv)) {
                out.add(c);
            }
        }
        return out;
    }

    /** The user's account is known to the pension partner (养老服务 pages). */
    public void syncPartner(String userId) {
        partnerUsers.add(userId);
    }

    public boolean isPartnerUser(String userId) {
        return partnerUsers.contains(userId);
    }

    public int points(String userId) {
        return points.getOrDefault(userId, 0);
    }

    public void setPoints(String userId, int value) {
        points.put(userId, value);
    }

    public int unread(String userId) {
        return unread.getOrDefault(userId, 0);
    }

    public void setUnread(String userId, int count) {
        unread.put(userId, count);
    }
}
