/*
 * Picks which installed navigation app gets a route. startNavigation collects the display names of
 * the installed apps, and open maps a name back to the matching GuideUtil call. Because the names
 * double as keys, the strings added in startNavigation and the one compared in open must stay
 * identical.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.lorvivan.mapmodule.utils.GuideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a route to an installed navigation app (百度地图, 腾讯地图): the only one installed opens
 * at once, with both the user picks one, with none a toast says so.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void startNavigation(FragmentActivity activity, LatLng destination, String destinationName, LatLng origin, String mode) {
        List<String> apps = new ArrayList<>();
        if (GuideUtil.isBaiduMapInstalled(activity)) {
            apps.add("百度地图");
        }
        if (GuideUtil.isTencentMapInstalled(activity)) {
            apps.add("腾讯地图");
        }
        if (apps.isEmpty()) {
            AppUtils.showToast(activity, "请先安装百度地图或腾讯地图");
        } else if (apps.size() == 1) {
            open(activity, apps.get(0), destination, destinationName, mode);
        } else {
            // Copied to an array so the dialog's position maps straight back to a name; with both
            // apps installed, position 1 gives 腾讯地图.
            String[] names = apps.toArray(new String[0]);
            DialogHelper.showSelectListDialog(activity, names, (adapter, view, position) ->
                    open(activity, names[position], destination, destinationName, mode));
        }
    }

    private static void open(FragmentActivity activity, String app, LatLng destination, String destinationName, String mode) {
        try {
            // Any name other than 百度地图 goes to Tencent. Baidu is given the travel mode, while
            // Tencent is given the destination name instead.
            if ("百度地图".equals(app)) {
                GuideUtil.startBaiduNavi(activity, destination.latitude, destination.longitude, mode);
            } else {
                GuideUtil.startTencentNavi(activity, destination.latitude, destination.longitude, destinationName);
            }
        } catch (Exception e) {
            AppUtils.showToast(activity, e.getMessage());
        }
    }
}
