/*
 * Shows the refund form for one order and submits the chosen reason through PaymentPresenter.
 * initData reads the OrderModel passed as the ORDER_MODEL extra and fills the image, amount,
 * number and name views. It then builds a three-column grid of fixed reasons and the notice text.
 * The submit button stays disabled until a reason is tapped, because that tap is what sets
 * selectedReason. A submit click writes the reason into the model and calls confirmOrder, and a
 * true result in onOrderConfirmed closes the screen and posts an EventBus message. initData uses
 * views found in initView, so initView must run first.
 */
package com.lorvivan.shopmodule.activity.hotel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.PaymentPresenter;
import unnamed.PaymentView;

@Route(path = "/shop/hotelRefundOrder")
public class HotelApplyRefundActivity extends BaseDefaultActivity implements PaymentView {
    public RecyclerView reasonRecyclerView;
    public TextView reasonTipView;
    public ImageView refundImageView;
    public TextView refundNameView;
    public TextView refundNumView;
    public TextView refundAmountView;
    public TextView applyRefundButton;
    public OrderModel orderModel;
    public PaymentPresenter presenter;
    /**
     * Stays null until a reason is tapped; the button is disabled until then, so submit never runs
     * without a tap first.
     */
    public String selectedReason;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here so it exists before the submit listener can call
        // confirmOrder.
        initPresenter();
        return R.layout.shop_activity_order_refund;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent must carry ORDER_MODEL, because every later line in this method
        // dereferences it.
        orderModel = (OrderModel) getIntent().getSerializableExtra("ORDER_MODEL");
        // The button starts disabled with this background, and the reason click listener swaps in
        // the selector background when it enables it.
        applyRefundButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
        applyRefundButton.setEnabled(false);
        Glide.with(this).load(orderModel.getSupermarketThumbnaill())
                .placeholder(R.mipmap.business_ic_default_holder)
                .error(R.mipmap.business_ic_default_holder)
                .into(refundImageView);
        // An empty amount is skipped, and the amount view keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(orderModel.getPaymentAmount())) {
            // The amount is treated as hundredths: for "12345", 12345 / 100 = 123.45, which is
            // shown as "¥123.45"; "5" gives "¥0.05". Text that is not a number makes
            // Double.valueOf throw NumberFormatException.
            double money = Double.valueOf(orderModel.getPaymentAmount()) / 100;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String moneyText = decimalFormat.format(money);
            refundAmountView.setText("¥" + moneyText);
        }
        // Concatenating with an empty string turns the value into text for setText.
        refundNumView.setText("" + orderModel.getPayNumber());
        refundNameView.setText("" + orderModel.getProductName());
        initReasonList();
        showRefundNotice();
    }

    @Override
    public void initView() {
        setTitle("申请退款");
        reasonRecyclerView = findViewById(R.id.rv_refund_reason);
        reasonTipView = findViewById(R.id.tv_reason_tip);
        refundImageView = findViewById(R.id.iv_order_refund);
        refundNameView = findViewById(R.id.tv_order_refund_name);
        refundNumView = findViewById(R.id.tv_hotel_refund_num);
        refundAmountView = findViewById(R.id.tv_order_refund_amount);
        applyRefundButton = findViewById(R.id.tv_apply_refund);
    }

    /**
     * Six fixed reasons in a grid with three columns make two rows; the reason stored is read from
     * this same list by the tapped index.
     */
    public final void initReasonList() {
        List<String> list = new ArrayList<>();
        list.add("需要重新购买");
        list.add("价格问题");
        list.add("预约问题");
        list.add("商户引导退款");
        list.add("不需要了");
        list.add("其他原因");
        HotelApplyRefundActivity.RefundReasonAdapter adapter = new HotelApplyRefundActivity.RefundReasonAdapter(list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        reasonRecyclerView.setLayoutManager(gridLayoutManager);
        reasonRecyclerView.setAdapter(adapter);
        // A tap first highlights the row, then records the reason with the same index, then
        // enables submit; tapping another row just moves the selection.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setSelectItem(position);
            selectedReason = list.get(position);
            applyRefundButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
            applyRefundButton.setEnabled(true);
        });
    }

    public void initPresenter() {
        presenter = new PaymentPresenter(this, this);
    }

    @Override
    public void setListeners() {
        applyRefundButton.setOnClickListener(v -> {
            // The reason is copied into the model just before the request, so confirmOrder sends
            // the latest selection.
            orderModel.setRefundReason(selectedReason);
            presenter.confirmOrder(orderModel);
        });
    }

    @Override
    public void onOrderConfirmed(Boolean delete) {
        // Only a true result acts; with false the screen stays open and nothing is posted. The
        // event is still posted after finish(), because finish() does not end this method.
        if (delete) {
            AppUtils.showToast(this, "提交成功");
            finish();
            EventBus.getDefault().post(new EventMessage(60005, ""));
        }
    }

    public final void showRefundNotice() {
        SpannableStringBuilder builder = new SpannableStringBuilder("申请退款一经提交不可撤销,提交后将进行人工审核,审核通过后退款1-3个工作日内到账");
        // Offsets 8 to 12 are counted in the fixed string above and cover the four characters
        // "不可撤销", which get the #EB3030 color. Editing the text means recounting these offsets.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#EB3030")), 8, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        reasonTipView.setText(builder);
    }

    /**
     * A single selection is kept as selectedPosition, with -1 meaning no row is chosen.
     */
    public static class RefundReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public int selectedPosition = -1;

        public RefundReasonAdapter(@Nullable List<String> data) {
            super(R.layout.shop_rv_refund_order_reason_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.tv_refund_reason);
            // The position is found from the item value rather than the holder. This matches the
            // tapped row because the six reasons are distinct strings.
            int position = getItemPosition(item);
            if (selectedPosition == position) {
                textView.setBackgroundResource(R.drawable.shop_shape_stork_f50);
                textView.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
            } else {
                textView.setBackgroundResource(R.drawable.shop_shape_stork_eee);
                textView.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
            }
            helper.setText(R.id.tv_refund_reason, item);
        }

        /**
         * notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one
         * drawn; passing -1 stores the value but skips the redraw.
         */
        public void setSelectItem(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            if (selectedPosition != -1) {
                notifyDataSetChanged();
            }
        }
    }
}
