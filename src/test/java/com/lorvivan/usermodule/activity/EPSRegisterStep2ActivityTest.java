/*
 * Opens the emergency contacts step by route with an applicant's name and ID. It then taps submit
 * three times with growing input, checking each refusal toast and that the screen does not finish.
 * The add button supplies the second row, and both contacts must be filled.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The elder card application's emergency contacts step (reached as the base-information step leaves it): an incomplete
 * or invalid entry keeps the application on this step.
 */
@RunWith(RobolectricTestRunner.class)
public class EPSRegisterStep2ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void type(RecyclerView rv, int row, int id, String text) {
        // Waits for the row's holder, since a row added by the button is bound only after layout.
        until(() -> rv.findViewHolderForAdapterPosition(row) != null, 10000);
        ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).setText(text);
    }

    @Test
    public void incompleteContactsStayOnTheStep() {
        SignedIn.user(app, "13900007301");
        PrefsHelper.setEpsCardFromMyself(app, true);
        ARouter.getInstance().build("/user/regOMCEmergencyContract")
                .withString("name", "李四").withString("idNo", "110101195303031238").navigation(app);
        try (ActivityController<EPSRegisterStep2Activity> c = next(app, EPSRegisterStep2Activity.class)) {
            EPSRegisterStep2Activity a = c.get();
            // With nothing typed, the first contact's name is asked for.
            a.findViewById(R.id.user_btn_submit).performClick();
            assertTrue(toastShown("请输入姓名"));

            a.findViewById(R.id.tv_add_btn).performClick();
            type(a.recyclerView, 0, R.id.user_et_name, "王芳");
            type(a.recyclerView, 0, R.id.user_et_phone, "13900007302");
            a.findViewById(R.id.user_btn_submit).performClick();
            // One complete contact is not enough; the second name is required.
            assertTrue(toastShown("请输入第二位姓名"));

            // The second contact repeats the applicant's name from the route and the signed-in
            // user's phone, and the step refuses it.
            type(a.recyclerView, 1, R.id.user_et_name, "李四");
            type(a.recyclerView, 1, R.id.user_et_phone, "13900007301");
            a.findViewById(R.id.user_btn_submit).performClick();
            assertTrue(toastShown("不能添加自己为紧急联系人"));
            assertTrue(!a.isFinishing());
        }
    }
}
