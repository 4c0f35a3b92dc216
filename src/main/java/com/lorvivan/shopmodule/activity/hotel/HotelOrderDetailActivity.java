/*
 * Activity that shows one hotel order and the actions allowed in its current state. The presenter
 * is created in getActivityLayoutID, and initData asks it to load the order whose id comes from
 * the launching intent. The loaded order arrives through the view callback showOrderDetail. That
 * method cancels any running countdown, lets updateOrderStatus show or hide sections and wire the
 * bottom button, and then lets bindOrderDetail fill in product, price and order numbers. One
 * shared CountDownTimer ticks for waiting-to-pay and waiting-to-use orders and redraws the screen
 * as closed or timed out when it ends, while an EventBus message with code 60005 reloads the
 * order.
 */
package com.lorvivan.shopmodule.activity.hotel;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

import java.text.DecimalFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.HotelOrderStatus;
import unnamed.OrderDetailPresenter;
import unnamed.OrderDetailView;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.DateUtils;
import com.bumptech.glide.RequestBuilder;

@Route(path = "/shop/hotelOrderDetail")
public class HotelOrderDetailActivity extends BaseDefaultActivity implements OrderDetailView {

    /**
     * Created by initPresenter as a side effect of getActivityLayoutID, so it exists whenever the
     * layout id is requested before initData runs.
     */
    public OrderDetailPresenter presenter;

    public ImageView backButton,orderPicture,statusIcon;

    public TextView statusText,statusTipText,productNameText,productNumText,deadlineText,priceText;

    public LinearLayout countdownLayout,arriveTimeLayout;
    public TextView codeStatusText,codeText,orderNoText,orderTimeText,payTimeText,orderTotalText,orderPayText;
    /**
     * These countdown cells change meaning by state: while waiting to pay, payMinute and paySecond
     * show minutes and seconds; while waiting to use, payHour, payMinute and paySecond show days,
     * hours and minutes.
     */
    public TextView countdown1,countdown2,countdown3,countdown4,payHour,payMinute,paySecond;

    public ConstraintLayout reserveLayout,codeLayout,bottomLayout;
    public TextView hotelNameText,hotelAddressText,mapText,reserveStatusText,arriveTipText,arriveTimeText,reserveButton;
    public TextView payButton;


    /**
     * Holds the running countdown so that showOrderDetail can cancel it before each redraw and
     * onDestroy can cancel it when the screen closes.
     */
    public CountDownTimer countDownTimer;

    /**
     * Read once from the intent and reused for every reload and for the invoice request.
     */
    public String orderId;
    /**
     * The most recently loaded order; updateOrderStatus and the click handlers read it, so it must
     * be set before any of them run.
     */
    public OrderModel order;
    /**
     * Filled only by restoreHotelLocation from the cached JSON; it is left unchanged when the
     * cache is empty.
     */
    public LatLng hotelLocation;

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.shop_activity_hotel_order_detail;
    }

    @Override
    public boolean showTitle() {
        // Returns false; the layout has its own back button, which setListeners wires to finish.
        return false;
    }


    public void initPresenter() {
        presenter = new OrderDetailPresenter(this,this);
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        orderPicture = findViewById(R.id.iv_order_pic);
        statusIcon = findViewById(R.id.iv_hotel_order_statue);
        statusText = findViewById(R.id.tv_hotel_order_statue);
        statusTipText = findViewById(R.id.tv_order_statue_tip);
        productNameText = findViewById(R.id.tv_order_name);
        productNumText = findViewById(R.id.tv_order_num);
        deadlineText = findViewById(R.id.tv_order_deadline);
        priceText = findViewById(R.id.tv_order_price);
        countdownLayout = findViewById(R.id.ll_order_countdown);
        countdown1 = findViewById(R.id.tv_countdown_1);
        countdown2 = findViewById(R.id.tv_countdown_2);
        countdown3 = findViewById(R.id.tv_countdown_3);
        countdown4 = findViewById(R.id.tv_countdown_4);
        payHour = findViewById(R.id.tv_order_to_pay_hour);
        payMinute = findViewById(R.id.tv_order_to_pay_minute);
        paySecond = findViewById(R.id.tv_order_to_pay_second);
        hotelNameText = findViewById(R.id.tv_order_hotel_name);
        hotelAddressText = findViewById(R.id.tv_order_hotel_address);
        mapText = findViewById(R.id.tv_order_hotel_map);
        reserveButton = findViewById(R.id.tv_order_hotel_reserve);
        reserveStatusText = findViewById(R.id.tv_order_hotel_is_reserve);
        arriveTipText = findViewById(R.id.tv_order_hotel_arrive_tip);
        reserveLayout = findViewById(R.id.constraint_hotel_reserve);
        arriveTimeText = findViewById(R.id.tv_order_hotel_arrive_time);
        arriveTimeLayout = findViewById(R.id.ll_hotel_arrive_time);
        codeLayout = findViewById(R.id.constraint_hotel_code);
        codeStatusText = findViewById(R.id.tv_hotel_code_statue);
        codeText = findViewById(R.id.tv_hotel_code);
        orderNoText = findViewById(R.id.tv_hotel_order_orderNo);
        orderTimeText = findViewById(R.id.tv_hotel_order_orderTime);
        payTimeText = findViewById(R.id.tv_hotel_order_payTime);
        orderTotalText = findViewById(R.id.tv_hotel_order_orderTotal);
        orderPayText = findViewById(R.id.tv_hotel_order_orderPay);
        bottomLayout = findViewById(R.id.constraint_hotel_bottom);
        payButton = findViewById(R.id.tv_hotel_to_pay);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the intent has no ORDER_ID extra.
        orderId = this.getIntent().getStringExtra("ORDER_ID");
        presenter.loadOrder(orderId);
    }

    @Override
    public void setListeners() {
        // Registration here is paired with the unregister call in onDestroy, so reload events
        // reach the screen only while it exists.
        EventBus.getDefault().register(this);
        backButton.setOnClickListener(v -> finish());
        findViewById(R.id.constraint_product_info).setOnClickListener(v -> {
        });
        // Tapping the hotel block loads the cached city coordinates into hotelLocation.
        findViewById(R.id.constraint_hotel_info).setOnClickListener(this::restoreHotelLocation);
        mapText.setOnClickListener((v) -> {

        });

    }

    /**
     * Runs on the main thread because a reload ends in view updates; code 60005 is the same code
     * that startPayment posts when an order has expired.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 60005) {
            presenter.loadOrder(orderId);
        }
    }

    public final String formatPrice(String price) {
        // The price is a string of minor units divided by 100; for example, "12345" becomes 123.45
        // and is formatted as "123.45" before trailing zeros are trimmed. An empty or non-numeric
        // string throws NumberFormatException, which is why callers check isEmpty first.
        double value = Double.parseDouble(price);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String formatted = decimalFormat.format(value / 100);
        return AppUtils.trimTrailingZeros(formatted);
    }



    private void applyRefund(View view) {
        // The whole order is handed to the refund screen as a Serializable under ORDER_MODEL
        // instead of just its id.
        ARouter.getInstance().build("/shop/hotelRefundOrder")
                .withSerializable("ORDER_MODEL",order)
                .navigation();
    }

    // 打电话给客服
    private void callCustomerService(View view) {
        // The number to dial comes from the order itself, so this needs a loaded order.
        String customerService = order.getCustomerService();
        AppUtils.dialPhone(this, customerService);
    }

    private void showCallHotelDialog(View view) {
        // Only the confirm button has a listener, and it dials customer service; the cancel button
        // gets null.
        DialogHelper.createButtonsDialog(
                HotelOrderDetailActivity.this,
                "您需要拨打电话预定酒店服务，是否立即拨打",
                "",
                "取消",
                "拨打电话",
                null,
                v -> callCustomerService(v));
    }

    //恢复酒店位置信息
    private void restoreHotelLocation(View view) {
        // The cached value is JSON that Gson maps onto LatLng, and an empty cache skips parsing.
        String locationJson = PrefsHelper.getCityLatLngCache(this);
        if (!TextUtils.isEmpty(locationJson)) {
            Gson gson = new Gson();
            hotelLocation = gson.fromJson(locationJson, LatLng.class);
        }
    }

    // 开启支付
    private void startPayment(View view) {
        // An order without an expiration time is treated as not expired, as in the countdown
        // branches, which also check for null.
        long expiresTime = order.getExpirationTime() != null
                ? order.getExpirationTime().getTime() / 1000 : Long.MAX_VALUE;
        // Both times are in whole seconds so that they can be compared directly.
        long now = new Date().getTime() / 1000;

        // The comparison is strict, so payment is still allowed during the expiry second itself.
        if (now>expiresTime){
            AppUtils.showToastDuration(this,1000,"当前订单超时支付 订单已自动关闭");
            // Posting code 60005 makes onMessageEvent reload the order, so the screen redraws in
            // the state the server now reports.
            EventBus.getDefault().post(new EventMessage(60005, ""));
        }else {
            // The checkout page URL is the configured checkout base URL with the order id
            // appended.
            ARouter.getInstance().build("/web/payWebview")
                    .withString("url", Config.checkstandUrl + order.getOrderId())
                    .withString("title", "收银台")
                    .withBoolean("isCommon", true)
                    .navigation();
        }
    }


    // 点击发票按钮
    private void onInvoiceClicked(View view) {
        // Status 0 opens the request form with payment details; status 1 opens the existing
        // invoice; any other value only shows a toast.
        if (order.getInvoiceStatus() == 0) {//申请发票
            ARouter.getInstance().build("/shop/applyInvoice").
                    withString("orderId", orderId).
                    withString("orderNo", order.getPaymentOrderNo()).
                    withString("payAmount", order.getPaymentAmount()).
                    withBoolean("isCommon", true).
                    navigation();
        } else if (order.getInvoiceStatus() == 1) {//查看发票
            ARouter.getInstance()
                    .build("/shop/myInvoiceDetail")
                    .withString("invoiceId", order.getInvoiceId())
                    .withBoolean("fromDetail", true)
                    .navigation();
        } else {//无法申请开票
            AppUtils.showToast(this, "该笔订单无法申请开票");
        }
    }

    @Override
    public void showOrderDetail(OrderModel orderModel) {
        if (orderModel != null){
            // The field is assigned before updateOrderStatus runs because that method reads order
            // rather than its argument; a null result keeps the previous order and screen.
            order = orderModel;
            // A countdown of the previously shown state stops before the new state is drawn.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // The status sections are drawn first and the shared fields second; each pass writes
            // its own views.
            updateOrderStatus(order.getOrderStatus());
            bindOrderDetail(orderModel);
        }
    }

    public final void bindOrderDetail(OrderModel orderModel) {

        // If the thumbnail fails to load, the default placeholder image is shown.
        RequestBuilder request = Glide.with(this).load(
                orderModel.getSupermarketThumbnaill()).error(R.mipmap.business_ic_default_holder);
        request.into(orderPicture);

        // The status icon resource is looked up from the status code, so it changes together with
        // the status text.
        Glide.with(this).load(HotelOrderStatus.getStatusIcon(orderModel.getOrderStatus())).into(statusIcon);


        productNameText.setText(orderModel.getProductName());
        productNumText.setText("数量："+orderModel.getPayNumber());

        // The validity line is hidden for unpaid and closed orders and shown for every other
        // status.
        deadlineText.setVisibility(orderModel.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()||
                orderModel.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getCode()?View.GONE:View.VISIBLE);
        String timeExpired = DateUtils.format(orderModel.getExpirationTime(),"yyyy-MM-dd");
        deadlineText.setText("有效期至"+timeExpired+" 23:59");

        // Unpaid and closed orders show payAmount labelled as the amount due; other states show
        // paymentAmount labelled as the amount paid. An empty amount leaves the previous text in
        // place.
        if (orderModel.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()||
                orderModel.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getCode()){
            if (!TextUtils.isEmpty(orderModel.getPayAmount())){
                priceText.setText("¥"+formatPrice(orderModel.getPayAmount()));
                orderPayText.setText("应付金额："+"￥"+formatPrice(orderModel.getPayAmount()));
            }
        }else {
            if (!TextUtils.isEmpty(orderModel.getPaymentAmount())){
                priceText.setText("¥"+formatPrice(orderModel.getPaymentAmount()));
                orderPayText.setText("实付金额："+"￥"+formatPrice(orderModel.getPaymentAmount()));
            }
        }

        orderNoText.setText("订单编号："+orderModel.getOrderId());
        orderTimeText.setText("下单时间："+orderModel.getOrderTime());
        payTimeText.setText("付款时间："+orderModel.getPaymentTime());

        // The order total shows only when an amount is present, for the same parse reason as the
        // prices above.
        if (!TextUtils.isEmpty(orderModel.getOrderAmount())){
            orderTotalText.setText("订单总价："+"￥"+formatPrice(orderModel.getOrderAmount()));
        }

    }

    public final void updateOrderStatus(int orderStatus) {
        // Each branch sets the visibility of the shared sections itself, because a redraw from the
        // timer or a reload reuses views left by the previous status. A status that matches no
        // branch leaves the screen as it was.
        if (orderStatus == HotelOrderStatus.ORDER_STATUE_FINISH.getCode()) {
            // 数据
            statusText.setText(HotelOrderStatus.ORDER_STATUE_FINISH.getDesc());
            statusTipText.setVisibility(View.VISIBLE);
            countdownLayout.setVisibility(View.GONE);
            statusTipText.setText("您的订单已完成 欢迎下次光临");

            reserveLayout.setVisibility(View.GONE);
            arriveTimeLayout.setVisibility(View.VISIBLE);
            arriveTimeText.setText("预约到店时间："+order.getUsageTime());

            reserveStatusText.setVisibility(View.GONE);
            arriveTipText.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.VISIBLE);
            codeStatusText.setText("已使用");
            codeStatusText.setBackgroundResource(R.drawable.business_shape_999_stork_white_x4);
            codeStatusText.setTextColor(getResources().getColor(R.color.text_hint_color));
            // The transaction reference is shown spaced out, or as dashes when it is empty.
            codeText.setText(!TextUtils.isEmpty(order.getTransactionReferenceNo())?
                    AppUtils.formatWithSpaces(order.getTransactionReferenceNo()):"----");
            payTimeText.setVisibility(View.VISIBLE);

            // 底部
            bottomLayout.setVisibility(View.VISIBLE);
            // The button label follows invoice status 1; the handler also copes with statuses
            // other than 0 and 1.
            payButton.setText(order.getInvoiceStatus()==1?"查看发票":"申请开票");
            payButton.setBackgroundResource(R.drawable.shop_shape_dcdee0_stork_white_x25);
            payButton.setTextColor(getResources().getColor(R.color.text_main_color));
            payButton.setOnClickListener(this::onInvoiceClicked);

        } else if (orderStatus == HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getCode()) {
            // 数据
            statusText.setText(HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getDesc());
            statusTipText.setVisibility(View.VISIBLE);
            countdownLayout.setVisibility(View.GONE);
            statusTipText.setText("超时支付 订单已自动关闭");

            reserveLayout.setVisibility(View.GONE);
            arriveTimeLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.GONE);
            payTimeText.setVisibility(View.GONE);

            // 底部
           bottomLayout.setVisibility(View.GONE);

        } else if (orderStatus == HotelOrderStatus.ORDER_STATUE_IS_TIMEOUT.getCode()) {
            // 数据
           statusText.setText(HotelOrderStatus.ORDER_STATUE_IS_TIMEOUT.getDesc());
           statusTipText.setVisibility(View.VISIBLE);
           countdownLayout.setVisibility(View.GONE);
           statusTipText.setText("商品已过有效期 欢迎下次光临");

           reserveLayout.setVisibility(View.VISIBLE);
           reserveButton.setEnabled(false);
           reserveButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
           arriveTimeLayout.setVisibility(View.GONE);

           codeLayout.setVisibility(View.VISIBLE);
           codeStatusText.setText("已过期");
           codeStatusText.setBackgroundResource(R.drawable.business_shape_f50_stork_white_x4);
           codeStatusText.setTextColor(getResources().getColor(R.color.business_color_ff5500));
           codeText.setText(!TextUtils.isEmpty(order.getTransactionReferenceNo())?
                   AppUtils.formatWithSpaces(order.getTransactionReferenceNo()):"----");

            payTimeText.setVisibility(View.VISIBLE);

            // 底部
           bottomLayout.setVisibility(View.GONE);

        } else if (orderStatus == HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()) {
            // The remaining time is the expiration time minus now, in milliseconds, and the timer
            // starts only when an expiration time is known. Passing false selects minute:second
            // display and ends in the closed state.
            if (order.getExpirationTime()!=null){
                startCountdown(order.getExpirationTime().getTime() - new Date().getTime(),false);
            }
            // 数据
            statusText.setText(HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getDesc());
            statusTipText.setVisibility(View.GONE);
            countdownLayout.setVisibility(View.VISIBLE);
            // Only the minute and second cells are shown in this state, so the day cell and its
            // unit label are hidden.
            countdown4.setVisibility(View.GONE);
            payHour.setVisibility(View.GONE);

            reserveLayout.setVisibility(View.GONE);

            arriveTimeLayout.setVisibility(View.GONE);

            codeLayout.setVisibility(View.GONE);

            payTimeText.setVisibility(View.GONE);

            // 底部
            bottomLayout.setVisibility(View.VISIBLE);
            payButton.setText("立即支付");
            payButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
            payButton.setTextColor(getResources().getColor(R.color.white));
            payButton.setOnClickListener(this::startPayment);

        } else if (orderStatus == HotelOrderStatus.ORDER_STATUE_WAIT_USE.getCode()) {
            // 数据
           statusText.setText(HotelOrderStatus.ORDER_STATUE_WAIT_USE.getDesc());
           statusTipText.setVisibility(View.GONE);
           countdownLayout.setVisibility(View.VISIBLE);
            if (order.getExpirationTime()!=null){
                // Passing true selects day/hour/minute display and ends in the timed-out state;
                // the unit labels for days and hours are written on each tick.
                startCountdown(order.getExpirationTime().getTime() - new Date().getTime(),true);
            }
            countdown1.setText("还剩");
            countdown2.setVisibility(View.VISIBLE);
            paySecond.setVisibility(View.VISIBLE);
            countdown4.setVisibility(View.VISIBLE);
            payHour.setVisibility(View.VISIBLE);

            // The last cell shows minutes, so this label finishes the sentence after it.
            countdown3.setText("分过期 请尽快使用");

            // The reserve entry and its call dialog appear only when productStatus is 1.
            if (order.getProductStatus()==1){
                reserveLayout.setVisibility(View.VISIBLE);
                reserveButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
                reserveButton.setText("立即预定");
                reserveButton.setOnClickListener(this::showCallHotelDialog);
            }else {
                order.getProductStatus();
            }

           codeLayout.setVisibility(View.VISIBLE);
           codeStatusText.setText("待使用");
           codeStatusText.setBackgroundResource(R.drawable.business_shape_12b362_stork_white_x4);
           codeStatusText.setTextColor(getResources().getColor(R.color.business_color_12b362));
           codeText.setText(!TextUtils.isEmpty(order.getTransactionReferenceNo()) ? AppUtils.formatWithSpaces(order.getTransactionReferenceNo()) : "----");

            payTimeText.setVisibility(View.VISIBLE);

            // 底部
           bottomLayout.setVisibility(order.getProductStatus()==1?View.VISIBLE:View.GONE);
           payButton.setText("申请退款");
           payButton.setBackgroundResource(R.drawable.shop_shape_dcdee0_stork_white_x25);
           payButton.setTextColor(getResources().getColor(R.color.text_main_color));
           payButton.setOnClickListener(this::applyRefund);

        } else if (orderStatus == HotelOrderStatus.ORDER_STATUE_REFUNDING.getCode()) {
            // 数据
            statusText.setText(HotelOrderStatus.ORDER_STATUE_REFUNDING.getDesc());
            statusTipText.setVisibility(View.VISIBLE);
            countdownLayout.setVisibility(View.GONE);
            statusTipText.setText("订单退款中 请耐心等待");

            reserveLayout.setVisibility(View.VISIBLE);
            // The reserve entry stays visible but disabled, with the disabled gradient background.
            reserveButton.setEnabled(false);
            reserveButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
            arriveTimeLayout.setVisibility(View.GONE);

            codeLayout.setVisibility(View.VISIBLE);
            codeStatusText.setText("退款中");
            codeStatusText.setBackgroundResource(R.drawable.business_shape_f50_stork_white_x4);
            codeStatusText.setTextColor(getResources().getColor(R.color.business_color_ff5500));
            codeText.setText(!TextUtils.isEmpty(order.getTransactionReferenceNo()) ? AppUtils.formatWithSpaces(order.getTransactionReferenceNo()) : "----");

            payTimeText.setVisibility(View.VISIBLE);

            // 底部
            bottomLayout.setVisibility(View.GONE);

        } else if (orderStatus == HotelOrderStatus.ORDER_STATUE_IS_REFUND.getCode()) {
            // 数据
            statusText.setText(HotelOrderStatus.ORDER_STATUE_IS_REFUND.getDesc());
            statusTipText.setVisibility(View.VISIBLE);
            countdownLayout.setVisibility(View.GONE);
            statusTipText.setText("退款完成 欢迎下次光临");

            reserveLayout.setVisibility(View.VISIBLE);
            reserveButton.setEnabled(false);
            reserveButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
            arriveTimeLayout.setVisibility(View.GONE);

            codeLayout.setVisibility(View.VISIBLE);
            // After a refund the code is marked as no longer valid, but the reference number stays
            // visible.
            codeStatusText.setText("已失效");
            codeStatusText.setBackgroundResource(R.drawable.business_shape_f50_stork_white_x4);
            codeStatusText.setTextColor(getResources().getColor(R.color.business_color_ff5500));
            codeText.setText(!TextUtils.isEmpty(order.getTransactionReferenceNo()) ? AppUtils.formatWithSpaces(order.getTransactionReferenceNo()) : "----");

            payTimeText.setVisibility(View.VISIBLE);

            // 底部
            bottomLayout.setVisibility(View.GONE);

        }
    }

    // 开启倒计时任务
    public final void startCountdown(long millisInFuture, boolean isToPay) {
        // Ticks every 1000 ms, and the new timer is stored in the field so that it can be
        // cancelled later.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks that arrive while the activity is finishing do not touch the views.
                if (!isFinishing()) {
                    // The remaining time is split into units; for example, 90,061,000 ms gives 1
                    // day, 1 hour, 1 minute and 1 second.
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                    long minute = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
                    long second = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;

                    if (isToPay) {
                        countdown4.setText("天");
                        countdown2.setText("时");
                        payHour.setText(day + "");
                        // Values below 10 get a leading zero, so 1 is shown as "01"; the day count
                        // is never padded.
                        payMinute.setText(hour > 9 ? hour + "" : "0" + hour);
                        paySecond.setText(minute > 9 ? minute + "" : "0" + minute);
                    } else {
                        payMinute.setText(minute > 9 ? minute + "" : "0" + minute);
                        paySecond.setText(second > 9 ? second + "" : "0" + second);
                    }
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the screen is redrawn locally as timed out (true) or
                // closed (false) without reloading, and the order field keeps its old status.
                if (isToPay){
                    updateOrderStatus(HotelOrderStatus.ORDER_STATUE_IS_TIMEOUT.getCode());
                }else {
                    updateOrderStatus(HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getCode());
                }
            }
        }.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling the timer here stops events and ticks from touching views
        // after the screen is destroyed.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
