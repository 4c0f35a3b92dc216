/*
 * Tests after-sales for a paid points-mall order: applying for a return, seeing its review state,
 * cancelling it, and shipping the goods back. It also checks that a request with no reason, or a
 * ship-back with no tracking number, is refused. Every test places an order on the backend, sets
 * its status and opens the apply form through apply(). A submitted request is found through the
 * order item's refundId and looked up in RefundEndpoints, whose approve moves it to the ship-back
 * step. tap() is the shared way to pick a choice in the reason and courier pickers, whose dialogs
 * may need more than one tap to appear.
 */
package com.lorvivan.shopmodule.activity.jifen;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.net.Uri;
import android.app.Dialog;
import android.view.View;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.ShopTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import stub.backend.MallOrderEndpoints;
import stub.backend.RefundEndpoints;
import stub.backend.Users;

/** After-sales of a paid mall order: apply for a return, see it, ship the goods back. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderRefundTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens a dialog with the view and taps the text in it (not in a dialog shown before); while
     * the choices have not come from the stand-in a tap only loads them, so it taps again.
     */
    private static void tap(View opener, String text) {
        // The search starts at this index, skipping dialogs shown before the tap, so an older
        // dialog holding the same text cannot match.
        int before = ShadowDialog.getShownDialogs().size();
        View[] found = new View[1];
        // Allows up to ten taps, each polled for up to 1000 ms; if none finds the text, found[0]
        // stays null and the click below throws, failing the test.
        for (int attempt = 0; attempt < 10 && found[0] == null; attempt++) {
            opener.performClick();
            try {
                // until throws AssertionError once its 1000 ms run out; that is caught below so
                // the loop can move to its next attempt.
                cn.gov.melnevia.nepsp.TestSupport.until(() -> {
                    // Idling the main looper for 20 ms on each poll lets pending responses and
                    // dialog shows run.
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                    List<Dialog> shown = ShadowDialog.getShownDialogs();
                    for (int i = before; i < shown.size(); i++) {
                        // A matching dialog must still be showing, so one already dismissed is not
                        // used.
                        if (shown.get(i).isShowing() && Mall.byText(shown.get(i).getWindow().getDecorView(), text) != null) {
                            found[0] = Mall.byText(shown.get(i).getWindow().getDecorView(), text);
                        }
                    }
                    return found[0] != null;
                }, 1000);
            } catch (AssertionError notYet) {
                // tap again
            }
        }
        found[0].performClick();
    }

    /** The apply form as the refund type screen opens it for "退货退款". */
    private ShopOrderRefundActivity apply(MallOrderEndpoints.MallOrder o) {
        // returnsType 2 and num 1 ask for a return of one unit of the order's first item; ¥299.00
        // is that item's price.
        Intent i = new Intent().putExtra("orderId", o.orderId).putExtra("orderItemId", o.items.get(0).id)
                .putExtra("num", 1).putExtra("returnsType", 2);
        ShopOrderRefundActivity a = ShopTests.open(ShopOrderRefundActivity.class, i);
        until(() -> texts(a).containsAll(List.of("老年智能手机", "退货退款", "¥299.00")));
        return a;
    }

    private ShopOrderRefundDetailActivity detail(RefundEndpoints.Refund r) {
        // The detail is keyed by order and sku, with product id "501" passed as it stands.
        Intent i = new Intent().putExtra("orderId", r.orderId).putExtra("productId", "501").putExtra("skuId", r.skuId);
        return ShopTests.open(ShopOrderRefundDetailActivity.class, i);
    }

    @Test
    public void returnGoodsAndShipThemBack() throws Exception {
        Users.User u = Mall.member(app, "13900000751");
        MallOrderEndpoints.MallOrder o = MallOrderEndpoints.orders(backend()).place(u.uactId, "积分兑换", null, "1001", 1);
        // Status "20" makes the order one after-sales accepts, so the form can submit.
        o.status = "20";
        ShopOrderRefundActivity a = apply(o);

        // Confirming the reason picker without moving it keeps its first choice, which the detail
        // later shows as 商品质量问题.
        tap(a.findViewById(R.id.tv_refund_product_reason), "确定");
        ((EditText) a.findViewById(R.id.et_refund_reason)).setText("屏幕有划痕");
        a.findViewById(R.id.tv_refund_submit).performClick();
        // refundId is set on the order item once the backend accepts the request, so its
        // appearance is the sign the submit went through.
        until(() -> o.items.get(0).refundId != null);
        RefundEndpoints.Refund r = RefundEndpoints.refunds(backend()).byId.get(o.items.get(0).refundId);
        assertEquals("屏幕有划痕", r.remark);

        ShopOrderRefundDetailActivity d = detail(r);
        until(() -> texts(d).containsAll(List.of("退货退款", "商品质量问题", "屏幕有划痕", "等待商家审核")));

        RefundEndpoints.refunds(backend()).approve(r.id);
        // A new detail screen is opened after approval so it loads the approved state, not the one
        // d showed.
        ShopOrderRefundDetailActivity d2 = detail(r);
        until(() -> texts(d2).contains("商家已同意，请寄回商品"));
        // Confirming the courier picker unmoved picks its first company, recorded below as express
        // id "SF".
        tap(d2.findViewById(R.id.tv_refund_express_name), "确定");
        ((EditText) d2.findViewById(R.id.et_refund_express_no)).setText("SF1234567890");
        d2.findViewById(R.id.tv_refund_submit).performClick();
        until(() -> texts(d2).contains("商品已寄回，等待商家收货"));
        assertEquals("SF", r.expressId);
        assertEquals("SF1234567890", r.expressNum);
    }

    @Test
    public void cancelARequestUnderReview() throws Exception {
        Users.User u = Mall.member(app, "13900000754");
        MallOrderEndpoints.MallOrder o = MallOrderEndpoints.orders(backend()).place(u.uactId, "积分兑换", null, "1001", 1);
        o.status = "20";
        ShopOrderRefundActivity a = apply(o);
        tap(a.findViewById(R.id.tv_refund_product_reason), "确定");
        a.findViewById(R.id.tv_refund_submit).performClick();
        until(() -> o.items.get(0).refundId != null);
        RefundEndpoints.Refund r = RefundEndpoints.refunds(backend()).byId.get(o.items.get(0).refundId);

        ShopOrderRefundDetailActivity d = detail(r);
        until(() -> texts(d).contains("等待商家审核"));
        d.findViewById(R.id.tv_refund_cancel).performClick();
        until(() -> toastShown("取消成功"));
        // After cancelling, the backend is expected to mark the request with returnsStatus -3 and
        // clear the item's refundId.
        assertEquals(-3, r.returnsStatus);
        assertNull(o.items.get(0).refundId);
    }

    /** A picture whose upload failed is deleted; the uploaded one is still sent with the request. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deletingAPictureThatFailedToUploadKeepsTheOther() throws Exception {
        Users.User u = Mall.member(app, "13900000757");
        MallOrderEndpoints.MallOrder o = MallOrderEndpoints.orders(backend()).place(u.uactId, "积分兑换", null, "1001", 1);
        o.status = "20";
        ShopOrderRefundActivity a = apply(o);
        // Storage permissions are granted up front so that the footer tap can start the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(app.getCacheDir(), "scratch.png");
        // NATIVE graphics mode makes compress write real PNG data for this 300x300 picture, so its
        // upload succeeds.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File note = new File(app.getCacheDir(), "note.png");
        // note.png holds text, not image data, so its upload is expected to fail with the
        // "base64String不能为空" toast.
        Files.write(note.toPath(), "no picture".getBytes());
        a.footerView.performClick();
        ShadowActivity.IntentForResult[] chooser = new ShadowActivity.IntentForResult[1];
        // The footer tap starts a picker for a result; polling catches it once it has started, and
        // its intent is needed to send the answer back.
        until(() -> (chooser[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        // Two items are returned, the real picture first and the text file second, so the failed
        // one lands at list position 1.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(photo));
        picked.addItem(new ClipData.Item(Uri.fromFile(note)));
        Intent answer = new Intent();
        answer.setClipData(picked);
        shadowOf(a).receiveResult(chooser[0].intent, Activity.RESULT_OK, answer);
        // Waits for both the failure toast and backend().quietFor(300), so the uploads have been
        // handled before the list is inspected.
        until(() -> toastShown("base64String不能为空") && backend().quietFor(300));

        RecyclerView images = a.findViewById(R.id.rv_img);
        until(() -> images.findViewHolderForAdapterPosition(1) != null);
        // Deleting position 1 removes the picture whose upload failed, leaving 1 item in the
        // adapter.
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_del).performClick();
        assertEquals(1, a.imageAdapter.getData().size());
        tap(a.findViewById(R.id.tv_refund_product_reason), "确定");
        a.findViewById(R.id.tv_refund_submit).performClick();
        until(() -> o.items.get(0).refundId != null);
        RefundEndpoints.Refund r = RefundEndpoints.refunds(backend()).byId.get(o.items.get(0).refundId);
        // Only the picture that uploaded goes with the request.
        assertEquals(1, r.images.size());
    }

    @Test
    public void noReasonIsRefusedOnTheDevice() throws Exception {
        Users.User u = Mall.member(app, "13900000752");
        MallOrderEndpoints.MallOrder o = MallOrderEndpoints.orders(backend()).place(u.uactId, "积分兑换", null, "1001", 1);
        // "30" is also a state after-sales accepts (noTrackingNumberIsRefused submits with it), so
        // the refusal here comes from the missing reason alone.
        o.status = "30";
        ShopOrderRefundActivity a = apply(o);
        a.findViewById(R.id.tv_refund_submit).performClick();
        until(() -> toastShown("请选择售后原因"));
        assertNull(o.items.get(0).refundId);
    }

    @Test
    public void noTrackingNumberIsRefused() throws Exception {
        Users.User u = Mall.member(app, "13900000753");
        MallOrderEndpoints.MallOrder o = MallOrderEndpoints.orders(backend()).place(u.uactId, "积分兑换", null, "1001", 1);
        o.status = "30";
        ShopOrderRefundActivity a = apply(o);
        tap(a.findViewById(R.id.tv_refund_product_reason), "确定");
        a.findViewById(R.id.tv_refund_submit).performClick();
        until(() -> o.items.get(0).refundId != null);
        RefundEndpoints.Refund r = RefundEndpoints.refunds(backend()).byId.get(o.items.get(0).refundId);
        RefundEndpoints.refunds(backend()).approve(r.id);

        ShopOrderRefundDetailActivity d = detail(r);
        until(() -> texts(d).contains("商家已同意，请寄回商品"));
        tap(d.findViewById(R.id.tv_refund_express_name), "确定");
        // The courier is chosen but the tracking number field is left empty, so the submit must be
        // refused.
        d.findViewById(R.id.tv_refund_submit).performClick();
        until(() -> toastShown("请输入退货运单号！"));
        // expressStatus stays 0, so nothing was recorded as shipped.
        assertEquals(0, r.expressStatus);
    }
}
