/*
 * Registers the shop module's screens with ARouter by filling a map, supplied by the caller, from
 * route path to RouteMeta. The single method loadInto writes one entry per screen. Each entry is
 * an ACTIVITY route that names its destination class, a lower-cased copy of the path, the group
 * "shop", a null parameter-type argument, priority -1 and an extra of -2147483648. The class keeps
 * no state of its own, so every call writes the same entries again. The owner of the map decides
 * when to call it and how to use what it holds.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvivan.shopmodule.activity.GoodsDetailActivity;
import com.lorvivan.shopmodule.activity.MarketDetailActivity;
import com.lorvivan.shopmodule.activity.MarketListActivity;
import com.lorvivan.shopmodule.activity.OrderDetailActivity;
import com.lorvivan.shopmodule.activity.OrderListActivity;
import com.lorvivan.shopmodule.activity.OrderPayActivity;
import com.lorvivan.shopmodule.activity.OrderPayErrorActivity;
import com.lorvivan.shopmodule.activity.OrderPayInfoActivity;
import com.lorvivan.shopmodule.activity.OrderPayResultActivity;
import com.lorvivan.shopmodule.activity.PointMainActivity;
import com.lorvivan.shopmodule.activity.PointRecordActivity;
import com.lorvivan.shopmodule.activity.ServiceDetailActivity;
import com.lorvivan.shopmodule.activity.ServiceListActivity;
import com.lorvivan.shopmodule.activity.VegetablesActivity;
import com.lorvivan.shopmodule.activity.contact.AddContactActivity;
import com.lorvivan.shopmodule.activity.contact.ContactListActivity;
import com.lorvivan.shopmodule.activity.coupon.ShopCouponListActivity;
import com.lorvivan.shopmodule.activity.doctor.FindDoctorActivity;
import com.lorvivan.shopmodule.activity.doctor.SeeDoctorActivity;
import com.lorvivan.shopmodule.activity.hotel.HotelApplyRefundActivity;
import com.lorvivan.shopmodule.activity.hotel.HotelDetailActivity;
import com.lorvivan.shopmodule.activity.hotel.HotelListActivity;
import com.lorvivan.shopmodule.activity.hotel.HotelMealDetailActivity;
import com.lorvivan.shopmodule.activity.hotel.HotelOrderDetailActivity;
import com.lorvivan.shopmodule.activity.hotel.HotelSubmitOrderActivity;
import com.lorvivan.shopmodule.activity.insurance.InsuranceActivity;
import com.lorvivan.shopmodule.activity.insurance.InsuranceDetailActivity;
import com.lorvivan.shopmodule.activity.insurance.InsuranceOrderDetailActivity;
import com.lorvivan.shopmodule.activity.invoice.InvoiceAddOrEditActivity;
import com.lorvivan.shopmodule.activity.invoice.InvoiceApplyActivity;
import com.lorvivan.shopmodule.activity.invoice.InvoiceApplySuccessActivity;
import com.lorvivan.shopmodule.activity.invoice.InvoiceDetailActivity;
import com.lorvivan.shopmodule.activity.invoice.InvoiceTitleListActivity;
import com.lorvivan.shopmodule.activity.invoice.MyInvoiceListActivity;
import com.lorvivan.shopmodule.activity.invoice.StoreListActivity;
import com.lorvivan.shopmodule.activity.jifen.JiFenCarActivity;
import com.lorvivan.shopmodule.activity.jifen.LogisticsActivity;
import com.lorvivan.shopmodule.activity.jifen.ShopJiFenActivity;
import com.lorvivan.shopmodule.activity.jifen.ShopOrderDetailActivity;
import com.lorvivan.shopmodule.activity.jifen.ShopOrderRefundActivity;
import com.lorvivan.shopmodule.activity.jifen.ShopOrderRefundDetailActivity;
import com.lorvivan.shopmodule.activity.jifen.ShopRefundTypeActivity;
import com.lorvivan.shopmodule.activity.recruitment.IndustryActivity;
import com.lorvivan.shopmodule.activity.recruitment.JobDetailActivity;
import com.lorvivan.shopmodule.activity.recruitment.RecruitmentActivity;
import com.lorvivan.shopmodule.activity.recruitment.RecruitmentResultActivity;
import com.lorvivan.shopmodule.activity.recruitment.RecruitmentSearchActivity;
import com.lorvivan.shopmodule.activity.shop.ShopClassifyActivity;
import com.lorvivan.shopmodule.activity.shop.ShopMainActivity;
import com.lorvivan.shopmodule.activity.shop.ShopMiLiOrderDetailActivity;
import com.lorvivan.shopmodule.activity.shop.ShopOrderCommitActivity;
import com.lorvivan.shopmodule.activity.shop.ShopSearchActivity;
import com.lorvivan.shopmodule.activity.shop.ShopStoreListActivity;
import com.lorvivan.shopmodule.activity.shop.StoreDetailActivity;
import com.lorvivan.shopmodule.activity.shop.WorthBuyActivity;

import java.util.Map;

/**
 * Implements IRouteGroup for the "shop" group. Every key written below begins with "/shop/", which
 * matches the group string passed to each RouteMeta. A route whose first path segment is not
 * "shop" would not fit this group.
 */
public class ARouter$$Group$$shop implements IRouteGroup {
  /**
   * Each entry is written with Map.put, so an entry already in atlas under the same key is
   * replaced, not kept. A key repeated within this method would leave only the later entry, and
   * the keys here are all distinct. A null atlas throws NullPointerException at the first put.
   * Because the destinations are class literals, every listed activity class must exist for this
   * file to compile.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry pairs a mixed-case key with a lower-cased path inside RouteMeta: the key
    // "/shop/ToInsuranceOrderDetail" stores the path "/shop/toinsuranceorderdetail". A lookup in
    // atlas must use the key in its exact case. When adding a route, write the path as the
    // lower-case form of its key. The last argument, -2147483648, equals Integer.MIN_VALUE and is
    // the same for every route here.
    atlas.put("/shop/ToInsuranceOrderDetail", RouteMeta.build(RouteType.ACTIVITY, InsuranceOrderDetailActivity.class, "/shop/toinsuranceorderdetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/applyInvoice", RouteMeta.build(RouteType.ACTIVITY, InvoiceApplyActivity.class, "/shop/applyinvoice", "shop", null, -1, -2147483648));
    atlas.put("/shop/applyInvoiceSuc", RouteMeta.build(RouteType.ACTIVITY, InvoiceApplySuccessActivity.class, "/shop/applyinvoicesuc", "shop", null, -1, -2147483648));
    atlas.put("/shop/hotelOrderDetail", RouteMeta.build(RouteType.ACTIVITY, HotelOrderDetailActivity.class, "/shop/hotelorderdetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/hotelRefundOrder", RouteMeta.build(RouteType.ACTIVITY, HotelApplyRefundActivity.class, "/shop/hotelrefundorder", "shop", null, -1, -2147483648));
    atlas.put("/shop/hotelSubmitOrder", RouteMeta.build(RouteType.ACTIVITY, HotelSubmitOrderActivity.class, "/shop/hotelsubmitorder", "shop", null, -1, -2147483648));
    atlas.put("/shop/invoiceAddOrEdit", RouteMeta.build(RouteType.ACTIVITY, InvoiceAddOrEditActivity.class, "/shop/invoiceaddoredit", "shop", null, -1, -2147483648));
    // The key says "invoiceHeadList" but the destination is InvoiceTitleListActivity. Callers
    // navigate by the key string, so renaming the class leaves the route working, while renaming
    // the key breaks every caller still using the old string.
    atlas.put("/shop/invoiceHeadList", RouteMeta.build(RouteType.ACTIVITY, InvoiceTitleListActivity.class, "/shop/invoiceheadlist", "shop", null, -1, -2147483648));
    atlas.put("/shop/marketDetail", RouteMeta.build(RouteType.ACTIVITY, MarketDetailActivity.class, "/shop/marketdetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/marketList", RouteMeta.build(RouteType.ACTIVITY, MarketListActivity.class, "/shop/marketlist", "shop", null, -1, -2147483648));
    atlas.put("/shop/myInvoiceDetail", RouteMeta.build(RouteType.ACTIVITY, InvoiceDetailActivity.class, "/shop/myinvoicedetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/myInvoiceList", RouteMeta.build(RouteType.ACTIVITY, MyInvoiceListActivity.class, "/shop/myinvoicelist", "shop", null, -1, -2147483648));
    atlas.put("/shop/myOrderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/shop/myorderdetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/myOrderList", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/shop/myorderlist", "shop", null, -1, -2147483648));
    atlas.put("/shop/orderPayError", RouteMeta.build(RouteType.ACTIVITY, OrderPayErrorActivity.class, "/shop/orderpayerror", "shop", null, -1, -2147483648));
    atlas.put("/shop/orderPayInfo", RouteMeta.build(RouteType.ACTIVITY, OrderPayInfoActivity.class, "/shop/orderpayinfo", "shop", null, -1, -2147483648));
    atlas.put("/shop/payOrderResult", RouteMeta.build(RouteType.ACTIVITY, OrderPayResultActivity.class, "/shop/payorderresult", "shop", null, -1, -2147483648));
    // "payQrcode" resolves to OrderPayActivity, the general pay screen, and not to a class of its
    // own. The separate "orderPayError", "orderPayInfo" and "payOrderResult" keys above cover the
    // other screens in the pay flow.
    atlas.put("/shop/payQrcode", RouteMeta.build(RouteType.ACTIVITY, OrderPayActivity.class, "/shop/payqrcode", "shop", null, -1, -2147483648));
    atlas.put("/shop/pointMain", RouteMeta.build(RouteType.ACTIVITY, PointMainActivity.class, "/shop/pointmain", "shop", null, -1, -2147483648));
    atlas.put("/shop/pointRecord", RouteMeta.build(RouteType.ACTIVITY, PointRecordActivity.class, "/shop/pointrecord", "shop", null, -1, -2147483648));
    atlas.put("/shop/serviceDetail", RouteMeta.build(RouteType.ACTIVITY, ServiceDetailActivity.class, "/shop/servicedetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/serviceList", RouteMeta.build(RouteType.ACTIVITY, ServiceListActivity.class, "/shop/servicelist", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopAddContact", RouteMeta.build(RouteType.ACTIVITY, AddContactActivity.class, "/shop/shopaddcontact", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopClassify", RouteMeta.build(RouteType.ACTIVITY, ShopClassifyActivity.class, "/shop/shopclassify", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopContactList", RouteMeta.build(RouteType.ACTIVITY, ContactListActivity.class, "/shop/shopcontactlist", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopCouponList", RouteMeta.build(RouteType.ACTIVITY, ShopCouponListActivity.class, "/shop/shopcouponlist", "shop", null, -1, -2147483648));
    // The key uses the singular "shopGoodDetail" while the class is GoodsDetailActivity. A caller
    // that builds the path from the class name would miss this entry.
    atlas.put("/shop/shopGoodDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/shop/shopgooddetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopIndustryList", RouteMeta.build(RouteType.ACTIVITY, IndustryActivity.class, "/shop/shopindustrylist", "shop", null, -1, -2147483648));
    // The two JiFen keys and the four "shopOldOrder" keys below all point to classes in the jifen
    // package. The key prefix does not tell you which package the destination lives in.
    atlas.put("/shop/shopJiFenCar", RouteMeta.build(RouteType.ACTIVITY, JiFenCarActivity.class, "/shop/shopjifencar", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopJiFenMain", RouteMeta.build(RouteType.ACTIVITY, ShopJiFenActivity.class, "/shop/shopjifenmain", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopJobDetail", RouteMeta.build(RouteType.ACTIVITY, JobDetailActivity.class, "/shop/shopjobdetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopLogisticsDetail", RouteMeta.build(RouteType.ACTIVITY, LogisticsActivity.class, "/shop/shoplogisticsdetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopMain", RouteMeta.build(RouteType.ACTIVITY, ShopMainActivity.class, "/shop/shopmain", "shop", null, -1, -2147483648));
    // The stored path is the whole key lower-cased, including both capitals inside "MiLi":
    // "shopMiLiOrderDetail" becomes "/shop/shopmiliorderdetail".
    atlas.put("/shop/shopMiLiOrderDetail", RouteMeta.build(RouteType.ACTIVITY, ShopMiLiOrderDetailActivity.class, "/shop/shopmiliorderdetail", "shop", null, -1, -2147483648));
    // The "shopOldOrder" keys lead to ShopOrderRefundActivity, ShopOrderDetailActivity,
    // ShopOrderRefundDetailActivity and ShopRefundTypeActivity. These are distinct from
    // "/shop/myOrderDetail", which opens OrderDetailActivity, so the two order-detail routes show
    // different screens.
    atlas.put("/shop/shopOldOrderApplyRefund", RouteMeta.build(RouteType.ACTIVITY, ShopOrderRefundActivity.class, "/shop/shopoldorderapplyrefund", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopOldOrderDetail", RouteMeta.build(RouteType.ACTIVITY, ShopOrderDetailActivity.class, "/shop/shopoldorderdetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopOldOrderRefundDetail", RouteMeta.build(RouteType.ACTIVITY, ShopOrderRefundDetailActivity.class, "/shop/shopoldorderrefunddetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopOldOrderRefundType", RouteMeta.build(RouteType.ACTIVITY, ShopRefundTypeActivity.class, "/shop/shopoldorderrefundtype", "shop", null, -1, -2147483648));
    // "shopOrderSubmit" maps to ShopOrderCommitActivity, so searching for "Submit" among the class
    // names will not find this destination.
    atlas.put("/shop/shopOrderSubmit", RouteMeta.build(RouteType.ACTIVITY, ShopOrderCommitActivity.class, "/shop/shopordersubmit", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopRecruitmentList", RouteMeta.build(RouteType.ACTIVITY, RecruitmentActivity.class, "/shop/shoprecruitmentlist", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopRecruitmentSearch", RouteMeta.build(RouteType.ACTIVITY, RecruitmentSearchActivity.class, "/shop/shoprecruitmentsearch", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopRecruitmentSearchResult", RouteMeta.build(RouteType.ACTIVITY, RecruitmentResultActivity.class, "/shop/shoprecruitmentsearchresult", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopSearch", RouteMeta.build(RouteType.ACTIVITY, ShopSearchActivity.class, "/shop/shopsearch", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopStoreDetail", RouteMeta.build(RouteType.ACTIVITY, StoreDetailActivity.class, "/shop/shopstoredetail", "shop", null, -1, -2147483648));
    // "/shop/shopStoreList" and "/shop/storeList" are different keys for different classes:
    // ShopStoreListActivity in the shop package and StoreListActivity in the invoice package.
    // Swapping the two strings sends the user to the other screen.
    atlas.put("/shop/shopStoreList", RouteMeta.build(RouteType.ACTIVITY, ShopStoreListActivity.class, "/shop/shopstorelist", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopWorthBuy", RouteMeta.build(RouteType.ACTIVITY, WorthBuyActivity.class, "/shop/shopworthbuy", "shop", null, -1, -2147483648));
    // StoreListActivity comes from the invoice package, next to InvoiceApplyActivity and
    // MyInvoiceListActivity, although its key has no invoice prefix.
    atlas.put("/shop/storeList", RouteMeta.build(RouteType.ACTIVITY, StoreListActivity.class, "/shop/storelist", "shop", null, -1, -2147483648));
    // The lower-case "to" keys from here to the end differ in case style from
    // "/shop/ToInsuranceOrderDetail" at the top. Keys match exactly, so
    // "/shop/toInsuranceOrderDetail" would not find that first entry.
    atlas.put("/shop/toBuyVegetable", RouteMeta.build(RouteType.ACTIVITY, VegetablesActivity.class, "/shop/tobuyvegetable", "shop", null, -1, -2147483648));
    atlas.put("/shop/toFindDoctor", RouteMeta.build(RouteType.ACTIVITY, FindDoctorActivity.class, "/shop/tofinddoctor", "shop", null, -1, -2147483648));
    atlas.put("/shop/toHotelDetail", RouteMeta.build(RouteType.ACTIVITY, HotelDetailActivity.class, "/shop/tohoteldetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/toHotelList", RouteMeta.build(RouteType.ACTIVITY, HotelListActivity.class, "/shop/tohotellist", "shop", null, -1, -2147483648));
    atlas.put("/shop/toHotelMealDetail", RouteMeta.build(RouteType.ACTIVITY, HotelMealDetailActivity.class, "/shop/tohotelmealdetail", "shop", null, -1, -2147483648));
    // The two insurance routes here and the order-detail route at the top reach three different
    // classes in the insurance package. Only the order-detail key starts with a capital "T".
    atlas.put("/shop/toInsuranceDetail", RouteMeta.build(RouteType.ACTIVITY, InsuranceDetailActivity.class, "/shop/toinsurancedetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/toInsuranceList", RouteMeta.build(RouteType.ACTIVITY, InsuranceActivity.class, "/shop/toinsurancelist", "shop", null, -1, -2147483648));
    // Entries are written in ascending string order of their keys. The capital "T" key sorts first
    // because upper-case letters sort before lower-case ones. A lookup by key does not depend on
    // this order.
    atlas.put("/shop/toSeeDoctor", RouteMeta.build(RouteType.ACTIVITY, SeeDoctorActivity.class, "/shop/toseedoctor", "shop", null, -1, -2147483648));
  }
}
