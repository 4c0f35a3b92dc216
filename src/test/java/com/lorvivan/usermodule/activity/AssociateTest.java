/*
 * Robolectric tests of two family screens, each built directly. The first adds a second account,
 * signs in another, requests a code for the second account's phone, types the code the backend
 * recorded, and expects a relation from the signed-in account to the second. The second binds a
 * relative, records two usages in month 12 of the current year, selects that month, and checks
 * each day's records, using day to find a calendar cell by its text.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.FamilyEndpoints;
import stub.backend.Users;

/**
 * An account associated by the code sent to its phone, and the usage records of an
 * associated account by day. Neither screen has a caller in the code, so both start directly.
 */
@RunWith(RobolectricTestRunner.class)
public class AssociateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FamilyEndpoints.Families families = FamilyEndpoints.families(backend());

    /**
     * Depth-first search for the first clickable TextView whose text equals text exactly.
     * Non-clickable texts such as labels are skipped, and null is returned when nothing matches.
     */
    private static TextView day(View v, String text) {
        if (v instanceof TextView && v.isClickable() && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = day(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void associateAnAccountByTheCodeSentToItsPhone() {
        Users users = backend().state().users();
        Users.User sister = users.add("13900007702", "吴丽", "110101194807087625", "abc12345");
        Users.User me = SignedIn.user(app, "13900007701");
        AssociateMsgActivity a = Robolectric.buildActivity(AssociateMsgActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.user_et_phone)).setText("13900007702");
        a.findViewById(R.id.user_tv_get_code).performClick();
        // Waits both for a code on record for the phone and for the get-code button to become
        // disabled after sending.
        until(() -> users.lastCode("13900007702") != null && !a.getCodeView.isEnabled(), 10000);
        ((EditText) a.findViewById(R.id.user_et_code)).setText(users.lastCode("13900007702"));
        a.findViewById(R.id.user_btn_next).performClick();
        until(a::isFinishing, 10000);
        // get(0) assumes the new relation is the signed-in account's first.
        assertEquals(sister.uactId, families.of(me.uactId).get(0).toUactId);
    }

    @Test
    public void usageRecordsOfADay() {
        Users.User me = SignedIn.user(app, "13900007711");
        FamilyEndpoints.Relation r = families.bind(backend(), me.uactId, "郑芳", "110101194505067653", "2");
        // Dates are built as the year followed by MMdd, so both records fall in month 12 of the
        // running year.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        families.use(r.toUactId, year + "1205", System.currentTimeMillis(), "出示电子老年人证", "社区服务中心");
        families.use(r.toUactId, year + "1210", System.currentTimeMillis(), "乘坐公交", "公交集团");
        AssociateUsedRecordActivity a = Robolectric.buildActivity(AssociateUsedRecordActivity.class,
                new Intent(app, AssociateUsedRecordActivity.class).putExtra("toUactId", r.toUactId)).setup().get();
        assertTrue(texts(a).contains("使用记录"));
        // Tab 11, the twelfth tab, must load month 12. schemeDates holds the marked dates keyed in
        // the same year-plus-MMdd form as the records.
        a.monthTab.getTabAt(11).select();
        until(() -> a.schemeDates != null && a.schemeDates.containsKey(year + "1210"), 10000);

        // Day 5 must show only its own record.
        day(a.calendarView, "5").performClick();
        until(() -> texts(a).contains("出示电子老年人证"), 10000);
        assertTrue(!texts(a).contains("乘坐公交"));

        // Day 6 has no record, so the empty text must appear.
        day(a.calendarView, "6").performClick();
        until(() -> texts(a).contains("暂无内容"), 10000);
    }
}
