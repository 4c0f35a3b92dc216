/*
 * Checks that ServiceFragment, given a category id, loads that category's services into its grid.
 * A tap on a service with a route starts that service's screen, and a tap on one without a route
 * shows a "功能建设中" toast. The fragment is hosted in a bare FragmentActivity, and taps go straight
 * to the adapter's click listener.
 */
package cn.gov.melnevia.nepsp.fragment;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import cn.gov.melnevia.nepsp.model.http.entity.ServiceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A service category's grid from the stand-in; a service with a route opens it, one still
 * being built says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void gridOpensItsServices() {
        // try-with-resources closes the controller, which tears the host activity down at the end.
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            ServiceFragment grid = new ServiceFragment();
            Bundle args = new Bundle();
            // Category "10" is the one whose grid holds the three services checked below.
            args.putString("serviceId", "10");
            grid.setArguments(args);
            // commitNow attaches the fragment at once, so its views exist before the wait for
            // loaded names begins.
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
            // The names arrive after an asynchronous load. The wait ends only when all three are
            // shown, and it fails after 10000.
            until(() -> texts(c.get()).containsAll(java.util.List.of("居家养老", "养老机构", "助餐服务")), 10000);

            // Positions are looked up by name, so the test does not depend on the order the data
            // comes back in.
            grid.adapter.getOnItemClickListener().onItemClick(grid.adapter, grid.recyclerView, grid.adapter.getData().indexOf(byName(grid, "养老机构")));
            until(() -> {
                // getNextStartedActivity removes each intent it returns. Every round of the wait
                // therefore inspects a newer start until MapMainActivity shows up.
                Intent next = shadowOf(app).getNextStartedActivity();
                return next != null && next.getComponent().getClassName().endsWith("MapMainActivity");
            }, 10000);

            grid.adapter.getOnItemClickListener().onItemClick(grid.adapter, grid.recyclerView, grid.adapter.getData().indexOf(byName(grid, "助餐服务")));
            until(() -> toastShown("功能建设中"), 10000);
        }
    }

    /**
     * Does a linear search over the adapter's data. The AssertionError carries the missing name,
     * so a failure says which service was absent.
     */
    private static ServiceModel byName(ServiceFragment grid, String name) {
        for (ServiceModel m : grid.adapter.getData()) {
            if (name.equals(m.getServName())) {
                return m;
            }
        }
        throw new AssertionError(name);
    }
}
