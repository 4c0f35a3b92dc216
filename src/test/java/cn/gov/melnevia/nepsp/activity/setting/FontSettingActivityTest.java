/*
 * Checks that the font page stores the chosen scale and that screens opened afterwards use it. The
 * page is opened through its ARouter route by building the activity from the recorded start
 * intent, so each open is a fresh activity that reads the stored size. The confirm test chooses
 * the large option, checks the stored 1.2 and reopens the page to see fontScale 1.2; the cancel
 * test checks that the stored size stays at 1.0.
 */
package cn.gov.melnevia.nepsp.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.gov.melnevia.nepsp.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PrefsHelper;

/**
 * Choosing a larger font is kept, and every screen opened afterwards takes the new scale.
 */
@RunWith(RobolectricTestRunner.class)
public class FontSettingActivityTest {

    private ActivityController<FontSettingActivity> open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/ylz/fontSetting").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Confirms the route resolves to FontSettingActivity before it is built.
        assertEquals(FontSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FontSettingActivity.class, intent).setup();
    }

    @Test
    public void largeFontIsSavedAndScalesTheNextScreen() {
        try (ActivityController<FontSettingActivity> c = open()) {
            // A fresh application starts at scale 1.0, which makes the later 1.2 a visible change.
            assertEquals(1.0f, c.get().getResources().getConfiguration().fontScale, 0.001f);
            c.get().findViewById(R.id.layout_big).performClick();
            // Confirm stores the selection and finishes the page.
            c.get().findViewById(R.id.tv_confirm).performClick();
            assertTrue(c.get().isFinishing());
        }
        assertEquals(1.2f, PrefsHelper.getFontSize(RuntimeEnvironment.getApplication()), 0.001f);
        try (ActivityController<FontSettingActivity> c = open()) {
            // The reopened page reads the stored size when it is created, so its configuration now
            // carries scale 1.2.
            assertEquals(1.2f, c.get().getResources().getConfiguration().fontScale, 0.001f);
        }
    }

    @Test
    public void cancelKeepsTheOldSize() {
        try (ActivityController<FontSettingActivity> c = open()) {
            c.get().findViewById(R.id.layout_small).performClick();
            // Cancel after choosing the small option leaves the stored size at its starting 1.0.
            c.get().findViewById(R.id.tv_cancel).performClick();
        }
        assertEquals(1.0f, PrefsHelper.getFontSize(RuntimeEnvironment.getApplication()), 0.001f);
    }
}
