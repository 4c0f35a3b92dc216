/*
 * Runs the invoice flow end to end: an invoice title is created and picked for a paid offline
 * order, the invoice is applied for, and it is then seen in the list and detail and mailed.
 * applyFor carries the shared sequence across three screens. It hands the chosen title from the
 * title list to the apply screen by passing the list's result intent into onActivityResult by
 * hand. Tests set an order's transactionStatus directly on the backend object to decide whether it
 * counts as paid. They read invoices and mails back from the same backend to check what the app
 * sent.
 */
package com.lorvivan.shopmodule.activity.invoice;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.shopmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.gov.melnevia.nepsp.TestSupport;
import com.lorvivan.shopmodule.activity.ShopTests;
import stub.backend.InvoiceEndpoints;
import stub.backend.MarketEndpoints;
import stub.backend.Users;

/** An invoice title, an invoice applied for on a paid order, the list, the detail and the mail. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceFlowTest {
    /**
     * Both endpoint views come from backend() per test instance, so each test reads the same
     * backend its screens talk to.
     */
    private final InvoiceEndpoints.Invoices invoices = InvoiceEndpoints.invoices(backend());
    private final MarketEndpoints.Offline offline = MarketEndpoints.offline(backend());

    private static <A extends Activity> A open(Class<A> type, Intent extras) {
        return ShopTests.open(type, extras);
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns right after the apply tap without waiting, so each caller polls for its own outcome:
     * an invoice created, or a refusal toast.
     */
    private void applyFor(MarketEndpoints.Order order) {
        InvoiceAddOrEditActivity add = open(InvoiceAddOrEditActivity.class, null);
        type(add, R.id.et_invoice_title, "张三");
        type(add, R.id.et_ticket_name, "张三");
        type(add, R.id.et_ticket_phone, "13800138000");
        type(add, R.id.et_ticket_email, "zs@example.com");
        add.findViewById(R.id.tv_invoice_commit).performClick();
        // The add screen finishing is the sign the title was saved; opening the title list earlier
        // could show it empty.
        until(add::isFinishing);

        // With manage false the list acts as a picker, so tapping a row sets a result intent that
        // is read back just below.
        InvoiceTitleListActivity titles = open(InvoiceTitleListActivity.class, new Intent().putExtra("manage", false));
        RecyclerView rv = titles.findViewById(R.id.rv_invoice_title);
        until(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.constraint_invoice_title).performClick();
        Intent chosen = shadowOf(titles).getResultIntent();

        // orderId is passed both as order id and order number. payAmount "1234" is in hundredths,
        // so it is expected to show as "¥ 12.34".
        InvoiceApplyActivity apply = open(InvoiceApplyActivity.class, new Intent().putExtra("orderId", order.orderId)
                .putExtra("orderNo", order.orderId).putExtra("payAmount", "1234"));
        // The picked title is delivered with request code 12000 and RESULT_OK, the same path a
        // real return from the title list would take.
        apply.onActivityResult(12000, Activity.RESULT_OK, chosen);
        assertTrue(TestSupport.texts(apply).containsAll(java.util.List.of("¥ 12.34", "zs@example.com")));
        apply.findViewById(R.id.tv_invoice_apply).performClick();

    }

    @Test
    public void applyListDetailAndMail() {
        Users.User u = ShopTests.signIn(true);
        MarketEndpoints.Order order = offline.newOrder(u.uactId, "m1", 1234);
        // Setting SUCCESS after creating the order makes it paid; unpaidOrderIsRefused leaves it
        // unset and expects a refusal.
        order.transactionStatus = "SUCCESS";
        applyFor(order);
        until(() -> invoices.invoices(u.uactId, "").size() == 1);

        MyInvoiceListActivity list = open(MyInvoiceListActivity.class, null);
        // The list shows the amount as "¥12.34", without the space the apply screen uses.
        until(() -> TestSupport.texts(list).containsAll(java.util.List.of("全部(1张)", "开票中", "¥12.34")));

        String id = invoices.invoices(u.uactId, "").get(0).invoiceId;
        // The invoice is issued on the backend before the detail opens, so the detail has issued
        // data, such as the seller name, to show.
        invoices.issue(id, backend().baseUrl());
        InvoiceDetailActivity detail = open(InvoiceDetailActivity.class, new Intent().putExtra("invoiceId", id));
        until(() -> TestSupport.texts(detail).contains("永辉超市"));
        detail.findViewById(R.id.tv_send_email).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_email)).setText("zs@example.com");
        dialog.findViewById(R.id.eps_btn_right).performClick();
        until(() -> invoices.mails.size() == 1);
        // Each recorded mail begins with the address followed by a space, so this prefix check
        // pins the address typed into the dialog.
        assertTrue(invoices.mails.get(0).startsWith("zs@example.com "));
    }

    @Test
    public void unpaidOrderIsRefused() {
        Users.User u = ShopTests.signIn(true);
        applyFor(offline.newOrder(u.uactId, "m1", 1234));
        until(() -> TestSupport.toastShown("订单未支付，不能开票"));
        assertEquals(0, invoices.invoices(u.uactId, "").size());
    }

    @Test
    public void companyTitleOpensForEditAsCompany() {
        ShopTests.signIn(true);
        InvoiceAddOrEditActivity add = open(InvoiceAddOrEditActivity.class, new Intent().putExtra("isCompany", true));
        type(add, R.id.et_invoice_title, "某某公司");
        type(add, R.id.et_invoice_ein, "91110000100000000X");
        type(add, R.id.et_ticket_name, "张三");
        type(add, R.id.et_ticket_phone, "13800138000");
        type(add, R.id.et_ticket_email, "zs@example.com");
        add.findViewById(R.id.tv_invoice_commit).performClick();
        until(add::isFinishing);

        InvoiceTitleListActivity titles = open(InvoiceTitleListActivity.class, new Intent().putExtra("manage", true));
        RecyclerView rv = titles.findViewById(R.id.rv_invoice_title);
        until(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_invoice_title_edit).performClick();
        // In manage mode the edit icon opens the editor, and its isCompany extra must be true for
        // a company title; the false default makes a missing extra fail the check.
        assertTrue(shadowOf(titles).getNextStartedActivity().getBooleanExtra("isCompany", false));
    }
}
