/*
 * Drives the Mine tab. Each load method starts one server request, bound through
 * LifecycleBinder.bindUntilDestroy, with the loading flag off, and hands the result or the error
 * to the MineView. The three loads do not depend on each other and may be called in any order. A
 * failure of the user request goes to showError, while failures of the points and unread-count
 * requests go to onNotice. changeHeadImage makes no request and only routes to the personal
 * information edit page.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.UnReadMsgModel;
import com.lorvivan.usermodule.model.http.entity.UserPointModel;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Loads the Mine tab: the user (saved as the current user), the points and the unread messages.
 */
public class MinePresenter {
    public final FragmentActivity activity;
    public final MineView view;

    public MinePresenter(FragmentActivity activity, MineView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Reloads the logged-in user from the server. */
    public void loadUserInfo() {
        // The token is read from PrefsHelper at call time, so the token stored when the call is
        // made is the one sent.
        EpsAuthApi.fetchUserByToken(activity, PrefsHelper.getToken(activity))
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserDataEntity>(activity, false) {
                    @Override
                    public void _onNext(UserDataEntity value) {
                        view.showUserInfo(value);
                    }

                    @Override
                    public void _onError(ApiException error) {
                        view.showError(error);
                    }
                });
    }

    /**
     * Fetches the user's points; a failure is reported through onNotice rather than showError.
     */
    public void loadPoint() {
        ApiRequests.getUserPoint(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserPointModel>(activity, false) {
                    @Override
                    public void _onNext(UserPointModel value) {
                        view.showPoint(value);
                    }

                    @Override
                    public void _onError(ApiException error) {
                        view.onNotice(error);
                    }
                });
    }

    /** Counts the unread messages of the account. */
    public void loadAccounts() {
        ApiRequests.getUnreadMsg(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UnReadMsgModel>(activity, false) {
                    @Override
                    public void _onNext(UnReadMsgModel value) {
                        // Only getUnReadNum is passed on, as a plain int.
                        view.postMessageEvent(value.getUnReadNum());
                    }

                    @Override
                    public void _onError(ApiException error) {
                        view.onNotice(error);
                    }
                });
    }

    /** The avatar is changed on the personal information page. */
    public void changeHeadImage() {
        // No request is made here; the change itself happens on the routed page.
        ARouter.getInstance().build("/user/personInfoEdit").navigation(activity);
    }
}
