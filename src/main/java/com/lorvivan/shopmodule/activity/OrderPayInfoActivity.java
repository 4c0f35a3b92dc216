/*
 * Shows a card payment confirmation for one order. The order JSON from the intent is parsed and
 * displayed, a presenter loads the user's bank cards, and the first card is preselected. The user
 * can switch cards in a dialog backed by BankAdapter, request an SMS code for the chosen card,
 * then submit the typed code. Each server step answers through a BankView callback, and
 * onPayResult routes to a close, an error page or the result screen. The isCommon intent flag
 * decides whether leaving is immediate or needs confirmation, and how far the app unwinds.
 */
package com.lorvivan.shopmodule.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.entity.OrderPayInfoModel;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.BankModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.AppUtils;
import unnamed.BankPresenter;
import unnamed.BankView;
import unnamed.CountdownUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/shop/orderPayInfo")
public class OrderPayInfoActivity extends BaseDefaultActivity implements BankView {

    public TextView payAmountText;
    public TextView merchantText;
    public ImageView bankLogo;
    public TextView orderNoText;
    public TextView payWayText;
    public ClearEditText codeInput;
    public TextView getCodeText;
    public Button payButton;

    /**
     * Parsed order and its raw JSON; the raw string is forwarded unchanged to the result screen.
     */
    public OrderPayInfoModel orderInfo;
    public String orderData;
    public List<BankModel> bankList;
    /**
     * Assigned only in onCodeSent and sent with the typed code on payment, so it stays null until
     * a code has been requested.
     */
    public String verifyCode;
    /**
     * Card used for the SMS request and shown in the pay-way row; set first by onBankListLoaded,
     * then by each pick in the dialog.
     */
    public BankModel selectedBank;
    /**
     * True means back just finishes, and a payment still processing keeps the user on this screen.
     */
    public boolean isCommon;
    public BankPresenter presenter;

    public void initPresenter() {
        presenter = new BankPresenter(this, this);
    }

    @Override
    public int getActivityLayoutID() {
        // presenter is assigned only here, and initData and every click handler call it, so the
        // layout request has to come before them.
        initPresenter();
        return R.layout.shop_activity_order_pay_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderData = getIntent().getStringExtra("data");
        if (orderData != null && !TextUtils.isEmpty(orderData)) {
            Gson gson = new Gson();
            orderInfo = gson.fromJson(orderData, OrderPayInfoModel.class);

            // The amount is divided by 100 and shown with two decimals, e.g. 1999 becomes ￥19.99
            // and 500 becomes ￥5.00.
            double amount = ((double) orderInfo.getPayAmount()) / 100;
            DecimalFormat df = new DecimalFormat ("0.00");
            String price = df.format(amount);
            payAmountText.setText("￥" + price);
            orderNoText.setText(orderInfo.getOrderId());
        }
        // Runs even without order data; the cards arrive later through onBankListLoaded.
        presenter.loadBankList();
    }

    @Override
    public void initView() {
        isCommon = getIntent().getBooleanExtra("isCommon", false);
        setTitle("支付详情");
        // The title's left arrow takes the same path as the system back key, while the close
        // button always asks before abandoning, even in common mode.
        ImageView ivTitleLeft = mLayoutManager.getTitleView().findViewById(R.id.business_ivTitleLeft);
        ivTitleLeft.setOnClickListener(v -> handleBack());
        showClose(true, this::showAbandonDialog);
        payAmountText = findViewById(R.id.tv_pay_money);
        merchantText = findViewById(R.id.tv_merchants);
        bankLogo = findViewById(R.id.iv_bank_logo);
        orderNoText = findViewById(R.id.tv_order_no);
        payWayText = findViewById(R.id.tv_pay_way);
        codeInput = findViewById(R.id.et_code);
        getCodeText = findViewById(R.id.tv_get_code);
        payButton = findViewById(R.id.pay_btn);
    }

    @Override
    public void setListeners() {
        // Reads the field at click time, so the dialog shows whatever list onBankListLoaded last
        // stored.
        payWayText.setOnClickListener(view -> showBankDialog(bankList));
        getCodeText.setOnClickListener(this::requestCode);
        payButton.setOnClickListener(this::submitPay);
    }

    //获取短信验证码
    private void requestCode(View view) {
        // No SMS request is made without a card; the card's record id, the order id and the amount
        // as a decimal string go to the presenter, which answers through onCodeSent.
        if (selectedBank == null) {
            AppUtils.showToast(this, "请选择支付方式");
            return;
        }
        presenter.saveInfo(selectedBank.getRecordId(), orderInfo.getOrderId(), orderInfo.getPayAmount()+"");
    }

    private void submitPay(View view) {
        // Only checks that the trimmed input is non-empty; the typed code, the value kept from
        // onCodeSent, order id, amount and store name go to the presenter, whose answer arrives in
        // onPayResult.
        if (!TextUtils.isEmpty(codeInput.getTrimText())) {
            presenter.uploadData(codeInput.getTrimText(),verifyCode,orderInfo.getOrderId(),orderInfo.getPayAmount()+"",orderInfo.getSupermarketName());
        } else {
            AppUtils.showToast(this, "请输入短信验证码");
        }
    }

    //获取验证码
    @Override
    public void onCodeSent(String code) {
        AppUtils.showToast(this, "验证码已发送");
        // Keeps the returned value for submitPay and starts CountdownUtils on the get-code label
        // with 15.
        verifyCode = code;
        CountdownUtils.startCountdown(OrderPayInfoActivity.this,getCodeText,15);
    }

    //上传验证码
    @Override
    public void onPayResult(String status) {
        // Status strings are matched exactly: ORDERCLOSE just closes; PROCESS either shows a toast
        // and stays (common mode) or opens the error page; anything else opens the result screen
        // with isSuccess true only for SUCCESS, e.g. FAIL shows the failure page. Every path that
        // finishes also posts event 10102.
        if (status.equals("ORDERCLOSE")){
            finish();
            EventBus.getDefault().post(new EventMessage(10102, ""));
        } else if (status.equals("PROCESS")){
            if(isCommon){
                AppUtils.showToastDuration(this,1200,"交易查询失败");
            } else {
                ARouter.getInstance().build("/shop/orderPayError").navigation();
                finish();
                EventBus.getDefault().post(new EventMessage(10102, ""));
            }
        } else {
            // Forwards the raw order JSON so the result screen can parse it again.
            ARouter.getInstance().build("/shop/payOrderResult")
                    .withString("data",orderData)
                    .withBoolean("isSuccess", status.equals("SUCCESS"))
                    .withBoolean("isCommon", isCommon)
                    .navigation();
            finish();
            EventBus.getDefault().post(new EventMessage(10102, ""));
        }
    }

    @Override
    public void onBankListLoaded(List<BankModel> list) {
        // Expects at least one card: the first entry is flagged checked before copying, so the
        // dialog's mark starts on the default card.
        bankList = new ArrayList<>();
        list.get(0).setCheck(true);
        bankList.addAll(list);
        selectedBank = list.get(0);
        // Only the last four characters of the card number are shown, e.g. a number ending in 4321
        // displays as Name(4321).
        String lastFour = selectedBank.getBankCardNum().substring(selectedBank.getBankCardNum().length() - 4);
        payWayText.setText(selectedBank.getBankName()+"("+lastFour+")");
        // Falls back to the default holder image if the icon fails to load.
        Glide.with(OrderPayInfoActivity.this).load(selectedBank.getBankIcon())
                .error(R.mipmap.business_ic_default_holder).into(bankLogo);
    }

    /**
     * Common mode leaves at once; otherwise a dialog offers continue, which does nothing, or give
     * up, which finishes every activity ActivityStack holds.
     */
    public final void handleBack(){
        if(isCommon){
            finish();
        } else {
            DialogHelper.createCommonDialog(this, "提示", "您是否放弃本次支付？",
                    "继续支付", "放弃", OrderPayInfoActivity::continuePayment, OrderPayInfoActivity::exitAllPages,
                    false, true,false);
        }
    }

    @Override
    public void onBackPressed(){
        handleBack();
    }

    /**
     * Same prompt as handleBack but shown in both modes; only the give-up action differs.
     */
    private void showAbandonDialog(View v){
        DialogHelper.createCommonDialog(this, "提示", "您是否放弃本次支付？",
                "继续支付", "放弃", OrderPayInfoActivity::ignoreDialogClick, this::abandonPayment,
                false, true,false);
    }

    /**
     * Common mode opens the main route on home index 3 with TO_ORDER_CURRENT 0 and finishes this
     * screen; otherwise all activities in ActivityStack are finished.
     */
    private void abandonPayment(View v){
        if(isCommon){
            ARouter.getInstance()
                    .build("/ylz/main")
                    .withString("homeIndex", "3")
                    .withInt("TO_ORDER_CURRENT", 0)
                    .navigation();
            finish();
        } else {
            ActivityStack.getInstance().finishAll();
        }
    }

    /**
     * Empty handler for the continue button; choosing it leaves the payment page as it is.
     */
    public static void continuePayment(View v){

    }

    public static void exitAllPages(View v){
        ActivityStack.getInstance().finishAll();
    }

    public static void ignoreDialogClick(View v){

    }

    /**
     * Dismisses only when the dialog is showing, so a tap after it has closed does nothing.
     */
    public static void dismissDialog(Dialog dialog, View view){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * A new dialog and adapter are built on each call over the same list, so check flags set in
     * onBankSelected carry over to the next opening.
     */
    public void showBankDialog(List<BankModel> bankList) {
        //使用 xml创建的Dialog
        final Dialog dialog = DialogHelper.createLayoutDialog(this, R.layout.shop_dialog_select_bank);

        ImageView dialog_back = dialog.findViewById(R.id.iv_dialog_back);
        RecyclerView rv_dialog_banks = dialog.findViewById(R.id.rv_dialog_banks);

        dialog_back.setOnClickListener(v -> dismissDialog(dialog, v));
        rv_dialog_banks.setLayoutManager(new LinearLayoutManager(this));
        BankAdapter bankAdapter = new BankAdapter(bankList);
        bankAdapter.setSelectedPosition(0);
        rv_dialog_banks.setAdapter(bankAdapter);
        // A row tap updates the selection, refreshes the rows and closes the dialog.
        bankAdapter.setListener((item, position) -> {
            onBankSelected(bankList, bankAdapter, dialog, item, position);
        });

        dialog.show();
    }

    private void onBankSelected(List<BankModel> bankList, BankAdapter bankAdapter,
                                Dialog dialog, BankModel item, int position){
        // Flags are set by bank name: every entry whose name equals the picked one's is checked
        // and the rest are cleared.
        if (selectedBank != null) {
            for (int i = 0; i < bankList.size(); i++) {
                String bankName = item.getBankName();
                bankList.get(i).setCheck(bankList.get(i).getBankName().equals(bankName));
            }
        }
        selectedBank = item;
        String lastFour = selectedBank.getBankCardNum().substring(selectedBank.getBankCardNum().length() - 4);
        payWayText.setText(selectedBank.getBankName()+"("+lastFour+")");
        // The icon is looked up through the adapter at the position the listener reported.
        Glide.with(OrderPayInfoActivity.this).load(bankAdapter.getData().get(position).getBankIcon())
                .error(R.mipmap.business_ic_default_holder).into(bankLogo);
        // Redraws the rows so the check marks follow the new flags before the dialog closes.
        bankAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    /**
     * Binds each card as a row with name, last four digits, logo and a check mark driven by
     * isCheck, and reports row taps through BankPickListener.
     */
    public static class BankAdapter extends BaseQuickAdapter<BankModel, BaseViewHolder> {

        public interface BankPickListener{
            void onBankPicked(BankModel item, int position);
        }

        public int selectedPosition = -1;

        public BankPickListener listener;

        public BankAdapter(@Nullable List<BankModel> data) {
            super(R.layout.shop_rv_bank_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, final BankModel item) {
            String lastFour = item.getBankCardNum().substring(item.getBankCardNum().length() - 4);
            helper.setText(R.id.tv_bank_item_name, item.getBankName()+"("+lastFour+")");
            ImageView iv_bank_select = helper.getView(R.id.iv_bank_select);
            ImageView iv_bank_item_logo = helper.getView(R.id.iv_bank_item_logo);

            // INVISIBLE rather than GONE keeps the row layout the same whether or not the mark
            // shows.
            if (item.isCheck()) {
                iv_bank_select.setVisibility(View.VISIBLE);
            } else {
                iv_bank_select.setVisibility(View.INVISIBLE);
            }

            Glide.with(getContext()).load(item.getBankIcon())
                    .error(R.mipmap.business_ic_default_holder).into(iv_bank_item_logo);

            // The whole row container is the tap target.
            helper.getView(R.id.constraint_bank).setOnClickListener(v -> {
                dispatchItemClick(item, v);
            });
        }

        /**
         * The position is looked up from the item at click time rather than captured at bind time;
         * with no listener set, the tap is ignored.
         */
        private void dispatchItemClick(BankModel item, View v){
            if(listener!=null){
                listener.onBankPicked(item, getItemPosition(item));
            }
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public void setListener(BankPickListener listener) {
            this.listener = listener;
        }
    }

}
