package unnamed;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;
import com.lorvivan.business.base.model.http.entity.BaseHttpShopBean;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.ListModel;
import com.lorvivan.shopmodule.model.http.entity.BankModel;
import com.lorvivan.shopmodule.model.http.entity.BannerModel;
import com.lorvivan.shopmodule.model.http.entity.CommitOrderModel;
import com.lorvivan.shopmodule.model.http.entity.ContactModel;
import com.lorvivan.shopmodule.model.http.entity.CouponListModel;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;
import com.lorvivan.shopmodule.model.http.entity.DoctorModel;
import com.lorvivan.shopmodule.model.http.entity.DoctorsListModel;
import com.lorvivan.shopmodule.model.http.entity.ExpressModel;
import com.lorvivan.shopmodule.model.http.entity.FreightModel;
import com.lorvivan.shopmodule.model.http.entity.HotelDetailListModel;
import com.lorvivan.shopmodule.model.http.entity.HotelDetailModel;
import com.lorvivan.shopmodule.model.http.entity.HotelFilterModel;
import com.lorvivan.shopmodule.model.http.entity.HotelMealListModel;
import com.lorvivan.shopmodule.model.http.entity.HotelModel;
import com.lorvivan.shopmodule.model.http.entity.IndustryListModel;
import com.lorvivan.shopmodule.model.http.entity.InsuranceListModel;
import com.lorvivan.shopmodule.model.http.entity.InsuranceListOneModel;
import com.lorvivan.shopmodule.model.http.entity.InsuranceOrderListModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceListModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceNumModel;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.MarketIntroduceModel;
import com.lorvivan.shopmodule.model.http.entity.MarketListModel;
import com.lorvivan.shopmodule.model.http.entity.MiLiOrderInfo;
import com.lorvivan.shopmodule.model.http.entity.OrderListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;
import com.lorvivan.shopmodule.model.http.entity.OrderPayInfoModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;
import com.lorvivan.shopmodule.model.http.entity.PointPointModel;
import com.lorvivan.shopmodule.model.http.entity.PointRecordListModel;
import com.lorvivan.shopmodule.model.http.entity.PointTaskListModel;
import com.lorvivan.shopmodule.model.http.entity.ProductDetailModel;
import com.lorvivan.shopmodule.model.http.entity.RecruitmentListModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceListModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceMenuModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceOldModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCarListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCommonRefundModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderPopModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderRefundModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;
import com.lorvivan.shopmodule.model.http.entity.StoreListModel;
import com.lorvivan.shopmodule.model.http.entity.SupplierModel;
import com.lorvivan.shopmodule.model.http.entity.VegetableModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint declarations for the shop. Every path is relative, with no leading slash, so
 * Retrofit resolves it against the base URL of the Retrofit instance that creates this service.
 * Adding a leading slash would resolve the path from the host root instead, dropping any path
 * segment the base URL carries.
 */
public interface ShopApi {

    //获取订单列表
    @POST("order/list")
    ApiCall<BaseHttpShopBean<ShopOrderListModel>>  queryOrderList(@Body HashMap<String, Object> objectHashMap);


    //团险 获取团险订单
    @POST("offlineshopping/insurance/getInsuranceListByUId")
    ApiCall<BaseHttpBean<InsuranceOrderListModel>>  queryInsuranceOrders(@Body HashMap<String, Object> objectHashMap);
    
    //团险 单个订单获取
    @POST("offlineshopping/insurance/getInsuranceDetail")
    ApiCall<BaseHttpBean<InsuranceOrderListModel.InsuranceOrderModel>>  queryInsuranceDetail(@Body HashMap<String, Object> objectHashMap);

    //团险 信息列表查询
    @POST("offlineshopping/insurance/getInfos")
    ApiCall<BaseHttpBean<List<InsuranceListModel>>>  queryInsuranceList(@Body HashMap<String, Object> objectHashMap);

    //团险 信息列表查询 V2
    @POST("offlineshopping/insurance/getInfosV2")
    ApiCall<BaseHttpBean<InsuranceListOneModel>>  queryInsuranceListV2(@Body HashMap<String, Object> objectHashMap);

    //获取订单详情
    @POST("order/get")
    ApiCall<BaseHttpShopBean<OrderModel.OrderDTO>>  queryOrderDetail(@Body HashMap<String, Object> objectHashMap);

    //获取订单详情-线下
    @POST("offlineshopping/order/findDetail")
    ApiCall<BaseHttpBean<OrderModel>>  queryOfflineOrderDetail(@Body HashMap<String, Object> objectHashMap);

    //查询发票数量
    @POST("offlineshopping/invoice/getInvoiceNum")
    ApiCall<BaseHttpBean<InvoiceNumModel>>  queryInvoiceNum(@Body HashMap<String, Object> objectHashMap);

    //按用户查询发票列表
    @POST("offlineshopping/invoice/selectInvoiceListByUserId")
    ApiCall<BaseHttpBean<InvoiceListModel>>  queryInvoiceList(@Body HashMap<String, Object> objectHashMap);

    //查询发票详细信息
    @POST("offlineshopping/invoice/selectInvoiceById")
    ApiCall<BaseHttpBean<InvoiceModel>>  queryInvoiceById(@Body HashMap<String, Object> objectHashMap);

    //查询购物车数量
    @POST("cart/getNum")
    ApiCall<BaseHttpShopBean<BaseStringEntity>>  queryCartCount(@Body HashMap<String, Object> objectHashMap);

    //取消订单
    @POST("order/cancel")
    ApiCall<BaseHttpShopBean<Boolean>>  cancelOrder(@Body HashMap<String, Object> objectHashMap);

    //确认订单
    @POST("order/confirm")
    ApiCall<BaseHttpShopBean<Boolean>>  confirmOrder(@Body HashMap<String, Object> objectHashMap);

    //新增收货地址
    @POST("address/add")
    ApiCall<BaseHttpShopBean<ContactModel>>  addAddress(@Body HashMap<String, Object> objectHashMap);

    //更新收货地址
    @POST("address/update")
    ApiCall<BaseHttpShopBean<ContactModel>>  updateAddress(@Body HashMap<String, Object> objectHashMap);

    //收货地址列表
    @GET("address/list")
    ApiCall<BaseHttpShopBean<List<ContactModel>>>  queryAddressList(@QueryMap HashMap<String, Object> objectHashMap);


    //获取支付签名
    @POST("payment/sign")
    ApiCall<BaseHttpShopBean<PaySignModel>>  querySignPayment(@Body HashMap<String, Object> objectHashMap);

    //检查支付的订单金额
    @POST("offlineshopping/payment/checkOrderAmount")
    ApiCall<BaseHttpBean<String>>  checkPaymentAmount(@Body HashMap<String, Object> objectHashMap);

    //购物车列表
    @POST("cart/list")
    ApiCall<BaseHttpShopBean<ShopCarListModel>>  queryCartList(@Body HashMap<String, Object> objectHashMap);

    //获取商品详情
    @POST("product/get")
    ApiCall<BaseHttpShopBean<ProductDetailModel>>  queryProductDetail(@Body HashMap<String, Object> objectHashMap);

    //订单结算
    @POST("order/settlement")
    ApiCall<BaseHttpShopBean<CommitOrderModel>>  settleOrder(@Body HashMap<String, Object> objectHashMap);

    //订单结算（direct）
    @POST("order/settlement.direct")
    ApiCall<BaseHttpShopBean<CommitOrderModel>>  settleDirectOrder(@Body HashMap<String, Object> objectHashMap);
    
    //提交订单
    @POST("order/create")
    ApiCall<BaseHttpShopBean<OrderPayInfoModel>>  createOrder(@Body HashMap<String, Object> objectHashMap);

    //提交订单（direct）
    @POST("order/create.direct")
    ApiCall<BaseHttpShopBean<OrderPayInfoModel>>  createDirectOrder(@Body HashMap<String, Object> objectHashMap);

    //商品浏览列表(商品搜索列表)
    @POST("product/getProductSearchList")
    ApiCall<BaseHttpShopBean<ShopProductListModel>>  searchProducts(@Body HashMap<String, Object> objectHashMap);

    //按类型获取商品列表
    @POST("product/getProductListByType")
    ApiCall<BaseHttpShopBean<List<ShopProductModel>>>  queryProductsByType(@Body HashMap<String, Object> objectHashMap);

    //商品查询自动提示关键词(商品搜索自动提示)
    @POST("product/getProductSearchAutoKey")
    ApiCall<BaseHttpShopBean<List<String>>>  querySearchSuggestions(@Body HashMap<String, Object> objectHashMap);

    //获取商家信息
    @POST("srm/supplier/getByPk")
    ApiCall<BaseHttpShopBean<SupplierModel>>  querySupplier(@Body HashMap<String, Object> objectHashMap);

    //删除购物车
    @POST("cart/delete")
    ApiCall<BaseHttpShopBean<String>>  deleteCartItem(@Body HashMap<String, Object> objectHashMap);

    //申请退款/退货
    @POST("aftersale/returns/submit")
    ApiCall<BaseHttpShopBean<ShopCommonRefundModel>>  submitRefund(@Body HashMap<String, Object> objectHashMap);

    //更新退款/退货申请
    @POST("aftersale/returns/update")
    ApiCall<BaseHttpShopBean<Boolean>>  updateRefund(@Body HashMap<String, Object> objectHashMap);

    //退货/取消申请列表
    @POST("aftersale/getReturns")
    ApiCall<BaseHttpShopBean<ShopOrderRefundModel>>  queryRefundList(@Body HashMap<String, Object> objectHashMap);
    
    //申请退款/退货进入页面数据
    @GET("aftersale/returns/apply")
    ApiCall<BaseHttpShopBean<ShopOrderRefundModel>>  queryRefundApply(@QueryMap HashMap<String, Object> objectHashMap);

    //取消售后
    @POST("aftersale/returns/cancel")
    ApiCall<BaseHttpShopBean<String>>  cancelRefund(@Body HashMap<String, Object> objectHashMap);

    //检查订单是否需要弹窗
    @POST("order/checkNeedPopUp")
    ApiCall<BaseHttpShopBean<ShopOrderPopModel>>  queryOrderPopup(@Body HashMap<String, Object> objectHashMap);

    //获取banner
    @POST("cms/api/open/app/qryBannerForApp")
    ApiCall<BaseHttpBean<List<BannerModel>>>  queryAppBanners(@Body HashMap<String, Object> objectHashMap);

    //获取支付banner
    @POST("cms/api/open/app/qryBannerForPay")
    ApiCall<BaseHttpBean<List<BannerModel>>>  queryPayBanners(@Body HashMap<String, Object> objectHashMap);

    //商品优惠券列表
    @GET("coupon/getByProduct")
    ApiCall<BaseHttpShopBean<List<CouponModel>>>  queryCouponsByProduct(@QueryMap HashMap<String, Object> objectHashMap);

    //领取优惠券
    @POST("coupon/receive")
    ApiCall<BaseHttpShopBean<String>>  receiveCoupon(@Body HashMap<String, Object> objectHashMap);

    //查询结算优惠券列表
    @POST("coupon/settlement/list")
    ApiCall<BaseHttpShopBean<CouponListModel>>  querySettlementCoupons(@Body HashMap<String, Object> objectHashMap);

    //查询快递公司列表
    @GET("express/provider/list")
    ApiCall<BaseHttpShopBean<List<ExpressModel>>>  queryExpressProviders(@QueryMap HashMap<String, Object> objectHashMap);


    //修改购物车商品数量
    @POST("cart/updateNum")
    ApiCall<BaseHttpShopBean<Integer>>  updateCartNum(@Body HashMap<String, Object> objectHashMap);

    //运费模板查询
    @POST("freightTemplate/getTempBySupplierId")
    ApiCall<BaseHttpShopBean<FreightModel>>  queryFreightTemplate(@Body HashMap<String, Object> objectHashMap);

    //加入购物车检查
    @POST("cart/checkAdd")
    ApiCall<BaseHttpShopBean<Integer>>  checkAddToCart(@Body HashMap<String, Object> objectHashMap);

    //购物车检查
    @POST("cart/check")
    ApiCall<BaseHttpShopBean<Integer>>  checkCart(@Body HashMap<String, Object> objectHashMap);

    //添加购物车
    @POST("cart/add")
    ApiCall<BaseHttpShopBean<Integer>>  addToCart(@Body HashMap<String, Object> objectHashMap);

    //获取第一级服务分类
    @POST("eac/olderService/getFirstClass")
    ApiCall<BaseHttpBean<List<ServiceOldModel>>>  queryFirstLevelServices(@Body HashMap<String, Object> objectHashMap);

    //获取第二级服务分类
    @POST("eac/olderService/getSecondClass")
    ApiCall<BaseHttpBean<List<ServiceMenuModel>>>  querySecondLevelServices(@Body HashMap<String, Object> objectHashMap);

    //分页获取机构列表
    @POST("eac/orgOffice/getOfficeByTypeWithPage")
    ApiCall<BaseHttpBean<ServiceListModel>>  queryOfficePage(@Body HashMap<String, Object> objectHashMap);

    //获取机构详情
    @POST("eac/orgOffice/getOfficeInfoById")
    ApiCall<BaseHttpBean<ServiceModel>>  queryOfficeInfo(@Body HashMap<String, Object> objectHashMap);


    //获取积分的情况
    @POST("cin/itgl/task/selectItglScoreInfo")
    ApiCall<BaseHttpBean<PointPointModel>>  queryPointScore(@Body HashMap<String, Object> objectHashMap);

    //获取积分明细列表
    @POST("cin/itgl/task/selectItglScoreDetailByPage")
    ApiCall<BaseHttpBean<PointRecordListModel>>  queryPointDetailPage(@Body HashMap<String, Object> objectHashMap);

    //获取积分任务列表
    @POST("cin/itgl/task/getUserTaskInfoByPage")
    ApiCall<BaseHttpBean<PointTaskListModel>>  queryTaskInfoPage(@Body HashMap<String, Object> objectHashMap);


    
    //获取行业类别
    @POST("common/api/recruitment/getCategoryTree")
    ApiCall<BaseHttpBean<List<IndustryListModel>>>  queryIndustryTree1(@Body HashMap<String, Object> objectHashMap);

    //获取招聘列表
    @POST("common/api/postRegistration/getPostList")
    ApiCall<BaseHttpBean<RecruitmentListModel>>  queryRecruitmentList(@Body HashMap<String, Object> objectHashMap);

    //获取招聘详情
    @POST("common/api/postRegistration/getPostDetailById")
    ApiCall<BaseHttpBean<RecruitmentListModel.RecruitmentModel>>  queryRecruitmentDetail(@Body HashMap<String, Object> objectHashMap);

    //查询超市
    @POST("offlineshopping/supermarket/querySupermarket")
    ApiCall<BaseHttpBean<MarketListModel>>  querySupermarkets(@Body HashMap<String, Object> objectHashMap);

    //查询全部超市
    @POST("offlineshopping/supermarket/queryAllSupermarket")
    ApiCall<BaseHttpBean<MarketListModel>>  queryAllSupermarkets(@Body HashMap<String, Object> objectHashMap);

    //查询使用信息
    @POST("offlineshopping/supermarket/queryUseInfo")
    ApiCall<BaseHttpBean<MarketIntroduceModel>>  querySupermarketUseInfo(@Body HashMap<String, Object> objectHashMap);

    //查询注意事项
    @POST("offlineshopping/supermarket/queryAttention")
    ApiCall<BaseHttpBean<MarketIntroduceModel>>  queryMarketAttention(@Body HashMap<String, Object> objectHashMap);

    //根据优惠id查询优惠
    @POST("offlineshopping/hotelDiscount/queryByDiscountId")
    ApiCall<BaseHttpBean<HotelModel>>  queryHotelByDiscount(@Body HashMap<String, Object> objectHashMap);

    //查询酒店
    @POST("offlineshopping/hotel/queryHotels")
    ApiCall<BaseHttpBean<List<HotelDetailModel>>>  queryHotels(@Body HashMap<String, Object> objectHashMap);

    //查询酒店优惠
    @POST("offlineshopping/hotelDiscount/queryDiscountByHotel")
    ApiCall<BaseHttpBean<List<HotelModel>> >  queryHotelDiscounts(@Body HashMap<String, Object> objectHashMap);

    //获取酒店筛选条件
    @POST("offlineshopping/hotel/getHotelDic")
    ApiCall<BaseHttpBean<HotelFilterModel>>  queryHotelFilters(@Body HashMap<String, Object> objectHashMap);

    //查询酒店详情
    @POST("offlineshopping/hotel/queryInfoByHotelId")
    ApiCall<BaseHttpBean<HotelDetailModel>>  queryHotelInfo(@Body HashMap<String, Object> objectHashMap);

    //查询酒店优惠--列表
    @POST("offlineshopping/hotelDiscount/list")
    ApiCall<BaseHttpBean<HotelMealListModel>>  queryHotelMeals(@Body HashMap<String, Object> objectHashMap);

    //动态查询酒店
    @POST("offlineshopping/hotel/dynamicQuery")
    ApiCall<BaseHttpBean<List<HotelDetailListModel>>> queryHotelsDynamic(@Body HashMap<String, Object> objectHashMap);

    //保存或更新订单
    @POST("offlineshopping/order/saveOrUpdate")
    ApiCall<BaseHttpBean<String>>  saveOfflineOrder(@Body HashMap<String, Object> objectHashMap);

    //分页查询订单
    @POST("offlineshopping/order/findPage")
    ApiCall<BaseHttpBean<OrderListModel>>  queryOfflineOrderPage(@Body HashMap<String, Object> objectHashMap);
    
    //查询银行卡列表
    @POST("offlineshopping/bankCardUseRecord/selectCardList")
    ApiCall<BaseHttpBean<List<BankModel>>>  queryBankCards(@Body HashMap<String, Object> objectHashMap);

    //分页查询超市门店
    @POST("offlineshopping/supermarketStore/pageQuerySupermarketStore")
    ApiCall<BaseHttpBean<StoreListModel>>  queryStorePage(@Body HashMap<String, Object> objectHashMap);

    //取消米粒订单
    @POST("offlineshopping/mili/orderCancel")
    ApiCall<BaseHttpBean<Boolean>>  cancelMiliOrder(@Body HashMap<String, Object> objectHashMap);

    //米粒订单确认收货
    @POST("offlineshopping/mili/recvconfirm")
    ApiCall<BaseHttpBean<Boolean>>  confirmMiliReceipt(@Body HashMap<String, Object> objectHashMap);

    //米粒订单详情
    @POST("offlineshopping/mili/selectByOrderNo")
    ApiCall<BaseHttpBean<MiLiOrderInfo> >  queryMiliOrder(@Body HashMap<String, Object> objectHashMap);

    //提交发票
    @POST("offlineshopping/invoice/submitInvoice")
    ApiCall<BaseHttpBean<String>>  submitInvoice(@Body HashMap<String, Object> objectHashMap);

    //生成授权码
    @POST("offlineshopping/upCard/createAuthCode")
    ApiCall<BaseHttpBean<BaseStringEntity>>  createUpCardAuthCode(@Body HashMap<String, Object> objectHashMap);

    //问诊科室
    @POST("offlineshopping/inquiry/getInquiryDepartList")
    ApiCall<BaseHttpBean<List<DoctorModel>>>  queryInquiryDeparts(@Body HashMap<String, Object> objectHashMap);

    //问诊医生
    @POST("offlineshopping/inquiry/getInquiryDoctorList")
    ApiCall<BaseHttpBean<DoctorsListModel>>  queryInquiryDoctors(@Body HashMap<String, Object> objectHashMap);

    //获取问诊返回地址
    @POST("offlineshopping/inquiry/getInquiryReturnUrl")
    ApiCall<BaseHttpBean<String>>  queryInquiryReturnUrl(@Body HashMap<String, Object> objectHashMap);

    //获取客服信息
    @POST("offlineshopping/inquiry/getWyCustomerService")
    ApiCall<BaseHttpBean<String>>  queryCustomerService(@Body HashMap<String, Object> objectHashMap);

    //快捷支付-确认支付
    @POST("offlineshopping/kltQuickPayment/confirmPay")
    ApiCall<BaseHttpBean<String>>  confirmQuickPay(@Body HashMap<String, Object> objectHashMap);

    //快捷支付-获取验证码
    @POST("offlineshopping/kltQuickPayment/sendSms")
    ApiCall<BaseHttpBean<String>>  sendQuickPaySms(@Body HashMap<String, Object> objectHashMap);

    //发票抬头查询
    @POST("offlineshopping/invoiceHeader/selectInvoiceHeader")
    ApiCall<BaseHttpBean<ListModel<InvoiceModel> >>  queryInvoiceHeaders(@Body HashMap<String, Object> objectHashMap);

    //发票抬头保存
    @POST("offlineshopping/invoiceHeader/insertOrUpdateInvoiceHeader")
    ApiCall<BaseHttpBean<Boolean>>  saveInvoiceHeader(@Body HashMap<String, Object> objectHashMap);

    //发票抬头删除
    @POST("offlineshopping/invoiceHeader/deleteInvoiceHeader")
    ApiCall<BaseHttpBean<Boolean>>  deleteInvoiceHeader(@Body HashMap<String, Object> objectHashMap);

    //按类型申请发票
    @POST("offlineshopping/invoice/submitInvoiceByType")
    ApiCall<BaseHttpBean<String>>  submitInvoiceByType(@Body HashMap<String, Object> objectHashMap);

    //申请售后
    @POST("offlineshopping/orderRefundRecord/submitRefund")
    ApiCall<BaseHttpBean<Boolean>>  submitOfflineRefund(@Body HashMap<String, Object> objectHashMap);

    //上传图片
    @POST("cms/iep/web/cms/imgUpload")
    ApiCall<BaseHttpBean<BaseStringEntity>>  uploadImage(@Body HashMap<String, Object> objectHashMap);

    //发票发送邮箱
    @POST("offlineshopping/invoice/sendMailbox")
    ApiCall<BaseHttpBean<Boolean>>  sendInvoiceMail(@Body HashMap<String, Object> objectHashMap);

    //获取商品列表
    @POST("offlineshopping/mt/getProductList")
    ApiCall<BaseHttpBean<List<VegetableModel>>>  queryVegetableList(@Body HashMap<String, Object> objectHashMap);


    //获取热门搜索关键词
    @POST("product/getHotSearchKeywords")
    ApiCall<BaseHttpShopBean<String>>  queryHotKeywords(@Body HashMap<String, Object> objectHashMap);
    
    //获取地区树
    @POST("common/cusc/api/usersearch/getRegnAreaTree")
    ApiCall<BaseHttpBean<List<CityModel>>>  queryRegionTree(@Body HashMap<String, Object> objectHashMap);

    //获取商家门店列表
    @POST("srm/stores/listByPageNo")
    ApiCall<BaseHttpShopBean<LocalStoreListModel>>  queryLocalStores(@Body HashMap<String, Object> objectHashMap);


}
