/*
 * Static helpers around PermissionRequest. The has* methods return true only when every listed
 * permission is granted, each checked separately and joined with &&. The request* methods pass
 * fixed permission sets either to a combined request, whose Consumer takes a Boolean, or to
 * requestEach, whose Consumer takes LocationResult values. Each request stream is passed through
 * LifecycleBinder.bindUntilDestroy(activity) before the caller's Consumer subscribes.
 */
package unnamed;

import androidx.annotation.RequiresPermission;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Static checks and requests for Android runtime permissions, creating a new PermissionRequest on
 * each call.
 */
public class PermissionHelper2
{
    /**
     * Short-circuits: storage is not checked when the camera permission is missing.
     */
    public static boolean hasCameraAndStoragePermissions(final FragmentActivity activity)
    {
        return hasCameraPermission(activity) && hasStoragePermissions(activity);
    }

    public static boolean hasCameraPermission(final FragmentActivity activity)
    {
        return hasPermission(activity, "android.permission.CAMERA");
    }

    /**
     * True only when both coarse and fine location are granted.
     */
    public static boolean hasLocationPermissions(final FragmentActivity activity)
    {
        return hasPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") && hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Every has* method ends here, checking one permission per call.
     */
    public static boolean hasPermission(final FragmentActivity activity, @RequiresPermission final String permission)
    {
        return new PermissionRequest(activity).isGranted(permission);
    }

    public static boolean hasStoragePermissions(final FragmentActivity activity)
    {
        return hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") && hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Camera and both external-storage permissions are requested together as one set.
     */
    public static void requestCameraAndStoragePermissions(final FragmentActivity activity, final Consumer<Boolean> consumer)
    {
        requestPermissionsAsBoolean(activity, consumer, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void requestLocationAccess(final FragmentActivity activity, final Consumer<Boolean> consumer)
    {
        requestPermissionsAsBoolean(activity, consumer, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Uses requestEach, so the consumer receives LocationResult values instead of one Boolean.
     * Fine is listed before coarse, the reverse of requestLocationAccess.
     */
    public static void requestLocationPermissions(final FragmentActivity activity, final Consumer<LocationResult> consumer)
    {
        requestPermissionsDetailed(activity, consumer, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Combined request: the whole set yields Boolean values for the consumer rather than one
     * result per permission.
     */
    public static void requestPermissionsAsBoolean(final FragmentActivity activity, final Consumer<Boolean> consumer, final String... permissions)
    {
        new PermissionRequest(activity).request(permissions).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(consumer);
    }

    public static void requestPermissionsDetailed(final FragmentActivity activity, final Consumer<LocationResult> consumer, final String... permissions)
    {
        new PermissionRequest(activity).requestEach(permissions).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(consumer);
    }

    /**
     * Same set as the camera variant, with RECORD_AUDIO in place of CAMERA.
     */
    public static void requestRecordAudioAndStoragePermissions(final FragmentActivity activity, final Consumer<Boolean> consumer)
    {
        requestPermissionsAsBoolean(activity, consumer, "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void requestStoragePermissions(final FragmentActivity activity, final Consumer<Boolean> consumer)
    {
        requestPermissionsAsBoolean(activity, consumer, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void requestCameraPermission(final FragmentActivity activity, final Consumer<Boolean> consumer)
    {
        requestPermissionsAsBoolean(activity, consumer, "android.permission.CAMERA");
    }
}
