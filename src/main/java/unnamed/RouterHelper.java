/*
 * Starts ARouter with its route tables added by hand. init turns on logging and debug mode, then
 * addRoot loads each generated root table into a map of group names to group classes and registers
 * a new instance of every group with LogisticsCenter, all before ARouter.init runs.
 */
package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts ARouter. There is no dex file to scan for the route tables here, so {@link #init}
 * registers every route group before ARouter starts.
 */
public final class RouterHelper {
    private RouterHelper() {
    }

    public static void init(Application app) {
        ARouter.openLog();
        ARouter.openDebug();
        addRoot(new ARouter$$Root$$arouterapi());
        addRoot(new ARouter$$Root$$app());
        ARouter.init(app);
    }

    private static void addRoot(IRouteRoot root) {
        // A fresh map per root; within one root a repeated group name keeps only the last class.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        root.loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                // Each group class needs a public no-argument constructor; if one cannot be made,
                // start-up stops with IllegalStateException naming that group.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("route group " + group.getKey(), e);
            }
        }
    }
}
