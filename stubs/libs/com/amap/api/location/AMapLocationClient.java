package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client. Started, it reports the {@link LocationDevice} position on
 * the main thread, then again every interval unless the option asks for one fix. Without a
 * location permission it reports error 12, as the SDK does.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable tick = this::report;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started || listener == null) {
            return;
        }
        // Every fix is copied from LocationDevice, with no sensor or server read. The SDK also
        // fails with other error codes, such as for no network, and none of those occur here.
        AMapLocation location = new AMapLocation("lbs");
        boolean granted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            location.setLatitude(LocationDevice.latitude);
            location.setLongitude(LocationDevice.longitude);
            location.setCity(LocationDevice.city);
            location.setCityCode(LocationDevice.cityCode);
            location.setAdCode(LocationDevice.adCode);
            location.setTime(System.currentTimeMillis());
            // The accuracy is fixed at 30 m here, whereas the SDK reports each fix's own.
            location.setAccuracy(30f);
        } else {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
        }
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(tick, option.getInterval());
        }
        listener.onLocationChanged(location);
    }
}
