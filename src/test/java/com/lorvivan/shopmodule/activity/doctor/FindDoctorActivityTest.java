/*
 * Tests the doctor screens with a signed-in, verified user. The hotline button must start a dial
 * Intent with the fixed number. In the doctor list, tapping a department must narrow it to that
 * department's doctors, and tapping a doctor opens their consultation page with the user's id in
 * its URL. Two helpers tap a list row by its text and wait for the next started activity.
 */
package com.lorvivan.shopmodule.activity.doctor;

import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.ShopTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.gov.melnevia.nepsp.TestSupport;
import stub.backend.Users;

/** The hotline, doctors by department, a doctor's consultation page for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class FindDoctorActivityTest {
    /**
     * Clicks the RecyclerView item that holds the given text, climbing from the text view to the
     * list's direct child.
     */
    static void tapRow(Activity a, String text) {
        View v = Mall.byText(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Polls Robolectric's queue of started activities; getNextStartedActivity removes the Intent
     * it returns, so the one-element array keeps what the lambda took.
     */
    static Intent next() {
        Intent[] i = new Intent[1];
        until(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    @Test
    public void hotlineIsDialled() {
        ShopTests.signIn(true);
        SeeDoctorActivity a = ShopTests.open(SeeDoctorActivity.class, null);
        a.findViewById(R.id.tv_kb_tel).performClick();
        Intent dial = next();
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void doctorsByDepartmentThenConsult() {
        Users.User u = ShopTests.signIn(true);
        FindDoctorActivity a = ShopTests.open(FindDoctorActivity.class, null);
        ShopTests.waitText(a, "刘建国");
        tapRow(a, "内分泌科");
        until(() -> !TestSupport.texts(a).contains("刘建国"));
        assertTrue(TestSupport.texts(a).contains("赵秀兰"));
        tapRow(a, "赵秀兰");
        String url = next().getStringExtra("url");
        // The URL must hold the doctor path d2 and the signed-in user's uactId as ext_user_id; the
        // URL itself is the failure message.
        assertTrue(url, url.contains("doctor/d2") && url.contains("ext_user_id=" + u.uactId));
        // The department filter is still in place after the page opens.
        assertFalse(TestSupport.texts(a).contains("刘建国"));
    }
}
