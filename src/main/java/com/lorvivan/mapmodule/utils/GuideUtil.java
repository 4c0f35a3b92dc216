/*
 * Launches an external map app to navigate to one point. Each start method first checks
 * installation through isPackageInstalled, which scans the whole installed-package list for an
 * exact package-name match. If the app is absent, the method throws a checked Exception with a
 * message. The Baidu path converts the caller's gcj02 point to bd09ll before building its URI. The
 * Tencent path passes lat,lng through unchanged, with a URL-encoded destination name.
 */
package com.lorvivan.mapmodule.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.List;

/**
 * 调起百度地图、腾讯地图进行导航
 * 百度地图使用 bd09ll 坐标系，跳转前需要把 gcj02 坐标转换为 bd09ll
 */
public class GuideUtil {

    public @interface GUIDE_TYPE {
        String walk = "walk";
        String bike = "bike";
        String bus = "bus";
    }

    //gcj02 转 bd09ll，返回 {经度, 纬度}
    public static double[] gcj02ToBd09(double lng, double lat) {
        double x = lng, y = lat;
        // Radius z is the point's distance from the origin plus a small sine term of the latitude.
        // Theta below is the polar angle plus a small cosine term of the longitude, so the point
        // is slightly scaled and rotated before the fixed offsets are added.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        // Converts back from polar form and adds 0.0065 and 0.006. The result is ordered {lng,
        // lat}, matching the argument order.
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;
        return new double[]{tempLon, tempLat};
    }

    public static void startBaiduNavi(Context context, double lat, double lng, String navWay) throws Exception {
        if (!isBaiduMapInstalled(context)) {
            throw new Exception("尚未安装百度地图");
        }
        // Arguments are passed in (lng, lat) order for the conversion, so the URI below writes
        // index 1 (lat) before index 0 (lng).
        double[] bdPoint = gcj02ToBd09(lng, lat);
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/navi?location=" + bdPoint[1] + ',' + bdPoint[0] + "&coord_type=bd09ll"));
        context.startActivity(intent);
    }

    public static void startTencentNavi(Context context, double lat, double lng, String toAddressName) throws Exception {
        if (!isTencentMapInstalled(context)) {
            throw new Exception("尚未安装腾讯地图");
        }

        Intent intent = new Intent();
        // The destination name is encoded so spaces or & cannot break the query string. tocoord
        // uses the caller's coordinates without conversion.
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(toAddressName) + "&tocoord=" + lat + "," + lng + "&referer=TENCENT_MAP_KEY_PLACEHOLDER"));
        context.startActivity(intent);
    }


    public static boolean isBaiduMapInstalled(Context context) {
        return isPackageInstalled(context, "com.baidu.BaiduMap");
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Flag 0 asks for no extra package details. The loop returns true on the first exact,
        // case-sensitive name match and false when none match.
        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfo.size(); i++) {
            if (packageInfo.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTencentMapInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.map");
    }

}
