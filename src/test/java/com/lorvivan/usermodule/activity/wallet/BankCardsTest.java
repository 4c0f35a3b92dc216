/*
 * Covers the bank-card pages against the stub backend. A @Before step signs in a new user whose
 * phone number has a time-based suffix, marks it certified and saves it as the logged-in user.
 * askCode goes from the list to the add page, the quick-pay agreement page and the code page, and
 * returns the code page open; tests then type the stub's last code, or an altered one, into the
 * split code field. Cards can also be bound straight in the stub and the list reloaded through its
 * presenter, and the cards are ordered by swapping the order page's adapter data.
 */
package com.lorvivan.usermodule.activity.wallet;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.base.widget.PasswordView;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stub.backend.BankEndpoints;
import stub.backend.Backend;
import stub.backend.Users;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Bind a card (number, quick-pay agreement, SMS code), see it listed and in its detail, order
 * the cards; a number failing the check and a wrong SMS code bind nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {
    /**
     * A number the add page accepts; the number ending in 1 in place of 2 is refused by the same
     * check.
     */
    private static final String CARD = "6222020000123456782";
    private final Application app = RuntimeEnvironment.getApplication();
    private Users.User u;

    @Before
    public void certifiedUser() {
        // nanoTime % 9000000 + 1000000 gives a 7-digit suffix from 1000000 to 9999999 when
        // nanoTime is non-negative, so the number has 11 digits; for example 123456789012 leaves
        // 3789012, plus 1000000 is 4789012, giving 13964789012.
        u = SignedIn.user(app, "1396" + (System.nanoTime() % 9000000 + 1000000));
        u.idCard = "110105195001010039";
        u.crtfStas = "1";
        // The certified record goes through Gson into a UserDataEntity and is saved, so the app's
        // own saved user carries the identity number and certification too.
        LoginChecker.getInstance().saveUser(app, Backend.GSON.fromJson(Backend.GSON.toJson(u), UserDataEntity.class));
    }

    private ActivityController<MyBanksActivity> openList() {
        ARouter.getInstance().build("/user/myBankList").navigation();
        ActivityController<MyBanksActivity> c = next(app, MyBanksActivity.class);
        // The adapter is set once the list has loaded, so tests can read bankAdapter data only
        // after this wait.
        until(() -> c.get().bankAdapter != null, 10000);
        return c;
    }

    /** From the list: add, type the number, agree and ask for the code; the code page. */
    private ActivityController<BankVerifyCodeActivity> askCode(MyBanksActivity list) {
        list.findViewById(R.id.rl_add_bank).performClick();
        try (ActivityController<AddBankActivity> add = next(app, AddBankActivity.class)) {
            ((EditText) add.get().findViewById(R.id.et_bank)).setText(CARD);
            add.get().findViewById(R.id.tv_bind_next).performClick();
            try (ActivityController<OpenBankPayActivity> open = next(app, OpenBankPayActivity.class)) {
                List<String> shown = texts(open.get());
                assertTrue(shown.contains("工商银行"));
                // The agreement page shows the card number grouped in fours.
                assertTrue(shown.contains("6222 0200 0012 3456 782"));
                open.get().agreeCheckBox.setChecked(true);
                open.get().nextButton.performClick();
                // Returned while the agreement and add pages are closed; the code page's
                // controller passes to the caller, who closes it.
                return next(app, BankVerifyCodeActivity.class);
            }
        }
    }

    @Test
    public void bindsACardAndOrdersTheCards() {
        try (ActivityController<MyBanksActivity> list = openList()) {
            assertTrue(texts(list.get()).contains("我的银行卡（0）"));
            try (ActivityController<BankVerifyCodeActivity> verify = askCode(list.get())) {
                ((PasswordView) verify.get().findViewById(R.id.splitEdit)).setText(backend().state().users().lastCode(u.tel));
                verify.get().nextButton.performClick();
                // The success page's right button leads back to the list, which then holds the new
                // card.
                next(app, BankBindSucActivity.class).get().getRightButton().performClick();
            }
            until(() -> list.get().bankAdapter.getData().size() == 1, 10000);
            // A second card bound directly in the stub; the list shows it only after
            // presenter.getBankList() asks again.
            BankEndpoints.bind(backend().state(), u, "建设银行", "6217000000987654328");
            list.get().presenter.getBankList();
            until(() -> list.get().bankAdapter.getData().size() == 2, 10000);
            assertTrue(texts(list.get()).contains("我的银行卡（2）"));

            list.get().orderImage.performClick();
            try (ActivityController<MyBankOrderByActivity> order = next(app, MyBankOrderByActivity.class)) {
                until(() -> order.get().adapter != null, 10000);
                // Swaps the first two entries of the order page's data; the right button submits
                // that order, and the list then shows the other bank first.
                java.util.Collections.swap(order.get().adapter.getData(), 0, 1);
                order.get().getRightButton().performClick();
                until(() -> order.get().isFinishing(), 10000);
            }
            until(() -> "建设银行".equals(list.get().bankAdapter.getData().get(0).getBankName()), 10000);

            RecyclerView rv = list.get().recyclerView;
            until(() -> rv.findViewHolderForAdapterPosition(1) != null, 10000);
            // Row 1 now holds the card bound through the pages; its detail shows the masked number
            // and the amount checked below.
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            try (ActivityController<BankDetailActivity> detail = next(app, BankDetailActivity.class)) {
                until(() -> texts(detail.get()).contains("￥100000"), 10000);
                assertTrue(texts(detail.get()).contains("6222 **** **** 6782"));
            }
        }
    }

    @Test
    public void aNumberFailingTheCheckGoesNoFurther() {
        try (ActivityController<AddBankActivity> add = open("/user/addBank", AddBankActivity.class)) {
            ((EditText) add.get().findViewById(R.id.et_bank)).setText("6222020000123456781");
            add.get().findViewById(R.id.tv_bind_next).performClick();
            until(() -> toastShown("银行卡号有误"), 10000);
            // No activity was started, so the flow stopped at the add page.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void aWrongSmsCodeBindsNothing() {
        try (ActivityController<MyBanksActivity> list = openList();
             ActivityController<BankVerifyCodeActivity> verify = askCode(list.get())) {
            String sent = backend().state().users().lastCode(u.tel);
            // Changes only the first digit: 1 becomes 2 and any other digit becomes 1, so 123456
            // gives 223456 and 654321 gives 154321.
            String wrong = (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1);
            ((PasswordView) verify.get().findViewById(R.id.splitEdit)).setText(wrong);
            verify.get().nextButton.performClick();
            until(() -> toastShown("验证码错误"), 10000);
            assertFalse(verify.get().isFinishing());
            // The refused code leaves the stub with no card for this user.
            assertEquals(0, BankEndpoints.mine(backend().state(), u).size());
        }
    }

    /**
     * Navigates straight to a page by its route and builds it from the started intent.
     */
    private <T extends android.app.Activity> ActivityController<T> open(String path, Class<T> cls) {
        ARouter.getInstance().build(path).navigation();
        return next(app, cls);
    }
}
