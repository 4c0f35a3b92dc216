/*
 * Shows one MiLi order's details and drives its actions. The order id comes from the launching
 * intent. Each resume, and each pay-check, cancel or refund result, asks the presenter to reload
 * the order, and its showMiLiOrder callback feeds bindOrderInfo, which fills the header, address,
 * nested product lists, totals and bottom buttons from the order status. A pending-payment order
 * runs a one-second countdown whose finish shows the timed-out tip. Refund, goods and express
 * pages open by first fetching user info, then routing to a web entry page that carries the
 * encoded token, sign fields and target URL.
 */
package com.lorvivan.shopmodule.activity.shop;

import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.MiLiOrderInfo;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderPopModel;
import com.lorvivan.usermodule.model.http.entity.MiLiUserInfoModel;

import java.net.URLEncoder;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ApiException;
import unnamed.ApiRequests;
import unnamed.AppUtils;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.MiliOrderStatus;
import unnamed.OrderPayPresenter;
import unnamed.OrderPayView;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reached through the ARouter path below; implementing OrderPayView lets the presenter report
 * load, pay-sign and action results back through the overridden callbacks.
 */
@Route(path = "/shop/shopMiLiOrderDetail")
public class ShopMiLiOrderDetailActivity extends BaseDefaultActivity implements OrderPayView {
    /**
     * Built in getActivityLayoutID and used unguarded by onResume and the result callbacks, so it
     * must exist before the first resume.
     */
    public OrderPayPresenter presenter;
    /**
     * Read from the "ORDER_ID" intent extra in initData; it keys every reload and the receipt
     * confirmation, while cancel uses the loaded order's getOrderNo instead.
     */
    public String orderId;
    public TextView tv_mili_order_statue;
    /**
     * Holds the status text after each bind; in pending-payment state the countdown ticks
     * overwrite it with the remaining time.
     */
    public TextView tv_order_to_pay_minute;
    public TextView tv_order_statue_tip;
    public ImageView iv_mili_order_statue;
    public LinearLayout ll_order_countdown;
    public TextView tv_countdown_4;
    public TextView tv_countdown_3;
    /**
     * Non-null only while a timer started by startCountdown may still be running; it is set back
     * to null whenever that timer is cancelled.
     */
    public CountDownTimer countDownTimer;
    public TextView tv_order_contact_name;
    public TextView tv_order_contact_phone;
    public TextView tc_order_contact_address;
    public RecyclerView rv_order_product;
    public TextView tv_mili_order_orderNo;
    public TextView tv_mili_order_orderTime;
    public TextView tv_mili_order_total;
    public TextView tv_mili_order_yunfei;
    public TextView tv_mili_order_pay;
    public TextView tv_older_order_remark;
    public TextView tv_mili_order_one;
    public TextView tv_mili_order_two;
    public TextView tv_mili_to_pay;
    public LinearLayout constraint_mili_bottom;
    public TextView tv_order_detail_ylj;
    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        // Creating the presenter here makes it available before onResume calls it.
        createPresenter();
        return R.layout.shop_activity_mili_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra leaves orderId null, and that null is passed as-is to every presenter
        // call that uses it.
        orderId = getIntent().getStringExtra("ORDER_ID");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after the user returns from the pay or
        // web pages this screen routes to; each load ends in showMiLiOrder.
        presenter.loadMiLiOrderDetail(orderId);

    }


    public void createPresenter() {
        presenter = new OrderPayPresenter(this, this);
    }

    @Override
    public void initView() {
        // Registration is paired with unregister in onDestroy. While registered, the 60005
        // messages this screen posts itself also reach onMessageEvent.
        EventBus.getDefault().register(this);

        tv_mili_order_statue = findViewById(R.id.tv_mili_order_statue);
        tv_order_to_pay_minute = findViewById(R.id.tv_order_to_pay_minute);
        tv_order_statue_tip = findViewById(R.id.tv_order_statue_tip);
        iv_mili_order_statue = findViewById(R.id.iv_mili_order_statue);
        ll_order_countdown= findViewById(R.id.ll_order_countdown);
        tv_countdown_4= findViewById(R.id.tv_countdown_4);
        tv_countdown_3= findViewById(R.id.tv_countdown_3);
        tv_order_contact_name = findViewById(R.id.tv_order_contact_name);
        tv_order_contact_phone = findViewById(R.id.tv_order_contact_phone);
        tc_order_contact_address = findViewById(R.id.tc_order_contact_address);
        rv_order_product = findViewById(R.id.rv_order_product);
        tv_mili_order_orderNo = findViewById(R.id.tv_mili_order_orderNo);
        tv_mili_order_orderTime = findViewById(R.id.tv_mili_order_orderTime);
        tv_mili_order_total = findViewById(R.id.tv_mili_order_total);
        tv_mili_order_yunfei = findViewById(R.id.tv_mili_order_yunfei);
        tv_mili_order_pay = findViewById(R.id.tv_mili_order_pay);
        tv_older_order_remark = findViewById(R.id.tv_older_order_remark);
        tv_mili_order_one = findViewById(R.id.tv_mili_order_one);
        tv_mili_order_two = findViewById(R.id.tv_mili_order_two);
        tv_mili_to_pay = findViewById(R.id.tv_mili_to_pay);
        constraint_mili_bottom = findViewById(R.id.constraint_mili_bottom);
        tv_order_detail_ylj = findViewById(R.id.tv_order_detail_ylj);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops further ticks and onFinish, so a destroyed screen neither touches its
        // views nor posts the 60005 message afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // All handling lives in EventMessage.handle; this method only forwards each event on the
        // main thread.
        event.handle();
    }
    @Override
    public void showMiLiOrder(MiLiOrderInfo orderInfo) {
        // Each load fully rebinds the screen, replacing the product adapter and the bottom-button
        // click listeners.
        bindOrderInfo(orderInfo);
    }

    @Override
    public void showOrderDetail(OrderModel.OrderDTO orderDTO) {

    }

    @Override
    public void showOrderPopup(ShopOrderPopModel orderPopupModels) {

    }

    @Override
    public void onPayCheckResult(Boolean result) {
        // Reloads whatever the Boolean result is, then posts code 60005 to other EventBus
        // subscribers; onCancelResult and onSubmitRefundResult follow the same pattern.
        presenter.loadMiLiOrderDetail(orderId);
        EventBus.getDefault().post(new EventMessage(60005, ""));
    }

    @Override
    public void onRecvConfirmResult(Boolean result) {

    }

    @Override
    public void onCancelResult(Boolean result) {
        presenter.loadMiLiOrderDetail(orderId);
        EventBus.getDefault().post(new EventMessage(60005, ""));
    }

    @Override
    public void onSubmitRefundResult(Boolean result) {
        presenter.loadMiLiOrderDetail(orderId);
        EventBus.getDefault().post(new EventMessage(60005, ""));
    }

    @Override
    public void showPaySign(PaySignModel paySignModel) {
        // Opens the pay web view with the URL from the sign model and isMiLi set to true, unlike
        // startPayment, which leaves that flag out.
        ARouter.getInstance().build("/web/payWebview").withString("url", paySignModel.getPayUrl()).withString("title","收银台").withBoolean("isMiLi",true).navigation();
    }

    @Override
    public void setListeners() {
        // The bottom buttons get their listeners in updateBottomButtons instead, because those
        // listeners depend on the order status.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

    }

    public final void bindOrderInfo(MiLiOrderInfo info) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The header text and image both come from getOrderStatus; the image URL is chosen by
        // getStatusImageUrl from its string form.
        tv_mili_order_statue.setText(MiliOrderStatus.getStatusText(info.getOrderStatus()));
        Glide.with(this).load(getStatusImageUrl(String.valueOf(info.getOrderStatus()))).into(iv_mili_order_statue);

        // Runs before the status text is written to tv_order_to_pay_minute below. The countdown's
        // first tick arrives later on the main looper and overwrites that text, while an
        // already-expired timer finishes at once, so the status text stays.
        updateStatusTip(""+info.getOrderStatus(),info);

        tv_order_to_pay_minute.setText(MiliOrderStatus.getStatusText(info.getOrderStatus()));
        // 收货人
        tv_order_contact_name.setText(info.getContact());
        tv_order_contact_phone.setText(info.getPhone());
        // 收货地址
        tc_order_contact_address.setText(info.getProvince()+info.getCity()+info.getArea()+info.getAddr());
        // 商品信息
        rv_order_product.setLayoutManager(new LinearLayoutManager(this));
        // The outer adapter gets one row per child order from getChildren(), plus the whole order
        // so the inner rows can read its status.
        ProductAdapter adapter = new ProductAdapter(info.getChildren(),info);
        rv_order_product.setAdapter(adapter);
        tv_mili_order_orderNo.setText("订单编号：" + info.getOrderId());
        tv_mili_order_orderTime.setText("下单时间：" + info.getCreateTime());
        // 商品总价、运费、应付款
        tv_mili_order_total.setText("¥" + AppUtils.formatAmount(info.getPayPrice()));
        // Freight is shown with a plus sign, since it is added on top of the goods total shown
        // above.
        tv_mili_order_yunfei.setText("+¥" + AppUtils.formatAmount(info.getPayFreight()));
        tv_mili_order_pay.setText("¥" + AppUtils.formatAmount(info.getPayTotal()));
        // 预估返养老金
        tv_order_detail_ylj.setText("预估返养老金 ¥" + AppUtils.formatAmount(info.getPayPension()));

        // 订单备注
        if (info.getMark() != null && !TextUtils.isEmpty(info.getMark())){
            tv_older_order_remark.setText(info.getMark());
        }else {
            tv_older_order_remark.setText("无");
        }

        // The button logic gets the same status string but compares it after
        // AppUtils.trimTrailingZeros, while the tip and the image compare the raw string.
        updateBottomButtons("" + info.getOrderStatus(),info);
    }

    public final String getStatusImageUrl(String status) {
        // Statuses 1, 2, 10, 3 and 6 each get their own image, and every other value, including 4
        // and 5, gets the cancelled image. For example, status "10" yields the base URL followed
        // by the order path and wait-shouhuo.png.
        String suffix = "/static/images/order/";
        // 根据状态判断后缀
        if (status.equals("1")) {
            suffix += "wait-fukuan.png";
        } else if (status.equals("2")) {
            suffix += "wait-fahuo.png";
        } else if (status.equals("10")) {
            suffix += "wait-shouhuo.png";
        } else if (status.equals("3")) {
            suffix += "completed.png";
        } else if (status.equals("6")) {
            suffix += "refund.png";
        } else {
            suffix += "canceled.png";
        }
        // 基础 URL
        String baseUrl = "https://cdn.order-images.example";
        return baseUrl + suffix;
    }

    public final void updateStatusTip(String status, MiLiOrderInfo orderInfo) {
        // Only status "1" can start a timer; every other branch hides the countdown row and shows
        // a fixed tip. A value that matches no branch, such as "5" or the "90" passed by onFinish
        // in receipt mode, gets the user-cancelled text.
        if (status.equals("1")) {
            // 倒计时状态
            ll_order_countdown.setVisibility(View.VISIBLE);
            tv_order_statue_tip.setVisibility(View.GONE);
            // With no expiration time the countdown row stays visible but no timer starts, so its
            // labels keep what the layout or an earlier tick left there.
            if (orderInfo.getExpirationTime() != null) {
                // The remaining time is the expiration minus the current clock. A past expiration
                // gives a non-positive value, for which CountDownTimer calls onFinish at once, and
                // the tip switches to the timed-out text.
                startCountdown(orderInfo.getExpirationTime().getTime() - System.currentTimeMillis(),false,orderInfo);
            }
        } else if (status.equals("2")) {
            ll_order_countdown.setVisibility(View.GONE);
            tv_order_statue_tip.setVisibility(View.VISIBLE);
            tv_order_statue_tip.setText("我们会尽快安排发货，请您耐心等待哦！");
        } else if (status.equals("10")) {
            ll_order_countdown.setVisibility(View.GONE);
            tv_order_statue_tip.setVisibility(View.VISIBLE);
            tv_order_statue_tip.setText("商品妥投后自动确认收货");
        } else if (status.equals("4")) {
            ll_order_countdown.setVisibility(View.GONE);
            tv_order_statue_tip.setVisibility(View.VISIBLE);
            tv_order_statue_tip.setText("您的订单已超时");
        } else if (status.equals("3")) {
            ll_order_countdown.setVisibility(View.GONE);
            tv_order_statue_tip.setVisibility(View.VISIBLE);
            tv_order_statue_tip.setText("交易完成");
        } else if (status.equals("6")) {
            ll_order_countdown.setVisibility(View.GONE);
            tv_order_statue_tip.setVisibility(View.VISIBLE);
            tv_order_statue_tip.setText("退款完成 欢迎下次光临");
        } else {
            // 其他状态显示默认文字
            ll_order_countdown.setVisibility(View.GONE);
            tv_order_statue_tip.setVisibility(View.VISIBLE);
            tv_order_statue_tip.setText("用户取消订单，订单结束");
        }

    }
    /**
     * The timer ticks once per second. Each call builds a new timer and stores it in
     * countDownTimer; bindOrderInfo cancels it before each rebind, and onDestroy at the end.
     */
    public final void startCountdown(long millisInFuture,boolean shouhuo,MiLiOrderInfo orderInfo) {
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ignores ticks that arrive while the screen is closing.
                if (isFinishing()) return;
                // 计算天、时、分、秒
                long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                millisUntilFinished -= days * (24 * 60 * 60 * 1000);
                long hours = millisUntilFinished / (60 * 60 * 1000);
                millisUntilFinished -= hours * (60 * 60 * 1000);
                long minutes = millisUntilFinished / (60 * 1000);
                millisUntilFinished -= minutes * (60 * 1000);
                long seconds = millisUntilFinished / 1000;

                // 格式化为两位数（例如 05:09）
                String hoursStr = hours > 9 ? hours + "" : "0" + hours;
                String minutesStr = minutes > 9 ? minutes + "" : "0" + minutes;
                String secondsStr = seconds > 9 ? seconds + "" : "0" + seconds;

                // 更新 UI
                if (shouhuo){
                    tv_countdown_4.setText("请确认收货，系统将于");
                    tv_countdown_3.setText("后自动确认");
                    tv_order_to_pay_minute.setText(days+"天"+hoursStr+"时"+minutesStr+"分");
                }else {
                    tv_countdown_4.setText("订单将于");
                    tv_countdown_3.setText("后被取消，请尽快支付！");
                    tv_order_to_pay_minute.setText(minutesStr+":"+secondsStr);
                }

            }

            @Override
            public void onFinish() {
                // Receipt mode passes "90", which falls to the default tip, and payment mode
                // passes "4" for the timed-out tip. The bottom buttons are not rebuilt here; only
                // the tip changes before the 60005 message goes out.
                if (shouhuo){
                    updateStatusTip("90",orderInfo);
                }else {
                    updateStatusTip("4",orderInfo);
                }

                EventBus.getDefault().post(new EventMessage(60005, ""));
            }
        }.start();
    }

    public void openEncryptedWebPage(String url) {
        // 获取用户Token数据
        ApiRequests.getMiLiUserInfo(this).to(LifecycleBinder.bindUntilDestroy(this)).subscribe(new LoadingObserver<MiLiUserInfoModel>(this, false) {
            @Override
            public void _onError(ApiException e) {
                // On error only the exception message is toasted, and no page opens.
                AppUtils.showToast(ShopMiLiOrderDetailActivity.this, e.getMessage());
            }

            @Override
            public void _onNext(MiLiUserInfoModel userInfo) {
                try {
                    // URL 编码
                    String encodedUrl = URLEncoder.encode(url);

                    // getData() must be a JSON object string with a "token" key. A parse failure
                    // or a missing key throws JSONException, which the catch below prints, and no
                    // page opens.
                    JSONObject jsonObject = new JSONObject(userInfo.getData());
                    String token = jsonObject.getString("token");
                    String encodedToken = URLEncoder.encode(token);

                    // 构建加密入口页面的完整URL
                    String encryptedUrl = "https://h5.partner-mall.example/#/pages/encrypted-entry/index?data=" + encodedToken
                            + "&appid=" + userInfo.getAppid()
                            + "&timestamp=" + userInfo.getTimestamp()
                            + "&sign=" + userInfo.getSign()
                            + "&redirectUrl=" + encodedUrl
                            +"&env=app";

                    ARouter.getInstance().build("/web/webview").withString("url", encryptedUrl).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void updateBottomButtons(String status, MiLiOrderInfo orderInfo) {
        String trimmedStatus = AppUtils.trimTrailingZeros(status);
        // 根据订单状态更新按钮
        if (trimmedStatus.equals("1")) { // 待付款
            constraint_mili_bottom.setVisibility(View.VISIBLE);
            tv_mili_order_one.setVisibility(View.VISIBLE);
            tv_mili_order_two.setVisibility(View.INVISIBLE);
            tv_mili_to_pay.setVisibility(View.VISIBLE);
            tv_mili_order_one.setText("取消订单");
            tv_mili_to_pay.setOnClickListener(v -> startPayment(orderInfo,v));
            tv_mili_order_one.setOnClickListener(v -> showCancelDialog(orderInfo,v));
        } else if (trimmedStatus.equals("2")) { // 待发货
            constraint_mili_bottom.setVisibility(View.VISIBLE);
            tv_mili_order_one.setVisibility(View.INVISIBLE);
            tv_mili_order_two.setVisibility(View.INVISIBLE);
            tv_mili_to_pay.setVisibility(View.VISIBLE);
            tv_mili_to_pay.setText("申请退款");
            // Only this branch restyles the main button's background and text colour.
            tv_mili_to_pay.setBackgroundResource(R.drawable.business_shape_dcdee0_stork_white_x27);
            tv_mili_to_pay.setTextColor(getResources().getColor(R.color.text_main_color));
            tv_mili_to_pay.setOnClickListener(v -> applyRefund(orderInfo,v));
        } else if (trimmedStatus.equals("10")) { // 待收货
            constraint_mili_bottom.setVisibility(View.VISIBLE);
            tv_mili_order_one.setVisibility(View.VISIBLE);
            tv_mili_order_two.setVisibility(View.INVISIBLE);
            tv_mili_to_pay.setVisibility(View.VISIBLE);
            tv_mili_to_pay.setText("确认收货");
            tv_mili_order_one.setText("申请退款");
            // Receipt confirmation goes through a dialog and then uses the activity's orderId
            // rather than orderInfo.
            tv_mili_to_pay.setOnClickListener(v -> showConfirmReceiptDialog(v));
            tv_mili_order_one.setOnClickListener(v -> applyRefundFromShipped(orderInfo,v));
        } else if (trimmedStatus.equals("3")) { // 已完成
            constraint_mili_bottom.setVisibility(View.VISIBLE);
            tv_mili_order_one.setVisibility(View.INVISIBLE);
            tv_mili_order_two.setVisibility(View.INVISIBLE);
            tv_mili_to_pay.setVisibility(View.VISIBLE);
            tv_mili_to_pay.setText("申请退款");
            tv_mili_to_pay.setOnClickListener(v -> applyRefundFromCompleted(orderInfo,v));
            // 超过退款截止时间后隐藏退款按钮
            Date deadline = DateUtils.parseDate(orderInfo.getRefundDeadlineTime());
            if (deadline != null){
                long endOfSeventhDayMillis = DateUtils.toStartOfDay(deadline).getTime();
                // 获取当前时间的毫秒表示
                long currentTimeMillis = new Date().getTime();
                if (endOfSeventhDayMillis < currentTimeMillis){
                    tv_mili_to_pay.setVisibility(View.INVISIBLE);
                    constraint_mili_bottom.setVisibility(View.GONE);
                }
            }


        } else if (trimmedStatus.equals("5")) { // 已取消
            // Status 5 and every unmatched status get the same result: the bar is hidden.
            constraint_mili_bottom.setVisibility(View.GONE);
        }else {
            constraint_mili_bottom.setVisibility(View.GONE);
        }

    }

    private void showCancelDialog(MiLiOrderInfo orderInfo,View view) {
        // The confirm click runs cancelOrder, which passes getOrderNo to the presenter; the
        // outcome comes back in onCancelResult.
        DialogHelper.createConfirmDialog(this, "确定要取消订单吗？", "", null, v -> cancelOrder(orderInfo, v));
    }


    /**
     * Static, so it uses only its arguments. It appends the order id to Config.checkstandUrl and
     * opens the pay web view without the isMiLi flag that showPaySign sets.
     */
    public static void startPayment(MiLiOrderInfo orderInfo,View view) {
        // 跳转支付页
        String url = Config.checkstandUrl+orderInfo.getOrderId();
        ARouter.getInstance().build("/web/payWebview").withString("url", url).withString("title", "收银台").navigation();
    }

    // 取消订单逻辑
    private void cancelOrder(MiLiOrderInfo orderInfo,View view) {
        // 订单取消API调用逻辑
        presenter.cancelMiLiOrder(orderInfo.getOrderNo());
    }

    private void applyRefund(MiLiOrderInfo orderInfo,View view) {
        // Builds the refund page for the first child order only, with the order id as the master
        // order number, so getChildren() must not be empty. applyRefundFromShipped and
        // applyRefundFromCompleted build the same URL.
        String url = "https://h5.partner-mall.example/#/pages/order-apply-refund/index?order_no="+orderInfo.getChildren().get(0).getChildOrderNo()+"&master_order_no="+orderInfo.getOrderId();
        openEncryptedWebPage(url);
    }

    private void showConfirmReceiptDialog(View view) {
        // Only the confirm button calls confirmReceipt; the presenter reports the outcome to
        // onRecvConfirmResult.
        DialogHelper.createButtonsDialog(this, "确认收到货了吗？", "为保障售后权益，请检查后再确认收货", "取消", "确认收货", null, v -> confirmReceipt(v));
    }

    private void confirmReceipt(View view) {
        presenter.confirmMiLiReceipt(orderId);
    }

    private void applyRefundFromShipped(MiLiOrderInfo orderInfo,View view) {
        String url = "https://h5.partner-mall.example/#/pages/order-apply-refund/index?order_no="+orderInfo.getChildren().get(0).getChildOrderNo()+"&master_order_no="+orderInfo.getOrderId();
        openEncryptedWebPage(url);
    }

    private void applyRefundFromCompleted(MiLiOrderInfo orderInfo,View view) {
        String url = "https://h5.partner-mall.example/#/pages/order-apply-refund/index?order_no="+orderInfo.getChildren().get(0).getChildOrderNo()+"&master_order_no="+orderInfo.getOrderId();
        openEncryptedWebPage(url);
    }

    /**
     * Each row is one child order, holding its own nested RecyclerView of that child's products.
     */
    public static class ProductAdapter extends BaseQuickAdapter<MiLiOrderInfo.ProductItem,BaseViewHolder> {
        public MiLiOrderInfo orderInfo;
        public ProductAdapter(@Nullable List<MiLiOrderInfo.ProductItem> data,MiLiOrderInfo orderInfo) {
            super(R.layout.shop_rv_mili_order_detail_one, data);
            this.orderInfo = orderInfo;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, MiLiOrderInfo.ProductItem item) {
            holder.setText(R.id.tv_order_detail_store, "子订单号：" + item.getChildOrderNo());
            // A new layout manager and ProductListAdapter are created on each bind, so a recycled
            // row gets a fresh inner list for its new child order.
            RecyclerView rvProduct = holder.getView(R.id.rv_order_detail_product);
            rvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
            ProductListAdapter productListAdapter = new ProductListAdapter(item.getDetailList(),orderInfo,item.getChildOrderNo());
            rvProduct.setAdapter(productListAdapter);
            // The click position indexes the same getDetailList() given to the inner adapter. The
            // goods page opens through the inner adapter's openEncryptedPage with that item's SKU
            // id.
            productListAdapter.setOnItemClickListener((adapter, view, position) -> {
                // 跳转详情逻辑
                productListAdapter.openEncryptedPage("https://h5.partner-mall.example/#/pages/goods-info/index?id=" + item.getDetailList().get(position).getSkuId());
            });
        }
    }


    /**
     * Lists one child order's products. It keeps the child order number for express links and the
     * whole order to read its status.
     */
    public static class ProductListAdapter extends BaseQuickAdapter<MiLiOrderInfo.ProductChild,BaseViewHolder>{
        public MiLiOrderInfo orderInfo;
        public String childOrderNo;
        public ProductListAdapter(@Nullable List<MiLiOrderInfo.ProductChild> data,MiLiOrderInfo orderInfo,String childOrderNo) {
            super(R.layout.shop_rv_mili_order_detail_two, data);
            this.orderInfo = orderInfo;
            this.childOrderNo = childOrderNo;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, MiLiOrderInfo.ProductChild item) {
            ImageView ivPic = holder.getView(R.id.iv_order_product_pic);
            Glide.with(getContext()).load(item.getPicUrl()).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(ivPic);
            holder.setText(R.id.tv_order_product_name, item.getSpuTitle());
            holder.setText(R.id.tv_order_product_num, "x" + item.getQyt());
            holder.setText(R.id.tv_order_product_type,item.getSkuTitle());
            holder.setText(R.id.tv_order_product_price, "¥" + AppUtils.formatAmount(item.getPayPrice()));
            // 设置分割线可见性
            holder.setGone(R.id.view_line, getItemPosition(item) == getData().size() - 1);
            // 设置按钮
            holder.setGone(R.id.ll_oder_product, orderInfo.getOrderStatus()!=10);

            // The express link combines this adapter's childOrderNo with the tapped item's SKU id.
            holder.getView(R.id.tv_order_product_deal).setOnClickListener(v -> openOrderExpress(item, v));

        }
        private void openOrderExpress(MiLiOrderInfo.ProductChild item,View view) {
            this.openEncryptedPage("https://h5.partner-mall.example/#/pages/order-express/index?order_no=" + childOrderNo + "&sku_id=" + item.getSkuId());
        }

        /**
         * Follows the same flow as the activity's openEncryptedWebPage, but takes the activity
         * from getContext(). The adapter must therefore be attached inside a FragmentActivity, or
         * the casts throw ClassCastException; lifecycle binding and the error toast use that
         * activity.
         */
        public void openEncryptedPage(String pageUrl) {
            // 1. 获取用户Token数据
            ApiRequests.getMiLiUserInfo((FragmentActivity) getContext()).to(LifecycleBinder.bindUntilDestroy((FragmentActivity) getContext())).subscribe(new LoadingObserver<MiLiUserInfoModel>((FragmentActivity) getContext(),false) {
                @Override
                public void _onNext(MiLiUserInfoModel info) {
                    try {
                        // 2. URL编码处理
                        String encodedUrl = URLEncoder.encode(pageUrl);

                        // 3. 解析Token数据
                        JSONObject jsonObject = new JSONObject(info.getData());
                        String token = jsonObject.getString("token");
                        String encodedToken = URLEncoder.encode(token);

                        // 4. 构建加密入口URL
                        String encryptedUrl = "https://h5.partner-mall.example/#/pages/encrypted-entry/index?data=" + encodedToken
                                + "&appid=" + info.getAppid()
                                + "&timestamp=" + info.getTimestamp()
                                + "&sign=" + info.getSign()
                                + "&redirectUrl=" + encodedUrl
                                + "&env=app";
                        // 5. 打开加密页面
                        ARouter.getInstance().build("/web/webview").withString("url", encryptedUrl).navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void _onError(ApiException e) {
                    AppUtils.showToast((FragmentActivity) ProductListAdapter.this.getContext(), e.getMessage());
                }
            });
        }
    }
}
