/*
 * Retrofit service interface listing shop, order, payment, invoice, hotel, supermarket, insurance,
 * points, recruitment and inquiry endpoints, each returning an RxJava 3 Observable. Every method
 * takes one HashMap of parameters: POST methods send it as the request body, and the four GET
 * methods (address list, refund apply info, product coupons, express companies) send it as query
 * parameters. Paths with no service prefix and srm paths wrap responses in BaseHttpShopBean;
 * offlineshopping, cms, eac, cin and common paths use BaseHttpBean. Paths have no leading slash,
 * so Retrofit resolves them against the base URL's path.
 */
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

import io.reactivex.rxjava3.core.Observable;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Choose a method by its annotated path, not its name: checkSkuValidity posts to cart/delete,
 * checkSkuAvailability to cart/add, checkSkuLimit to cart/updateNum, recordProductClick to
 * cart/checkAdd, removeShopItem to aftersale/returns/cancel and querySupermarket to
 * offlineshopping/upCard/createAuthCode. Settlement and order creation each come in a cart variant
 * and a direct variant whose path ends in .direct, and both variants return the same model type.
 */
public interface ShopApi {

    //获取订单列表
    @POST("order/list")
    Observable<BaseHttpShopBean<ShopOrderListModel>>  getShopOrders(@Body HashMap<String, Object> objectHashMap);


    //团险 获取团险订单
    @POST("offlineshopping/insurance/getInsuranceListByUId")
    Observable<BaseHttpBean<InsuranceOrderListModel>>  getInsuranceOrders(@Body HashMap<String, Object> objectHashMap);
    
    //团险 单个订单获取
    @POST("offlineshopping/insurance/getInsuranceDetail")
    Observable<BaseHttpBean<InsuranceOrderListModel.InsuranceOrderModel>>  getInsuranceProduct(@Body HashMap<String, Object> objectHashMap);

    //团险 信息列表查询
    @POST("offlineshopping/insurance/getInfos")
    Observable<BaseHttpBean<List<InsuranceListModel>>>  getInsuranceList(@Body HashMap<String, Object> objectHashMap);

    //团险 信息列表查询 V2
    @POST("offlineshopping/insurance/getInfosV2")
    Observable<BaseHttpBean<InsuranceListOneModel>>  getInsuranceSummary(@Body HashMap<String, Object> objectHashMap);

    //获取订单详情
    @POST("order/get")
    Observable<BaseHttpShopBean<OrderModel.OrderDTO>>  getOrderDetail(@Body HashMap<String, Object> objectHashMap);

    //获取订单详情-线下
    @POST("offlineshopping/order/findDetail")
    Observable<BaseHttpBean<OrderModel>>  getOrderInfo(@Body HashMap<String, Object> objectHashMap);

    //查询发票数量
    @POST("offlineshopping/invoice/getInvoiceNum")
    Observable<BaseHttpBean<InvoiceNumModel>>  getInvoiceCount(@Body HashMap<String, Object> objectHashMap);

    //按用户查询发票列表
    @POST("offlineshopping/invoice/selectInvoiceListByUserId")
    Observable<BaseHttpBean<InvoiceListModel>>  getInvoiceRecords(@Body HashMap<String, Object> objectHashMap);

    //查询发票详细信息
    @POST("offlineshopping/invoice/selectInvoiceById")
    Observable<BaseHttpBean<InvoiceModel>>  getInvoiceDetail(@Body HashMap<String, Object> objectHashMap);

    //查询购物车数量
    @POST("cart/getNum")
    Observable<BaseHttpShopBean<BaseStringEntity>>  getSceneConfig(@Body HashMap<String, Object> objectHashMap);

    //取消订单
    @POST("order/cancel")
    Observable<BaseHttpShopBean<Boolean>>  deleteShopOrder(@Body HashMap<String, Object> objectHashMap);

    //确认订单
    @POST("order/confirm")
    Observable<BaseHttpShopBean<Boolean>>  confirmReceipt(@Body HashMap<String, Object> objectHashMap);

    //新增收货地址
    @POST("address/add")
    Observable<BaseHttpShopBean<ContactModel>>  addDeliveryAddress(@Body HashMap<String, Object> objectHashMap);

    //更新收货地址
    @POST("address/update")
    Observable<BaseHttpShopBean<ContactModel>>  saveDeliveryAddress(@Body HashMap<String, Object> objectHashMap);

    //收货地址列表
    @GET("address/list")
    Observable<BaseHttpShopBean<List<ContactModel>>>  getDeliveryAddresses(@QueryMap HashMap<String, Object> objectHashMap);


    //获取支付签名
    @POST("payment/sign")
    Observable<BaseHttpShopBean<PaySignModel>>  getPaySign(@Body HashMap<String, Object> objectHashMap);

    //检查支付的订单金额
    @POST("offlineshopping/payment/checkOrderAmount")
    Observable<BaseHttpBean<String>>  getPaymentResult(@Body HashMap<String, Object> objectHashMap);

    //购物车列表
    @POST("cart/list")
    Observable<BaseHttpShopBean<ShopCarListModel>>  getShoppingCart(@Body HashMap<String, Object> objectHashMap);

    //获取商品详情
    @POST("product/get")
    Observable<BaseHttpShopBean<ProductDetailModel>>  getProductDetail(@Body HashMap<String, Object> objectHashMap);

    //订单结算
    @POST("order/settlement")
    Observable<BaseHttpShopBean<CommitOrderModel>>  settleCartOrder(@Body HashMap<String, Object> objectHashMap);

    //订单结算（direct）
    @POST("order/settlement.direct")
    Observable<BaseHttpShopBean<CommitOrderModel>>  settleDirectOrder(@Body HashMap<String, Object> objectHashMap);
    
    //提交订单
    @POST("order/create")
    Observable<BaseHttpShopBean<OrderPayInfoModel>>  createCartOrder(@Body HashMap<String, Object> objectHashMap);

    //提交订单（direct）
    @POST("order/create.direct")
    Observable<BaseHttpShopBean<OrderPayInfoModel>>  createDirectOrder(@Body HashMap<String, Object> objectHashMap);

    //商品浏览列表(商品搜索列表)
    @POST("product/getProductSearchList")
    Observable<BaseHttpShopBean<ShopProductListModel>>  searchProducts(@Body HashMap<String, Object> objectHashMap);

    //按类型获取商品列表
    @POST("product/getProductListByType")
    Observable<BaseHttpShopBean<List<ShopProductModel>>>  getProductsByType(@Body HashMap<String, Object> objectHashMap);

    //商品查询自动提示关键词(商品搜索自动提示)
    @POST("product/getProductSearchAutoKey")
    Observable<BaseHttpShopBean<List<String>>>  getNameList(@Body HashMap<String, Object> objectHashMap);

    //获取商家信息
    @POST("srm/supplier/getByPk")
    Observable<BaseHttpShopBean<SupplierModel>>  getSupplierInfo(@Body HashMap<String, Object> objectHashMap);

    //删除购物车
    @POST("cart/delete")
    Observable<BaseHttpShopBean<String>>  checkSkuValidity(@Body HashMap<String, Object> objectHashMap);

    //申请退款/退货
    @POST("aftersale/returns/submit")
    Observable<BaseHttpShopBean<ShopCommonRefundModel>>  submitRefund(@Body HashMap<String, Object> objectHashMap);

    //更新退款/退货申请
    @POST("aftersale/returns/update")
    Observable<BaseHttpShopBean<Boolean>>  submitExpressInfo(@Body HashMap<String, Object> objectHashMap);

    //退货/取消申请列表
    @POST("aftersale/getReturns")
    Observable<BaseHttpShopBean<ShopOrderRefundModel>>  applyPartialRefund(@Body HashMap<String, Object> objectHashMap);
    
    //申请退款/退货进入页面数据
    @GET("aftersale/returns/apply")
    Observable<BaseHttpShopBean<ShopOrderRefundModel>>  getRefundApplyInfo(@QueryMap HashMap<String, Object> objectHashMap);

    //取消售后
    @POST("aftersale/returns/cancel")
    Observable<BaseHttpShopBean<String>>  removeShopItem(@Body HashMap<String, Object> objectHashMap);

    //检查订单是否需要弹窗
    @POST("order/checkNeedPopUp")
    Observable<BaseHttpShopBean<ShopOrderPopModel>>  getOrderPopup(@Body HashMap<String, Object> objectHashMap);

    //获取banner
    @POST("cms/api/open/app/qryBannerForApp")
    Observable<BaseHttpBean<List<BannerModel>>>  getHomeBanners(@Body HashMap<String, Object> objectHashMap);

    //获取支付banner
    @POST("cms/api/open/app/qryBannerForPay")
    Observable<BaseHttpBean<List<BannerModel>>>  getBanners(@Body HashMap<String, Object> objectHashMap);

    //商品优惠券列表
    @GET("coupon/getByProduct")
    Observable<BaseHttpShopBean<List<CouponModel>>>  getCouponList(@QueryMap HashMap<String, Object> objectHashMap);

    //领取优惠券
    @POST("coupon/receive")
    Observable<BaseHttpShopBean<String>>  receiveCoupon(@Body HashMap<String, Object> objectHashMap);

    //查询结算优惠券列表
    @POST("coupon/settlement/list")
    Observable<BaseHttpShopBean<CouponListModel>>  getUsableCoupons(@Body HashMap<String, Object> objectHashMap);

    //查询快递公司列表
    @GET("express/provider/list")
    Observable<BaseHttpShopBean<List<ExpressModel>>>  getExpressCompanies(@QueryMap HashMap<String, Object> objectHashMap);


    //修改购物车商品数量
    @POST("cart/updateNum")
    Observable<BaseHttpShopBean<Integer>>  checkSkuLimit(@Body HashMap<String, Object> objectHashMap);

    //运费模板查询
    @POST("freightTemplate/getTempBySupplierId")
    Observable<BaseHttpShopBean<FreightModel>>  getFreightRule(@Body HashMap<String, Object> objectHashMap);

    //加入购物车检查
    @POST("cart/checkAdd")
    Observable<BaseHttpShopBean<Integer>>  recordProductClick(@Body HashMap<String, Object> objectHashMap);

    //购物车检查
    @POST("cart/check")
    Observable<BaseHttpShopBean<Integer>>  updateCartCheckState(@Body HashMap<String, Object> objectHashMap);

    //添加购物车
    @POST("cart/add")
    Observable<BaseHttpShopBean<Integer>>  checkSkuAvailability(@Body HashMap<String, Object> objectHashMap);

    //获取第一级服务分类
    @POST("eac/olderService/getFirstClass")
    Observable<BaseHttpBean<List<ServiceOldModel>>>  getLegacyServices(@Body HashMap<String, Object> objectHashMap);

    //获取第二级服务分类
    @POST("eac/olderService/getSecondClass")
    Observable<BaseHttpBean<List<ServiceMenuModel>>>  getServiceMenus(@Body HashMap<String, Object> objectHashMap);

    //分页获取机构列表
    @POST("eac/orgOffice/getOfficeByTypeWithPage")
    Observable<BaseHttpBean<ServiceListModel>>  getServiceOffices(@Body HashMap<String, Object> objectHashMap);

    //获取机构详情
    @POST("eac/orgOffice/getOfficeInfoById")
    Observable<BaseHttpBean<ServiceModel>>  getServiceOfficeDetail(@Body HashMap<String, Object> objectHashMap);


    //获取积分的情况
    @POST("cin/itgl/task/selectItglScoreInfo")
    Observable<BaseHttpBean<PointPointModel>>  getPointBalance(@Body HashMap<String, Object> objectHashMap);

    //获取积分明细列表
    @POST("cin/itgl/task/selectItglScoreDetailByPage")
    Observable<BaseHttpBean<PointRecordListModel>>  getPointRecords(@Body HashMap<String, Object> objectHashMap);

    //获取积分任务列表
    @POST("cin/itgl/task/getUserTaskInfoByPage")
    Observable<BaseHttpBean<PointTaskListModel>>  getPointTasks(@Body HashMap<String, Object> objectHashMap);


    
    //获取行业类别
    @POST("common/api/recruitment/getCategoryTree")
    Observable<BaseHttpBean<List<IndustryListModel>>>  getIndustryList(@Body HashMap<String, Object> objectHashMap);

    //获取招聘列表
    @POST("common/api/postRegistration/getPostList")
    Observable<BaseHttpBean<RecruitmentListModel>>  searchRecruitments(@Body HashMap<String, Object> objectHashMap);

    //获取招聘详情
    @POST("common/api/postRegistration/getPostDetailById")
    Observable<BaseHttpBean<RecruitmentListModel.RecruitmentModel>>  getRecruitmentDetail(@Body HashMap<String, Object> objectHashMap);

    //查询超市
    @POST("offlineshopping/supermarket/querySupermarket")
    Observable<BaseHttpBean<MarketListModel>>  getMarketList(@Body HashMap<String, Object> objectHashMap);

    //查询全部超市
    @POST("offlineshopping/supermarket/queryAllSupermarket")
    Observable<BaseHttpBean<MarketListModel>>  getNearbyMarkets(@Body HashMap<String, Object> objectHashMap);

    //查询使用信息
    @POST("offlineshopping/supermarket/queryUseInfo")
    Observable<BaseHttpBean<MarketIntroduceModel>>  getMarketInstructions(@Body HashMap<String, Object> objectHashMap);

    //查询注意事项
    @POST("offlineshopping/supermarket/queryAttention")
    Observable<BaseHttpBean<MarketIntroduceModel>>  submitMarketNote(@Body HashMap<String, Object> objectHashMap);

    //根据优惠id查询优惠
    @POST("offlineshopping/hotelDiscount/queryByDiscountId")
    Observable<BaseHttpBean<HotelModel>>  getHotelDiscountDetail(@Body HashMap<String, Object> objectHashMap);

    //查询酒店
    @POST("offlineshopping/hotel/queryHotels")
    Observable<BaseHttpBean<List<HotelDetailModel>>>  getNearbyHotels(@Body HashMap<String, Object> objectHashMap);

    //查询酒店优惠
    @POST("offlineshopping/hotelDiscount/queryDiscountByHotel")
    Observable<BaseHttpBean<List<HotelModel>> >  searchHotelsByName(@Body HashMap<String, Object> objectHashMap);

    //获取酒店筛选条件
    @POST("offlineshopping/hotel/getHotelDic")
    Observable<BaseHttpBean<HotelFilterModel>>  getHotelFilter(@Body HashMap<String, Object> objectHashMap);

    //查询酒店详情
    @POST("offlineshopping/hotel/queryInfoByHotelId")
    Observable<BaseHttpBean<HotelDetailModel>>  getHotelDetail(@Body HashMap<String, Object> objectHashMap);

    //查询酒店优惠--列表
    @POST("offlineshopping/hotelDiscount/list")
    Observable<BaseHttpBean<HotelMealListModel>>  getHotelMeals(@Body HashMap<String, Object> objectHashMap);

    //动态查询酒店
    @POST("offlineshopping/hotel/dynamicQuery")
    Observable<BaseHttpBean<List<HotelDetailListModel>>> searchHotelDiscounts(@Body HashMap<String, Object> objectHashMap);

    //保存或更新订单
    @POST("offlineshopping/order/saveOrUpdate")
    Observable<BaseHttpBean<String>>  submitHotelOrder(@Body HashMap<String, Object> objectHashMap);

    //分页查询订单
    @POST("offlineshopping/order/findPage")
    Observable<BaseHttpBean<OrderListModel>>  getOrderList(@Body HashMap<String, Object> objectHashMap);
    
    //查询银行卡列表
    @POST("offlineshopping/bankCardUseRecord/selectCardList")
    Observable<BaseHttpBean<List<BankModel>>>  getBankList(@Body HashMap<String, Object> objectHashMap);

    //分页查询超市门店
    @POST("offlineshopping/supermarketStore/pageQuerySupermarketStore")
    Observable<BaseHttpBean<StoreListModel>>  getSupermarketStores(@Body HashMap<String, Object> objectHashMap);

    //取消米粒订单
    @POST("offlineshopping/mili/orderCancel")
    Observable<BaseHttpBean<Boolean>>  cancelOrder(@Body HashMap<String, Object> objectHashMap);

    //米粒订单确认收货
    @POST("offlineshopping/mili/recvconfirm")
    Observable<BaseHttpBean<Boolean>>  confirmChildOrder(@Body HashMap<String, Object> objectHashMap);

    //米粒订单详情
    @POST("offlineshopping/mili/selectByOrderNo")
    Observable<BaseHttpBean<MiLiOrderInfo> >  getMiLiOrderInfo(@Body HashMap<String, Object> objectHashMap);

    //提交发票
    @POST("offlineshopping/invoice/submitInvoice")
    Observable<BaseHttpBean<String>>  submitInvoice(@Body HashMap<String, Object> objectHashMap);

    //生成授权码
    @POST("offlineshopping/upCard/createAuthCode")
    Observable<BaseHttpBean<BaseStringEntity>>  querySupermarket(@Body HashMap<String, Object> objectHashMap);

    //问诊科室
    @POST("offlineshopping/inquiry/getInquiryDepartList")
    Observable<BaseHttpBean<List<DoctorModel>>>  getDoctorList(@Body HashMap<String, Object> objectHashMap);

    //问诊医生
    @POST("offlineshopping/inquiry/getInquiryDoctorList")
    Observable<BaseHttpBean<DoctorsListModel>>  searchDoctors(@Body HashMap<String, Object> objectHashMap);

    //获取问诊返回地址
    @POST("offlineshopping/inquiry/getInquiryReturnUrl")
    Observable<BaseHttpBean<String>>  bindExternalUser(@Body HashMap<String, Object> objectHashMap);

    //获取客服信息
    @POST("offlineshopping/inquiry/getWyCustomerService")
    Observable<BaseHttpBean<String>>  getSystemConfig(@Body HashMap<String, Object> objectHashMap);

    //快捷支付-确认支付
    @POST("offlineshopping/kltQuickPayment/confirmPay")
    Observable<BaseHttpBean<String>>  confirmSmsPay(@Body HashMap<String, Object> objectHashMap);

    //快捷支付-获取验证码
    @POST("offlineshopping/kltQuickPayment/sendSms")
    Observable<BaseHttpBean<String>>  confirmBankCardPay(@Body HashMap<String, Object> objectHashMap);

    //发票抬头查询
    @POST("offlineshopping/invoiceHeader/selectInvoiceHeader")
    Observable<BaseHttpBean<ListModel<InvoiceModel> >>  getInvoiceList(@Body HashMap<String, Object> objectHashMap);

    //发票抬头保存
    @POST("offlineshopping/invoiceHeader/insertOrUpdateInvoiceHeader")
    Observable<BaseHttpBean<Boolean>>  saveInvoiceHeader(@Body HashMap<String, Object> objectHashMap);

    //发票抬头删除
    @POST("offlineshopping/invoiceHeader/deleteInvoiceHeader")
    Observable<BaseHttpBean<Boolean>>  deleteInvoiceHeader(@Body HashMap<String, Object> objectHashMap);

    //按类型申请发票
    @POST("offlineshopping/invoice/submitInvoiceByType")
    Observable<BaseHttpBean<String>>  submitClassifiedInvoice(@Body HashMap<String, Object> objectHashMap);

    //申请售后
    @POST("offlineshopping/orderRefundRecord/submitRefund")
    Observable<BaseHttpBean<Boolean>>  applyOrderRefund(@Body HashMap<String, Object> objectHashMap);

    //上传图片
    @POST("cms/iep/web/cms/imgUpload")
    Observable<BaseHttpBean<BaseStringEntity>>  uploadBase64Image(@Body HashMap<String, Object> objectHashMap);

    //发票发送邮箱
    @POST("offlineshopping/invoice/sendMailbox")
    Observable<BaseHttpBean<Boolean>>  sendInvoiceEmail(@Body HashMap<String, Object> objectHashMap);

    //获取商品列表
    @POST("offlineshopping/mt/getProductList")
    Observable<BaseHttpBean<List<VegetableModel>>>  getVegetableList(@Body HashMap<String, Object> objectHashMap);


    //获取热门搜索关键词
    @POST("product/getHotSearchKeywords")
    Observable<BaseHttpShopBean<String>>  getShopSupportInfo(@Body HashMap<String, Object> objectHashMap);
    
    //获取地区树
    @POST("common/cusc/api/usersearch/getRegnAreaTree")
    Observable<BaseHttpBean<List<CityModel>>>  getRegionTree(@Body HashMap<String, Object> objectHashMap);

    //获取商家门店列表
    @POST("srm/stores/listByPageNo")
    Observable<BaseHttpShopBean<LocalStoreListModel>>  getLocalStores(@Body HashMap<String, Object> objectHashMap);


}
