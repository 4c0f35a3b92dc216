/*
 * Seeds a member's points on the backend with one completed task and a 5-point redemption, then
 * checks the points main screen and the points history screen. The main screen must show the
 * balance, the task list with done and to-do entries, and a toast when a finished task is tapped.
 * The history shows all changes on its first page and only the gains on the earned page.
 */
package com.lorvivan.shopmodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvivan.shopmodule.Mall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.backend.PointEndpoints;
import stub.backend.Users;

/** My points, the tasks that earn them, and the points history. */
@RunWith(RobolectricTestRunner.class)
public class PointMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The page of the points earned (增加). */
    private static View income(PointRecordActivity a) {
        // Looks among the fragments the pager has created for the one whose type argument is "1";
        // returns null until that page exists, which is why the caller checks for null inside its
        // wait.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if ("1".equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void balanceTasksAndHistory() {
        Users.User u = Mall.member(app, "13900000721");
        PointEndpoints.Points points = PointEndpoints.points(backend());
        // With the +20 asserted below for the completed task and 5 spent, the balance both screens
        // must show is 20 - 5 = 15.
        points.complete(u.uactId, "T2");
        points.change(u.uactId, null, "积分兑换商品", "0", 5);

        PointMainActivity main = Robolectric.buildActivity(PointMainActivity.class).setup().get();
        // Waits up to 10000 for the completed-task label, a sign the task list has loaded.
        until(() -> texts(main).contains("已完成"), 10000);
        assertTrue(texts(main).containsAll(List.of("15", "完善个人资料", "+20积分", "完成实名认证", "去完成")));
        ((View) Mall.byText(main.getWindow().getDecorView(), "完善个人资料").getParent().getParent()).performClick();
        assertTrue(toastShown("恭喜您已完成此任务"));

        // The history screen gets the balance through the Point extra.
        Intent i = new Intent(app, PointRecordActivity.class).putExtra("Point", "15");
        PointRecordActivity record = Robolectric.buildActivity(PointRecordActivity.class, i).setup().get();
        until(() -> texts(record).contains("-5"), 10000);
        assertTrue(texts(record).containsAll(List.of("15", "完善个人资料", "+20", "积分兑换商品")));
        // Page 1 may not have its fragment yet, so income() is retried until it stops returning
        // null and its list shows the gain.
        record.viewPager.setCurrentItem(1);
        until(() -> income(record) != null && texts(income(record)).contains("+20"), 10000);
        assertFalse(texts(income(record)).contains("-5"));
    }
}
