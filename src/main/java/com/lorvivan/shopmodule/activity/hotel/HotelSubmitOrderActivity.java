/*
 * Shows the order form for one hotel meal package and submits it. initData reads the package from
 * an intent extra and fills in the photo, the name, the unit price and both totals. The amount
 * selector's listener then recomputes the totals from the unit price and the chosen quantity.
 * Submit writes the quantity and order source onto the model and hands it to the presenter. The
 * presenter answers through onOrderCreated with a path, which is opened as a cashier web page
 * before this screen closes.
 */
package com.lorvivan.shopmodule.activity.hotel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.widget.AmountView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.HotelModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.HotelSubmitOrderView;
import unnamed.HotelSubmitOrderPresenter;

@Route(path = "/shop/hotelSubmitOrder")
public class HotelSubmitOrderActivity extends BaseDefaultActivity implements HotelSubmitOrderView {

    public ImageView logoView;
    public TextView nameView;
    public TextView priceView;
    public TextView amountView;
    public TextView totalView;
    public TextView submitButton;
    public HotelModel hotelModel;
    /**
     * Total in the same hundredths unit as the model's price; for example, 25600.0 for two
     * packages at "12800".
     */
    public double totalPrice;
    /**
     * Starts at 1, so submitting without touching the selector orders one package.
     */
    public int quantity = 1;
    public HotelSubmitOrderPresenter presenter;
    public AmountView amountSelector;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created as a side effect of the layout lookup. The submit listener
        // calls it without a null check.
        initPresenter();
        return R.layout.shop_activity_order_submit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hotelModel = (HotelModel) getIntent().getSerializableExtra("HOTEL_MODEL");
        // The selector is set up before the null check, so this runs even when no model was
        // passed.
        amountSelector.setGoods_storage(1);
        amountSelector.disableIncrease();
        if (hotelModel != null) {
            Glide.with(this).load(hotelModel.getHotelDiscountMainPhoto())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(logoView);
            nameView.setText(hotelModel.getHotelDiscountName());
            // All three labels start at the unit price, which matches the default quantity of 1.
            priceView.setText("￥" + formatPrice(hotelModel.getHotelDiscountPrice()));
            amountView.setText("￥" + formatPrice(hotelModel.getHotelDiscountPrice()));
            totalView.setText("￥" +formatPrice(hotelModel.getHotelDiscountPrice()));
        }
    }

    @Override
    public void initView() {
        setTitle("提交订单");
        logoView = findViewById(R.id.iv_order_submit);
        nameView = findViewById(R.id.tv_order_name);
        priceView = findViewById(R.id.tv_order_price);
        amountSelector = findViewById(R.id.amountView);
        amountView = findViewById(R.id.tv_order_amount);
        totalView = findViewById(R.id.tv_order_submit_total);
        submitButton = findViewById(R.id.tv_order_submit);
    }

    @Override
    public void afterInit() {

    }

    public void initPresenter() {
        presenter = new HotelSubmitOrderPresenter(this, this);
    }

    /**
     * Recomputes the totals in hundredths and formats them like the unit price. For example, price
     * "12800" with amount 2 gives 25600.0; BigDecimal.valueOf renders "25600.0", and formatPrice
     * divides by 100 to get "256.00" before trimming. When the model or its price is missing,
     * nothing changes, including quantity.
     */
    private void updateQuantity(View view, int amount) {
        if (hotelModel != null && !TextUtils.isEmpty(hotelModel.getHotelDiscountPrice())) {
            double price = Double.parseDouble(hotelModel.getHotelDiscountPrice());
            quantity = amount;
            totalPrice = price * quantity;
            BigDecimal total = BigDecimal.valueOf(totalPrice);
            amountView.setText("￥" + formatPrice(total.toString()));
            totalView.setText("￥" + formatPrice(total.toString()));
        }
    }

    /**
     * Turns a price in hundredths into display text. Null or empty input returns "". Non-numeric
     * input makes Double.valueOf throw NumberFormatException.
     */
    public final String formatPrice(String oldPrice) {
        DecimalFormat df = new DecimalFormat("0.00");
        String newPrice = "";
        if (!TextUtils.isEmpty(oldPrice)) {
            newPrice = df.format(Double.valueOf(oldPrice) / 100.0);
            newPrice = AppUtils.trimTrailingZeros(newPrice);
        }
        return newPrice;
    }

    @Override
    public void setListeners() {
        amountSelector.setOnAmountChangeListener((view, amount) -> {
            updateQuantity(view, amount);
        });

        submitButton.setOnClickListener(view -> {
            if (hotelModel != null) {
                // A quantity of zero or less is sent as 1. The order source is set to 4 on every
                // submit.
                hotelModel.setPayNumber(quantity <= 0 ? 1 : quantity);
                hotelModel.setOrderSource(4);
                presenter.submitOrder(hotelModel);
            }
        });
    }

    @Override
    public void onOrderCreated(String url) {
        // The path from the presenter is appended directly to Config.checkstandUrl to form the
        // cashier page address.
        ARouter.getInstance()
                .build("/web/payWebview")
                .withString("url", Config.checkstandUrl + url)
                .withString("title", "收银台")
                .withBoolean("isCommon", true)
                .navigation();
        // The screen finishes first. Then an event with code 60005 and empty text is posted on
        // EventBus's default bus.
        finish();
        EventBus.getDefault().post(new EventMessage(60005, ""));
    }
}
