package stub.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hotel discounts: hotels near the user, their meal and room packages, and the orders bought
 * for them, kept with the other offline orders (MarketEndpoints) as order source 4.
 */
@SuppressWarnings("unchecked")
public final class HotelEndpoints {
    private HotelEndpoints() {
    }

    /** A hotel (the app's HotelDetailModel); distance in metres from the user. */
    static final class Hotel {
        String hotelId;
        String hotelName;
        String address;
        String hotelPhoto = "";
        String cityCode = "110100";
        String cityName = "北京市";
        Double distance;
        double lat;
        double lon;
    }

    /** A package of a hotel (the app's HotelModel); price in fen. */
    static final class Deal {
        String hotelDiscountId;
        String hotelId;
        String hotelName;
        String hotelDiscountName;
        String hotelDiscountPrice;
        String hotelDiscountDesc;
        String hotelDiscountValidity = "2026-01-01至2026-12-31";
        String hotelDiscountUsePeoples;
        String hotelDiscountLogo = "";
        String hotelDiscountMainPhoto = "";
        String hotelDiscountContent;
        String hotelDiscountRule = "<p>需提前一天预约。</p>";
    }

    /** Where and when a package can be used: a restaurant of a hotel, a meal time, weekdays. */
    static final class Use {
        final String discountId;
        final Hotel hotel;
        final String place;
        final String eatTime;
        final String days;

        Use(String discountId, Hotel hotel, String place, String eatTime, String days) {
            this.discountId = discountId;
            this.hotel = hotel;
            this.place = place;
            this.eatTime = eatTime;
            this.days = days;
        }
    }

    private static Hotel hotel(String id, String name, String address, double lat, double lon) {
        Hotel h = new Hotel();
        h.hotelId = id;
        h.hotelName = name;
        h.address = address;
        h.lat = lat;
        h.lon = lon;
        return h;
    }

    private static Deal deal(String id, Hotel h, String name, String fen, String people) {
        Deal d = new Deal();
        d.hotelDiscountId = id;
        d.hotelId = h.hotelId;
        d.hotelName = h.hotelName;
        d.hotelDiscountName = name;
        d.hotelDiscountPrice = fen;
        d.hotelDiscountDesc = "长者专享" + name;
        d.hotelDiscountUsePeoples = people;
        return d;
    }

    public static void register(Backend backend) {
        Hotel h1 = hotel("h1", "北京东直门宾馆", "东城区东直门南大街5号", 39.9390, 116.4340);
        Hotel h2 = hotel("h2", "望京假日酒店", "朝阳区望京街10号", 39.9970, 116.4710);
        List<Hotel> hotels = List.of(h1, h2);
        List<Deal> deals = List.of(
                deal("hd1", h1, "长者营养午餐", "3800", "1人"),
                deal("hd2", h1, "双人休闲客房", "19900", "2人"),
                deal("hd3", h2, "重阳家宴", "58800", "4-6人"));
        for (Deal d : deals) {
            // the logo, then the pictures of the introduction, comma-separated
            d.hotelDiscountContent = String.join(",", backend.state().fileUrl(d.hotelDiscountId + "-logo.png"),
                    backend.state().fileUrl(d.hotelDiscountId + "-1.png"), backend.state().fileUrl(d.hotelDiscountId + "-2.png"),
                    backend.state().fileUrl(d.hotelDiscountId + "-3.png"));
        }
        List<Use> uses = List.of(new Use("hd1", h1, "一楼中餐厅", "午餐", "Mon,Tues,Wed,Thur,Fri"),
                new Use("hd1", h2, "二楼自助餐厅", "晚餐", "Sat,Sun"));
        MarketEndpoints.Offline offline = MarketEndpoints.offline(backend);
        Users users = backend.state().users();

        // {lat, lon} -> the hotels, nearest first, with their distance
        backend.api("offlineshopping/hotel/queryHotels", call -> {
            double lat = MarketEndpoints.num(call, "lat"), lon = MarketEndpoints.num(call, "lon");
            List<Hotel> out = new ArrayList<>(hotels);
            for (Hotel h : out) {
                h.distance = lat > 0 ? (double) Math.round(MarketEndpoints.meters(lat, lon, h.lat, h.lon)) : null;
            }
            out.sort(Comparator.comparing(h -> h.distance == null ? Double.MAX_VALUE : h.distance));
            return out;
        });

        // {hotelId, lat, lon} -> the hotel with its distance
        backend.api("offlineshopping/hotel/queryInfoByHotelId", call -> {
            for (Hotel h : hotels) {
                if (h.hotelId.equals(call.required("hotelId"))) {
                    double lat = MarketEndpoints.num(call, "lat"), lon = MarketEndpoints.num(call, "lon");
                    h.distance = lat > 0 ? (double) Math.round(MarketEndpoints.meters(lat, lon, h.lat, h.lon)) : null;
                    return h;
                }
            }
            throw Fault.badRequest("酒店不存在");
        });

        // {page, pageSize} -> a page of every hotel's packages; this list gives the price in yuan
        backend.api("offlineshopping/hotelDiscount/list", call -> {
            List<Deal> inYuan = new ArrayList<>();
            for (Deal d : deals) {
                Deal y = deal(d.hotelDiscountId, hotels.get(d.hotelId.equals("h1") ? 0 : 1), d.hotelDiscountName,
                        new java.math.BigDecimal(d.hotelDiscountPrice).movePointLeft(2).toPlainString(), d.hotelDiscountUsePeoples);
                inYuan.add(y);
            }
            return MarketEndpoints.page(inYuan, call.integer("page", 1), call.integer("pageSize", 20));
        });

        // {hotelName} -> the packages of that hotel
        backend.api("offlineshopping/hotelDiscount/queryDiscountByHotel", call -> {
            List<Deal> out = new ArrayList<>();
            for (Deal d : deals) {
                if (d.hotelName.equals(call.str("hotelName"))) {
                    out.add(d);
                }
            }
            return out;
        });

        // {hotelDiscountId, isTransaction} -> the package
        backend.api("offlineshopping/hotelDiscount/queryByDiscountId", call -> {
            for (Deal d : deals) {
                if (d.hotelDiscountId.equals(call.required("hotelDiscountId"))) {
                    return d;
                }
            }
            throw Fault.badRequest("套餐不存在");
        });

        // {hotelDiscountId} -> the cities, meal times and weekdays the package can be used at
        backend.api("offlineshopping/hotel/getHotelDic", call -> {
            String id = call.required("hotelDiscountId");
            List<Map<String, String>> cities = new ArrayList<>(), meals = new ArrayList<>();
            java.util.Set<String> days = new java.util.LinkedHashSet<>();
            for (Use u : uses) {
                if (u.discountId.equals(id)) {
                    Map<String, String> c = Map.of("cityCode", u.hotel.cityCode, "cityName", u.hotel.cityName);
                    if (!cities.contains(c)) {
                        cities.add(c);
                    }
                    Map<String, String> m = Map.of("eatTime", u.eatTime);
                    if (!meals.contains(m)) {
                        meals.add(m);
                    }
                    days.addAll(List.of(u.days.split(",")));
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("cityDic", cities);
            out.put("locationDic", meals);
            out.put("weekdayDic", new ArrayList<>(days));
            return out;
        });

        // {hotelDiscountId, cityCode, eatTime, canUseTime "Mon,Sat", lat, lon} -> the hotels the package can
        // be used at under those filters, each with its places (meal time, weekdays)
        backend.api("offlineshopping/hotel/dynamicQuery", call -> {
            String id = call.required("hotelDiscountId"), city = call.str("cityCode"), eat = call.str("eatTime"), week = call.str("canUseTime");
            Map<String, Map<String, Object>> byHotel = new LinkedHashMap<>();
            for (Use u : uses) {
                boolean day = week == null || week.isEmpty();
                for (String d : day ? new String[0] : week.split(",")) {
                    day |= List.of(u.days.split(",")).contains(d);
                }
                if (u.discountId.equals(id) && day && (city == null || city.isEmpty() || city.equals(u.hotel.cityCode))
                        && (eat == null || eat.isEmpty() || eat.equals(u.eatTime))) {
                    Map<String, Object> h = byHotel.computeIfAbsent(u.hotel.hotelId, k -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("hotelId", u.hotel.hotelId);
                        m.put("hotelName", u.hotel.hotelName);
                        m.put("address", u.hotel.address);
                        m.put("hotelPhoto", "");
                        m.put("hotelDiscountId", id);
                        m.put("lat", u.hotel.lat);
                        m.put("lon", u.hotel.lon);
                        m.put("hotelDTOList", new ArrayList<Map<String, String>>());
                        return m;
                    });
                    ((List<Map<String, String>>) h.get("hotelDTOList")).add(Map.of("hotelLocation", u.place, "eatTime", u.eatTime, "canUseTime", u.days));
                }
            }
            return new ArrayList<>(byHotel.values());
        });

        // {uactId, supermarketId (hotel), supermarketName, productId, orderSource 4, payNumber, productPrice}
        // -> the new order's id, which the cashier page is opened with
        backend.api("offlineshopping/order/saveOrUpdate", call -> {
            Users.User u = HomeEndpoints.user(users, call);
            Deal deal = null;
            for (Deal d : deals) {
                if (d.hotelDiscountId.equals(call.required("productId"))) {
                    deal = d;
                }
            }
            if (deal == null) {
                throw Fault.badRequest("套餐不存在");
            }
            int num = call.integer("payNumber", 0);
            if (num <= 0) {
                throw Fault.badRequest("购买数量不正确");
            }
            MarketEndpoints.Order o = new MarketEndpoints.Order();
            o.orderId = "HO" + (offline.orders.size() + 1);
            o.uactId = u.uactId;
            o.supermarketId = deal.hotelId;
            o.supermarketName = deal.hotelName;
            o.orderSource = call.integer("orderSource", 4);
            o.orderTime = "2026-12-16 10:00:00";
            o.paymentAmount = String.valueOf(Integer.parseInt(deal.hotelDiscountPrice) * num);
            o.payAmount = o.paymentAmount;
            o.expirationTime = MarketEndpoints.isoIn(java.time.Duration.ofMinutes(15));
            o.productName = deal.hotelDiscountName;
            o.payNumber = String.valueOf(num);
            offline.orders.put(o.orderId, o);
            return o.orderId;
        });
    }
}
