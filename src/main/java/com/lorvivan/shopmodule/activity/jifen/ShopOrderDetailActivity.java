/*
 * Shows one shop order and lets the user act on it according to its status. The order id and popup
 * type come from the launching intent. onResume asks the presenter to load the detail, and
 * showOrderDetail binds it to the views and then requests the order popup. A status string ("10"
 * to "50", with anything else falling to a last branch) picks the header image, the tip or
 * countdown, and the bottom buttons. The buttons call the presenter to pay, cancel or confirm
 * receipt, while one CountDownTimer field is shared across reloads and cancelled before each
 * restart and in onDestroy.
 */
package com.lorvivan.shopmodule.activity.jifen;

import com.bumptech.glide.Glide;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.MiLiOrderInfo;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderPopModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.OrderPayView;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.OrderPayPresenter;
import unnamed.ShopOrderPopupDialog;

/**
 * Registered with ARouter under this path; callers open it with the "ORDER_ID" and optional
 * "popUpType" extras read in initData.
 */
@Route(path = "/shop/shopOldOrderDetail")
public class ShopOrderDetailActivity extends BaseDefaultActivity implements OrderPayView {
    /**
     * Created in initPresenter. It is used without a null check by onResume, the result callbacks
     * and the button handlers.
     */
    public OrderPayPresenter presenter;

    /**
     * Taken from the "ORDER_ID" extra and sent to every loadOrderDetail and loadOrderPopup call.
     * The bottom buttons instead send orderDto.getOrderId() from the loaded order.
     */
    public String orderId;
    /**
     * Taken from the "popUpType" extra; when it is null or empty, showOrderDetail sends "1" to
     * loadOrderPopup instead.
     */
    public String popUpType;

    /**
     * View references assigned in initView. They are null until then, so none of the bind methods
     * may run before it.
     */
    public TextView statusText;
    public TextView payMinuteText;
    public TextView statusTipText;
    public ImageView statusImage;
    public LinearLayout countdownLayout;
    public TextView countdownPrefixText;
    public TextView countdownSuffixText;
    public TextView expressStatusText;
    public TextView expressTimeText;
    public TextView contactNameText;
    public TextView contactPhoneText;
    public TextView contactAddressText;
    public RecyclerView productList;
    public TextView orderNoText;
    public TextView orderTimeText;
    public TextView payWayText;
    public TextView payTimeText;
    public TextView invoiceText;
    public TextView totalText;
    public TextView freightText;
    public TextView pointsText;
    public TextView couponText;
    public TextView payableText;
    public TextView remarkText;
    public TextView firstButton;
    public TextView secondButton;
    public TextView primaryButton;
    public LinearLayout bottomBar;

    /**
     * The single running countdown, for either payment or receipt. It is replaced on each reload,
     * and cancelled and cleared in onDestroy.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getActivityLayoutID() {
        // Creates the presenter as a side effect of supplying the layout id; every later presenter
        // call depends on this having run.
        initPresenter();
        return R.layout.shop_activity_older_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Either extra may be absent and leave its field null: orderId is then sent as is, while
        // popUpType falls back to "1".
        orderId = getIntent().getStringExtra("ORDER_ID");
         popUpType = getIntent().getStringExtra("popUpType");
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. onMessageEvent supplies the @Subscribe method
        // that EventBus looks for when registering.
        EventBus.getDefault().register(this);

        statusText = findViewById(R.id.tv_older_order_statue);
        payMinuteText = findViewById(R.id.tv_order_to_pay_minute);
        statusTipText = findViewById(R.id.tv_order_statue_tip);
        statusImage = findViewById(R.id.iv_older_order_statue);
        countdownLayout = findViewById(R.id.ll_order_countdown);
        countdownPrefixText = findViewById(R.id.tv_countdown_4);
        countdownSuffixText = findViewById(R.id.tv_countdown_3);
        expressStatusText = findViewById(R.id.tv_order_kuaidi_statue);
        expressTimeText = findViewById(R.id.tv_order_kuaidi_time);
        contactNameText = findViewById(R.id.tv_order_contact_name);
        contactPhoneText = findViewById(R.id.tv_order_contact_phone);
        contactAddressText = findViewById(R.id.tc_order_contact_address);
        productList = findViewById(R.id.rv_order_product);
        orderNoText = findViewById(R.id.tv_older_order_orderNo);
        orderTimeText = findViewById(R.id.tv_older_order_orderTime);
        payWayText = findViewById(R.id.tv_older_order_payWay);
        payTimeText = findViewById(R.id.tv_older_order_payTime);
        invoiceText = findViewById(R.id.tv_older_order_invoice);
        totalText = findViewById(R.id.tv_older_order_total);
        freightText = findViewById(R.id.tv_older_order_yunfei);
        pointsText = findViewById(R.id.tv_older_order_jifen);
        couponText = findViewById(R.id.tv_older_order_coupons);
        payableText = findViewById(R.id.tv_older_order_pay);
        remarkText = findViewById(R.id.tv_older_order_remark);
        firstButton = findViewById(R.id.tv_older_order_one);
        secondButton = findViewById(R.id.tv_older_order_two);
        primaryButton = findViewById(R.id.tv_older_to_pay);
        bottomBar = findViewById(R.id.constraint_older_bottom);
    }


    @Override
    public void setListeners() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Cancelling stops pending onTick and onFinish calls, which would otherwise keep writing
        // to the views and posting events after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void initPresenter() {
        // The activity is passed for both constructor arguments; it implements OrderPayView.
        presenter = new OrderPayPresenter(this, this);

    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void onCancelResult(Boolean result) {

    }

    @Override
    public void onRecvConfirmResult(Boolean result) {
        // Reloads the detail so the status and buttons refresh, then posts an EventMessage with
        // code 60005. Both steps run whatever value result holds.
        presenter.loadOrderDetail(orderId);
        EventMessage eventMessage = new EventMessage(60005, "");
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void onSubmitRefundResult(Boolean result) {
        // Same reload-and-post as onRecvConfirmResult, also regardless of result.
        presenter.loadOrderDetail(orderId);
        EventMessage eventMessage = new EventMessage(60005, "");
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void onPayCheckResult(Boolean result) {

    }

    @Override
    public void showPaySign(PaySignModel paySign) {
        // Opens the web payment page with the pay URL from the sign response under "url" and the
        // title 收银台.
        ARouter.getInstance().build("/web/payWebview")
                .withString("url", paySign.getPayUrl())
                .withString("title", "收银台")
                .navigation();
    }

    @Override
    public void showOrderDetail(OrderModel.OrderDTO orderDto) {
        // Binds first, then requests the popup for this order. Each showOrderDetail call requests
        // the popup again.
        bindOrderDetail(orderDto);
        presenter.loadOrderPopup(orderId, !TextUtils.isEmpty(popUpType)?popUpType:"1");

    }

    @Override
    public void showOrderPopup(ShopOrderPopModel data) {
       Dialog dialog= ShopOrderPopupDialog.createOrderPopupDialog(this,data);
       // The dialog is built for every result but shown only when needPopUp is 1.
       if (data.getNeedPopUp()==1) dialog.show();
    }

    @Override
    public void showMiLiOrder(MiLiOrderInfo data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one and each return from the payment,
        // logistics or refund screens, so changes made there show up here.
        presenter.loadOrderDetail(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        message.getCode();
    }

    /**
     * Counts down millis milliseconds. isShouHuo true selects the receipt wording with days, hours
     * and minutes; false selects the payment wording with minutes and seconds. orderDto is only
     * used when the timer finishes, where it is passed on to applyStatusHint.
     */
    public final void startPayCountdown(long millis, boolean isShouHuo, OrderModel.OrderDTO orderDto) {
        // 重新加载详情时先停掉上一个倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // With a 1000 ms interval, onTick fires about once a second with the time remaining.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onFinish() {
                // The receipt branch passes "40", which shows the completed tip. The other branch
                // passes "90". That matches no status in applyStatusHint, so its final branch
                // runs: the countdown is hidden and the cancellation tip is shown.
                if (isShouHuo){
                    applyStatusHint("40",orderDto);
                }else {
                    applyStatusHint("90",orderDto);
                }
                // Both branches post the same code 60005 event that the result callbacks post.
                EventMessage eventMessage = new EventMessage(60005, "");
                EventBus.getDefault().post(eventMessage);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the update once the activity is finishing, because the timer can still
                // tick between finish() and onDestroy.
                if (!isFinishing()) {
                    //天
                    long dayMillis = 1000 * 60 * 60 * 24;
                    // 1000*60*60*24 is 86,400,000, which fits in int before widening. Example:
                    // 90,061,000 ms gives day 1 and leaves 3,661,000 ms, so hour 1; then 61,000 ms
                    // remain, so minute 1 and second 1.
                    long day = millisUntilFinished / dayMillis;//剩余天数

                    //时
                    long afterDays = millisUntilFinished % dayMillis; //计算天数后剩余的毫秒数
                    long hour = afterDays / (1000 * 60 * 60);//剩余小时
                    //分
                    long afterHours = afterDays % (1000 * 60 * 60);//计算小时数后剩余的毫秒数
                    long minute = afterHours / (1000 * 60);//剩余分钟
                    //秒
                    long afterMinutes = afterHours % (1000 * 60);//计算分钟数后剩余的毫秒数
                    long second = afterMinutes / 1000;

                    String hourText;
                    String minuteText;
                    String secondText;
                    // Single digits get a leading zero, so 7 becomes "07" and 12 stays "12". After
                    // the day and hour remainders, hour is below 24 and minute and second below
                    // 60, so two digits suffice.
                    if (hour > 9) {
                        hourText = hour + "";
                    } else {
                        hourText = "0" + hour;
                    }

                    if (minute > 9) {
                        minuteText = minute + "";
                    } else {
                        minuteText = "0" + minute;
                    }

                    if (second > 9) {
                        secondText = second + "";
                    } else {
                        secondText = "0" + second;
                    }
                        // With the example above, the receipt branch shows "1天01时01分", while the
                        // payment branch shows only "01:01", leaving out any whole hours or days.
                        if (isShouHuo) {
                            countdownPrefixText.setText("请确认收货，系统将于");
                            countdownSuffixText.setText("后自动确认");
                            payMinuteText.setText(day + "天" + hourText + "时" + minuteText + "分");
                        } else {
                            countdownPrefixText.setText("订单将于");
                            countdownSuffixText.setText("后被取消，请尽快支付！");
                            payMinuteText.setText(minuteText + ":" + secondText);

                        }
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Fills the invoice block, shown only when the invoice title is non-empty. Type 0 is labelled
     * 电子普通发票 and any other value 增值税专用发票. The company block shows only for type 1 and the personal
     * block for every other type, so type 2 would get the special-invoice label with the personal
     * block.
     */
    public final void bindInvoiceInfo(OrderModel.OrderDTO orderDto) {
        TextView typeText = findViewById(R.id.tv_order_invoice_type);
        TextView titleText = findViewById(R.id.tv_order_invoice_name);
        TextView creditCodeText = findViewById(R.id.tv_order_invoice_sbh);
        TextView phoneText = findViewById(R.id.tv_order_invoice_phone);
        TextView emailText = findViewById(R.id.tv_order_invoice_email);
        TextView bankNameText = findViewById(R.id.tv_order_invoice_bank_name);
        TextView bankAccountText = findViewById(R.id.tv_order_invoice_bank_account);
        TextView bankAddressText = findViewById(R.id.tv_order_invoice_bank_address);
        TextView bankPhoneText = findViewById(R.id.tv_order_invoice_bank_phone);
        TextView contentText = findViewById(R.id.tv_order_invoice_content);

        if (!TextUtils.isEmpty(orderDto.getInvoiceTitle())) {
            findViewById(R.id.constraint_invoice).setVisibility(View.VISIBLE);
            typeText.setText(orderDto.getInvoiceType() == 0 ? "电子普通发票" : "增值税专用发票");
            titleText.setText(orderDto.getInvoiceTitle());
            findViewById(R.id.constraint_invoice_personal).setVisibility(orderDto.getInvoiceType() == 1 ? View.GONE : View.VISIBLE);
            findViewById(R.id.constraint_invoice_company).setVisibility(orderDto.getInvoiceType() == 1 ? View.VISIBLE : View.GONE);
            // The label and the value are hidden together when the identifying code is empty.
            findViewById(R.id.tv_order_invoice_sbh_label).setVisibility(!TextUtils.isEmpty(orderDto.getIdentifyingCode()) ? View.VISIBLE : View.GONE);
            findViewById(R.id.tv_order_invoice_sbh).setVisibility(!TextUtils.isEmpty(orderDto.getIdentifyingCode()) ? View.VISIBLE : View.GONE);
            creditCodeText.setText(!TextUtils.isEmpty(orderDto.getIdentifyingCode()) ? orderDto.getIdentifyingCode() : "");
            // TextUtils.isEmpty is true for null as well as "", so a missing field shows as empty
            // text instead of the word null.
            phoneText.setText(!TextUtils.isEmpty(orderDto.getRecipientPhone()) ? orderDto.getRecipientPhone() : "");
            emailText.setText(!TextUtils.isEmpty(orderDto.getRecipientEmail()) ? orderDto.getRecipientEmail() : "");
            bankNameText.setText(!TextUtils.isEmpty(orderDto.getBankName()) ? orderDto.getBankName() : "");
            bankAccountText.setText(!TextUtils.isEmpty(orderDto.getBankAccount()) ? orderDto.getBankAccount() : "");
            bankAddressText.setText(!TextUtils.isEmpty(orderDto.getRegistrationAddress()) ? orderDto.getRegistrationAddress() : "");
            bankPhoneText.setText(!TextUtils.isEmpty(orderDto.getRegistrationPhone()) ? orderDto.getRegistrationPhone() : "");
            contentText.setText(!TextUtils.isEmpty(orderDto.getInvoiceContent()) ? orderDto.getInvoiceContent() : "");
        } else {
            findViewById(R.id.constraint_invoice).setVisibility(View.GONE);
        }
    }

    /**
     * Writes the whole order into the views, starting any countdown through applyStatusHint, then
     * binds the buttons and the invoice. It runs on each showOrderDetail, so it must tolerate
     * repeated calls: the adapter and the listeners are replaced each time.
     */
    public final void bindOrderDetail(OrderModel.OrderDTO orderDto) {
        statusText.setText(orderDto.getOrderStatusLabel());
        // Glide loads the header icon from the path chosen by getStatusImageUrl.
        Glide.with(this).load(getStatusImageUrl(orderDto.getOrderStatus())).into(statusImage);
        applyStatusHint(orderDto.getOrderStatus(), orderDto);
        // Writes the status label into the countdown text as well. For a running countdown, the
        // first tick is posted to the main looper and replaces it after this method returns.
        payMinuteText.setText(orderDto.getOrderStatusLabel());
        contactNameText.setText(orderDto.getReceiveName());
        contactPhoneText.setText(orderDto.getReceivePhone());
        // The province, city, area and street parts are joined with no separator.
        contactAddressText.setText(orderDto.getReceiveProvinceName()+orderDto.getReceiveCityName()+orderDto.getReceiveAreaName()+orderDto.getReceiveAddress());

        // A new layout manager and adapter are set on each bind, so the list is rebuilt from the
        // latest order.
        productList.setLayoutManager(new LinearLayoutManager(this));
        productList.setAdapter(new StoreListAdapter(orderDto.getStoreOrderItems(),orderDto));

        orderNoText.setText("订单编号：" + orderDto.getOrderId());
        orderTimeText.setText("下单时间：" + orderDto.getCreatedTime());
        // Shows the completion time when there is one; otherwise the row is hidden.
        if (!TextUtils.isEmpty(orderDto.getCompletionTime())) {
            payTimeText.setText("完成时间：" +  orderDto.getCompletionTime());
        } else {
            payTimeText.setVisibility(View.GONE);
        }
        // Every amount goes through AppUtils.formatPrice. Freight gets a + sign and points and
        // coupon a - sign, so the lines read as total plus freight minus discounts, with the
        // payable amount last.
        totalText.setText("¥" + AppUtils.formatPrice(orderDto.getOrderAmount()));
        freightText.setText("+¥" + AppUtils.formatPrice(orderDto.getFreightAmount()));
        pointsText.setText("-¥" + AppUtils.formatPrice(orderDto.getPointsPrice()));
        couponText.setText("-¥" + AppUtils.formatPrice(orderDto.getCouponAmount()));
        payableText.setText("¥" + AppUtils.formatPrice(orderDto.getPayableAmount()));

        // The remark comes from the first store's receiveRemark only. When there are no stores or
        // the remark is empty, 无 is shown.
        if (orderDto.getStoreOrderItems()!=null&&orderDto.getStoreOrderItems().size()>0){
            remarkText.setText(!TextUtils.isEmpty(orderDto.getStoreOrderItems().get(0).getReceiveRemark()) ? orderDto.getStoreOrderItems().get(0).getReceiveRemark() : "无");
        }else {
            remarkText.setText( "无");
        }

        bindOrderButtons(orderDto.getOrderStatus(), orderDto);
        bindInvoiceInfo(orderDto);
    }

    /**
     * Chooses between the countdown row and a plain tip. "10" starts the payment countdown from
     * payCountDown and "30" the receipt countdown from completionCountDown; if the matching string
     * is empty, the row shows but no timer starts. Those strings must parse as long, or
     * Long.parseLong throws NumberFormatException. status must be non-null for equals.
     */
    public final void applyStatusHint(String status, OrderModel.OrderDTO orderDto) {
        if (status.equals("10")) {
            countdownLayout.setVisibility(View.VISIBLE);
            statusTipText.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderDto.getPayCountDown())) {
                startPayCountdown(Long.parseLong(orderDto.getPayCountDown()), false, orderDto);
            }
        } else if (status.equals("20")) {
            countdownLayout.setVisibility(View.GONE);
            statusTipText.setVisibility(View.VISIBLE);
            statusTipText.setText("我们会尽快安排发货，请您耐心等待哦！");
        } else if (status.equals("30")) {
            countdownLayout.setVisibility(View.VISIBLE);
            statusTipText.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderDto.getCompletionCountDown())) {
                startPayCountdown(Long.parseLong(orderDto.getCompletionCountDown()), true, orderDto);
            }
        } else if (status.equals("40") || status.equals("50")) {
            countdownLayout.setVisibility(View.GONE);
            statusTipText.setVisibility(View.VISIBLE);
            statusTipText.setText("交易完成");
        } else {
            countdownLayout.setVisibility(View.GONE);
            statusTipText.setVisibility(View.VISIBLE);
            statusTipText.setText("用户取消订单，订单结束");
        }
    }

    /**
     * Maps the same status codes to a header image path, and anything unmatched gets the canceled
     * image. status must be non-null.
     */
    public final String getStatusImageUrl(String status) {
        String base = "https://static.shop.example";
        if (status.equals("10")) {
            return base + "/static/images/order/wait-fukuan.png";
        } else if (status.equals("20")) {
            return base + "/static/images/order/wait-fahuo.png";
        } else if (status.equals("30")) {
            return base + "/static/images/order/wait-shouhuo.png";
        } else if (status.equals("40") || status.equals("50")) {
            return base + "/static/images/order/completed.png";
        }
        return base + "/static/images/order/canceled.png";
    }

    /**
     * Sets up the bottom bar by status. In the visible cases firstButton is INVISIBLE rather than
     * GONE, so it keeps its space in the bar. Listeners are reassigned on each call, replacing
     * those from the previous bind.
     */
    public final void bindOrderButtons(String status, OrderModel.OrderDTO orderDto) {
        status = AppUtils.safeString(status);
        if (status.equals("10")) {
            bottomBar.setVisibility(View.VISIBLE);
            firstButton.setVisibility(View.INVISIBLE);
            secondButton.setVisibility(View.VISIBLE);
            primaryButton.setVisibility(View.VISIBLE);
            secondButton.setText("取消订单");
            // The primary button keeps its layout text and starts payment; the second button
            // cancels only after a confirmation dialog.
            primaryButton.setOnClickListener(v -> confirmOrderAction(orderDto, v));
            secondButton.setOnClickListener(v -> confirmCancelUnpaid(orderDto, v));
        } else if (status.equals("20")) {
            bottomBar.setVisibility(View.VISIBLE);
            firstButton.setVisibility(View.INVISIBLE);
            secondButton.setVisibility(View.INVISIBLE);
            primaryButton.setVisibility(View.VISIBLE);
            // In this status the primary button is reused for cancelling and restyled with an
            // outlined background and the main text color.
            primaryButton.setText("取消订单");
            primaryButton.setBackgroundResource(R.drawable.business_shape_dcdee0_stork_white_x27);
            primaryButton.setTextColor(getResources().getColor(R.color.text_main_color));
            primaryButton.setOnClickListener(v -> confirmCancelPending(orderDto, v));
        } else if (status.equals("30")) {
            bottomBar.setVisibility(View.VISIBLE);
            firstButton.setVisibility(View.INVISIBLE);
            secondButton.setVisibility(View.VISIBLE);
            primaryButton.setVisibility(View.VISIBLE);
            secondButton.setText("查看物流");
            primaryButton.setText("确认收货");
            // Logistics opens only when the order carries an express list. Receipt confirmation
            // goes straight to the presenter with no dialog.
            secondButton.setOnClickListener(v -> openLogistics(orderDto, v));
            primaryButton.setOnClickListener(v -> confirmReceipt(orderDto, v));
        } else if (status.equals("40")) {
            // "40", "50" and any other status hide the whole bar.
            bottomBar.setVisibility(View.GONE);
        } else if (status.equals("50")) {
            bottomBar.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.GONE);
        }
    }

    private void confirmOrderAction(OrderModel.OrderDTO orderDto, View v) {
        // The current time in milliseconds is the random string for the pay-sign request, so two
        // requests in the same millisecond send the same value.
        String randomStr = String.valueOf(System.currentTimeMillis());
        presenter.requestPaySign(randomStr, orderDto.getOrderId());
    }

    private void confirmCancelUnpaid(OrderModel.OrderDTO orderDto, View v) {
        // cancelOrder is reached only through the callback handed to the dialog.
        DialogHelper.createConfirmDialog(this, "确定要取消订单吗？", "", null, dialogView -> cancelUnpaidOrder(orderDto, dialogView));
    }

    private void cancelUnpaidOrder(OrderModel.OrderDTO orderDto, View v) {
        presenter.cancelOrder(orderDto.getOrderId());
    }

    private void confirmCancelPending(OrderModel.OrderDTO orderDto, View v) {
        // Same confirm-then-cancel flow as confirmCancelUnpaid, used for status "20".
        DialogHelper.createConfirmDialog(this, "确定要取消订单吗？", "", null, dialogView -> cancelPendingOrder(orderDto, dialogView));
    }

    private void cancelPendingOrder(OrderModel.OrderDTO orderDto, View v) {
        presenter.cancelOrder(orderDto.getOrderId());
    }

    /**
     * Static, since it needs only its argument. The express list is sent as a Gson JSON string
     * under "express"; with a null list the tap does nothing.
     */
    public static void openLogistics(OrderModel.OrderDTO orderDto, View v) {
        if (orderDto.getOrderExpressList() != null) {
            String json = new Gson().toJson(orderDto.getOrderExpressList());
            ARouter.getInstance().build("/shop/shopLogisticsDetail")
                    .withString("express", json)
                    .navigation();
        }
    }

    private void confirmReceipt(OrderModel.OrderDTO orderDto, View v) {
        presenter.confirmReceive(orderDto.getOrderId());
    }

    /**
     * One row per store in the order. Each row builds its own nested product list and passes
     * orderDto down, so the product rows can read the order status.
     */
    public static class StoreListAdapter extends BaseQuickAdapter<OrderModel.StoreItemsModel, BaseViewHolder> {
        public OrderModel.OrderDTO orderDto;
        public StoreListAdapter(@Nullable List<OrderModel.StoreItemsModel> data,OrderModel.OrderDTO orderDto) {
            super(R.layout.shop_rv_old_order_detail_one, data);
            this.orderDto  =orderDto;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, OrderModel.StoreItemsModel item) {
            helper.setText(R.id.tv_order_detail_store, item.getStoreName());
            RecyclerView priceList = helper.getView(R.id.rv_order_detail_product);
            priceList.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new adapter and layout manager are made for each bound store row.
            ProductListAdapter adapter = new ProductListAdapter(item.getItems(),orderDto);
            priceList.setAdapter(adapter);
            // A product tap opens the product detail for the tapped row's productId, read from the
            // adapter's data at click time.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                ARouter.getInstance().build("/shop/shopGoodDetail")
                        .withString("id", adapter.getData().get(position).getProductId())
                        .navigation();
            });
            // Tapping the store name opens that store with isCreditPoints set to 1.
            helper.getView(R.id.tv_order_detail_store).setOnClickListener(v->{
                ARouter.getInstance().build("/shop/shopStoreDetail")
                        .withString("STORE_ID", item.getStoreId())
                        .withInt("isCreditPoints", 1)
                        .navigation();
            });
        }
    }

    /**
     * Product rows within one store. orderDto is kept so each row can check the order status and
     * build refund routes.
     */
    public static class ProductListAdapter extends BaseQuickAdapter<OrderModel.OrderStoreModel, BaseViewHolder> {
        public OrderModel.OrderDTO orderDto;
        public ProductListAdapter(@Nullable List<OrderModel.OrderStoreModel> data,OrderModel.OrderDTO orderDto) {
            super(R.layout.shop_rv_old_order_detail_two, data);
            this.orderDto = orderDto;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, OrderModel.OrderStoreModel item) {
            ImageView productImage = helper.getView(R.id.iv_order_product_pic);
            Glide.with(getContext()).load(item.getImgUrl()).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(productImage);
            helper.setText(R.id.tv_order_product_name, item.getProductName());
            helper.setText(R.id.tv_order_product_num, "x" + item.getSkuQuantity());
            helper.setText(R.id.tv_order_product_type, item.getSkuName());
            helper.setText(R.id.tv_order_product_price, "¥" + AppUtils.formatPrice(item.getSellingPrice()));
            // The deal label is only considered for statuses "30", "40" and "50", and
            // getOrderStatus() must be non-null here.
            if (orderDto.getOrderStatus().equals("30")||orderDto.getOrderStatus().equals("40")||orderDto.getOrderStatus().equals("50")) {
                helper.setGone(R.id.tv_order_product_deal, item.getItemStatus()==0);
                helper.setText(R.id.tv_order_product_deal, item.getItemStateStr());
                // The listener is set even while the label is gone; a hidden view receives no
                // taps.
                helper.getView(R.id.tv_order_product_deal).setOnClickListener(v->{
                    onRefundClick(item,v);
                });
                // This call overrides the setGone above, so it repeats the item-status check: the
                // label is hidden when the item status is 0 or getHzhH5() is non-empty.
                helper.setGone(R.id.tv_order_product_deal, item.getItemStatus()==0 || !TextUtils.isEmpty(orderDto.getHzhH5()));

            } else {
                // Every other status hides the deal label.
                helper.setGone(R.id.tv_order_product_deal, true);
            }
        }
        /**
         * Item status 1 opens the refund type screen with the quantity as an int; skuQuantity must
         * be a decimal integer string, or parseInt throws. Any other status opens the refund
         * detail. Both routes send orderDto.getId(), not the getOrderId() that the bottom buttons
         * use.
         */
        private void onRefundClick(OrderModel.OrderStoreModel item,View v) {
            if (item.getItemStatus()==1){
                ARouter.getInstance().build("/shop/shopOldOrderRefundType")
                        .withString("orderId", orderDto.getId())
                        .withString("orderItemId", item.getId())
                        .withInt("num", Integer.parseInt(item.getSkuQuantity()))
                        .navigation();

            }else {
                ARouter.getInstance().build("/shop/shopOldOrderRefundDetail")
                        .withString("orderId", orderDto.getId())
                        .withString("productId", item.getProductId())
                        .withString("skuId", item.getSkuId())
                        .navigation();
            }
        }
    }

}
