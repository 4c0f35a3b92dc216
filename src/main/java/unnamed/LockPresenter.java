/*
 * Sends the gesture-password calls and passes each result or error to a view, showing a loading
 * dialog while the call runs and binding it to the activity through
 * LifecycleBinder.bindUntilDestroy. savePattern reports to the set-up view, while submitGesture
 * and verifyGesture report to the lock view. After a save or a removal, the stored user's
 * gesturesPwdMark is rewritten so LoginChecker's gesture checks see the change.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Gesture passwords: set one, sign in with one, or confirm one (and then clear it if asked).
 */
public class LockPresenter {
    public final FragmentActivity activity;
    /**
     * Only the view passed to the constructor that ran is set; the other stays null, so call only
     * the methods that use that view.
     */
    public LockView lockView;
    public LockSetupView setupView;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public LockPresenter(FragmentActivity activity, LockView view) {
        this.activity = activity;
        this.lockView = view;
    }

    public LockPresenter(FragmentActivity activity, LockSetupView view) {
        this.activity = activity;
        this.setupView = view;
    }

    /** Saves pattern as the signed-in user's gesture password. */
    public void savePattern(String pattern) {
        ApiRequests2.updateGesturesPassword(activity, pattern, false)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        // "1" is the value LoginChecker.isGestureSet tests, so the stored user now
                        // counts as having a gesture.
                        markGesture("1");
                        setupView.onSetSuccess();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        setupView.showSaveError(e);
                    }
                });
    }

    /** Signs in with the gesture: the token and the user are stored as after any login. */
    public void submitGesture(String pattern) {
        ApiRequests2.loginByGesturesPassword(activity, pattern)
                .flatMap(model -> {
                    PrefsHelper.setToken(activity, model.getAccessToken());
                    return EpsAuthApi.fetchUserByToken(activity, model.getAccessToken());
                })
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserDataEntity>(activity, true) {
                    @Override
                    public void _onNext(UserDataEntity user) {
                        // The re-login flag is cleared only once the user record has arrived.
                        PrefsHelper.setReLogin(activity, false);
                        lockView.onResetSuccess();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        lockView.onLockError(e);
                    }
                });
    }

    /** Confirms the gesture of the signed-in user; with clear, the gesture is then removed. */
    public void verifyGesture(String pattern, boolean clear) {
        Observable<Boolean> call = ApiRequests2.verifyGesturesPassword(activity, pattern);
        // With clear, the removal runs only after verification emits, and the mark turns "0" only
        // after the removal emits; a failure at either step reaches onVerifyError.
        if (clear) {
            call = call.flatMap(ok -> ApiRequests2.updateGesturesPassword(activity, pattern, true))
                    .doOnNext(ok -> markGesture("0"));
        }
        call.to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        lockView.onSetSuccess();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        lockView.onVerifyError(e);
                    }
                });
    }

    /**
     * Does nothing when getUser returns null (nobody signed in); saveUser also re-stores the id
     * and the signed-in flag.
     */
    private void markGesture(String mark) {
        UserDataEntity user = LoginChecker.getInstance().getUser(activity);
        if (user != null) {
            user.setGesturesPwdMark(mark);
            LoginChecker.getInstance().saveUser(activity, user);
        }
    }

    public void detachView() {
        disposables.dispose();
    }
}
