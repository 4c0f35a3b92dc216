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
    public static boolean hasCameraAndStoragePermissions(final FragmentActivity fragmentActivity)
    {
        // Storage is not checked when camera permission is missing.
        return hasCameraPermission(fragmentActivity) && hasStoragePermissions(fragmentActivity);
    }

    public static boolean hasCameraPermission(final FragmentActivity fragmentActivity)
    {
        return hasPermission(fragmentActivity, "android.permission.CAMERA");
    }

    public static boolean hasLocationPermissions(final FragmentActivity fragmentActivity)
    {
        // Coarse and fine location must both be granted.
        return hasPermission(fragmentActivity, "android.permission.ACCESS_COARSE_LOCATION") && hasPermission(fragmentActivity, "android.permission.ACCESS_FINE_LOCATION");
    }

    public static boolean hasPermission(final FragmentActivity fragmentActivity, @RequiresPermission final String s)
    {
        return new PermissionRequest(fragmentActivity).isGranted(s);
    }

    public static boolean hasStoragePermissions(final FragmentActivity fragmentActivity)
    {
        // Read and write external storage must both be granted.
        return hasPermission(fragmentActivity, "android.permission.READ_EXTERNAL_STORAGE") && hasPermission(fragmentActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void requestCameraAndStoragePermissions(final FragmentActivity fragmentActivity, final Consumer<Boolean> consumer)
    {
        // Camera and both storage permissions go in one request with one consumer.
        requestPermissionsAsBoolean(fragmentActivity, consumer, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void requestLocationAccess(final FragmentActivity fragmentActivity, final Consumer<Boolean> consumer)
    {
        requestPermissionsAsBoolean(fragmentActivity, consumer, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    public static void requestLocationPermissions(final FragmentActivity fragmentActivity, final Consumer<LocationResult> consumer)
    {
        // Unlike requestLocationAccess, this asks for fine before coarse and goes through
        // requestEach, delivering LocationResult values instead of a Boolean.
        requestPermissionsDetailed(fragmentActivity, consumer, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    public static void requestPermissionsAsBoolean(final FragmentActivity fragmentActivity, final Consumer<Boolean> consumer, final String... array)
    {
        // The consumer is subscribed through LifecycleBinder.bindUntilDestroy for this activity.
        new PermissionRequest(fragmentActivity).request(array).to(LifecycleBinder.bindUntilDestroy(fragmentActivity)).subscribe(consumer);
    }

    public static void requestPermissionsDetailed(final FragmentActivity fragmentActivity, final Consumer<LocationResult> consumer, final String... array)
    {
        new PermissionRequest(fragmentActivity).requestEach(array).to(LifecycleBinder.bindUntilDestroy(fragmentActivity)).subscribe(consumer);
    }

    public static void requestRecordAudioAndStoragePermissions(final FragmentActivity fragmentActivity, final Consumer<Boolean> consumer)
    {
        requestPermissionsAsBoolean(fragmentActivity, consumer, "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void requestStoragePermissions(final FragmentActivity fragmentActivity, final Consumer<Boolean> consumer)
    {
        requestPermissionsAsBoolean(fragmentActivity, consumer, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void requestCameraPermission(final FragmentActivity fragmentActivity, final Consumer<Boolean> consumer)
    {
        requestPermissionsAsBoolean(fragmentActivity, consumer, "android.permission.CAMERA");
    }
}
