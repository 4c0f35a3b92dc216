/*
 * Starts the app under Robolectric the way a device would and reports what appears on screen. main
 * turns off preinstrumented jars and runs the launch test through JUnitCore, exiting with 0 or 1
 * according to the result. launch resolves the launcher intent, sets up that activity and lets
 * show settle it. If a route is given, it opens that route with ARouter, catches the next started
 * activity and launches that one the same way. show idles the main looper until the visible texts
 * stop changing, prints them along with any showing dialog's texts, and save writes PNG
 * screenshots under target.
 */
package cn.gov.melnevia.nepsp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * The start command: `mvn -q test -Dtest=LaunchApp [-Droute=/ylz/xxx]`. Starts the backend
 * stand-in, starts the app as Android does (the Application, then the launcher activity) pointed
 * at the stand-in, prints what the screen shows and saves target/launch.png; with a route it then
 * opens that screen the app's own way and saves target/route.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    public static void main(String[] args) {
        // Set before JUnitCore creates the runner, so it applies for the whole run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(new JUnitCore().run(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Calling backend() here creates the shared test backend before the activity starts, if
        // nothing earlier has done so.
        System.out.println("server: " + TestSupport.backend().baseUrl());
        System.out.println("application: " + app.getClass().getSuperclass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives the activity through create, start and resume. try-with-resources closes
        // the controller once the screen has been reported.
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(intent), intent).setup()) {
            show(c.get(), "launch");
            String route = System.getProperty("route", "");
            if (!route.isEmpty()) {
                System.out.println("route: " + route);
                // Clears the recorded dialogs so that show's latest-dialog check sees only dialogs
                // opened by the routed screen.
                ShadowDialog.reset();
                Object target = ARouter.getInstance().build(route).navigation(c.get());
                // Under Robolectric, a started activity is recorded rather than run. A null intent
                // means the route did not start an activity, and any object navigation returned is
                // added to the message.
                Intent next = shadowOf(c.get()).getNextStartedActivity();
                if (next == null) {
                    throw new AssertionError("no screen for " + route + (target == null ? "" : ": " + target));
                }
                try (ActivityController<? extends Activity> c2 = Robolectric.buildActivity(activityClass(next), next).setup()) {
                    show(c2.get(), "route");
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Needs an intent that names a component. An intent without one would fail here with a
        // NullPointerException.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the screen settle, prints its texts (and an open dialog's) and saves a screenshot. */
    private static void show(Activity activity, String name) throws IOException {
        List<String> last = null;
        // Stops after 15 unchanged rounds in a row or 250 rounds in total. With the 20 ms sleep,
        // that caps the wait at roughly 5 seconds plus idle time.
        for (int stable = 0, i = 0; stable < 15 && i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = TestSupport.texts(activity);
            // Any change resets the streak, and the first round always starts at 0 because last is
            // null. For example, texts that change on round 10 need rounds 11 to 25 unchanged
            // before the loop ends.
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        System.out.println("activity: " + activity.getClass().getName());
        for (String t : TestSupport.texts(activity)) {
            System.out.println("| " + t);
        }
        View shown = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // When a dialog is showing, the activity is saved under name and the dialog under
        // name-dialog, for example launch.png and launch-dialog.png.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            for (String t : TestSupport.texts(dialog.getWindow().getDecorView())) {
                System.out.println("| " + t);
            }
            shown = dialog.getWindow().getDecorView();
            save(activity.getWindow().getDecorView(), name);
            name = name + "-dialog";
        }
        save(shown, name);
    }

    private static void save(View view, String name) throws IOException {
        // A view that was never laid out has zero width or height, and Bitmap.createBitmap would
        // throw for it, so nothing is saved.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target directory must already exist,
        // or FileOutputStream throws.
        File png = new File("target", name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
