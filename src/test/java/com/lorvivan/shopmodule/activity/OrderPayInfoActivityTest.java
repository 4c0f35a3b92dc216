/*
 * Drives the pay screen for an offline market order against the shared backend from
 * TestSupport.backend(). A signed-in, verified user with one bound card gets a new order, and the
 * screen must load the card label and amount. The test then requests an SMS code and enters either
 * the code the backend last issued or a different one. The order's transactionStatus on the
 * backend object shows whether payment went through. The result screen is opened on its own with
 * the extras it reads.
 */
package com.lorvivan.shopmodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.shopmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.gov.melnevia.nepsp.TestSupport;
import stub.backend.BankEndpoints;
import stub.backend.MarketEndpoints;
import stub.backend.Users;

/** Paying a supermarket order with a bound card and the SMS code, then the result. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayInfoActivityTest {
    /**
     * One offline-market handle on the shared backend, used both to create orders and to read the
     * last SMS code it issued.
     */
    private final MarketEndpoints.Offline offline = MarketEndpoints.offline(backend());

    /**
     * Opens the pay screen for the order and returns it with an SMS code already requested; a card
     * must be bound first, since it waits for the card label to appear.
     */
    private OrderPayInfoActivity openPay(MarketEndpoints.Order order) {
        // payAmount is in fen: 1234 must render as ￥12.34, which the assertion below checks.
        String data = "{\"orderId\":\"" + order.orderId + "\",\"payAmount\":1234,\"supermarketName\":\"永辉超市\"}";
        OrderPayInfoActivity pay = ShopTests.open(OrderPayInfoActivity.class, new Intent().putExtra("data", data));
        ShopTests.waitText(pay, "中国银行(5678)");
        assertTrue(TestSupport.texts(pay).contains("￥12.34"));
        // Tapping the button asks the backend for a code; the wait ends once the button's label
        // changes from its initial text, so lastCode() is set before the caller reads it.
        pay.findViewById(R.id.tv_get_code).performClick();
        TextView codeButton = pay.findViewById(R.id.tv_get_code);
        until(() -> !"获取验证码".equals(codeButton.getText().toString()));
        return pay;
    }

    @Test
    public void cardAndSmsCodePayTheOrder() {
        Users.User u = ShopTests.signIn(true);
        BankEndpoints.bind(backend().state(), u, "中国银行", "6217000012345678");
        MarketEndpoints.Order order = offline.newOrder(u.uactId, "m1", 1234);
        OrderPayInfoActivity pay = openPay(order);
        ((EditText) pay.findViewById(R.id.et_code)).setText(offline.lastCode());
        pay.findViewById(R.id.pay_btn).performClick();
        // A successful payment finishes the activity, and the status is only checked after that.
        until(pay::isFinishing);
        assertEquals("SUCCESS", order.transactionStatus);

        // The result screen is opened directly with the success flag and payment 1, so this part
        // checks only how it renders those extras.
        Intent result = new Intent().putExtra("isSuccess", true).putExtra("data",
                "{\"orderId\":\"" + order.orderId + "\",\"payAmount\":1234,\"payment\":1}");
        OrderPayResultActivity done = ShopTests.open(OrderPayResultActivity.class, result);
        assertTrue(TestSupport.texts(done).containsAll(java.util.List.of("支付成功", "￥12.34", "惠老钱包", "订单详情")));
    }

    @Test
    public void wrongCodeLeavesTheOrderUnpaid() {
        Users.User u = ShopTests.signIn(true);
        BankEndpoints.bind(backend().state(), u, "中国银行", "6217000012345678");
        MarketEndpoints.Order order = offline.newOrder(u.uactId, "m1", 1234);
        OrderPayInfoActivity pay = openPay(order);
        ((EditText) pay.findViewById(R.id.et_code)).setText("000000".equals(offline.lastCode()) ? "111111" : "000000");
        pay.findViewById(R.id.pay_btn).performClick();
        // The rejection shows in a dialog, so the wait scans the latest dialog's views for the
        // error text.
        until(() -> ShadowDialog.getLatestDialog() != null
                && TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码错误"));
        // The order must stay unpaid in its PROCESS state.
        assertEquals("PROCESS", order.transactionStatus);
    }
}
