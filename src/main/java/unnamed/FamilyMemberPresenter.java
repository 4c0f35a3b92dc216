/*
 * Fetches the family account list and submits an image of the selected member as Base64, reporting
 * each result to the FamilyView. Both requests are bound to the activity through LifecycleBinder
 * and handled by a LoadingObserver. setMember must run before uploadAvatar, because the upload
 * sends memberName and reports memberType, which otherwise stay null and 0.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.lorvivan.usermodule.model.http.entity.FamilyAccountListModel;
import org.greenrobot.eventbus.EventBus;

public class FamilyMemberPresenter {

    public final CompositeDisposable subscriptions;

    public String memberName;
    public int memberType;

    public final FragmentActivity activity;
    public final FamilyView view;

    public FamilyMemberPresenter(FragmentActivity activity, FamilyView view) {
        this.subscriptions = new CompositeDisposable();
        this.activity = activity;
        this.view = view;
        init();
    }

    public void init() {

    }

    public void loadFamilyAccounts(final boolean isListAvailable) {
        ApiRequests.getFamilyAccountList(activity, 1, 5)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<FamilyAccountListModel>(activity, false) {
                    @Override
                    public void _onNext(FamilyAccountListModel model) {
                        view.showFamilyList(model.getList());
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // The caller's isListAvailable flag is forwarded unchanged together with
                        // the error.
                        view.showLoadError(e, isListAvailable);
                    }
                });
    }

    public void setMember(String memberName, int memberType) {
        this.memberName = memberName;
        this.memberType = memberType;
    }

    public void uploadAvatar(String imgPath) {
        // readFileBase64 returns null for an empty path or an unreadable file, and that null is
        // sent as it is.
        String base64 = FileUtils.readFileBase64(imgPath);
        ApiRequests.submitFaceVerify(activity, memberName, base64)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, false) {
                    @Override
                    public void _onNext(Boolean ok) {
                        view.onUnbindSuccess(memberType);
                        // Along with the view callback, a success posts an EventMessage with code
                        // 60001 and no payload on the default EventBus, so subscribers elsewhere
                        // are notified too.
                        EventBus.getDefault().post(new EventMessage(60001, null));
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showUnbindError(e);
                    }
                });
    }
}
