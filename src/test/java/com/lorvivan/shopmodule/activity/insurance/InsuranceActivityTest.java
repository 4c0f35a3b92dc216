/*
 * Drives the insurance screens under Robolectric against the backend from backend(). The tests
 * cover the product list and its link out to an insurer web page, a product page that refuses sale
 * here, and a bought policy's detail, both for its owner and for another user. Each test signs in
 * first, opens a screen through ShopTests.open, then polls with until or waitText because data
 * arrives asynchronously. Policies are created directly on the backend with
 * InsuranceEndpoints.buy, and the detail screen is opened with the code that call returns.
 */
package com.lorvivan.shopmodule.activity.insurance;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.ShopTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.gov.melnevia.nepsp.TestSupport;
import stub.backend.InsuranceEndpoints;
import stub.backend.Users;

/** The insurance categories and products, a product's insurer page, a bought policy's detail. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceActivityTest {
    @Test
    public void productsThenInsurerPage() {
        ShopTests.signIn(true);
        InsuranceActivity a = ShopTests.open(InsuranceActivity.class, null);
        // The list counts as loaded only once the adapter holds both products; asserting texts
        // before that would race the request.
        ShopTests.until(() -> ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.rv_insurance)).getAdapter().getItemCount() == 2);
        assertTrue(TestSupport.texts(a).containsAll(java.util.List.of("银龄安康意外险", "/年")));
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.rv_insurance)).scrollToPosition(1);
        ShopTests.waitText(a, "老年住院医疗险");
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.rv_insurance)).scrollToPosition(0);
        ShopTests.waitText(a, "银龄安康意外险");
        // The title's parent is taken as the row, so the button found next belongs to this product
        // and not to the other row.
        View row = (View) Mall.byText(a.getWindow().getDecorView(), "银龄安康意外险").getParent();
        row.findViewById(R.id.constraint_insurance_three).performClick();
        // A one-slot array lets the lambda below store the started intent, since a lambda cannot
        // assign a local variable.
        Intent[] web = new Intent[1];
        until(() -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(web[0].getStringExtra("url").endsWith("insurance/ylak"));
    }

    @Test
    public void productPageNotOpenForSaleHere() {
        ShopTests.signIn(true);
        InsuranceDetailActivity a = ShopTests.open(InsuranceDetailActivity.class, new Intent()
                .putExtra("content", "<p>老年住院医疗险：住院费用最高报销90%。</p>").putExtra("price", "99"));
        // The price extra "99" is expected to show with the currency sign in front, as "￥99".
        assertTrue(TestSupport.texts(a).contains("￥99"));
        a.findViewById(R.id.tv_ljtb).performClick();
        android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(tip.getWindow().getDecorView()).contains("当前所在地区暂未开通该服务"));
    }

    @Test
    public void policyDetail() {
        Users.User u = ShopTests.signIn(true);
        // The premium "50" is expected on screen as "50元", while the cover "100000元" shows as
        // passed.
        String code = InsuranceEndpoints.of(backend()).buy(u, "银龄安康意外险", "50", "100000元");
        InsuranceOrderDetailActivity a = ShopTests.open(InsuranceOrderDetailActivity.class, new Intent().putExtra("code", code));
        ShopTests.waitText(a, "100000元");
        assertTrue(TestSupport.texts(a).containsAll(java.util.List.of("银龄安康意外险", code, "50元", "本人", "意外身故")));
    }

    @Test
    public void anotherUsersPolicyIsRefused() {
        Users.User other = ShopTests.signIn(true);
        String code = InsuranceEndpoints.of(backend()).buy(other, "银龄安康意外险", "50", "100000元");
        // The second signIn is expected to leave a different user signed in, so the policy bought
        // for other belongs to someone else.
        ShopTests.signIn(true);
        ShopTests.open(InsuranceOrderDetailActivity.class, new Intent().putExtra("code", code));
        until(() -> TestSupport.toastShown("保单不存在"));
    }
}
