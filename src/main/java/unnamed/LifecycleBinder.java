/*
 * Builds AutoDispose converters that dispose an Rx subscription once the given activity reaches a
 * lifecycle event. bindUntilDestroy and bindUntilOnDestroy both end in bindUntilEvent with
 * ON_DESTROY, and the presenters pass the result to Observable.to before subscribe.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

public class LifecycleBinder {
    public static <T> AutoDisposeConverter<T> bindUntilDestroy(FragmentActivity activity) {
        return bindUntilOnDestroy(activity);
    }

    public static <T> AutoDisposeConverter<T> bindUntilEvent(FragmentActivity activity, Lifecycle.Event event) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, event));
    }

    public static <T> AutoDisposeConverter<T> bindUntilOnDestroy(FragmentActivity activity) {
        return bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY);
    }
}
