/*
 * Checks which of the asked permissions are missing and asks for only those, through a
 * RequestFragment added to the activity under one tag. Once the user answers, it reads every asked
 * permission's state again and flattens the list into one LocationResult per permission. The
 * fragment is looked up by tag before a new one is added, so one fragment is reused across
 * requests. It holds one pending callback, which is cleared as soon as it runs.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * Asks the user for runtime permissions through a small fragment without a view, and gives the
 * answers as an Observable.
 */
public class PermissionRequest {
    private static final String TAG = "PermissionRequest";
    private final FragmentActivity activity;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One true when every permission is granted, else one false. */
    public Observable<Boolean> request(String... permissions) {
        // all emits true for an empty stream, so a call with no permissions gives true; one denied
        // permission makes the whole answer false.
        return requestEach(permissions).all(result -> result.granted).toObservable();
    }

    /** One result for each permission, in the order asked. */
    public Observable<LocationResult> requestEach(String... permissions) {
        // The block runs on the main thread because it commits a fragment transaction and starts
        // the system request. States are read with isGranted rather than taken from grantResults,
        // so permissions that were already granted are reported as well.
        return Observable.<List<LocationResult>>create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(results(permissions));
                emitter.onComplete();
                return;
            }
            // Only the missing permissions are shown to the user, but the callback reports all of
            // them, in the order given.
            requestFragment().ask(missing.toArray(new String[0]), () -> {
                emitter.onNext(results(permissions));
                emitter.onComplete();
            });
        }).subscribeOn(AndroidSchedulers.mainThread())
                .flatMapIterable(list -> list);
    }

    private List<LocationResult> results(String[] permissions) {
        List<LocationResult> out = new ArrayList<>();
        for (String permission : permissions) {
            out.add(new LocationResult(permission, isGranted(permission)));
        }
        return out;
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment at once, so ask can call requestPermissions on it
            // straight away.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Holds the system request; calls back when the user has answered. */
    public static class RequestFragment extends Fragment {
        /**
         * Only results carrying this code run the callback; answers to other requests are ignored.
         */
        private static final int CODE = 42;
        private Runnable onAnswer;

        void ask(String[] permissions, Runnable onAnswer) {
            this.onAnswer = onAnswer;
            requestPermissions(permissions, CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode == CODE && onAnswer != null) {
                // The callback is cleared before it runs, so a second result with the same code
                // cannot emit on an emitter that has already completed.
                Runnable r = onAnswer;
                onAnswer = null;
                r.run();
            }
        }
    }
}
