/*
 * Runs the order confirmation screen. It reads the product source from the intent, asks the
 * presenter to settle the order, and draws each returned CommitOrderModel: the address, the
 * purchasable stores and products, four lists of products that can't be bought, and the price
 * lines. Address, coupon, product-points and off-shelf changes are kept in fields, and each one
 * calls requestOrder again with isInitialCommit set to false. Invoice and remark changes are only
 * stored for the next commit. Commit reads remarks and point-flagged SKUs from the StoreAdapter's
 * rows and submits them. The pay callbacks then chain pay info, pay sign, and either a direct pay
 * or a web cashier. StoreAdapter builds a ProductAdapter for each store, and a points switch
 * reports back through two listener levels to the listener set in bindOrder.
 */
package com.lorvivan.shopmodule.activity.shop;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.CommitOrderModel;
import com.lorvivan.shopmodule.model.http.entity.CommitOrderModel.ProductBean;
import com.lorvivan.shopmodule.model.http.entity.CommitOrderModel.SettlementItemsBean;
import com.lorvivan.shopmodule.model.http.entity.CommitOrderModel.StoreBean;
import com.lorvivan.shopmodule.model.http.entity.CouponListModel;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;
import com.lorvivan.shopmodule.model.http.entity.OrderPayInfoModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;
import com.lorvivan.shopmodule.model.http.entity.SubmitStoreModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.ClickUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.OrderSubmitPresenter;
import unnamed.OrderView;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LoginChecker;

/**
 * @desc 商城订单提交页面
 */
@Route(path = "/shop/shopOrderSubmit")
public class ShopOrderCommitActivity extends BaseDefaultActivity implements OrderView {

    /** intent data begin */
    public boolean isFromCart = false;
    /**
     * Used only when isFromCart is false, together with number, in the single-SKU settle and
     * submit calls.
     */
    public String skuId;
    /**
     * Defaults to 1 when the "number" extra is absent, as read in initData.
     */
    public int number;
    public String type;
    /** intent data end */

    public List<StoreBean> storeList = new ArrayList<>();
    /**
     * The last product whose points switch changed. The store listener in bindOrder sets it, and
     * resetPoints reads it.
     */
    public CommitOrderModel.ProductBean productBean;

    /**
     * Exactly one of these two layouts is visible after bindOrder, depending on whether the
     * response carries an address id.
     */
    public View hasContactLayout;
    public View noContactLayout;
    public TextView tvContactName;
    public TextView tvContactTel;
    public TextView tvContactAddress;
    public TextView tvContactDefault;
    public TextView tvContactAddressTip;
    /**
     * rvCanBuy shows the StoreAdapter. The other four show an UnBuyAdapter with type 2 (rvUnBuy,
     * stock), 1 (rvUnArea, area), 3 (rvSaleOut, shelf) and 4 (rvLimitSale, purchase limit).
     */
    public RecyclerView rvCanBuy;
    public RecyclerView rvUnBuy;
    public RecyclerView rvUnArea;
    public RecyclerView rvSaleOut;
    public RecyclerView rvLimitSale;
    /**
     * Holds the four unavailable lists. bindOrder shows it only when at least one of them parsed
     * to a non-empty list.
     */
    public LinearLayout llUnBuy;
    public TextView tvPayAmount;
    public TextView tvFreight;
    public TextView tvPointsDiscount;
    public TextView tvTotalPrice;
    public TextView tvCoupon;
    public TextView tvInvoice;
    public TextView tvCommit;

    /**
     * These stay null until chosen and are passed as they are to every settle and submit call.
     * bindOrder also overwrites addressId with the response's address, or null when that is empty.
     */
    public String addressId, invoiceHeaderId, couponId;
    public OrderSubmitPresenter presenter;
    /**
     * True only for the first settle request from initData. The address, coupon, points and
     * off-shelf triggers set it to false before they re-request.
     */
    public boolean isInitialCommit;
    /**
     * Starts true. The points switch listener sets it to the switch's state, and resetPoints sets
     * it to false. When it is false, showOrder sends "0" as each product's discount value for the
     * coupon query.
     */
    public boolean usePoints;
    /**
     * Rebuilt from scratch in two places: the points listener fills it from one store's products,
     * and the commit click fills it from all stores.
     */
    public List<String> pointSkuIds;
    public List<StoreBean> settleStores = new ArrayList<>();
    /**
     * True at start and after a points change; false after a coupon is picked. This keeps
     * showOrder from reloading coupons, because showCoupons would replace the picked coupon's text
     * in tvCoupon.
     */
    public boolean shouldLoadCoupons;
    /**
     * Replaced on every bindOrder and null before the first response, so the commit click and
     * resetPoints return early without it.
     */
    public StoreAdapter storeAdapter;
    public String totalPayable;// 实际支付的总价格

    /**
     * The presenter is created here as a side effect. requestOrder and the click handlers use the
     * presenter field without a null check.
     */
    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.shop_activity_commit_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. Without it, the coupon, refresh and new-address
        // events in onMessageEvent would not arrive.
        EventBus.getDefault().register(this);
        number = getIntent().getIntExtra("number", 1);
        skuId = getIntent().getStringExtra("skuId");
        type = getIntent().getStringExtra("type");
        // The cart flag is read from the extra key "isFromCar", so callers must use that spelling.
        isFromCart = getIntent().getBooleanExtra("isFromCar", false);
        isInitialCommit = true;
        pointSkuIds = new ArrayList<>();
        shouldLoadCoupons = true;
        usePoints = true;
        // The first settle is sent with the address, coupon and invoice ids all null and usePoints
        // true.
        requestOrder();
    }

    /**
     * Both branches send the same current field values. Only the cart branch leaves out skuId and
     * number, so the cart path settles whatever the presenter takes from the cart.
     */
    public final void requestOrder() {
        if (isFromCart) {
            presenter.commitOrder(addressId, couponId, invoiceHeaderId, type, isInitialCommit, usePoints, pointSkuIds);
        } else {
            presenter.commitPointsOrder(
                    skuId, number, addressId,
                    couponId, invoiceHeaderId, type, isInitialCommit,
                    usePoints, pointSkuIds);
        }
    }

    @Override
    public void initView() {
        setTitle("订单确认");
        hasContactLayout = findViewById(R.id.constraint_has_contact_info);
        noContactLayout = findViewById(R.id.constraint_no_contact_info);
        tvContactName = findViewById(R.id.tv_contact_name);
        tvContactTel = findViewById(R.id.tv_contact_tel);
        tvContactAddress = findViewById(R.id.tv_contact_address);
        tvContactDefault = findViewById(R.id.tv_contact_default);
        tvContactAddressTip = findViewById(R.id.tv_contact_address_tip);
        rvCanBuy = findViewById(R.id.rv_shop_can_buy);
        rvUnBuy = findViewById(R.id.rv_shop_un_buy);
        rvUnArea = findViewById(R.id.rv_shop_un_area);
        rvSaleOut = findViewById(R.id.rv_shop_sale_out);
        rvLimitSale = findViewById(R.id.rv_shop_limit_sale);
        llUnBuy = findViewById(R.id.ll_product_un_buy);
        tvPayAmount = findViewById(R.id.tv_shop_commit_pay);
        tvFreight = findViewById(R.id.tv_shop_commit_yunfei);
        tvPointsDiscount = findViewById(R.id.tv_shop_commit_jf_discount);
        tvTotalPrice = findViewById(R.id.tv_shop_commit_price);
        tvCoupon = findViewById(R.id.tv_shop_commit_yhq);
        tvInvoice = findViewById(R.id.tv_shop_commit_invoice);
        tvCommit = findViewById(R.id.tv_shop_commit);
    }

    /**
     * The request codes match the navigations in this class: 100 comes from the contact list, and
     * 12000 comes from the invoice list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for both codes, even when resultCode is RESULT_OK.
        if (data == null) return;
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {// 选择联系人
            addressId = data.getStringExtra("id");
            // A new address re-settles, because freight and availability lists come from the
            // response. An invoice choice only stores the id for the next commit.
            isInitialCommit = false;
            requestOrder();
        } else if (requestCode == 12000 && resultCode == Activity.RESULT_OK) {// 选择发票
            InvoiceModel invoiceModel = (InvoiceModel) data.getSerializableExtra("invoiceModel");
            if (invoiceModel != null) {
                invoiceHeaderId = invoiceModel.getInvoiceHeaderId();
                // Invoice type "P" gets the 单位 prefix, and any other type gets 个人, followed by the
                // header name.
                tvInvoice.setText((invoiceModel.getInvoiceType().equals("P") ? "单位 - " : "个人 - ") + invoiceModel.getInvoiceHeaderName());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the views can be changed directly. Codes other than the
     * four handled here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 8002) {// 选择优惠券
            // Code 8002 must carry a CouponModel as its data, or this cast throws.
            CouponModel couponModel = (CouponModel) event.getData();
            isInitialCommit = false;
            couponId = couponModel.getId();
            // Type 1 shows the denomination with trailing zeros trimmed, followed by 折. Every
            // other type shows it as an amount off, prefixed with -¥.
            if (couponModel.getType() == 1) {
                tvCoupon.setText(AppUtils.trimTrailingZeros(couponModel.getDenomination()) + "折");
            } else {
                tvCoupon.setText("-¥" + AppUtils.formatAmount(couponModel.getDenomination()));
            }
            tvCoupon.setTextColor(getResources().getColor(R.color.business_color_ff5500));
            shouldLoadCoupons = false;
            requestOrder();
        } else if (event.getCode() == 99998
                || event.getCode() == 10000) {// 延迟后重新结算
            // The handler is created on the main thread here, so refreshOrder runs on it 200 ms
            // later.
            new Handler().postDelayed(this::refreshOrder, 200);
        } else if (event.getCode() == 60006) {// 添加成功地址匹配
            // Code 60006 carries the new address id as its string data, and that id replaces the
            // current one before re-settling.
            addressId = event.getStringData();
            isInitialCommit = false;
            requestOrder();
        }
    }


    @Override
    public void setListeners() {
        // Both layouts open the contact list with request code 100. When an address exists, its id
        // is passed as the "addressId" extra.
        noContactLayout.setOnClickListener(v ->
                ARouter.getInstance().build("/shop/shopContactList")
                        .navigation(this, 100));
        hasContactLayout.setOnClickListener(v ->
                ARouter.getInstance().build("/shop/shopContactList")
                        .withString("addressId", addressId)
                        .navigation(this, 100));
        tvInvoice.setOnClickListener(this::openInvoiceList);
        // The guards run in order: fast-click filter, login check, then adapter presence. Any
        // failure returns before anything is collected.
        tvCommit.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.tv_shop_commit)) return;
            if (!LoginChecker.getInstance().checkLogin(this, true)) return;
            if (storeAdapter == null) return;
            // Remarks are set on the StoreBeans in the adapter's data, so the adapter's current
            // data is read here, and remarks and stores always come from the adapter's rows.
            storeList = storeAdapter.getData();
            List<SubmitStoreModel.ReceiveRemarkBean> remarks = new ArrayList<>();
            List<SubmitStoreModel> submitStores = new ArrayList<>();
            // Unlike the points listener, this rebuild covers every store. For example, two stores
            // with one flagged product each give two SKU ids.
            pointSkuIds = new ArrayList<>();
            for (StoreBean store : storeList) {
                remarks.add(new SubmitStoreModel.ReceiveRemarkBean(store.getRemarks(), store.getStoreId()));
                // Each store adds one remark entry and one SubmitStoreModel. Every
                // SubmitStoreModel carries the same invoiceHeaderId.
                submitStores.add(new SubmitStoreModel(invoiceHeaderId, store.getStoreId(), new SubmitStoreModel.ReceiveRemarkBean(store.getRemarks(), store.getStoreId())));
                for (ProductBean bean : store.getSettlementItems()) {
                    if (bean.isUsePoint()) {
                        pointSkuIds.add(bean.getSkuId());
                    }
                }
            }
            // The address check runs after collection, so nothing is submitted without an address
            // id. bindOrder clears addressId when the response has none.
            if (TextUtils.isEmpty(addressId)) {
                AppUtils.showToast(ShopOrderCommitActivity.this, "请选择收货地址");
                return;
            }
            if (isFromCart) {// 从购物车进入
                // The points flag sent is derived from whether any SKU was collected, not from the
                // usePoints field. One flagged product anywhere gives true.
                presenter.submitOrder(addressId, couponId, invoiceHeaderId, type, pointSkuIds.size() > 0, pointSkuIds, remarks, submitStores);
            } else {
                presenter.submitPointsOrder(
                        skuId, number, addressId,
                        couponId, invoiceHeaderId, type, pointSkuIds.size() > 0,
                        pointSkuIds, remarks, submitStores);
            }
        });
    }

    /**
     * A plain wrapper so the re-settle can be posted as a method reference.
     */
    private void refreshOrder() {
        requestOrder();
    }

    @Override
    public void onLoadEmpty() {
    }

    @Override
    public void onCommitFailed() {
        AppUtils.showToast(this, "订单结算失败~");
    }

    /**
     * With, for example, 3 usable coupons, the label reads 3张可用 and a click opens the coupon list.
     * With none, the view is disabled, so a click listener from an earlier call no longer fires.
     */
    @Override
    public void showCoupons(CouponListModel coupons) {
        if (coupons == null) return;
        if (coupons.getCanUsedList().size() > 0) {
            tvCoupon.setEnabled(true);
            tvCoupon.setText(coupons.getCanUsedList().size() + "张可用");
            tvCoupon.setTextColor(getResources().getColor(R.color.text_main_color));
            tvCoupon.setOnClickListener(v -> openCouponList(coupons, v));
        } else {
            tvCoupon.setText("无可用");
            tvCoupon.setEnabled(false);
            tvCoupon.setTextColor(getResources().getColor(R.color.text_hint_color));
        }
    }

    /**
     * Binds the view first, then builds one SettlementItemsBean per purchasable product for the
     * coupon query. The query is skipped while shouldLoadCoupons is false.
     */
    @Override
    public void showOrder(CommitOrderModel model) {
        bindOrder(model);
        List<SettlementItemsBean> carts = new ArrayList<>();
        if (model.getSettleStoreList() != null && !model.getSettleStoreList().equals("")) {
            // The store list is serialized and parsed again to get typed StoreBean objects. These
            // are new objects, separate from the ones the adapter holds.
            String allStores = new Gson().toJson(model.getSettleStoreList());
            if (!TextUtils.isEmpty(allStores)) {
                List<StoreBean> stores = parseStores(allStores);
                for (StoreBean store : stores) {
                    List<ProductBean> items = store.getSettlementItems();
                    for (ProductBean item : items) {
                        carts.add(new SettlementItemsBean(item.getProductId(), item.getQuantity() + "",
                                item.getSkuId(), usePoints ? AppUtils.trimTrailingZeros(multiplyPrice(item.getQuantity() + "", item.getDiscountScore())) : "0"));
                    }
                }
                if (shouldLoadCoupons) {
                    presenter.loadCoupons(carts);
                }
            }
        }
    }

    /**
     * Runs the same steps as showOrder: bind, build the coupon query items, then load coupons if
     * shouldLoadCoupons is set.
     */
    @Override
    public void refreshOrderData(CommitOrderModel model) {

        bindOrder(model);
        List<SettlementItemsBean> carts = new ArrayList<>();
        if (model.getSettleStoreList() != null && !model.getSettleStoreList().equals("")) {
            String allStores = new Gson().toJson(model.getSettleStoreList());
            if (!TextUtils.isEmpty(allStores)) {
                List<StoreBean> stores = parseStores(allStores);
                for (StoreBean store : stores) {
                    List<ProductBean> items = store.getSettlementItems();
                    for (ProductBean item : items) {
                        carts.add(new SettlementItemsBean(item.getProductId(), item.getQuantity() + "",
                                item.getSkuId(), usePoints ? AppUtils.trimTrailingZeros(multiplyPrice(item.getQuantity() + "", item.getDiscountScore())) : "0"));
                    }
                }
                if (shouldLoadCoupons) {
                    presenter.loadCoupons(carts);
                }
            }
        }
    }

    @Override
    public void onPaySign(PaySignModel paySignModel) {
        // When the trimmed total equals "0", the presenter pays with the sign directly and no
        // cashier page opens. This screen stays open on that branch.
        if (AppUtils.trimTrailingZeros(paySignModel.getTotal_amount()).equals("0")) {// 当前总价格为0 不展示h5界面
            presenter.payWithSign(paySignModel);
        } else {
            ARouter.getInstance().build("/web/payWebview")
                    .withString("url", paySignModel.getPayUrl())
                    .withString("title", "收银台")
                    .navigation();
            // Finishing after launching the web cashier removes this screen from the back stack.
            finish();
        }
    }

    @Override
    public void onPayInfoLoaded(OrderPayInfoModel orderPayInfoModel) {
        // The current time in milliseconds, as a decimal string, goes with the order id into the
        // pay sign request.
        String timeStamp = System.currentTimeMillis() + "";
        presenter.requestPaySign(timeStamp, orderPayInfoModel.getOrderId());
    }

    @Override
    public void onPaySuccess(String orderId, PaySignModel paySignModel) {
        com.lorvivan.business.base.model.http.entity.OrderPayInfoModel orderPayInfoModel = new com.lorvivan.business.base.model.http.entity.OrderPayInfoModel();
        orderPayInfoModel.setPayAmount(0);
        // The sign's business order number becomes the result's order id, and the sign's orderId
        // becomes the transaction serial number. The pay amount is fixed at 0.
        orderPayInfoModel.setOrderId(paySignModel.getBusinessOrderNo());
        orderPayInfoModel.setTransactionSerialNo(paySignModel.getOrderId());
        orderPayInfoModel.setOrderSource(9);
        String order = new Gson().toJson(orderPayInfoModel);
        // The toast lasts 980 ms, just under the 1000 ms delay before the result page opens and
        // this screen finishes.
        AppUtils.showToastDuration(this, 980, "支付成功");
        new Handler().postDelayed(() -> {
            ARouter.getInstance()
                    .build("/shop/payOrderResult")
                    .withString("data", order)
                    .withBoolean("isSuccess", true)
                    .withBoolean("isCommon", true)
                    .navigation();
            finish();
        }, 1000);
    }

    @Override
    public void onPayInfoSubmitted(OrderPayInfoModel paySignModel) {
        String timeStamp = System.currentTimeMillis() + "";
        // Besides requesting the sign, posts event 8003 with an empty string to any other EventBus
        // subscribers.
        presenter.requestPaySign(timeStamp, paySignModel.getOrderId());
        EventBus.getDefault().post(new EventMessage(8003, ""));
    }

    @Override
    public void onGoodsOffShelf() {
        // Re-settles, so bindOrder redraws the screen from the server's updated store and
        // unavailable lists.
        AppUtils.showToast(this, "结算商品中有已下架商品。");
        isInitialCommit = false;
        requestOrder();
    }

    @Override
    public void resetPoints() {
        if (storeAdapter == null) return;
        // After 800 ms, turns points off, clears the flag on the last toggled product, and redraws
        // the rows. It does not send a new settle request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                usePoints = false;
                productBean.setUsePoint(false);
                storeAdapter.notifyDataSetChanged();
            }
        }, 800);
    }

    @SuppressLint("SetTextI18n")
    public final void bindOrder(CommitOrderModel model) {
        // An empty address clears addressId, so the commit click stops at its address check until
        // one is chosen.
        if (TextUtils.isEmpty(model.getAddressId())) {
            addressId = null;
            hasContactLayout.setVisibility(View.GONE);
            noContactLayout.setVisibility(View.VISIBLE);
            tvContactAddressTip.setVisibility(View.GONE);
        } else {
            addressId = model.getAddressId();
            hasContactLayout.setVisibility(View.VISIBLE);
            tvContactAddressTip.setVisibility(View.VISIBLE);
            noContactLayout.setVisibility(View.GONE);
            tvContactName.setText(model.getReceiveName());
            tvContactTel.setText(model.getReceivePhone());
            tvContactAddress.setText(model.getReceiveProvinceName() + model.getReceiveCityName() + model.getReceiveDistrictName() + model.getReceiveAddress());
            tvContactAddressTip.setText(model.getReceiveProvinceName() + model.getReceiveCityName() + model.getReceiveDistrictName() + model.getReceiveAddress());
        }

        // The layout manager and adapter are replaced on every response, so row state held by the
        // previous adapter is dropped.
        rvCanBuy.setLayoutManager(new LinearLayoutManager(this));
        if (model.getSettleStoreList() != null
                && !model.getSettleStoreList().equals("")) { // 可购买
            String allStores = new Gson().toJson(model.getSettleStoreList());
            rvCanBuy.setVisibility(View.VISIBLE);
            llUnBuy.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(allStores)) {
                // parseStores runs twice, so settleStores and the adapter's data are separate
                // object lists. Remarks and point flags set through the adapter change only the
                // adapter's copy.
                settleStores = parseStores(allStores);
                storeAdapter = new StoreAdapter(parseStores(allStores), model);
            } else {
                storeAdapter = new StoreAdapter(null, model);
                rvCanBuy.setVisibility(View.GONE);
                settleStores = new ArrayList<>();
            }
        } else {
            storeAdapter = new StoreAdapter(null, model);
            rvCanBuy.setVisibility(View.GONE);
            settleStores = new ArrayList<>();
        }
        rvCanBuy.setAdapter(storeAdapter);

        // The unavailable section is drawn only when at least one of the four lists is non-null.
        // Otherwise the else branch hides all five views.
        if (model.getUnSaleProductListForArea() != null
                || model.getUnSaleProductListForStock() != null
                || model.getUnSaleProductListForLowerShelf() != null
                || model.getUnSaleProductListForNum() != null) {

            List<ProductBean> area = new ArrayList<>();
            List<ProductBean> stock = new ArrayList<>();
            List<ProductBean> shelf = new ArrayList<>();
            List<ProductBean> num = new ArrayList<>();
            String areaList = new Gson().toJson(model.getUnSaleProductListForArea());
            // Each of the four blocks follows the same pattern: a non-null, non-"" list is
            // serialized and parsed, and its adapter is attached only when the parsed list has
            // items.
            if (model.getUnSaleProductListForArea() != null && !model.getUnSaleProductListForArea().equals("")) {
                if (!TextUtils.isEmpty(areaList)) { // 该商品不在该地区售卖状态
                    rvUnArea.setVisibility(View.VISIBLE);
                    area = parseProducts(areaList);
                    if (area.size() > 0) {
                        rvUnArea.setLayoutManager(new LinearLayoutManager(this));
                        rvUnArea.setAdapter(new UnBuyAdapter(area, 1));
                    }
                }
            } else {
                rvUnArea.setVisibility(View.GONE);
            }

            String stockList = new Gson().toJson(model.getUnSaleProductListForStock());
            if (model.getUnSaleProductListForStock() != null && !model.getUnSaleProductListForStock().equals("")) {
                if (!TextUtils.isEmpty(stockList)) { // 商品已售罄状态
                    rvUnBuy.setVisibility(View.VISIBLE);
                    stock = parseProducts(stockList);
                    if (stock.size() > 0) {
                        rvUnBuy.setLayoutManager(new LinearLayoutManager(this));
                        rvUnBuy.setAdapter(new UnBuyAdapter(stock, 2));
                    }
                }
            } else {
                rvUnBuy.setVisibility(View.GONE);
            }

            String shelfList = new Gson().toJson(model.getUnSaleProductListForLowerShelf());
            if (model.getUnSaleProductListForLowerShelf() != null && !model.getUnSaleProductListForLowerShelf().equals("")) {
                if (!TextUtils.isEmpty(shelfList)) { // 商品已下架
                    rvSaleOut.setVisibility(View.VISIBLE);
                    shelf = parseProducts(shelfList);
                    if (shelf.size() > 0) {
                        rvSaleOut.setLayoutManager(new LinearLayoutManager(this));
                        rvSaleOut.setAdapter(new UnBuyAdapter(shelf, 3));
                    }
                }
            } else {
                rvSaleOut.setVisibility(View.GONE);
            }

            String numList = new Gson().toJson(model.getUnSaleProductListForNum());
            if (model.getUnSaleProductListForNum() != null && !model.getUnSaleProductListForNum().equals("")) {
                if (!TextUtils.isEmpty(numList)) { // 已购买该商品，该商品每人限购1件
                    rvLimitSale.setVisibility(View.VISIBLE);
                    num = parseProducts(numList);
                    if (num.size() > 0) {
                        rvLimitSale.setLayoutManager(new LinearLayoutManager(this));
                        rvLimitSale.setAdapter(new UnBuyAdapter(num, 4));
                    }
                }
            } else {
                rvLimitSale.setVisibility(View.GONE);
            }

            // Visible when any list has items. For example, area 0, stock 2, shelf 0 and num 0
            // gives VISIBLE.
            llUnBuy.setVisibility(area.size() > 0 || stock.size() > 0 || shelf.size() > 0 || num.size() > 0 ? View.VISIBLE : View.GONE);

        } else {
            llUnBuy.setVisibility(View.GONE);
            rvUnArea.setVisibility(View.GONE);
            rvUnBuy.setVisibility(View.GONE);
            rvSaleOut.setVisibility(View.GONE);
            rvLimitSale.setVisibility(View.GONE);
        }

        // Commit is enabled only when the response parsed to at least one purchasable store.
        tvCommit.setEnabled(settleStores.size() > 0);
        tvPayAmount.setText("¥" + AppUtils.formatAmount(model.getTotalAmountPrice()));
        tvFreight.setText("+¥" + AppUtils.formatAmount(model.getTotalFreightAmount()));
        tvPointsDiscount.setText("-¥" + AppUtils.formatAmount(model.getDiscountCreditPoints()));
        tvTotalPrice.setText("¥" + AppUtils.formatAmount(model.getTotalPayablePrice()));
        totalPayable = model.getTotalPayablePrice();// 实际支付金额

        // A new listener is set on each bind. It captures this response's model, so a points
        // change resets addressId to that model's address.
        storeAdapter.setListener(new StoreAdapter.OnStoreChangeListener() {
            @Override
            public void onProductPointChanged(boolean isChecked, ProductBean productBean, StoreBean storeBean) {
                isInitialCommit = false;
                // Only the changed store's products are scanned here, so flags in other stores are
                // not sent with this re-settle.
                pointSkuIds = new ArrayList<>();
                ShopOrderCommitActivity.this.productBean = productBean;
                List<ProductBean> products = storeBean.getSettlementItems();
                for (ProductBean product : products) {
                    if (product.isUsePoint()) {
                        pointSkuIds.add(product.getSkuId());
                    }
                }
                addressId = model.getAddressId();
                usePoints = isChecked;
                // Coupons are reloaded after a points change, because each product's discount
                // value in the coupon query depends on usePoints.
                shouldLoadCoupons = true;
                requestOrder();
            }

            @Override
            public void onRemarkChanged(String remark, int position) {
                // Writes the remark into the adapter's row at the given position. The commit click
                // later reads it from there.
                storeList = storeAdapter.getData();
                storeList.get(position).setRemarks(remark);
            }
        });
    }

    /**
     * Shows one row per store. Each bind builds that store's ProductAdapter and passes the shared
     * model on for the score text.
     */
    public static class StoreAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

        /**
         * Holds only the ProductAdapter built in the most recent bind.
         */
        public ProductAdapter productAdapter;
        public OnStoreChangeListener listener;

        public CommitOrderModel model;

        public StoreAdapter(@Nullable List<StoreBean> data, CommitOrderModel model) {
            super(R.layout.shop_rv_product_commit_one, data);
            this.model = model;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StoreBean item) {
            helper.setText(R.id.tv_commit_one_store, item.getStoreName());
            helper.setText(R.id.tv_commit_one_psf, "快递¥" + AppUtils.formatAmount(item.getFreightAmount()));
            RecyclerView productRv = helper.getView(R.id.rv_products);
            productRv.setLayoutManager(new LinearLayoutManager(getContext()));
            productAdapter = new ProductAdapter(item.getSettlementItems(), model);
            productRv.setAdapter(productAdapter);

            ClearEditText remarkEt = helper.getView(R.id.et_commit_one_remark);
            // getItemPosition(item) is looked up when the text changes, so the remark goes to the
            // row's current position.
            remarkEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty remark is forwarded as an empty string, so it clears the store's
                    // remark. Sent remarks are trimmed.
                    if (TextUtils.isEmpty(s.toString())) {
                        if (listener != null) {
                            listener.onRemarkChanged("", getItemPosition(item));
                        }
                        return;
                    }
                    if (listener != null) {
                        listener.onRemarkChanged(s.toString().trim(), getItemPosition(item));
                    }
                }
            });
            // A product's points switch is passed up together with its store, so the activity can
            // rescan that store's products.
            productAdapter.setListener((isChecked, productBean) -> {
                notifyProductChanged(item, isChecked, productBean);
            });
        }

        /**
         * Does nothing until setListener has been called, which bindOrder does right after
         * creating the adapter.
         */
        private void notifyProductChanged(StoreBean item, boolean isChecked, ProductBean productBean) {
            if (listener != null) {
                listener.onProductPointChanged(isChecked, productBean, item);
            }
        }

        public void setListener(OnStoreChangeListener listener) {
            this.listener = listener;
        }

        public interface OnStoreChangeListener {
            void onProductPointChanged(boolean isChecked, ProductBean productBean, StoreBean item);

            void onRemarkChanged(String remark, int position);
        }
    }

    /**
     * Shows one row per product inside a store row, with its price, quantity, available score,
     * points discount and points switch.
     */
    public static class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

        public OnPointChangeListener listener;
        /**
         * When it equals 1, every bound row forces its switch off, clears the product's flag, and
         * attaches no switch listener.
         */
        public int pointStatus;

        public CommitOrderModel model;

        public ProductAdapter(@Nullable List<ProductBean> data, CommitOrderModel model) {
            super(R.layout.shop_rv_product_commit_two, data);
            this.model = model;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ProductBean item) {
            ImageView productImg = helper.getView(R.id.iv_product_pic);
            // Uses the SKU image when it is non-empty, and otherwise the product's main image.
            // Glide shows the placeholder while loading and on error.
            String imageUrl = !TextUtils.isEmpty(item.getSkuImgUrl()) ?
                    item.getSkuImgUrl() : item.getMainImgUrl();
            Glide.with(getContext()).load(imageUrl)
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(productImg);
            helper.setText(R.id.tv_product_name, item.getProductName());
            helper.setText(R.id.tv_product_type, item.getProductAttributeStr());// "属性"
            helper.setText(R.id.tv_product_price, "¥" + AppUtils.formatAmount(item.getSellingPrice()));
            helper.setText(R.id.tv_product_count, item.getQuantity() + "");
            /** 积分详情 */
            helper.setText(R.id.tv_commit_one_jf_total, model.getAvailableScore());// 当前积分
            // The discount is quantity times discountScore. For example, 3 and "2" give 6, which
            // then passes through formatAmount and trimTrailingZeros.
            helper.setText(R.id.tv_commit_one_discount, "¥" + AppUtils.trimTrailingZeros(multiplyPrice(item.getQuantity() + "", item.getDiscountScore())));// 优惠抵扣
            SwitchCompat pointSwitch = helper.getView(R.id.switch_jifen);
            if (pointStatus == 1) {
                pointSwitch.setChecked(false);
                item.setUsePoint(false);
                return;
            }
            pointSwitch.setChecked(item.isUsePoint());
            pointSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onPointSwitched(item, buttonView, isChecked);
            });
        }

        private void onPointSwitched(ProductBean item, CompoundButton buttonView, boolean isChecked) {
            // The product's flag changes only when a listener is set. Without one, the switch
            // moves but the product keeps its old flag.
            if (listener != null) {
                item.setUsePoint(isChecked);
                listener.onPointChanged(isChecked, item);
            }
        }

        public void setListener(OnPointChangeListener listener) {
            this.listener = listener;
        }

        public interface OnPointChangeListener {
            void onPointChanged(boolean isChecked, ProductBean productBean);
        }
    }

    /**
     * Shows products that can't be bought. The type set at construction picks the tip text, and
     * the image uses only the SKU image URL.
     */
    public static class UnBuyAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

        public final int type;

        public UnBuyAdapter(@Nullable List<ProductBean> data, int type) {
            super(R.layout.shop_rv_product_commit_un_buy, data);
            this.type = type;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ProductBean item) {
            ImageView unBuyImg = helper.getView(R.id.iv_product_un_buy_pic);

            Glide.with(getContext()).load(item.getSkuImgUrl())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(unBuyImg);
            helper.setText(R.id.tv_product_un_buy_name, item.getProductName());
            helper.setText(R.id.tv_product_un_buy_type, item.getProductAttributeStr());
            helper.setText(R.id.tv_product_un_buy_price, "¥" + AppUtils.formatAmount(item.getSellingPrice()));

            // A type outside 1 to 4 leaves the tip empty.
            String desc = "";
            if (type == 1) {// 该商品不在该地区售卖状态
                desc = "该商品不在该地区售卖，请更换地址";
            } else if (type == 2) {// 商品已售罄状态
                desc = "该商品已售罄";
            } else if (type == 3) {// 商品已下架
                desc = "该商品已下架";
            } else if (type == 4) {// 每人限购
                desc = "您已购买该商品，该商品每人限购1件";
            }

            helper.setText(R.id.tv_product_un_buy_tip, desc);
        }
    }


    /**
     * 商品乘法运算，展示给用户的积分数量
     */
    public static String multiplyPrice(String quantity, String priceStr) {
        // Returns "0" when either string is empty. Otherwise it multiplies with BigDecimal: "2"
        // and "1.50" give 3.00, which goes to formatAmount. A non-numeric string throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(quantity) && !TextUtils.isEmpty(priceStr)) {
            BigDecimal quantityBD = new BigDecimal(quantity);
            BigDecimal priceBD = new BigDecimal(priceStr);
            return AppUtils.formatAmount(quantityBD.multiply(priceBD).toString());
        } else {
            return "0";
        }
    }

    /**
     * 初始化P
     */
    public void initPresenter() {
        // This activity is passed as both constructor arguments.
        presenter = new OrderSubmitPresenter(this, this);
    }

    /**
     * 打开优惠券页面
     */
    private void openCouponList(CouponListModel coupons, View view) {
        // The whole coupon list is passed as a Serializable extra, and no request code is used. A
        // picked coupon is handled by the 8002 branch of onMessageEvent.
        ARouter.getInstance()
                .build("/shop/shopCouponList")
                .withSerializable("CouponListModel", coupons)
                .navigation(this);

    }

    /**
     * 打开发票列表
     */
    private void openInvoiceList(View view) {
        // Opened with request code 12000, which onActivityResult matches to read the chosen
        // InvoiceModel.
        ARouter.getInstance()
                .build("/shop/invoiceHeadList")
                .navigation(this, 12000);
    }

    /**
     * 解析店铺列表
     */
    public final List<StoreBean> parseStores(String storeJson) {
        // The TypeToken gives Gson the generic List<StoreBean> type, which a plain class literal
        // can't express.
        return new Gson().fromJson(storeJson,
                new TypeToken<List<StoreBean>>() {
                }.getType());
    }

    /**
     * 解析商品列表
     */
    public final List<ProductBean> parseProducts(String productJson) {
        // Parses with a List<ProductBean> TypeToken. Each unavailable list uses its own call, so
        // the four lists never share objects.
        return new Gson().fromJson(productJson,
                new TypeToken<List<ProductBean>>() {
                }.getType());
    }

}
