/*
 * Exercises the profile page end to end. A signed-in stub user is given a name, identity number
 * and gender, the page is reached by tapping the head icon on the main activity's fifth tab, and
 * each edit is confirmed by polling the stub user record that the backend updates. The edits cover
 * the gender wheel, three region wheels and a head image returned from a picked file. The page is
 * then reopened through ARouter and must show the new gender; a second test shows the real-name
 * prompt for an uncertified user. collectWheels, turn and click walk view trees and imitate
 * touches on widgets that have no usable id.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static com.lorvivan.usermodule.activity.AuthOCRActivityTest.photo;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import cn.gov.melnevia.nepsp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Users;
import unnamed.LoginChecker;

/**
 * From the Mine tab's head icon, the profile page changes the gender, the region and the head
 * icon; the server keeps them and the profile shows them when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoEditActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void genderRegionAndHeadIconAreChanged() throws IOException {
        // SignedIn.user logs this number in and returns its backend record; the fields set on it
        // below are what the page must show when it loads.
        Users.User u = SignedIn.user(app, "13960061501");
        u.psnName = "钱芳";
        u.idCard = "350102195803090025";
        u.crtfStas = "1";
        u.gend = "1";
        // Granted before the page opens, because the head-image tap below is expected to start a
        // chooser for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            ((ViewGroup) c.get().tabLayout.getChildAt(0)).getChildAt(4).performClick();
            until(() -> c.get().findViewById(R.id.iv_user_head) != null, 3000);
            c.get().findViewById(R.id.iv_user_head).performClick();
        }
        // next builds the activity from the intent the head-icon tap started.
        try (ActivityController<PersonInfoEditActivity> c = next(app, PersonInfoEditActivity.class)) {
            PersonInfoEditActivity a = c.get();
            until(() -> texts(a).contains("钱芳"), 10000);
            // gend "1" shows here as male; wheel value 1 below makes the server record "2", and
            // the reopened page then shows female.
            assertTrue(texts(a).contains("男"));

            a.findViewById(R.id.user_tv_sex).performClick();
            Dialog wheel = a.sexDialog;
            ((WheelView) wheel.findViewById(com.lorvivan.business.base.R.id.wheel_view)).setValue(1);
            wheel.findViewById(com.lorvivan.business.base.R.id.tv_confirm).performClick();
            until(() -> "2".equals(u.gend), 10000);

            a.findViewById(R.id.user_tv_area).performClick();
            // The region picker exists only after the tap, so the wait checks for null as well as
            // for showing.
            until(() -> a.areaPicker != null && a.areaPicker.isShowing(), 10000);
            List<NumberPicker> wheels = new ArrayList<>();
            View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            collectWheels(root, wheels);
            // The three wheels come in the order collectWheels finds them; turning them to 1, 0
            // and 1 and confirming stores the code and the joined region name checked below.
            turn(wheels.get(0), 1);
            turn(wheels.get(1), 0);
            turn(wheels.get(2), 1);
            click(root, "确定");
            until(() -> "330108".equals(u.uactAttribution), 10000);
            assertEquals("浙江省杭州市滨江区", u.uactAttributionName);

            // The picture is written to a cache file whose file Uri is handed back as the
            // chooser's result, as a gallery pick would return it.
            byte[] picture = photo(5);
            File shot = new File(app.getCacheDir(), "head.jpg");
            try (FileOutputStream out = new FileOutputStream(shot)) {
                out.write(picture);
            }
            a.findViewById(R.id.user_iv_user_head).performClick();
            ShadowActivity.IntentForResult[] chooser = new ShadowActivity.IntentForResult[1];
            until(() -> (chooser[0] = shadowOf(a).getNextStartedActivityForResult()) != null, 5000);
            shadowOf(a).receiveResult(chooser[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
            until(() -> u.userIcon != null, 10000);
            // The stub keeps the uploaded bytes under the new icon id, and the page then saves
            // that id into the logged-in user data.
            assertArrayEquals(picture, backend().file(u.userIcon));
            until(() -> u.userIcon.equals(LoginChecker.getInstance().getUserData(app).getUserIcon()), 10000);
        }
        ARouter.getInstance().build("/user/personInfoEdit").navigation();
        try (ActivityController<PersonInfoEditActivity> c = next(app, PersonInfoEditActivity.class)) {
            until(() -> texts(c.get()).contains("女"), 10000);
        }
    }

    /**
     * Depth-first walk that adds each NumberPicker in child order; a NumberPicker's own children
     * are not searched.
     */
    private static void collectWheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Turns a wheel to value as a finger does (the wheel tells its listener). */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // setValue does not tell the change listener, so the listener is read from the framework's
        // private field and called with the old and new values, as a scroll would.
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener l = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
        if (l != null) {
            l.onValueChange(wheel, old, value);
        }
    }

    private static void click(View v, String text) {
        // Clicks every TextView in the tree whose whole text equals text, not only the first one;
        // contentEquals compares the CharSequence without turning it into a String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                click(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }

    @Test
    public void withoutRealNameTheProfileAsksForIt() {
        SignedIn.user(app, "13960061502");
        ARouter.getInstance().build("/user/personInfoEdit").navigation();
        try (ActivityController<PersonInfoEditActivity> c = next(app, PersonInfoEditActivity.class)) {
            until(() -> texts(c.get()).contains("13960061502"), 10000);
            // A user who is not certified gets the real-name prompt in place of the identity
            // details.
            assertTrue(texts(c.get()).contains("去实名认证"));
            c.get().findViewById(R.id.user_btn_auth).performClick();
            // The auth button starts AuthRedirectActivity, read from the application's started
            // intents.
            assertEquals(AuthRedirectActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
