/*
 * Checks the entitlements page and the detail pages it leads to, against the stub's rights
 * endpoint. The page asks the stub for RIGHTS and reads later visits from its kept copy. The tests
 * show this by counting RIGHTS in the stub's request log around a second visit, by emptying the
 * stub's rights lists, and by switching the stub to maintenance so that a failed answer is not
 * kept. Each test signs in a different number; open() navigates the route and builds the page, and
 * tapRow waits for a row to be bound before clicking it.
 */
package com.lorvivan.usermodule.activity.quanyi;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.RightsEndpoints;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The entitlements fetched once by a plain HTTP request, then the pension, its payment, the
 * medical spending and the preferential policies read from the kept copy.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonQuanYiActivityTest {
    /**
     * The path the stub's request log records for the rights request; counting it shows how often
     * the page asked.
     */
    private static final String RIGHTS = "api/cms/iep/web/cms/cmscont/getIndividualRights";
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<PersonQuanYiActivity> open() {
        ARouter.getInstance().build("/user/personRight").navigation();
        return next(app, PersonQuanYiActivity.class);
    }

    /**
     * Rows appear only once the list has laid out its data, so the wait comes before the click.
     */
    private static void tapRow(Activity a, int rv, int row) {
        RecyclerView list = a.findViewById(rv);
        until(() -> list.findViewHolderForAdapterPosition(row) != null, 10000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void showsTheRightsAndTheirDetails() {
        SignedIn.user(app, "13960090101");
        try (ActivityController<PersonQuanYiActivity> c = open()) {
            PersonQuanYiActivity a = c.get();
            // The held count and the percentage both come from the stub's default rights data.
            until(() -> texts(a).contains("3项"), 10000);
            assertTrue(texts(a).contains("42%"));
            until(() -> texts(a).contains("您的养老金：4630.50元/月"), 10000);
            tapRow(a, R.id.rv_content, 0);
            // The first row opens the pension list, and its first entry opens the payment detail
            // with the date checked below.
            try (ActivityController<OldMoneyListActivity> pension = next(app, OldMoneyListActivity.class)) {
                assertTrue(texts(pension.get()).contains("王**"));
                tapRow(pension.get(), R.id.rv_old_money, 0);
                try (ActivityController<HighAgeActivity> item = next(app, HighAgeActivity.class)) {
                    assertEquals("2021-12-15", ((android.widget.TextView) item.get().findViewById(R.id.tv_deal_date)).getText().toString());
                }
            }
            // This area opens the held-rights page, from which the spending and the preferential
            // policies are opened in turn.
            a.findViewById(R.id.constraint_has).performClick();
            try (ActivityController<QuanYiHasActivity> has = next(app, QuanYiHasActivity.class)) {
                has.get().findViewById(R.id.tv_xf_check).performClick();
                try (ActivityController<ConsumeActivity> spend = next(app, ConsumeActivity.class)) {
                    assertTrue(texts(spend.get()).contains("共计消费1笔"));
                    assertTrue(texts(spend.get()).contains("320 元"));
                }
                has.get().findViewById(R.id.tv_yd_jlyd).performClick();
                try (ActivityController<YouDaiActivity> treat = next(app, YouDaiActivity.class)) {
                    until(() -> texts(treat.get()).contains("1、60-64周岁及以上保障和福利待遇：凭老年人证享受1项优待"), 10000);
                }
            }
        }
    }

    @Test
    public void theRightsAreFetchedOnceThenKept() {
        SignedIn.user(app, "13960090102");
        try (ActivityController<PersonQuanYiActivity> c = open()) {
            until(() -> texts(c.get()).contains("3项"), 10000);
        }
        // Changes the stub only after the first visit; had the second visit asked again, the
        // RIGHTS count would grow, so an equal count shows the kept copy was used.
        RightsEndpoints.rights(backend()).grant("护理补贴");
        int asked = (int) backend().requests().stream().filter(RIGHTS::equals).count();
        try (ActivityController<PersonQuanYiActivity> c = open()) {
            until(() -> texts(c.get()).contains("3项"), 10000);
        }
        assertEquals(asked, backend().requests().stream().filter(RIGHTS::equals).count());
    }

    @Test
    public void noRightsAtAllShowNoughtThenAndOnTheNextVisit() {
        SignedIn.user(app, "13960090103");
        RightsEndpoints.Rights rights = RightsEndpoints.rights(backend());
        // The lists are copied before clearing and put back in finally, because the rights live in
        // the shared backend and the other tests here expect the default entries.
        List<String> had = new ArrayList<>(rights.had), notHad = new ArrayList<>(rights.notHad);
        rights.had.clear();
        rights.notHad.clear();
        try {
            // Two visits: both the first answer and the second visit must show an empty result.
            for (int visit = 0; visit < 2; visit++) {
                try (ActivityController<PersonQuanYiActivity> c = open()) {
                    until(() -> texts(c.get()).contains("0项"), 10000);
                    assertTrue(texts(c.get()).contains("0%"));
                }
            }
        } finally {
            rights.had.addAll(had);
            rights.notHad.addAll(notHad);
        }
    }

    @Test
    public void aFailedAnswerIsNotKeptSoTheNextVisitAsksAgain() {
        SignedIn.user(app, "13960090104");
        long asked = backend().requests().stream().filter(RIGHTS::equals).count();
        backend().state().setMaintenance(true);
        try (ActivityController<PersonQuanYiActivity> c = open()) {
            // Waits until the rights request has been made and the stub has been quiet for 300 ms,
            // then runs the main looper so the failure is handled before the page closes.
            until(() -> backend().requests().stream().filter(RIGHTS::equals).count() > asked && backend().quietFor(300), 10000);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            backend().state().setMaintenance(false);
        }
        // Expected count taken from the stub's current held list; with maintenance off, the second
        // visit must ask again to show it.
        String has = RightsEndpoints.rights(backend()).had.size() + "项";
        try (ActivityController<PersonQuanYiActivity> c = open()) {
            until(() -> texts(c.get()).contains(has), 10000);
        }
    }
}
