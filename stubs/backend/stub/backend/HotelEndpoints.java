package stub.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Hotel discounts (P18): hotels near the user, their meal and room packages, and the orders bought
 * for them, kept with the other offline orders (MarketEndpoints) as order source 4.
 */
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
        d.hotelDiscountContent = "<p>" + name + "</p>";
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
            offline.orders.put(o.orderId, o);
            return o.orderId;
        });
    }
}
